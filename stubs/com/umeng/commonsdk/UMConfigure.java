// Stand-in for the Umeng common SDK (com.umeng.umsdk:common), which Maven Central does not serve: keeps the app key and channel it is given.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    private static String appKey;
    private static String channel;

    public static void init(Context context, String key, String channelName, int deviceType, String pushSecret) {
        appKey = key;
        channel = channelName;
    }

    public static boolean isInit() {
        return appKey != null;
    }
}
