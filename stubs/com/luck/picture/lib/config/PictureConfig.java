// Stand-in for PictureSelector 2.6.x (com.github.LuckSiege:PictureSelector), which Maven Central does not serve with that API: constants.
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;
}
