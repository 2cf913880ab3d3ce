/*
 * Holds an id, a title, an enabled flag and either a size or a count, depending on which
 * constructor is used; there are no setters.
 */
package com.welrozo.tv.player.app.data;

public class ItemInfo {
    private String id;
    private boolean enabled;
    private String title;
    private int size;
    private int count;

    /**
     * Sets size but leaves count at 0; for new ItemInfo("a", true, "T", 5), getSize gives 5 and
     * getCount gives 0.
     */
    public ItemInfo(String id, boolean enabled, String title, int size) {
        super();
        this.id = id;
        this.enabled = enabled;
        this.title = title;
        this.size = size;
    }

    // the last argument is ignored
    public ItemInfo(String id, boolean enabled, String title, int count, int extra) {
        super();
        this.id = id;
        this.enabled = enabled;
        this.title = title;
        this.count = count;
    }

    /**
     * Leaves both size and count at 0.
     */
    public ItemInfo(String id, boolean enabled, String title) {
        super();
        this.id = id;
        this.enabled = enabled;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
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
