// Stand-in for the Hyphenate (Easemob) IM SDK 3.x (io.hyphenate:hyphenate-chat), which Maven Central does not serve: its logger.
package com.hyphenate.util;

import android.util.Log;

public class EMLog {
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
