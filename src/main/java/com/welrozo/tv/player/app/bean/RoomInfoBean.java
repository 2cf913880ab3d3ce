/*
 * Holds one room record as a plain mutable data object: each private field is reached only through
 * a matching getter and setter that read or store the value unchanged. Nothing is validated,
 * trimmed or copied, and no field depends on another, so setters can be called in any order. Unset
 * fields keep Java defaults: null for the strings, 0 for the ints and false for follow.
 */
package com.welrozo.tv.player.app.bean;

public class RoomInfoBean {

    private String anchorAvatar;
    private String anchorDesc;
    private String anchorName;
    private boolean follow;
    /**
     * Kept as a String rather than a number, so any code that sorts or adds by this value must
     * parse it first and handle null or non-numeric text.
     */
    private String hotNum;
    private String huanXinUserId;
    /**
     * The int codes here and in roomStatus have no named constants or range checks in this class,
     * so any int is accepted, and 0 is what callers see when nothing was set.
     */
    private int liveStatus;

    /**
     * Stored exactly as set, with no format or scheme check, so a player fed this value gets
     * whatever text the setter received, including null.
     */
    private String liveUrl;

    private String matchId;
    private String qqGroupNum;
    private String qqNum;
    private String roomAnnouncement;
    private String roomId;
    private String roomName;

    private String roomNum;

    private int roomStatus;
    private int userGold;
    private String userId;
    private String userName;

    private String wxNum;

    public String getAnchorAvatar() {
        return anchorAvatar;
    }

    public String getAnchorDesc() {
        return anchorDesc;
    }

    public String getAnchorName() {
        return anchorName;
    }

    public String getHotNum() {
        return hotNum;
    }

    public String getHuanXinUserId() {
        return huanXinUserId;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public String getLiveUrl() {
        return liveUrl;
    }

    public String getMatchId() {
        return matchId;
    }

    public String getQqGroupNum() {
        return qqGroupNum;
    }

    public String getQqNum() {
        return qqNum;
    }

    public String getRoomAnnouncement() {
        return roomAnnouncement;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getRoomNum() {
        return roomNum;
    }

    public int getRoomStatus() {
        return roomStatus;
    }

    public int getUserGold() {
        return userGold;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getWxNum() {
        return wxNum;
    }

    /**
     * Uses the is prefix that the JavaBeans convention gives boolean properties, so the property
     * reads as follow rather than isFollow for tools that follow that convention.
     */
    public boolean isFollow() {
        return follow;
    }

    public void setAnchorAvatar(String anchorAvatar) {
        this.anchorAvatar = anchorAvatar;
    }

    public void setAnchorDesc(String anchorDesc) {
        this.anchorDesc = anchorDesc;
    }

    public void setAnchorName(String anchorName) {
        this.anchorName = anchorName;
    }

    /**
     * Overwrites the flag directly; nothing here toggles it or keeps it in step with hotNum or any
     * other field.
     */
    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    public void setHotNum(String hotNum) {
        this.hotNum = hotNum;
    }

    public void setHuanXinUserId(String huanXinUserId) {
        this.huanXinUserId = huanXinUserId;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setLiveUrl(String liveUrl) {
        this.liveUrl = liveUrl;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setQqGroupNum(String qqGroupNum) {
        this.qqGroupNum = qqGroupNum;
    }

    public void setQqNum(String qqNum) {
        this.qqNum = qqNum;
    }

    public void setRoomAnnouncement(String roomAnnouncement) {
        this.roomAnnouncement = roomAnnouncement;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setRoomNum(String roomNum) {
        this.roomNum = roomNum;
    }

    /**
     * Accepts any int without checking it against liveStatus; the two codes are stored
     * independently and may disagree.
     */
    public void setRoomStatus(int roomStatus) {
        this.roomStatus = roomStatus;
    }

    /**
     * Stored as a plain int with no lower bound, so negative values pass through unchanged.
     */
    public void setUserGold(int userGold) {
        this.userGold = userGold;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWxNum(String wxNum) {
        this.wxNum = wxNum;
    }
}
