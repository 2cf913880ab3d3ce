// Stand-in for PictureSelector 2.6.x (com.github.LuckSiege:PictureSelector), which Maven Central does not serve with that API:
// entry point; no gallery is shown (see PictureSelectionModel).
package com.luck.picture.lib;

import android.app.Activity;

public class PictureSelector {
    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(activity, chooseMode);
    }
}
