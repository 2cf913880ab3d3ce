package com.welrozo.tv.player.app;

/**
 * Helper class used to reference assets in the xml folder.
*/
public final class R$xml {

    /**
     * Private constructor to prevent instantiation.
    */
    private R$xml() {
    }
    /**
     * The unique identifier for android_p_network_security_config within the xml folder.
     * */
    public static final int android_p_network_security_config = 2132082688;
    /**
     * The unique identifier for file_path within the xml folder.
     * */
    public static final int file_path = 2132082689;
    /**
     * The unique identifier for file_paths within the xml folder.
     * */
    public static final int file_paths = 2132082690;
    /**
     * The unique identifier for standalone_badge within the xml folder.
     * */
    public static final int standalone_badge = 2132082691;
    
    /**
     * The unique identifier for standalone_badge_gravity_bottom_end within the xml folder.
     * */
    public static final int standalone_badge_gravity_bottom_end = 2132082692;
    
    /**
     * The unique identifier for standalone_badge_gravity_bottom_start within the xml folder.
     * */
    public static final int standalone_badge_gravity_bottom_start = 2132082693;
    
    /**
     * The unique identifier for standalone_badge_gravity_top_start within the xml folder.
     * */
    public static final int standalone_badge_gravity_top_start = 2132082694;
    
    /**
     * The unique identifier for standalone_badge_offset within the xml folder.
     * */
    public static final int standalone_badge_offset = 2132082695;
    
    /**
     * The unique identifier for update_file_paths within the xml folder.
     * */
    public static final int update_file_paths = 2132082696;
    /**
     * The unique identifier for util_code_provider_paths within the xml folder.
     * */
    public static final int util_code_provider_paths = 2132082697;
}
