/*
 * Holds a title, a description and an image URL string, and implements Serializable so instances
 * can be written to an object stream.
 */
package com.welrozo.tv.player.app.bean;

import java.io.Serializable;

public class HomeCollectionBean implements Serializable {
    private String title;
    private String describe;
    private String imageUrl;

    /**
     * The only constructor needs all three values, so no empty instance can be built; the setters
     * can still replace each value later.
     */
    public HomeCollectionBean(String title, String describe, String imageUrl) {
        this.title = title;
        this.describe = describe;
        this.imageUrl = imageUrl;
    }

    public String getDescribe() {
        return describe;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
