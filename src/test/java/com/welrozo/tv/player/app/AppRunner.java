package com.welrozo.tv.player.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import backend.BackendServer;
import com.dorrivex.baselibrary.io.SpHelper;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Runs the app as Android would under Robolectric: the backend replacement on a loopback port, host_url (and the
 * templates' media_host_url) pointed at it, activities started from intents, and the activities the app starts
 * followed. Used by the start command and by the screens' tests.
 */
public class AppRunner implements AutoCloseable {
    public final BackendServer server;
    public ActivityController<? extends Activity> controller;
    private final java.util.ArrayList<ActivityController<? extends Activity>> started = new java.util.ArrayList<>();

    public AppRunner() {
        // The backend is started here, before any activity exists, on a port of its own.
        server = new BackendServer().start();
        // Written before the first request, so every request goes to this backend.
        SpHelper.put("host_url", server.url());
        SpHelper.put("media_host_url", server.url() + "excuse/");
    }

    /** Launches the app as Android does: the launcher activity, the consent dialog answered, the splash chain run and the activities it starts followed. */
    public Activity launch(boolean agree) throws Exception {
        start(launcherIntent(), 2000);
        Dialog consent = ShadowDialog.getLatestDialog();
        // The consent dialog may be missing or already closed, and then nothing is clicked.
        if (consent != null && consent.isShowing()) {
            View button = consent.findViewById(agree ? com.qiuju.app.R.id.tv_confirm : com.qiuju.app.R.id.tv_cancel);
            if (button != null) button.performClick();
        }
        return follow(4000);
    }

    public Intent launcherIntent() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        // Takes the first launcher match and fails if there is none.
        ResolveInfo info = found.get(0);
        return main.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
    }

    /** extras: key=value for strings, key:int=1, key:bool=true, key:long=2, comma-separated. */
    public Intent intentFor(String activity, String extras) {
        // "MainActivity" or ".MainActivity" resolve under ui.activity, so the first becomes
        // com.welrozo.tv.player.app.ui.activity.MainActivity. "ui.x.Y" gets the app package
        // prefix. Any other dotted name is used as given.
        String name = activity.startsWith(".") || !activity.contains(".") ? "com.welrozo.tv.player.app.ui.activity." + activity.replaceFirst("^\\.", "")
                : activity.startsWith("ui.") ? "com.welrozo.tv.player.app." + activity : activity;
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), name);
        // "" splits to one empty pair, skipped below. Values cannot contain commas, but may
        // contain '=', because only the first '=' splits. Example: "id:int=3,name=a" gives int
        // id=3 and string name=a.
        for (String pair : extras.split(",")) {
            if (!pair.contains("=")) continue;
            String key = pair.substring(0, pair.indexOf('=')), value = pair.substring(pair.indexOf('=') + 1);
            // 4 is the length of ":int"; 5 is the length of ":long" and ":bool".
            if (key.endsWith(":int")) intent.putExtra(key.substring(0, key.length() - 4), Integer.parseInt(value));
            else if (key.endsWith(":long")) intent.putExtra(key.substring(0, key.length() - 5), Long.parseLong(value));
            else if (key.endsWith(":bool")) intent.putExtra(key.substring(0, key.length() - 5), Boolean.parseBoolean(value));
            else intent.putExtra(key, value);
        }
        return intent;
    }

    /** Starts the activity of the intent and runs the main looper for the given time. */
    @SuppressWarnings("unchecked")
    public Activity start(Intent intent, long millis) throws Exception {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup runs the activity through create, start and resume. Each call replaces controller,
        // so later lookups see the newest activity.
        controller = Robolectric.buildActivity(cls, intent).setup();
        started.add(controller);
        StartApp.idle(millis);
        return controller.get();
    }

    /** A loopback base URL where nothing listens, for the failure paths. */
    public static String unreachableUrl() throws java.io.IOException {
        // Port 0 takes a free port. The socket closes on return, so nothing listens there and
        // connections are refused.
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            return "http://127.0.0.1:" + socket.getLocalPort() + "/";
        }
    }

    /** The next activity the app started since the last call, or null. */
    public Intent nextStarted() {
        // Checks the current activity first, then starts made from the application context. Each
        // read consumes that intent.
        Intent next = Shadows.shadowOf(controller.get()).getNextStartedActivity();
        return next != null ? next : Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Starts each activity the app starts in turn, until none follows within the quiet time. */
    public Activity follow(long quietMillis) throws Exception {
        Activity current = controller.get();
        long end = System.currentTimeMillis() + quietMillis;
        // The quiet window restarts after every started activity. It ends once quietMillis of
        // wall-clock time pass with no new start.
        while (System.currentTimeMillis() < end) {
            Intent next = nextStarted();
            // Intents without a component are consumed and skipped.
            if (next != null && next.getComponent() != null) {
                current = start(next, 1500);
                end = System.currentTimeMillis() + quietMillis;
            } else {
                StartApp.idle(200);
            }
        }
        return current;
    }

    @Override
    public void close() {
        // ends the activities it started, as Android would, so none keeps listening on the EventBus in the next test
        for (int i = started.size() - 1; i >= 0; i--) {
            try {
                started.get(i).pause().stop().destroy();
            } catch (RuntimeException alreadyEnded) {
                // finished or destroyed by the app itself
            }
        }
        // The server stops only after the activities, so none of them is mid-request against a
        // closed port.
        server.stop();
    }
}
