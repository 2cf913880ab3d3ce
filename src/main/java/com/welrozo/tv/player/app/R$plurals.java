package com.welrozo.tv.player.app;

/**
 * Helper class used to reference assets in the plurals folder.
*/
public final class R$plurals {

    /**
     * Private constructor to prevent instantiation.
    */
    private R$plurals() {
    }
    /**
     * The unique identifier for exo_controls_fastforward_by_amount_description within the plurals folder.
     * */
    public static final int exo_controls_fastforward_by_amount_description = 2131755008;
    
    /**
     * The unique identifier for exo_controls_rewind_by_amount_description within the plurals folder.
     * */
    public static final int exo_controls_rewind_by_amount_description = 2131755009;
    
    /**
     * The unique identifier for mtrl_badge_content_description within the plurals folder.
     * */
    public static final int mtrl_badge_content_description = 2131755010;
    
}
