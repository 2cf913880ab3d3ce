/*
 * Carries one page of purchase records: paging counters plus a list of DataListBean items. Each
 * item names a movie, a coin amount, a user and viewing data. All members are plain fields with
 * getters and setters, with no checks or derived values, so a page with no items may have dataList
 * null or empty and both must be handled.
 */
package com.welrozo.tv.player.app.bean;

import java.util.List;

public class BuyCoinBean {

    /**
     * countSize, pageNo and pageSize are ints and default to 0 when never set; nothing here ties
     * them to the length of dataList.
     */
    private int countSize;
    private List<DataListBean> dataList;
    private int pageNo;
    private int pageSize;

    public int getCountSize() {
        return countSize;
    }

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setCountSize(int countSize) {
        this.countSize = countSize;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Static nested class, so items can be created without a BuyCoinBean instance.
     */
    public static class DataListBean {

        private int buyGoldCoin;
        private String movieCover;
        /**
         * A second cover string kept alongside movieCover; the two are set independently and
         * either can be null.
         */
        private String movieEnCover;
        private int movieId;
        private String movieTitle;
        private int userId;
        private int watchNums;
        /**
         * watchTime is typed Object, so its getter gives no fixed type and callers must check with
         * instanceof before casting.
         */
        private Object watchTime;

        public int getBuyGoldCoin() {
            return buyGoldCoin;
        }

        public String getMovieCover() {
            return movieCover;
        }

        public String getMovieEnCover() {
            return movieEnCover;
        }

        public int getMovieId() {
            return movieId;
        }

        public String getMovieTitle() {
            return movieTitle;
        }

        public int getUserId() {
            return userId;
        }

        public int getWatchNums() {
            return watchNums;
        }

        public Object getWatchTime() {
            return watchTime;
        }

        public void setBuyGoldCoin(int buyGoldCoin) {
            this.buyGoldCoin = buyGoldCoin;
        }

        public void setMovieCover(String movieCover) {
            this.movieCover = movieCover;
        }

        public void setMovieEnCover(String movieEnCover) {
            this.movieEnCover = movieEnCover;
        }

        public void setMovieId(int movieId) {
            this.movieId = movieId;
        }

        public void setMovieTitle(String movieTitle) {
            this.movieTitle = movieTitle;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setWatchNums(int watchNums) {
            this.watchNums = watchNums;
        }

        public void setWatchTime(Object watchTime) {
            this.watchTime = watchTime;
        }
    }
}
