/*
 * Holds the settings of one payment channel: ids and channel codes as ints, names, merchant values
 * and URLs as strings, and three values typed only as Object. It is a Serializable holder with
 * getters and setters and no logic. Nothing checks that payChannelStatus or payChannelType hold
 * any particular values.
 */
package com.welrozo.tv.player.app.bean;

import java.io.Serializable;

public class PayTypeBean implements Serializable {


    /**
     * amount, user and vipLevelDTO are declared as Object, so this class fixes no shape for them
     * and readers must test the runtime type before casting. Java serialization of the bean fails
     * if the object stored in any of them is not serializable.
     */
    private Object amount;
    private String callbakUrl;
    /**
     * iconUrl is an int, not a String, unlike callbakUrl and payUrl.
     */
    private int iconUrl;
    private int id;
    private int payChannel;
    /**
     * payChannelName and payChannelNameCn are two separate strings; neither getter falls back to
     * the other when one is null.
     */
    private String payChannelName;
    private String payChannelNameCn;
    private int payChannelStatus;
    private int payChannelType;
    private String payMerchant;
    private String payMerchantKey;
    private String payUrl;
    private Object user;
    private Object vipLevelDTO;

    public Object getAmount() {
        return amount;
    }

    public String getCallbakUrl() {
        return callbakUrl;
    }

    public int getIconUrl() {
        return iconUrl;
    }

    public int getId() {
        return id;
    }

    public int getPayChannel() {
        return payChannel;
    }

    public String getPayChannelName() {
        return payChannelName;
    }

    public String getPayChannelNameCn() {
        return payChannelNameCn;
    }

    public int getPayChannelStatus() {
        return payChannelStatus;
    }

    public int getPayChannelType() {
        return payChannelType;
    }

    public String getPayMerchant() {
        return payMerchant;
    }

    public String getPayMerchantKey() {
        return payMerchantKey;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public Object getUser() {
        return user;
    }

    public Object getVipLevelDTO() {
        return vipLevelDTO;
    }

    public void setAmount(Object amount) {
        this.amount = amount;
    }

    public void setCallbakUrl(String callbakUrl) {
        this.callbakUrl = callbakUrl;
    }

    public void setIconUrl(int iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPayChannel(int payChannel) {
        this.payChannel = payChannel;
    }

    public void setPayChannelName(String payChannelName) {
        this.payChannelName = payChannelName;
    }

    public void setPayChannelNameCn(String payChannelNameCn) {
        this.payChannelNameCn = payChannelNameCn;
    }

    public void setPayChannelStatus(int payChannelStatus) {
        this.payChannelStatus = payChannelStatus;
    }

    public void setPayChannelType(int payChannelType) {
        this.payChannelType = payChannelType;
    }

    public void setPayMerchant(String payMerchant) {
        this.payMerchant = payMerchant;
    }

    public void setPayMerchantKey(String payMerchantKey) {
        this.payMerchantKey = payMerchantKey;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public void setUser(Object user) {
        this.user = user;
    }

    public void setVipLevelDTO(Object vipLevelDTO) {
        this.vipLevelDTO = vipLevelDTO;
    }
}
