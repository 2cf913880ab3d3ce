package com.welrozo.tv.player.app;

/**
 * Helper class used to reference assets in the raw folder.
*/
public final class R$raw {

    /**
     * Private constructor to prevent instantiation.
    */
    private R$raw() {
    }
    /**
     * The unique identifier for keep within the raw folder.
     * */
    public static final int keep = 2131820544;
    /**
     * The unique identifier for picture_music within the raw folder.
     * */
    public static final int picture_music = 2131820545;
}
