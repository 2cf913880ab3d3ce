/*
 * Pairs a numeric feedback type id with its display name, using only plain getters and setters
 * with no checks.
 */
package com.welrozo.tv.player.app.bean;

public class FeedBackBean {

    private int id; //类型id
    private String feedbackType; //类型名

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFeedbackType() {
        return feedbackType;
    }

    public void setFeedbackType(String feedbackType) {
        this.feedbackType = feedbackType;
    }
}
