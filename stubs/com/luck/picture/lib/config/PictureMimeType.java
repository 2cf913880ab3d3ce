// Stand-in for PictureSelector 2.6.x (com.github.LuckSiege:PictureSelector), which Maven Central does not serve with that API: mime types.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static final String PNG = ".png";

    public static int ofImage() {
        return 1;
    }
}
