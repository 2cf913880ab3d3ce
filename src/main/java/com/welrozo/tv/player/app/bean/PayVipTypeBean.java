/*
 * Holds the values of one VIP level: daily and total limits for watching and downloading, two
 * prices, a validity period, image paths, three remark strings, a name and a type, plus an
 * isSelected flag. Every value is stored exactly as set. Nothing is derived from another field,
 * such as total limits from daily ones or payMoney from originalMoney.
 */
package com.welrozo.tv.player.app.bean;

import java.io.Serializable;

public class PayVipTypeBean implements Serializable{


    /**
     * The daily and total limits are four independent ints with no check that a total is at least
     * its daily value.
     */
    private int dayDownloadTime;
    private int dayWatchTime;
    /**
     * deleted is an int rather than a boolean, and nothing in this class acts on it.
     */
    private int deleted;
    private int exchangeNums;
    /**
     * expireMonths and timetype are stored side by side; no expiry date or end time is worked out
     * here.
     */
    private int expireMonths;
    private int id;
    private String imageFullPath;
    private String imagePath;
    /**
     * originalMoney is an int while payMoney is a double, so arithmetic mixing them is done in
     * double. For example, 30 minus 19.9 gives 10.100000000000001 rather than exactly 10.1.
     */
    private int originalMoney;
    private double payMoney;
    /**
     * remark1, remark2 and remark3 are three independent strings; each is null until set.
     */
    private String remark1;
    private String remark2;
    private String remark3;
    private int timetype;
    private int totalDownloadTime;
    private int totalWatchTime;
    private String vipName;
    private int vipType;

    /**
     * Not transient, so it is written along with the other values when the bean is serialized. The
     * pair isSelected and setSelected exposes it as the JavaBean property selected.
     */
    private boolean isSelected;

    /**
     * 每日下载时间
     */
    public int getDayDownloadTime() {
        return dayDownloadTime;
    }

    public int getDayWatchTime() {
        return dayWatchTime;
    }

    public int getDeleted() {
        return deleted;
    }

    public int getExchangeNums() {
        return exchangeNums;
    }

    public int getExpireMonths() {
        return expireMonths;
    }

    public int getId() {
        return id;
    }

    public String getImageFullPath() {
        return imageFullPath;
    }

    public String getImagePath() {
        return imagePath;
    }

    public int getOriginalMoney() {
        return originalMoney;
    }

    public double getPayMoney() {
        return payMoney;
    }

    public String getRemark1() {
        return remark1;
    }

    public String getRemark2() {
        return remark2;
    }

    public String getRemark3() {
        return remark3;
    }

    public int getTimetype() {
        return timetype;
    }

    public int getTotalDownloadTime() {
        return totalDownloadTime;
    }

    public int getTotalWatchTime() {
        return totalWatchTime;
    }

    public String getVipName() {
        return vipName;
    }

    public int getVipType() {
        return vipType;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setDayDownloadTime(int dayDownloadTime) {
        this.dayDownloadTime = dayDownloadTime;
    }

    public void setDayWatchTime(int dayWatchTime) {
        this.dayWatchTime = dayWatchTime;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public void setExchangeNums(int exchangeNums) {
        this.exchangeNums = exchangeNums;
    }

    public void setExpireMonths(int expireMonths) {
        this.expireMonths = expireMonths;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageFullPath(String imageFullPath) {
        this.imageFullPath = imageFullPath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setOriginalMoney(int originalMoney) {
        this.originalMoney = originalMoney;
    }

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }

    public void setRemark1(String remark1) {
        this.remark1 = remark1;
    }

    public void setRemark2(String remark2) {
        this.remark2 = remark2;
    }

    public void setRemark3(String remark3) {
        this.remark3 = remark3;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTimetype(int timetype) {
        this.timetype = timetype;
    }

    public void setTotalDownloadTime(int totalDownloadTime) {
        this.totalDownloadTime = totalDownloadTime;
    }

    public void setTotalWatchTime(int totalWatchTime) {
        this.totalWatchTime = totalWatchTime;
    }

    public void setVipName(String vipName) {
        this.vipName = vipName;
    }

    public void setVipType(int vipType) {
        this.vipType = vipType;
    }
}
