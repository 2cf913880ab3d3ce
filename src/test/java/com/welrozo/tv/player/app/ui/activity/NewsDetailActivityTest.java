/*
 * Opens the article detail screen through AppRunner with a string news_detail id. The first test
 * saves the server's share config, then checks the title, author, like count, rendered body, tags
 * and three related items. It then follows the share button into a chooser and a related item into
 * a new detail for article 1. The second test taps like while signed out and gets a dialog, then
 * tears that screen down. It signs in through the API and checks that the count goes from 77 to 78
 * and stays there on reopening.
 */
package com.welrozo.tv.player.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.webkit.WebView;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dorrivex.baselibrary.io.SpHelper;
import com.qiuju.app.R;
import com.welrozo.tv.player.app.AppRunner;
import com.welrozo.tv.player.app.StartApp;
import com.welrozo.tv.player.app.api.ApiManager;
import com.welrozo.tv.player.app.utils.JsonBodyFactory;
import com.welrozo.tv.player.app.bean.NewsListTag;
import com.welrozo.tv.player.app.bean.ShareBean;
import com.welrozo.tv.player.app.ui.adapter.NewsLabelAdapter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** An article: its text, author and tags; sharing with the share config; the like behind login; a related article opens its own detail. */
@RunWith(RobolectricTestRunner.class)
public class NewsDetailActivityTest {
    private AppRunner r;

    @Before public void setUp() { r = new AppRunner(); }
    @After public void tearDown() { r.close(); }

    private Activity open(String id) throws Exception {
        // Waits 2000 ms after start, so the article and related lists have loaded.
        return r.start(r.intentFor("NewsDetailActivity", "news_detail=" + id), 2000);
    }

    @Test public void showsArticleSharesAndRelatedOpensItsDetail() throws Exception {
        ShareBean share = ApiManager.getService().getShareConfig().blockingFirst().getData();
        // Saved before the screen opens, because the chooser text is compared with this config's
        // share content below.
        SpHelper.put("common_share_bean", share);
        Activity a = open("7");
        List<String> texts = StartApp.texts(a.getWindow().getDecorView());
        for (String t : new String[]{"冬窗转会汇总：英超豪门动作频频", "竞彩达人", "77"}) assertTrue(t + " in " + texts, texts.contains(t));
        String page = Shadows.shadowOf((WebView) a.findViewById(R.id.mWebView)).getLastLoadDataWithBaseURL().data;
        // Only the body tail is compared, so the head markup can change.
        assertTrue(page, page.endsWith("</head><body><p>本期盘点各队引援……曼联中场补强</p></body></html>"));
        List<String> tags = new ArrayList<>();
        // Tag names are read from the adapter's data, which needs no layout.
        for (NewsListTag tag : ((NewsLabelAdapter) ((RecyclerView) a.findViewById(R.id.recycler_label)).getAdapter()).getData()) tags.add(tag.getName());
        assertEquals(List.of("英超", "转会"), tags);
        RecyclerView related = a.findViewById(R.id.mRecyclerView);
        assertEquals(3, related.getAdapter().getItemCount());
        // Measuring and laying out at 1080x1920 creates the child views. Without this,
        // getChildAt(0) returns null.
        related.measure(0, 0);
        related.layout(0, 0, 1080, 1920);
        a.findViewById(R.id.iv_right_icon).performClick();
        Intent chooser = r.nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share intent in EXTRA_INTENT, and that intent's EXTRA_TEXT
        // must equal the configured content.
        assertEquals(share.getShareContent(), ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        related.getChildAt(0).performClick();
        Intent next = r.nextStarted();
        assertEquals("com.welrozo.tv.player.app.ui.activity.NewsDetailActivity", next.getComponent().getClassName());
        // The first related item is article 1, passed as a string extra just as open passes it.
        assertEquals("1", next.getStringExtra("news_detail"));
    }

    @Test public void likeAsksForLoginThenCountsOnTheBackend() throws Exception {
        Activity a = open("7");
        a.findViewById(R.id.ll_click_like).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // While signed out, like shows a dialog instead of counting.
        assertTrue(dialog != null && dialog.isShowing());
        // Tears the first instance down, so the signed-in open below starts a separate activity.
        r.controller.pause().stop().destroy();

        HashMap<String, Object> login = new HashMap<>();
        login.put("account", "13800000000");
        login.put("password", "123456");
        SpHelper.put("token", ApiManager.getService().loginByAccount(JsonBodyFactory.Companion.createJsonRequestBody(login)).blockingFirst().getData());
        SpHelper.put("user_login", true);
        a = open("7");
        a.findViewById(R.id.ll_click_like).performClick();
        StartApp.idle(1000);
        // The count is 77 before the like, plus one.
        assertEquals("78", ((TextView) a.findViewById(R.id.tv_like_count)).getText().toString());
        // A new instance also shows 78, so the like was stored on the server.
        assertEquals("78", ((TextView) open("7").findViewById(R.id.tv_like_count)).getText().toString());
    }
}
