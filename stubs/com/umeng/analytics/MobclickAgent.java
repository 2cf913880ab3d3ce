// Stand-in for the Umeng analytics SDK (com.umeng.umsdk), which Maven Central does not serve: records events in memory.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MobclickAgent {
    private static final List<String> events = Collections.synchronizedList(new ArrayList<>());
    private static String signedInUser;

    public static void onEvent(Context context, String eventId, String label) {
        events.add(eventId + ":" + label);
    }

    public static void onProfileSignIn(String provider, String userId) {
        signedInUser = provider + ":" + userId;
    }

    public static void onProfileSignOff() {
        signedInUser = null;
    }

    public static void onKillProcess(Context context) {
        events.add("kill_process");
    }

    /** The events recorded so far, as "eventId:label". */
    public static List<String> getEvents() {
        return new ArrayList<>(events);
    }

    public static String getSignedInUser() {
        return signedInUser;
    }
}
