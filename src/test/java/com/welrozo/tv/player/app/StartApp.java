package com.welrozo.tv.player.app;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import com.welrozo.tv.player.app.ui.presenter.PhoneLoginPresenter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (not a test; surefire runs it only when named):
 *   mvn -q test -Dtest=StartApp [-Dlogin=13800000000:123456] [-Dactivity=NewsDetailActivity] [-Dextras=news_detail=3,sport_type:int=1]
 * Starts the backend replacement on a loopback port, points host_url at it, launches the launcher activity the way
 * Android does (consent, splash chain, the activities the app starts), then opens the named activity with its extras
 * if one is given, and prints the texts of the screen it ends on and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void run() throws Exception {
        AppRunner runner = new AppRunner();
        String login = System.getProperty("login", "");
        // The login value is "account:password", split at the first colon; "a:b:c" gives account a
        // and password "b:c".
        if (login.contains(":")) {
            PhoneLoginPresenter presenter = new PhoneLoginPresenter();
            presenter.attachView(new AccountTest.LoginView());
            presenter.login(login.substring(0, login.indexOf(':')), login.substring(login.indexOf(':') + 1));
            idle(2500);
        }
        // consent=decline launches with consent refused, and no named activity is opened
        // afterwards.
        boolean decline = "decline".equals(System.getProperty("consent"));
        Activity shown = runner.launch(!decline);
        String name = System.getProperty("activity", "");
        if (!name.isEmpty() && !decline) {
            // The ad may not be there; it is closed only when a shown dialog has iv_close.
            Dialog ad = ShadowDialog.getLatestDialog();
            View close = ad != null && ad.isShowing() ? ad.findViewById(com.qiuju.app.R.id.iv_close) : null;
            if (close != null) close.performClick(); // the start-up ad, closed as a user would
            runner.start(runner.intentFor(name, System.getProperty("extras", "")), 2000);
            shown = runner.follow(4000);
        }
        System.out.println("=== " + shown.getClass().getName());
        View root = shown.getWindow().getDecorView();
        for (String text : texts(root)) System.out.println(text);
        // A dialog has its own window, so its texts are not under root and are printed apart.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("--- dialog");
            for (String text : texts(dialog.getWindow().getDecorView())) System.out.println(text);
        }
        File png = new File("target/screen.png");
        screenshot(root, png);
        System.out.println("=== screenshot: " + png.getAbsolutePath());
        runner.close();
    }

    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // Views that are not VISIBLE are skipped along with their whole subtree. Texts are trimmed
        // and blank ones dropped.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence t = ((TextView) view).getText();
            if (t != null && t.toString().trim().length() > 0) out.add(t.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    static void screenshot(View root, File file) throws Exception {
        // A root never laid out has zero size and falls back to 1080x1920.
        int w = root.getWidth() > 0 ? root.getWidth() : 1080, h = root.getHeight() > 0 ? root.getHeight() : 1920;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        // Creates target/ when it is missing.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Idles the main looper while background requests finish. */
    public static void idle(long millis) throws InterruptedException {
        // Wall-clock sleeps let background threads finish and post; each pass runs what they
        // posted. The last idle catches posts from the final sleep, and the call always takes at
        // least millis.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
