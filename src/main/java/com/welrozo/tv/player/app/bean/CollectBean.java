/*
 * Holds one saved-movie entry linking a user to a movie, with the save time, a cover, a title and
 * two int flags. Every member is a plain get and set pair.
 */
package com.welrozo.tv.player.app.bean;

public class CollectBean {

    /**
     * collectTime is kept as text, not a parsed time, so ordering or comparing entries needs
     * parsing by the caller.
     */
    private String collectTime; //收藏时间
    /**
     * isAssist and isCollection are ints, not booleans, and default to 0 when unset; no value
     * range is enforced here.
     */
    private int isAssist;
    private int isCollection;
    private String movieCover; //电影封面
    private int movieId; //电影编号
    private String movieTitle; //电影名称
    private int userId; //用户编号

    public String getCollectTime() {
        return collectTime;
    }

    public void setCollectTime(String collectTime) {
        this.collectTime = collectTime;
    }

    public int getIsAssist() {
        return isAssist;
    }

    public void setIsAssist(int isAssist) {
        this.isAssist = isAssist;
    }

    public int getIsCollection() {
        return isCollection;
    }

    public void setIsCollection(int isCollection) {
        this.isCollection = isCollection;
    }

    public String getMovieCover() {
        return movieCover;
    }

    public void setMovieCover(String movieCover) {
        this.movieCover = movieCover;
    }

    public int getMovieId() {
        return movieId;
    }

    public void setMovieId(int movieId) {
        this.movieId = movieId;
    }

    public String getMovieTitle() {
        return movieTitle;
    }

    public void setMovieTitle(String movieTitle) {
        this.movieTitle = movieTitle;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
