/*
 * Checks the launch path and the main screen by starting activities through AppRunner and driving
 * their views. Consent is answered on the latest dialog shown. The looper is then idled so the
 * splash requests reach the server and store their results in SpHelper before the next screen is
 * started by hand from its intent. Fragments nested in MainActivity are found by walking fragment
 * managers recursively, and RecyclerViews are measured and laid out so their rows exist before
 * they are clicked. The subscribe case logs in with AccountTest's recording view.
 */
package com.welrozo.tv.player.app;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorrivex.baselibrary.io.SpHelper;
import com.flyco.tablayout.CommonTabLayout;
import com.qiuju.app.R;
import com.welrozo.tv.player.app.bean.LiveBean;
import com.welrozo.tv.player.app.ui.fragment.MatchAllFragment;
import com.welrozo.tv.player.app.ui.fragment.MatchContentFragment;
import com.welrozo.tv.player.app.ui.presenter.PhoneLoginPresenter;
import com.welrozo.tv.player.app.utils.ChannelConfig;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Launch and the main tabs: splash consent and request chain, MainActivity's tabs, the 首页 header and its lists. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /**
     * One runner per test instance, with its own server whose URL is written into SpHelper.
     */
    private final AppRunner r = new AppRunner();

    /**
     * Destroys the activities this test started and stops the server, so none carries into the
     * next test.
     */
    @After
    public void close() { r.close(); }

    /**
     * Starts the launcher activity and idles so the consent dialog appears, then clicks the given
     * button on it; returns the splash itself, not what it starts.
     */
    private Activity launchAnswering(int button) throws Exception {
        Activity splash = r.start(r.launcherIntent(), 1000);
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        return splash;
    }

    /**
     * Depth-first over the fragment tree: a fragment matches by type and, when sportId is not
     * null, by its twoCategory_id argument; only added fragments have their children searched.
     */
    private static <T extends Fragment> T find(FragmentManager fm, Class<T> cls, String sportId) {
        for (Fragment f : fm.getFragments()) {
            if (cls.isInstance(f) && (sportId == null || sportId.equals(f.getArguments().getString("twoCategory_id")))) return cls.cast(f);
            T inner = f.isAdded() ? find(f.getChildFragmentManager(), cls, sportId) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    @Test
    public void agreeingRunsTheSplashChainIntoMainWithFiveTabsAndTheAd() throws Exception {
        launchAnswering(R.id.tv_confirm);
        StartApp.idle(3000);
        // Three seconds let the whole splash chain run; the intent it started is captured, and a
        // second call must then find nothing.
        Intent opened = r.nextStarted();
        assertNull("the splash chain opens main once", r.nextStarted());
        // Main is started by hand from the captured intent, since the runner does not follow
        // starts here.
        Activity main = r.start(opened, 1500);
        assertEquals("MainActivity", main.getClass().getSimpleName());
        // Consent is stored under IS_AGREE, and the splash requests have saved the banner, news
        // and share data.
        assertEquals(true, SpHelper.get("IS_AGREE", false));
        assertFalse(((List<?>) SpHelper.getObject("main_banner")).isEmpty());
        assertFalse(((List<?>) SpHelper.getObject("banner_list")).isEmpty());
        assertFalse(((List<?>) SpHelper.getObject("news_head_list")).isEmpty());
        assertNotNull(SpHelper.getObject("common_share_bean"));
        // Five pages with their five tab labels; the pager opens on index 2, the third tab.
        assertEquals(5, ((ViewPager) main.findViewById(R.id.mViewPager)).getAdapter().getCount());
        assertEquals(List.of("赛程", "新闻", "首页", "有素材了", "我的"), StartApp.texts(main.findViewById(R.id.mTabLayout)));
        assertEquals(2, ((ViewPager) main.findViewById(R.id.mViewPager)).getCurrentItem());
        // The ad dialog is open on main and its window spans the full width.
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertEquals(android.view.WindowManager.LayoutParams.MATCH_PARENT, ad.getWindow().getAttributes().width);
    }

    @Test
    public void decliningConsentFinishesTheSplash() throws Exception {
        Activity splash = launchAnswering(R.id.tv_cancel);
        // Declining finishes the splash, stores no consent and starts nothing.
        assertTrue(splash.isFinishing());
        assertEquals(false, SpHelper.get("IS_AGREE", false));
        assertNull(r.nextStarted());
    }

    @Test
    public void failedSplashRequestShowsTheErrorAndStays() throws Exception {
        // Points the app at a closed loopback port before launch, so the splash requests fail to
        // connect.
        SpHelper.put("host_url", AppRunner.unreachableUrl());
        Activity splash = launchAnswering(R.id.tv_confirm);
        StartApp.idle(2000);
        // The toast text is also the failure message, so a different error shows when this fails.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Failed to connect"));
        assertNull(r.nextStarted());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void mineTabNeedsLoginAndBackTwiceLeaves() throws Exception {
        ChannelConfig.INSTANCE.setShowLiveConfig(true);
        Activity main = r.start(r.intentFor("MainActivity", ""), 1500);
        CommonTabLayout tabs = main.findViewById(R.id.mTabLayout);
        // Child 4 is the last tab; while logged out it starts LoginActivity, and the selection
        // stays on tab 2.
        tabs.getChildAt(4).performClick();
        assertEquals("LoginActivity", r.nextStarted().getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertEquals(2, tabs.getCurrentTab());
        // Tab 0 needs no login and moves the pager to its page.
        tabs.getChildAt(0).performClick();
        assertEquals(0, ((ViewPager) main.findViewById(R.id.mViewPager)).getCurrentItem());

        // The first back press does not finish main; only the second one does.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(main.isFinishing());
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void homeHeaderAndHotListsOpenTheirScreens() throws Exception {
        Activity main = r.start(r.intentFor("MainActivity", ""), 2500);
        main.findViewById(R.id.rl_search).performClick();
        // The search bar starts SearchActivity.
        assertEquals("SearchActivity", r.nextStarted().getComponent().getShortClassName().replaceAll(".*\\.", ""));
        main.findViewById(R.id.iv_message).performClick();
        // The message icon starts no activity here; it opens a dialog instead.
        assertNull(r.nextStarted());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // A null sportId accepts the first MatchAllFragment found anywhere in main's tree.
        MatchAllFragment all = find(((FragmentActivity) main).getSupportFragmentManager(), MatchAllFragment.class, null);
        RecyclerView top = all.getView().findViewById(R.id.mRecyclerView_top);
        BaseQuickAdapter<?, ?> matches = (BaseQuickAdapter<?, ?>) top.getAdapter();
        assertFalse(matches.getData().isEmpty());
        // Lays out the horizontal list so its first row exists before the click.
        top.measure(0, 0);
        top.layout(0, 0, 2000, 400);
        top.getChildAt(0).performClick();
        Intent detail = r.nextStarted();
        assertEquals("NewMatchDetailActivity", detail.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        // The match id travels as a string extra.
        assertNotNull(detail.getStringExtra("match_bean_id"));

        RecyclerView rooms = all.getView().findViewById(R.id.mRecyclerView);
        rooms.measure(0, 0);
        rooms.layout(0, 0, 1000, 2000);
        rooms.getChildAt(0).performClick();
        Intent live = r.nextStarted();
        assertEquals("LiveActivity", live.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        // The first room row starts LiveActivity with the room id of the adapter's first item.
        assertEquals(((LiveBean.DataListBean) ((BaseQuickAdapter<?, ?>) rooms.getAdapter()).getData().get(0)).getRoomId(),
                live.getStringExtra("room_id"));
    }

    @Test
    public void hotMatchSubscribeNeedsLoginThenReserves() throws Exception {
        Activity main = r.start(r.intentFor("MainActivity", ""), 2500);
        MatchAllFragment all = find(((FragmentActivity) main).getSupportFragmentManager(), MatchAllFragment.class, null);
        RecyclerView top = all.getView().findViewById(R.id.mRecyclerView_top);
        View subscribe = null;
        // Lays out one position at a time until a row shows its subscribe icon; this needs a match
        // not yet started in the list, or findViewByPosition eventually returns null and the loop
        // throws.
        for (int i = 0; subscribe == null; i++) { // the first match not started yet
            top.scrollToPosition(i);
            top.measure(0, 0);
            top.layout(0, 0, 320, 400);
            View v = top.getLayoutManager().findViewByPosition(i).findViewById(R.id.iv_subscribe);
            if (v.getVisibility() == View.VISIBLE) subscribe = v;
        }
        // While logged out, the subscribe tap shows a dialog instead of reserving.
        subscribe.performClick();
        StartApp.idle(300);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // Logs in directly through the presenter; the view stays on main, so the same subscribe
        // view can be clicked again.
        PhoneLoginPresenter login = new PhoneLoginPresenter();
        login.attachView(new AccountTest.LoginView());
        login.login("13800000000", "123456");
        StartApp.idle(2500);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS); // past the single-click guard
        subscribe.performClick();
        StartApp.idle(1500);
        // Once logged in, the second tap reserves and the toast confirms it.
        assertEquals("预约成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void liveRoomGridShowsTheRoomsOfEachSport() throws Exception {
        Activity main = r.start(r.intentFor("MainActivity", ""), 2500);
        FragmentManager fm = ((FragmentActivity) main).getSupportFragmentManager();
        // The fragments for sport ids 0 and 1 both list rooms, and no room name appears in both
        // lists.
        List<String> football = names(find(fm, MatchContentFragment.class, "0"));
        List<String> basketball = names(find(fm, MatchContentFragment.class, "1"));
        assertFalse(football.isEmpty());
        assertFalse(basketball.isEmpty());
        for (String room : football) assertFalse(basketball.contains(room));
    }

    /**
     * Collects room names from the fragment's list adapter in adapter order; each item must be a
     * LiveBean.DataListBean, or the cast throws.
     */
    private static List<String> names(Fragment f) {
        RecyclerView list = f.getView().findViewById(R.id.mRecyclerView);
        List<String> out = new ArrayList<>();
        for (Object o : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) out.add(((LiveBean.DataListBean) o).getRoomName());
        return out;
    }

    @Test
    public void guidePagesEndInMain() throws Exception {
        Activity guide = r.start(r.intentFor("GuideActivity", ""), 500);
        ViewPager pager = guide.findViewById(R.id.mViewPager);
        // Three guide pages; on the last page the start button is enabled.
        assertEquals(3, pager.getAdapter().getCount());
        pager.setCurrentItem(2);
        View start = guide.findViewById(R.id.tvStart);
        assertTrue(start.isEnabled());
        start.performClick();
        // Start opens MainActivity and finishes the guide.
        assertEquals("MainActivity", r.nextStarted().getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertTrue(guide.isFinishing());
    }
}
