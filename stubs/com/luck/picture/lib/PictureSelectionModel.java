// Stand-in for PictureSelector 2.6.x (com.github.LuckSiege:PictureSelector), which Maven Central does not serve with that API:
// keeps the options it is given; forResult() "picks" a small image it writes into the cache folder and hands it back.
package com.luck.picture.lib;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PictureSelectionModel {
    private final Activity activity;
    /** Every option asked for, by builder-method name. */
    private final Map<String, Object> options = new HashMap<>();

    PictureSelectionModel(Activity activity, int chooseMode) {
        this.activity = activity;
        options.put("chooseMode", chooseMode);
    }

    private PictureSelectionModel set(String name, Object value) {
        options.put(name, value);
        return this;
    }

    public Object getOption(String name) {
        return options.get(name);
    }

    /**
     * These builder methods only store their value under a name in options, unlike
     * PictureSelector, which configures its gallery with them; of these only imageFormat,
     * compressQuality, isCompress and minimumCompressSize change what pick() produces.
     */
    public PictureSelectionModel imageEngine(ImageEngine engine) { return set("imageEngine", engine); }
    public PictureSelectionModel setPictureWindowAnimationStyle(PictureWindowAnimationStyle style) { return set("windowAnimationStyle", style); }
    public PictureSelectionModel setRecyclerAnimationMode(int mode) { return set("recyclerAnimationMode", mode); }
    public PictureSelectionModel isMaxSelectEnabledMask(boolean enabled) { return set("isMaxSelectEnabledMask", enabled); }
    public PictureSelectionModel maxSelectNum(int num) { return set("maxSelectNum", num); }
    public PictureSelectionModel isWithVideoImage(boolean with) { return set("isWithVideoImage", with); }
    public PictureSelectionModel maxVideoSelectNum(int num) { return set("maxVideoSelectNum", num); }
    public PictureSelectionModel minSelectNum(int num) { return set("minSelectNum", num); }
    public PictureSelectionModel imageSpanCount(int count) { return set("imageSpanCount", count); }
    public PictureSelectionModel closeAndroidQChangeWH(boolean close) { return set("closeAndroidQChangeWH", close); }
    public PictureSelectionModel closeAndroidQChangeVideoWH(boolean close) { return set("closeAndroidQChangeVideoWH", close); }
    public PictureSelectionModel setRequestedOrientation(int orientation) { return set("requestedOrientation", orientation); }
    public PictureSelectionModel selectionMode(int mode) { return set("selectionMode", mode); }
    public PictureSelectionModel isPreviewImage(boolean preview) { return set("isPreviewImage", preview); }
    public PictureSelectionModel isCamera(boolean camera) { return set("isCamera", camera); }
    public PictureSelectionModel imageFormat(String suffix) { return set("imageFormat", suffix); }
    public PictureSelectionModel isCompress(boolean compress) { return set("isCompress", compress); }
    public PictureSelectionModel compressQuality(int quality) { return set("compressQuality", quality); }
    public PictureSelectionModel freeStyleCropEnabled(boolean enabled) { return set("freeStyleCropEnabled", enabled); }
    public PictureSelectionModel cutOutQuality(int quality) { return set("cutOutQuality", quality); }
    public PictureSelectionModel minimumCompressSize(int kb) { return set("minimumCompressSize", kb); }

    /** Hands one picked image (a small picture written into the cache folder) to the listener on the main thread. */
    public void forResult(final OnResultCallbackListener<LocalMedia> listener) {
        // Unlike PictureSelector, no gallery opens here: the listener always gets exactly one
        // generated 96 by 96 image, whatever maxSelectNum or selectionMode say, and onCancel comes
        // only when writing that file fails.
        new Handler(Looper.getMainLooper()).post(() -> {
            LocalMedia media;
            try {
                media = pick();
            } catch (IOException e) {
                listener.onCancel();
                return;
            }
            List<LocalMedia> result = new ArrayList<>();
            result.add(media);
            listener.onResult(result);
        });
    }

    private LocalMedia pick() throws IOException {
        boolean png = String.valueOf(options.get("imageFormat")).toLowerCase().endsWith("png");
        File dir = new File(activity.getCacheDir(), "picture_selector");
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + (png ? ".png" : ".jpeg"));
        Bitmap bitmap = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(0x4A, 0x90, 0xE2));
        try (FileOutputStream out = new FileOutputStream(file)) {
            Object quality = options.get("compressQuality");
            bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG,
                    quality instanceof Integer ? (Integer) quality : 90, out);
        }
        LocalMedia media = new LocalMedia(file.getPath(), png ? "image/png" : "image/jpeg");
        // as with the library, a file under minimumCompressSize (KB) is left as it is, with no compressPath
        Object minimum = options.get("minimumCompressSize");
        if (Boolean.TRUE.equals(options.get("isCompress")) && !(minimum instanceof Integer && file.length() < (Integer) minimum * 1024L)) {
            // The compressed path is the picked file itself, because this stub writes no
            // compressed copy, unlike PictureSelector's compression step.
            media.setCompressPath(file.getPath());
        }
        return media;
    }
}
