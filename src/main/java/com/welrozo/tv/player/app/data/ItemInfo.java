package com.welrozo.tv.player.app.data;

public class ItemInfo {
    private String id;
    private String title;
    private boolean enabled;
    private String name;
    private int size;
    private int count;

    public ItemInfo(String id, boolean enabled, String title, int size) {
        super();
        this.id = id;
        this.title = title;
        this.enabled = enabled;
        this.size = size;
    }

    // the last argument is ignored
    public ItemInfo(String id, boolean enabled, String title, int count, int extra) {
        super();
        this.id = id;
        this.title = title;
        this.enabled = enabled;
        this.count = count;
    }

    public ItemInfo(String id, boolean enabled, String title) {
        super();
        this.id = id;
        this.title = title;
        this.enabled = enabled;
    }

    public String getId() {
        return id;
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
