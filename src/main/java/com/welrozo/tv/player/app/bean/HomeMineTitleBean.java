/*
 * A title and icon string pair, read only through getters.
 */
package com.welrozo.tv.player.app.bean;

public class HomeMineTitleBean {

    private String title;
    private String icon;

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }
}
