// Stand-in for PictureSelector 2.6.x (com.github.LuckSiege:PictureSelector), which Maven Central does not serve with that API: the image loader the gallery uses.
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

public interface ImageEngine {
    void loadImage(Context context, String url, ImageView imageView);
}
