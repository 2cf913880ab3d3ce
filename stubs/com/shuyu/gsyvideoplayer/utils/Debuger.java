// Stand-in for GSYVideoPlayer (com.shuyu:gsyVideoPlayer-java), which Maven Central does not serve: its logger.
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

public class Debuger {
    public static void printfError(String message) {
        Log.e("GSYVideoPlayer", message);
    }
}
