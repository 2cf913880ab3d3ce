/*
 * Holds a refreshed batch of recommendations: a tagIds string, a total record count, a
 * twoCategoryId and a list of MovieBean.RecordsBean entries. Unlike MovieRecommendBean, it does
 * not implement Serializable.
 */
package com.welrozo.tv.player.app.bean;

import java.util.List;

public class RecommendRefreshBean {

    private String tagIds;
    private int totalRecords;
    private int twoCategoryId;
    /**
     * MovieBean.RecordsBean is a different type from MovieRecommendBean.RecordsBean, so this list
     * cannot be passed to MovieRecommendBean.setRecords without conversion.
     */
    private List<MovieBean.RecordsBean> records;

    public List<MovieBean.RecordsBean> getRecords() {
        return records;
    }

    public String getTagIds() {
        return tagIds;
    }

    public int getTotalRecords() {
        return totalRecords;
    }

    public int getTwoCategoryId() {
        return twoCategoryId;
    }

    public void setRecords(List<MovieBean.RecordsBean> records) {
        this.records = records;
    }

    public void setTagIds(String tagIds) {
        this.tagIds = tagIds;
    }

    public void setTotalRecords(int totalRecords) {
        this.totalRecords = totalRecords;
    }

    public void setTwoCategoryId(int twoCategoryId) {
        this.twoCategoryId = twoCategoryId;
    }
}
