package com.welrozo.tv.player.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * Holds one user's account and usage counters, and can be moved both through Java serialization
 * and through Android's Parcel. The Parcel path is symmetric: writeToParcel writes all 25 fields
 * in a fixed sequence, and the protected constructor reads them back in that same sequence,
 * reached through CREATOR. Getters and setters only pass values through. Because a constructor is
 * declared, Java gives no default one, so code outside this package and its subclasses obtains
 * instances through CREATOR.
 */
public class UserBean implements Serializable, Parcelable {

    private String agentId;
    private String dayDownloadTime;
    private int dayWatchNums;
    private String deviceId;
    private int downRecordNums;
    private String endTime;
    private String endVipTime;
    private int freeDownloadNum;
    private int freeTotalDownload;
    private int freeTotalWatch;
    private int freeWatchNum;
    private int goldNumber;
    private int id;
    /**
     * An int flag rather than a boolean; nothing here limits it to particular values.
     */
    private int isVip;
    private String phone;
    /**
     * Stored by reference through its setter and getter; on the Parcel path it is rebuilt as a new
     * list by createStringArrayList, and a null list written by writeStringList comes back as
     * null.
     */
    private List<String> signInDate;
    private int signInTotal;
    private String startTime;
    private String startVipTime;
    private int totalWatchNums;
    private String userName;
    private int vipId;
    private String vipName;
    private int watchRecordNums;
    private String ybAccount;

    /**
     * Reads values in exactly the order writeToParcel writes them, which differs from the field
     * declaration order; Parcel has no field names, so a mismatch is not detected. For example, if
     * only one side swapped freeWatchNum and freeDownloadNum, a user with 3 and 5 would come back
     * with 5 and 3, and no error would show because both are ints.
     */
    protected UserBean(Parcel in) {
        id = in.readInt();
        userName = in.readString();
        phone = in.readString();
        freeWatchNum = in.readInt();
        freeDownloadNum = in.readInt();
        deviceId = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        startVipTime = in.readString();
        endVipTime = in.readString();
        isVip = in.readInt();
        agentId = in.readString();
        vipId = in.readInt();
        dayDownloadTime = in.readString();
        totalWatchNums = in.readInt();
        dayWatchNums = in.readInt();
        watchRecordNums = in.readInt();
        downRecordNums = in.readInt();
        freeTotalWatch = in.readInt();
        freeTotalDownload = in.readInt();
        ybAccount = in.readString();
        vipName = in.readString();
        signInTotal = in.readInt();
        // Must stay in the same position as writeStringList in writeToParcel, after signInTotal
        // and before goldNumber; if it moves on one side only, the list data and the surrounding
        // ints are read from the wrong places.
        signInDate = in.createStringArrayList();
        goldNumber = in.readInt();
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild the object from a Parcel;
     * renaming it or making it non-static breaks unparceling.
     */
    public static final Creator<UserBean> CREATOR = new Creator<UserBean>() {
        @Override
        public UserBean createFromParcel(Parcel in) {
            return new UserBean(in);
        }

        @Override
        public UserBean[] newArray(int size) {
            // Returns an array of the requested size filled with nulls; elements are filled by the
            // caller.
            return new UserBean[size];
        }
    };

    public String getAgentId() {
        return agentId;
    }

    public String getDayDownloadTime() {
        return dayDownloadTime;
    }

    public int getDayWatchNums() {
        return dayWatchNums;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getDownRecordNums() {
        return downRecordNums;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getEndVipTime() {
        return endVipTime;
    }

    public int getFreeDownloadNum() {
        return freeDownloadNum;
    }

    public int getFreeTotalDownload() {
        return freeTotalDownload;
    }

    public int getFreeTotalWatch() {
        return freeTotalWatch;
    }

    public int getFreeWatchNum() {
        return freeWatchNum;
    }

    public int getGoldNumber() {
        return goldNumber;
    }

    public int getId() {
        return id;
    }

    public int getIsVip() {
        return isVip;
    }

    public String getPhone() {
        return phone;
    }

    public List<String> getSignInDate() {
        return signInDate;
    }

    public int getSignInTotal() {
        return signInTotal;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStartVipTime() {
        return startVipTime;
    }

    public int getTotalWatchNums() {
        return totalWatchNums;
    }

    public String getUserName() {
        return userName;
    }

    public int getVipId() {
        return vipId;
    }

    public String getVipName() {
        return vipName;
    }

    public int getWatchRecordNums() {
        return watchRecordNums;
    }

    public String getYbAccount() {
        return ybAccount;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setDayDownloadTime(String dayDownloadTime) {
        this.dayDownloadTime = dayDownloadTime;
    }

    public void setDayWatchNums(int dayWatchNums) {
        this.dayWatchNums = dayWatchNums;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDownRecordNums(int downRecordNums) {
        this.downRecordNums = downRecordNums;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setEndVipTime(String endVipTime) {
        this.endVipTime = endVipTime;
    }

    public void setFreeDownloadNum(int freeDownloadNum) {
        this.freeDownloadNum = freeDownloadNum;
    }

    public void setFreeTotalDownload(int freeTotalDownload) {
        this.freeTotalDownload = freeTotalDownload;
    }

    public void setFreeTotalWatch(int freeTotalWatch) {
        this.freeTotalWatch = freeTotalWatch;
    }

    public void setFreeWatchNum(int freeWatchNum) {
        this.freeWatchNum = freeWatchNum;
    }

    public void setGoldNumber(int goldNumber) {
        this.goldNumber = goldNumber;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSignInDate(List<String> signInDate) {
        this.signInDate = signInDate;
    }

    public void setSignInTotal(int signInTotal) {
        this.signInTotal = signInTotal;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStartVipTime(String startVipTime) {
        this.startVipTime = startVipTime;
    }

    public void setTotalWatchNums(int totalWatchNums) {
        this.totalWatchNums = totalWatchNums;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVipId(int vipId) {
        this.vipId = vipId;
    }

    public void setVipName(String vipName) {
        this.vipName = vipName;
    }

    public void setWatchRecordNums(int watchRecordNums) {
        this.watchRecordNums = watchRecordNums;
    }

    public void setYbAccount(String ybAccount) {
        this.ybAccount = ybAccount;
    }

    @Override
    public int describeContents() {
        // Returning 0 reports that the parceled contents include no file descriptors, which holds
        // because only ints, strings and a string list are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Every field is written here; a field added to the class but not written here and read in
        // the constructor at the same position is lost on the Parcel path while still kept by Java
        // serialization.
        dest.writeInt(id);
        dest.writeString(userName);
        dest.writeString(phone);
        dest.writeInt(freeWatchNum);
        dest.writeInt(freeDownloadNum);
        dest.writeString(deviceId);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeString(startVipTime);
        dest.writeString(endVipTime);
        dest.writeInt(isVip);
        dest.writeString(agentId);
        dest.writeInt(vipId);
        dest.writeString(dayDownloadTime);
        dest.writeInt(totalWatchNums);
        dest.writeInt(dayWatchNums);
        dest.writeInt(watchRecordNums);
        dest.writeInt(downRecordNums);
        dest.writeInt(freeTotalWatch);
        dest.writeInt(freeTotalDownload);
        dest.writeString(ybAccount);
        dest.writeString(vipName);
        dest.writeInt(signInTotal);
        // Writes the list length followed by each string, or a null marker when the list is null,
        // and the constructor reads this back with createStringArrayList.
        dest.writeStringList(signInDate);
        dest.writeInt(goldNumber);
    }
}
