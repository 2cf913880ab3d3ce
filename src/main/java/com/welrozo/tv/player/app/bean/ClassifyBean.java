/*
 * Holds one page of results as the counters pageNo, pageSize and countSize plus a list of
 * DataListBean items. Each item has an id, a tag name and a cover string. There is no logic beyond
 * get and set; the int counters default to 0 and the list to null.
 */
package com.welrozo.tv.player.app.bean;

import java.util.List;

public class ClassifyBean {

    private int countSize;
    private int pageNo;
    private int pageSize;
    private List<DataListBean> dataList;

    public int getCountSize() {
        return countSize;
    }

    public void setCountSize(int countSize) {
        this.countSize = countSize;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * Static nested, so entries can be built on their own; only the id is a primitive, and the two
     * strings may be null.
     */
    public static class DataListBean {

        private int id;
        private String tagName;
        private String videoEnCover;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public String getVideoEnCover() {
            return videoEnCover;
        }

        public void setVideoEnCover(String videoEnCover) {
            this.videoEnCover = videoEnCover;
        }
    }
}
