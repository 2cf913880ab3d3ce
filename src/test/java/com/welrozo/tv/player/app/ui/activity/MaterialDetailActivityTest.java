/*
 * Launches the tip detail screens through AppRunner with a red_detail_id extra, then reads back
 * the rendered texts, the web view HTML and the follow button. One test signs in by calling the
 * API directly and saving the token, then taps follow. It checks the change both on screen and
 * through a fresh getExpertInfo query. The other test checks that both detail activities render
 * the same tip, and that an unknown id shows the retry text on each.
 */
package com.welrozo.tv.player.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.TextView;
import com.dorrivex.baselibrary.io.SpHelper;
import com.qiuju.app.R;
import com.welrozo.tv.player.app.AppRunner;
import com.welrozo.tv.player.app.StartApp;
import com.welrozo.tv.player.app.api.ApiManager;
import com.welrozo.tv.player.app.utils.JsonBodyFactory;
import java.util.HashMap;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** A tip (MaterialDetailActivity, and its older twin RedDetailActivity): the replacement's tip, following its expert, the error state. */
@RunWith(RobolectricTestRunner.class)
public class MaterialDetailActivityTest {
    private AppRunner r;

    @Before public void setUp() { r = new AppRunner(); }
    @After public void tearDown() { r.close(); }

    private List<String> texts(String activity, int id) throws Exception {
        // Starts the named activity for a tip id, waits 1500 ms, and returns every text under its
        // decor view.
        return StartApp.texts(r.start(r.intentFor(activity, "red_detail_id:int=" + id), 1500).getWindow().getDecorView());
    }

    /**
     * Turns alternating key/value pairs into a map. An odd count throws
     * ArrayIndexOutOfBoundsException.
     */
    private static HashMap<String, Object> map(Object... kv) {
        HashMap<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    @Test public void tipShowsTheReplacementsPickAndFollowsItsExpert() throws Exception {
        SpHelper.put("token", ApiManager.getService().loginByAccount(JsonBodyFactory.Companion.createJsonRequestBody(
                map("account", "13800000000", "password", "123456"))).blockingFirst().getData());
        // Saved before start, so the activity opens signed in.
        SpHelper.put("user_login", true);
        Activity a = r.start(r.intentFor("MaterialDetailActivity", "red_detail_id:int=4,sport_type=0"), 1500);
        List<String> texts = StartApp.texts(a.getWindow().getDecorView());
        for (String t : new String[]{"榜首大战：曼城不败", "英超老炮", "曼城", "利物浦", "1.95", "近3中2", "红", "关注"}) assertTrue(t + " in " + texts, texts.contains(t));
        a.findViewById(R.id.ll_follow).performClick();
        // Lets the follow request and its UI update finish before the label is read.
        StartApp.idle(1000);
        assertEquals("已关注", ((TextView) a.findViewById(R.id.tv_follow)).getText().toString());
        // A fresh query for expert e1 shows the follow was stored on the server, not only
        // displayed.
        assertTrue(ApiManager.getService().getExpertInfo(JsonBodyFactory.Companion.createJsonRequestBody(map("id", "e1"))).blockingFirst().getData().getFollow());
    }

    @Test public void twinShowsTheTipAndAnUnknownIdShowsTheErrorState() throws Exception {
        assertTrue(texts("RedDetailActivity", 4).contains("榜首大战：曼城不败"));
        // r.controller.get() is the RedDetailActivity that texts started just above, so the web
        // views of both screens are checked.
        for (Activity a : List.of(r.controller.get(), r.start(r.intentFor("MaterialDetailActivity", "red_detail_id:int=4,sport_type=0"), 1500))) {
            String page = Shadows.shadowOf((WebView) a.findViewById(R.id.mWebView)).getLastLoadDataWithBaseURL().data;
            // Only the tail is compared, so the head markup that is added before the body can
            // change freely.
            assertTrue(page, page.endsWith("</head><body>榜首大战<p>主队控球优势明显。</p></body></html>"));
        }
        // The server has no tip 999, so both screens fall back to the retry text.
        assertTrue(texts("MaterialDetailActivity", 999).contains("加载失败，点击重试"));
        assertTrue(texts("RedDetailActivity", 999).contains("加载失败，点击重试"));
    }
}
