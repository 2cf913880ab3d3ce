/*
 * Holds one banner entry with its picture, link, title and description, and pads a banner list so
 * that each end wraps around.
 */
package com.welrozo.tv.player.app.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class BannerBean implements Serializable {

    private String adDes;
    private String adUrl;
    private String picPath;
    private String title;

    public BannerBean() {
    }

    /**
     * Pads the list in place the same way as AdBean.dealData: [A, B] becomes [B', A, B, A'], and
     * an empty list is returned as it is. The appended copy of the original first entry keeps only
     * its title, picture and link, so its adDes is null.
     */
    public static ArrayList<BannerBean> dealData(ArrayList<BannerBean> data){
        if (data.size() == 0){
            return data;
        }
        BannerBean last = data.get(data.size()-1);
        BannerBean bannerBean = new BannerBean();
        bannerBean.setPicPath(last.getPicPath());
        bannerBean.setAdUrl(last.getAdUrl());
        bannerBean.setAdDes(last.getAdDes());
        bannerBean.setTitle(last.getTitle());
        bannerBean.setAdDes(last.getAdDes());
        data.add(0,bannerBean);

        BannerBean bannerBean1 = new BannerBean();
        bannerBean1.setTitle(data.get(1).getTitle());
        bannerBean1.setPicPath(data.get(1).getPicPath());
        bannerBean1.setAdUrl(data.get(1).getAdUrl());
        data.add(bannerBean1);
        return data;
    }
    public String getAdDes() {
        return adDes;
    }

    public void setAdDes(String adDes) {
        this.adDes = adDes;
    }

    public String getAdUrl() {
        return adUrl;
    }

    public void setAdUrl(String adUrl) {
        this.adUrl = adUrl;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
