/*
 * Holds one promotion item: a title, a remark, a jump URL, two picture paths, and the ids and
 * names that place it under a navigation entry and a top name. It only stores and returns values.
 * Nothing here opens jumpUrl or builds picFullPath from picPath.
 */
package com.welrozo.tv.player.app.bean;

public class PromotionListBean {

    private int id;
    private String jumpUrl;
    /**
     * navigateId and navigateName are kept side by side with no check that they belong together.
     */
    private int navigateId;
    private String navigateName;
    private String picFullPath;
    private String picPath;
    private String remark;
    private String title;
    private String topName;
    /**
     * An int with no range check; nothing in this class acts on its value.
     */
    private int topPromote;


    public int getId() {
        return id;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public int getNavigateId() {
        return navigateId;
    }

    public String getNavigateName() {
        return navigateName;
    }

    public String getPicFullPath() {
        return picFullPath;
    }

    public String getPicPath() {
        return picPath;
    }

    public String getRemark() {
        return remark;
    }

    public String getTitle() {
        return title;
    }

    public String getTopName() {
        return topName;
    }

    public int getTopPromote() {
        return topPromote;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setNavigateId(int navigateId) {
        this.navigateId = navigateId;
    }

    public void setNavigateName(String navigateName) {
        this.navigateName = navigateName;
    }

    public void setPicFullPath(String picFullPath) {
        this.picFullPath = picFullPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopName(String topName) {
        this.topName = topName;
    }

    public void setTopPromote(int topPromote) {
        this.topPromote = topPromote;
    }
}
