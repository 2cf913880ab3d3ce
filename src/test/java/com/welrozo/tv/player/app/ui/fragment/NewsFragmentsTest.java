/*
 * Tests the news tab's fragments in a bare AppCompatActivity that is rebuilt for each test. Each
 * fragment is added to the content view and given time to load. The tests check that the five tags
 * become pager tabs, with NewsAllFragment at position 0 and NewsNormalFragment at the others. The
 * hot list shows ten items and loads two more after a drag gesture, and its first banner page
 * opens a web URL. A tag's list opens NewsDetailActivity for an article.
 */
package com.welrozo.tv.player.app.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.dorrivex.baselibrary.io.SpHelper;
import com.flyco.tablayout.utils.TitledFragmentStateAdapter;
import com.qiuju.app.R;
import com.welrozo.tv.player.app.AppRunner;
import com.welrozo.tv.player.app.StartApp;
import com.welrozo.tv.player.app.api.ApiManager;
import com.welrozo.tv.player.app.bean.NewsListEntity;
import com.welrozo.tv.player.app.ui.adapter.NewsListAdapter;
import com.welrozo.tv.player.app.utils.JsonBodyFactory;
import java.util.HashMap;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The news tab: tags become tabs, the 热门 list pages and its banner opens its URL, a tag's list opens an article. */
@RunWith(RobolectricTestRunner.class)
public class NewsFragmentsTest {
    private AppRunner r;
    private AppCompatActivity host;

    /**
     * The host must exist before show runs, because every fragment is attached to its content
     * view.
     */
    @Before public void setUp() { r = new AppRunner(); host = Robolectric.buildActivity(AppCompatActivity.class).setup().get(); }
    @After public void tearDown() { r.close(); }

    private View show(Fragment f) throws Exception {
        // commitNow attaches the fragment synchronously. The 2000 ms idle then lets its list load
        // before the root is returned.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        StartApp.idle(2000);
        return f.requireView();
    }

    private static RecyclerView list(View root) { return root.findViewById(R.id.mRecyclerView); }

    @Test public void tagsBecomeTabs() throws Exception {
        View root = show(MainNewsFragment.Companion.newInstance());
        List<String> texts = StartApp.texts(root);
        for (String tag : new String[]{"热门", "英超", "西甲", "NBA", "转会"}) assertTrue(texts + "", texts.contains(tag));
        TitledFragmentStateAdapter adapter = (TitledFragmentStateAdapter) ((ViewPager2) root.findViewById(R.id.vp_main)).getAdapter();
        // One tab for each tag, five in all.
        assertEquals(5, adapter.getItemCount());
        assertTrue(adapter.createFragment(0) instanceof NewsAllFragment);
        // Position 0 is the hot list, and the other tabs, such as position 3, use
        // NewsNormalFragment.
        assertTrue(adapter.createFragment(3) instanceof NewsNormalFragment);
    }

    @Test public void hotListPagesAndBannerOpensItsUrl() throws Exception {
        HashMap<String, Object> body = new HashMap<>();
        body.put("type", 2);
        // The banner list is saved under news_head_list before the fragment is shown. Its clicks
        // are checked at the end.
        SpHelper.put("news_head_list", ApiManager.getService().getBannerList(JsonBodyFactory.Companion.createJsonRequestBody(body)).blockingFirst().getData());
        View root = show(NewsAllFragment.Companion.newInstance("0", "热门"));
        RecyclerView rv = list(root);
        // The first page holds ten items.
        assertEquals(10, rv.getAdapter().getItemCount());

        // Scrolls to the last item first, so that the drag gesture that follows starts at the end
        // of the list.
        rv.scrollToPosition(9);
        StartApp.idle(300);
        View refresh = root.findViewById(R.id.mRefreshLayout);
        long t = SystemClock.uptimeMillis();
        // Sends a synthetic upward drag from y=600 to y=0 over 150 ms. The test expects it to load
        // the next page.
        refresh.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 600, 0));
        refresh.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 300, 0));
        refresh.onTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, 0, 0));
        refresh.onTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100, 0, 0));
        StartApp.idle(1500);
        NewsListAdapter adapter = (NewsListAdapter) rv.getAdapter();
        // Ten items plus a second page of two gives 12. The last one is at index 11.
        assertEquals(12, adapter.getItemCount());
        assertEquals("转会传闻：巴黎有意英超射手", ((NewsListEntity) adapter.getItem(11)).getTitle());

        android.view.ViewGroup banner = root.findViewById(R.id.banner_view);
        // The banner's first child is a ViewPager2, and that pager's first child is its internal
        // RecyclerView of pages.
        RecyclerView pages = (RecyclerView) ((ViewPager2) banner.getChildAt(0)).getChildAt(0);
        pages.getChildAt(0).performClick();
        Intent opened = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // The first banner page opens its URL with ACTION_VIEW rather than an in-app screen.
        assertTrue(opened.getDataString(), opened.getDataString().startsWith("http"));
    }

    @Test public void tagListOpensAnArticle() throws Exception {
        // Tag id 3 lists only two articles.
        View root = show(NewsNormalFragment.Companion.newInstance("3", "NBA"));
        NewsListAdapter adapter = (NewsListAdapter) list(root).getAdapter();
        assertEquals(2, adapter.getItemCount());
        assertEquals("库里三分雨，勇士险胜凯尔特人", ((NewsListEntity) adapter.getItem(1)).getTitle());
        list(root).measure(0, 0);
        list(root).layout(0, 0, 1080, 1920);
        // The list is laid out just above so the first row exists. Clicking it opens article 6,
        // passed as a string extra.
        list(root).getChildAt(0).performClick();
        Intent opened = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals("com.welrozo.tv.player.app.ui.activity.NewsDetailActivity", opened.getComponent().getClassName());
        assertEquals("6", opened.getStringExtra("news_detail"));
    }

}
