/*
 * Holds one movie's detail record as plain mutable fields with paired getters and setters, plus a
 * nested type for each credited actor. No method computes, validates or converts anything: each
 * getter returns the stored value and each setter overwrites it, so the object holds only what its
 * filler put there. The Gson annotation on the nested type shows the record is bound from JSON by
 * field name, where a missing key leaves a numeric field at 0 and a reference field at null.
 */
package com.welrozo.tv.player.app.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MovieDetailBean {

    private String videoTitle;
    private String videoUrl;
    private String videoCover;
    private String videoEnCover;
    /**
     * Primitive int fields like this one cannot tell a missing key from a sent 0, because both end
     * up as 0.
     */
    private int videoDuration;
    private int videoLike;
    private String createTime;
    private String videoActor;
    private String videoAvkey;
    private String videoSourse;
    /**
     * Declared as Object, so a binder such as Gson fills it with whatever generic shape arrives: a
     * map, a list, a Double for any number, a String, a Boolean, or null. Callers must check the
     * runtime type before casting. The same holds for videoDescription, videoTags,
     * videoReleaseDate and videoThumb.
     */
    private Object videoSecondTag;
    /**
     * The main tag id is an int but the second tag id below is a String. With Gson, a JSON number
     * such as 12 binds into the String as "12", but a non-numeric string sent for this int field
     * makes parsing fail with an exception.
     */
    private int videoMainTagId;
    private String videoSecondTagId;
    private int videoPlayNum;
    /**
     * This id is an int, while the nested actor id is a String, so the two are not directly
     * comparable.
     */
    private int id;
    private int videoStatus;
    private String videoMainTag;
    /**
     * Kept as an int rather than a boolean, like isCollection, isAssist and isCanPlay, so any
     * integer the source sends is stored unchanged. An absent key reads as 0.
     */
    private int isVip;
    private int freeNums;
    private String starId;
    private int isCollection;
    private String videoFullUrl;
    private int videoCollection;
    private Object videoDescription;
    private Object videoTags;
    private String previewMovieUrl;
    private String localUrl;
    private Object videoReleaseDate;
    private Object videoThumb;
    private int buyGoldCoin;
    private int isAssist;
    /**
     * Null, not empty, when the key is absent or null, so callers must null-check before
     * iterating.
     */
    private List<ActorVOsListBean> actorVOsList;
    /**
     * Elements are boxed Integers, so a null inside the JSON array becomes a null element and
     * unboxing it throws.
     */
    private List<Integer> movieList;
    private int isCanPlay;

    public String getVideoTitle() {
        return videoTitle;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public String getVideoEnCover() {
        return videoEnCover;
    }

    public void setVideoEnCover(String videoEnCover) {
        this.videoEnCover = videoEnCover;
    }

    public int getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(int videoDuration) {
        this.videoDuration = videoDuration;
    }

    public int getVideoLike() {
        return videoLike;
    }

    public void setVideoLike(int videoLike) {
        this.videoLike = videoLike;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getVideoActor() {
        return videoActor;
    }

    public void setVideoActor(String videoActor) {
        this.videoActor = videoActor;
    }

    public String getVideoAvkey() {
        return videoAvkey;
    }

    public void setVideoAvkey(String videoAvkey) {
        this.videoAvkey = videoAvkey;
    }

    public String getVideoSourse() {
        return videoSourse;
    }

    public void setVideoSourse(String videoSourse) {
        this.videoSourse = videoSourse;
    }

    public Object getVideoSecondTag() {
        return videoSecondTag;
    }

    public void setVideoSecondTag(Object videoSecondTag) {
        this.videoSecondTag = videoSecondTag;
    }

    public int getVideoMainTagId() {
        return videoMainTagId;
    }

    public void setVideoMainTagId(int videoMainTagId) {
        this.videoMainTagId = videoMainTagId;
    }

    public String getVideoSecondTagId() {
        return videoSecondTagId;
    }

    public void setVideoSecondTagId(String videoSecondTagId) {
        this.videoSecondTagId = videoSecondTagId;
    }

    public int getVideoPlayNum() {
        return videoPlayNum;
    }

    public void setVideoPlayNum(int videoPlayNum) {
        this.videoPlayNum = videoPlayNum;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getVideoStatus() {
        return videoStatus;
    }

    public void setVideoStatus(int videoStatus) {
        this.videoStatus = videoStatus;
    }

    public String getVideoMainTag() {
        return videoMainTag;
    }

    public void setVideoMainTag(String videoMainTag) {
        this.videoMainTag = videoMainTag;
    }

    public int getIsVip() {
        return isVip;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public int getFreeNums() {
        return freeNums;
    }

    public void setFreeNums(int freeNums) {
        this.freeNums = freeNums;
    }

    public String getStarId() {
        return starId;
    }

    public void setStarId(String starId) {
        this.starId = starId;
    }

    public int getIsCollection() {
        return isCollection;
    }

    public void setIsCollection(int isCollection) {
        this.isCollection = isCollection;
    }

    public String getVideoFullUrl() {
        return videoFullUrl;
    }

    public void setVideoFullUrl(String videoFullUrl) {
        this.videoFullUrl = videoFullUrl;
    }

    public int getVideoCollection() {
        return videoCollection;
    }

    public void setVideoCollection(int videoCollection) {
        this.videoCollection = videoCollection;
    }

    public Object getVideoDescription() {
        return videoDescription;
    }

    public void setVideoDescription(Object videoDescription) {
        this.videoDescription = videoDescription;
    }

    public Object getVideoTags() {
        return videoTags;
    }

    public void setVideoTags(Object videoTags) {
        this.videoTags = videoTags;
    }

    public String getPreviewMovieUrl() {
        return previewMovieUrl;
    }

    public void setPreviewMovieUrl(String previewMovieUrl) {
        this.previewMovieUrl = previewMovieUrl;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    public Object getVideoReleaseDate() {
        return videoReleaseDate;
    }

    public void setVideoReleaseDate(Object videoReleaseDate) {
        this.videoReleaseDate = videoReleaseDate;
    }

    public Object getVideoThumb() {
        return videoThumb;
    }

    public void setVideoThumb(Object videoThumb) {
        this.videoThumb = videoThumb;
    }

    public int getBuyGoldCoin() {
        return buyGoldCoin;
    }

    public void setBuyGoldCoin(int buyGoldCoin) {
        this.buyGoldCoin = buyGoldCoin;
    }

    public int getIsAssist() {
        return isAssist;
    }

    public void setIsAssist(int isAssist) {
        this.isAssist = isAssist;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it change this bean.
     */
    public List<ActorVOsListBean> getActorVOsList() {
        return actorVOsList;
    }

    /**
     * Stores the caller's list reference without copying, so later changes by the caller show up
     * here.
     */
    public void setActorVOsList(List<ActorVOsListBean> actorVOsList) {
        this.actorVOsList = actorVOsList;
    }

    /**
     * Also returns the live list reference, with the same null case as the field.
     */
    public List<Integer> getMovieList() {
        return movieList;
    }

    public void setMovieList(List<Integer> movieList) {
        this.movieList = movieList;
    }

    public int getIsCanPlay() {
        return isCanPlay;
    }

    public void setIsCanPlay(int isCanPlay) {
        this.isCanPlay = isCanPlay;
    }

    /**
     * One entry of actorVOsList. It has no link back to the outer record and no validation.
     */
    public static class ActorVOsListBean {

        /**
         * Binds the JSON key "id" to idX in both directions, so the Java field can be renamed
         * without changing the wire key. Removing the annotation would make Gson expect the key
         * "idX" and leave this field null.
         */
        @SerializedName("id")
        private String idX;
        private String picPath;
        private String actor;

        public String getIdX() {
            return idX;
        }

        public void setIdX(String idX) {
            this.idX = idX;
        }

        public String getPicPath() {
            return picPath;
        }

        public void setPicPath(String picPath) {
            this.picPath = picPath;
        }

        /**
         * Returns the raw actor string exactly as bound, which is null when the key was absent.
         */
        public String getActor() {
            return actor;
        }

        public void setActor(String actor) {
            this.actor = actor;
        }
    }
}
