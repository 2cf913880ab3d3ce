/*
 * Holds a title, an id and an int icon value for one payment option, all set together through the
 * only constructor.
 */
package com.welrozo.tv.player.app.bean;

import java.io.Serializable;

public class PayInfoBean  implements Serializable {
    private String title;

    private int iconUrl;
    private String id;

    /**
     * Declaring this constructor removes the default no-argument one, so instances need all three
     * values, passed in the order title, id, iconUrl.
     */
    public PayInfoBean(String title,String id, int iconUrl){
        this.title=title;
        this.iconUrl=iconUrl;
        this.id=id;
    }
    public int getIconUrl() {
        return iconUrl;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setIconUrl(int iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
