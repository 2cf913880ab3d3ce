package com.welrozo.tv.player.app.data;

public class ItemInfo {
    private String title;
    private boolean enabled;
    private String name;
    private int size;
    private int count;

    public ItemInfo(String title, boolean enabled, String name, int size) {
        super();
        this.title = title;
        this.enabled = enabled;
        this.name = name;
        this.size = size;
    }

    // the last argument is ignored
    public ItemInfo(String title, boolean enabled, String name, int count, int extra) {
        super();
        this.title = title;
        this.enabled = enabled;
        this.name = name;
        this.count = count;
    }

    public ItemInfo(String title, boolean enabled, String name) {
        super();
        this.title = title;
        this.enabled = enabled;
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }


    public int getCount() {
        return count;
    }

    public int getSize() {
        return size;
    }


    public boolean isEnabled() {
        return enabled;
    }
}
