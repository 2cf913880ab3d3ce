/*
 * Carries a count in nums and a status message string; both are stored as given, so nums is 0 and
 * statusMessage null until set.
 */
package com.welrozo.tv.player.app.bean;

public class PlayMovieBean {

    private int nums;
    private String statusMessage;

    public int getNums() {
        return nums;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public void setNums(int nums) {
        this.nums = nums;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }
}
