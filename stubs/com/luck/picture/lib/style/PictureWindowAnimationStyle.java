// Stand-in for PictureSelector 2.6.x (com.github.LuckSiege:PictureSelector), which Maven Central does not serve with that API: the gallery's window animations (there is no gallery window here).
package com.luck.picture.lib.style;

public class PictureWindowAnimationStyle {
    public static PictureWindowAnimationStyle ofDefaultWindowAnimationStyle() {
        return new PictureWindowAnimationStyle();
    }
}
