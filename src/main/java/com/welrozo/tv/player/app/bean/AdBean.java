/*
 * Holds one advertisement record and sorts a mixed ad list into per-screen selections by its
 * string type code. The single-slot lookups for agent and movie ads return the first matching
 * record, or null if none matches. The list lookups for splash, pay, movie detail and main ads
 * collect every match, in input order, into a new list. Only the main list goes through dealData,
 * which pads it with copies at both ends. None of the lookups changes the list passed in.
 */
package com.welrozo.tv.player.app.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class AdBean implements Serializable {

    private String adDes;
    private String adTitle;
    /**
     * Compared as an exact string, so a code such as "05" or " 5" matches none of the lookups.
     */
    private String adType;   //1.启动页 2.首页 3.付费页 5.电影 6.代理 11.电影详情
    private String adUrl;
    private int deleted;
    private int id;
    private String picFullPath;
    private String picPath;

    public AdBean() {
    }

    /**
     * Changes and returns the same list. It puts a copy of the last element at index 0, then
     * appends a copy of what was the first element, so each end wraps around to the other.
     * Example: [A, B, C] becomes [C', A, B, C, A'], and a single [A] becomes [A', A, A']. An empty
     * list comes back unchanged.
     */
    public static ArrayList<AdBean> dealData(ArrayList<AdBean> data) {
        if (data.size() == 0) {
            return data;
        }
        AdBean last = data.get(data.size() - 1);
        // The front copy takes every field except deleted and picPath, which stay at their
        // defaults.
        AdBean adBean = new AdBean();
        adBean.setPicFullPath(last.picFullPath);
        adBean.setAdUrl(last.getAdUrl());
        adBean.setAdTitle(last.getAdTitle());
        adBean.setAdType(last.getAdType());
        adBean.setAdDes(last.getAdDes());
        adBean.setId(last.getId());
        data.add(0, adBean);

        AdBean adBean1 = new AdBean();
        // Index 1 now holds the original first element, because the copy was inserted at 0 above;
        // only its picture and link are copied.
        adBean1.setPicFullPath(data.get(1).getPicFullPath());
        adBean1.setAdUrl(data.get(1).getAdUrl());
        data.add(adBean1);
        return data;
    }

    /**
     * Returns the first record of type "6", or null when there is none; later matches are ignored.
     */
    public static AdBean getAgentAd(ArrayList<AdBean> adBeans) {
        AdBean adBean = null;
        for (AdBean bean : adBeans) {
            // TextUtils.equals accepts a null adType, which simply fails to match.
            if (TextUtils.equals(bean.adType, "6")) {
                adBean = bean;
                break;
            }
        }
        return adBean;
    }

    public static ArrayList<AdBean> getMainAd(ArrayList<AdBean> adBeans) {
        ArrayList<AdBean> adBeans2 = new ArrayList<>();
        for (AdBean bean : adBeans) {
            if (TextUtils.equals(bean.adType, "2")) {
                adBeans2.add(bean);
            }
        }
        // The padding runs on the newly built list, so the caller's list keeps its size and order.
        return dealData(adBeans2);
    }

    public static AdBean getMovieAd(ArrayList<AdBean> adBeans) {
        AdBean adBean = null;
        for (AdBean bean : adBeans) {
            if (TextUtils.equals(bean.adType, "5")) {
                adBean = bean;
                break;
            }
        }
        return adBean;
    }

    public static ArrayList<AdBean> getMovieAdDetail(ArrayList<AdBean> adBeans) {
        ArrayList<AdBean> adBeans2 = new ArrayList<>();
        for (AdBean bean : adBeans) {
            if (TextUtils.equals(bean.adType, "11")) {
                adBeans2.add(bean);
            }
        }
        return adBeans2;
    }

    public static ArrayList<AdBean> getPayAd(ArrayList<AdBean> adBeans) {
        ArrayList<AdBean> adBeans2 = new ArrayList<>();
        for (AdBean bean : adBeans) {
            if (TextUtils.equals(bean.adType, "3")) {
                adBeans2.add(bean);
            }
        }
        return adBeans2;
    }

    public static ArrayList<AdBean> getSplashAd(ArrayList<AdBean> adBeans) {
        ArrayList<AdBean> adBeans2 = new ArrayList<>();
        for (AdBean bean : adBeans) {
            if (TextUtils.equals(bean.adType, "1")) {
                adBeans2.add(bean);
            }
        }
        return adBeans2;
    }

    public String getAdDes() {
        return adDes;
    }

    public void setAdDes(String adDes) {
        this.adDes = adDes;
    }

    public String getAdTitle() {
        return adTitle;
    }

    public void setAdTitle(String adTitle) {
        this.adTitle = adTitle;
    }

    public String getAdType() {
        return adType;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public String getAdUrl() {
        return adUrl;
    }

    public void setAdUrl(String adUrl) {
        this.adUrl = adUrl;
    }

    public int getDeleted() {
        return deleted;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPicFullPath() {
        return picFullPath;
    }

    public void setPicFullPath(String picFullPath) {
        this.picFullPath = picFullPath;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }
}
