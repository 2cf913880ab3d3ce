// Stand-in for XUpdate 2.x (com.github.xuexiangjys:XUpdate), which Maven Central does not serve: an install request
// is recorded, nothing is installed.
package com.xuexiang.xupdate;

import android.content.Context;

import java.io.File;

public class _XUpdate {
    private static File lastInstallRequest;

    public static boolean startInstallApk(Context context, File apkFile) {
        lastInstallRequest = apkFile;
        return apkFile != null && apkFile.exists();
    }

    /** The apk whose install was last asked for, or null. */
    public static File getLastInstallRequest() {
        return lastInstallRequest;
    }
}
