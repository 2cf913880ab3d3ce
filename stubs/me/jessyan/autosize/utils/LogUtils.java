// Stand-in for AndroidAutoSize by JessYan (me.jessyan:autosize), not served by Maven Central with the API this app calls: its error log helper.
package me.jessyan.autosize.utils;

import android.util.Log;

public final class LogUtils {
    public static void e(String message) {
        Log.e("AndroidAutoSize", message);
    }
}
