/*
 * Holds one tag name, read only through its getter.
 */
package com.welrozo.tv.player.app.bean;

public class SearchTagBean {

    private String name;

    public String getName() {
        return name;
    }
}
