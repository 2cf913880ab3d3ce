/*
 * Drives the match screens under Robolectric. Detail screens are started through AppRunner by
 * activity name and an extras string, while the schedule fragment is hosted in a bare
 * AppCompatActivity. Helpers select pages of nested ViewPager2 pagers, force a layout so list rows
 * get view holders, and read match ids from the adapters, so tests can check both visible texts
 * and list order. Each AppRunner sits in try-with-resources and the schedule host is destroyed in
 * a finally block, so both are released even when an assertion fails.
 */
package com.welrozo.tv.player.app;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorrivex.baselibrary.io.SpHelper;
import com.qiuju.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welrozo.tv.player.app.bean.MatchInfoEntity;
import com.welrozo.tv.player.app.ui.fragment.MatchMainFragment;
import com.welrozo.tv.player.app.ui.presenter.PhoneLoginPresenter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Matches: schedule tabs and lists, date strip, subscribe / cancel, the match detail screens with their tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // tall enough to show whole lists
public class MatchesTest {

    /**
     * Joins the visible, non-blank texts of the window through the list's toString, so the result
     * reads like "[a, b]". The error-state test compares against exactly that bracketed form.
     */
    private static String texts(Activity a) {
        return String.valueOf(StartApp.texts(a.getWindow().getDecorView()));
    }

    /** Shows each tab of the detail screen in turn (a tab loads when first shown) and returns all texts seen. */
    private static String allTabs(Activity a) throws Exception {
        ViewPager2 pager = a.findViewById(R.id.vp_match);
        StringBuilder seen = new StringBuilder(texts(a));
        for (int i = 0; i < pager.getAdapter().getItemCount(); i++) {
            // Jumping without smooth scroll creates the page at once, and the idle gives its first
            // load time to finish. Texts are appended, not replaced, so a string counts as seen if
            // any tab showed it.
            pager.setCurrentItem(i, false);
            StartApp.idle(1500);
            seen.append(texts(a));
        }
        return seen.toString();
    }

    /** The item view at [pos] of a list, laid out large enough to hold it. */
    private static View item(RecyclerView list, int pos) {
        // An exact 1080 by 6000 size makes the list bind all its rows.
        // findViewHolderForAdapterPosition returns null for a position with no bound holder, and
        // the itemView access would then throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** The 赛程 screen as MainActivity hosts it (its first tab). */
    private static ActivityController<AppCompatActivity> matchMain() throws Exception {
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, MatchMainFragment.Companion.newInstance()).commitNow();
        StartApp.idle(2500);
        return host;
    }

    /** The match list of a sport tab (0 足球, 1 篮球) and type tab (0 全部 … 3 赛果), shown first. */
    private static RecyclerView list(AppCompatActivity host, int sport, int type) throws Exception {
        // Assumes the schedule fragment is the host's only fragment. FragmentStateAdapter tags
        // each page "f" plus its item id, which equals the position with default ids; for sport 1,
        // type 3 the lookups are "f1" then "f3". Both pagers share the id vp_match, so each lookup
        // is scoped to its own fragment's view.
        Fragment main = host.getSupportFragmentManager().getFragments().get(0);
        ((ViewPager2) main.getView().findViewById(R.id.vp_match)).setCurrentItem(sport, false);
        // A page fragment exists only once its page is selected and the looper has run, so this
        // idle must come before findFragmentByTag.
        StartApp.idle(500);
        Fragment types = main.getChildFragmentManager().findFragmentByTag("f" + sport);
        ((ViewPager2) types.getView().findViewById(R.id.vp_match)).setCurrentItem(type, false);
        StartApp.idle(2000);
        return types.getChildFragmentManager().findFragmentByTag("f" + type).getView().findViewById(R.id.mRecyclerView);
    }

    @SuppressWarnings("unchecked")
    private static List<String> ids(RecyclerView list) {
        List<String> ids = new ArrayList<>();
        // Adapter order is kept, so comparing these lists checks sorting as well as membership.
        for (Object m : ((BaseQuickAdapter<Object, ?>) list.getAdapter()).getData()) ids.add(((MatchInfoEntity) m).getId());
        return ids;
    }

    @Test
    public void footballMatchOpensWithItsTabsAndData() throws Exception {
        try (AppRunner r = new AppRunner()) {
            SpHelper.put("SHOW_LIVE_CONFIG", true);
            Activity a = r.start(r.intentFor("NewMatchDetailActivity", "match_bean_id=m1,sport_type:int=0"), 2500);
            String seen = allTabs(a);
            for (String s : new String[]{"足球 英超", "曼城", "利物浦", "2 - 1", "直播中", "指数", "新闻",
                    "射门", "哈兰德", "老王激情解说", "Bet365", "历史交锋", "积分", "榜首大战：曼城不败", "曼城主场迎战利物浦：榜首之争一触即发"}) {
                assertTrue(s + " in " + seen, seen.contains(s));
            }
            // The football detail has no player tab; the basketball test mirrors this by asserting
            // there is no news tab.
            assertFalse(seen.contains("球员"));
        }
    }

    @Test
    public void basketballMatchOpensWithItsTabsAndData() throws Exception {
        try (AppRunner r = new AppRunner()) {
            SpHelper.put("SHOW_LIVE_CONFIG", true);
            Activity a = r.start(r.intentFor("NewMatchDetailActivity", "match_bean_id=b1,sport_type:int=1"), 2500);
            String seen = allTabs(a);
            for (String s : new String[]{"篮球 NBA", "湖人", "勇士", "83 - 77", "球队", "球员", "詹姆斯", "库里", "篮板哥战术板", "湖人主场拿下勇士"}) {
                assertTrue(s + " in " + seen, seen.contains(s));
            }
            assertFalse(seen.contains("新闻"));
        }
    }

    @Test
    public void unknownMatchShowsTheErrorState() throws Exception {
        try (AppRunner r = new AppRunner()) {
            Activity a = r.start(r.intentFor("NewMatchDetailActivity", "match_bean_id=zz,sport_type:int=0"), 2500);
            assertEquals("[加载失败，点击重试]", texts(a));
        }
    }

    @Test
    public void oldMatchDetailListsTheMatchsLiveRooms() throws Exception {
        try (AppRunner r = new AppRunner()) {
            Activity a = r.start(r.intentFor("MatchDetailActivity", "match_bean_id=m1"), 2500);
            String seen = texts(a);
            assertTrue(seen, seen.contains("今天 20:00") && seen.contains("曼城") && seen.contains("利物浦"));
            // The row at position 1 carries room r2. r.nextStarted reads the intent the click
            // fired.
            item(a.findViewById(R.id.mRecyclerView), 1).performClick();
            Intent live = r.nextStarted();
            assertEquals("r2", live.getStringExtra("room_id"));
        }
    }

    @Test
    public void listsByTabAndDayAndOpenTheDetailOfTheirSport() throws Exception {
        try (AppRunner r = new AppRunner()) {
            ActivityController<AppCompatActivity> host = matchMain();
            try {
                // The 全部 tab lists all nine football matches in the screen's order, and the 赛程 tab
                // (type 2) narrows that to m2, m3 and m9.
                assertEquals(List.of("m8", "m7", "m5", "m4", "m6", "m1", "m2", "m3", "m9"), ids(list(host.get(), 0, 0)));
                RecyclerView schedule = list(host.get(), 0, 2);
                assertEquals(List.of("m2", "m3", "m9"), ids(schedule));
                // the date strip: tomorrow
                RecyclerView days = item(schedule, 0).findViewById(R.id.recycler_schedule_head);
                // The date strip is its own RecyclerView inside the schedule list's row at
                // position 0. Picking its second day reloads the list to m3 alone.
                item(days, 1).performClick();
                StartApp.idle(2000);
                assertEquals(List.of("m3"), ids(schedule));
                // a pull keeps the chosen day
                View pull = schedule;
                while (!(pull instanceof SmartRefreshLayout)) pull = (View) pull.getParent();
                ((SmartRefreshLayout) pull).autoRefresh();
                // The loop above climbs to the nearest SmartRefreshLayout. Still seeing only m3
                // after autoRefresh shows the reload kept the chosen day.
                StartApp.idle(2000);
                assertEquals(List.of("m3"), ids(schedule));
                // Position 0 holds the date strip, so the first match is at position 1. The intent
                // is read from the host's shadow because the runner did not start this activity.
                // The -1 default tells a missing sport_type apart from 0.
                item(schedule, 1).performClick();
                Intent detail = Shadows.shadowOf(host.get()).getNextStartedActivity();
                assertEquals("m3", detail.getStringExtra("match_bean_id"));
                assertEquals(0, detail.getIntExtra("sport_type", -1));

                // Basketball 赛果 (sport 1, type 3) has no strip row, so b3 is at position 0, and
                // its detail intent carries sport_type 1.
                RecyclerView basketball = list(host.get(), 1, 3);
                assertEquals(List.of("b3", "b4"), ids(basketball));
                item(basketball, 0).performClick();
                detail = Shadows.shadowOf(host.get()).getNextStartedActivity();
                assertEquals("b3", detail.getStringExtra("match_bean_id"));
                assertEquals(1, detail.getIntExtra("sport_type", -1));
            } finally {
                host.destroy();
            }
        }
    }

    @Test
    public void subscribeNeedsLoginThenShowsInSubscribeActivityThatOpensAndCancelsIt() throws Exception {
        try (AppRunner r = new AppRunner()) {
            ActivityController<AppCompatActivity> host = matchMain();
            try {
                // The live tab (type 1) holds only m1. Tapping its subscribe icon while logged out
                // must open a login dialog, which is dismissed before the real login.
                RecyclerView live = list(host.get(), 0, 1);
                assertEquals(List.of("m1"), ids(live));
                item(live, 0).findViewById(R.id.iv_subscribe).performClick();
                StartApp.idle(500);
                Dialog login = ShadowDialog.getLatestDialog();
                assertTrue(login != null && login.isShowing());
                login.dismiss();

                // Logs in through the presenter rather than the dialog. The idle lets the login
                // request complete before the icon is tapped again.
                PhoneLoginPresenter p = new PhoneLoginPresenter();
                p.attachView(new AccountTest.LoginView());
                p.login("13800000000", "123456");
                StartApp.idle(2500);
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // past the icon's repeat-click interval
                item(live, 0).findViewById(R.id.iv_subscribe).performClick();
                StartApp.idle(1500);
                assertEquals("预约成功", ShadowToast.getTextOfLatestToast());

                // A newly started SubscribeActivity lists the reserved m1. Tapping its row opens
                // the football detail with the same extras the schedule list sends.
                Activity mine = r.start(r.intentFor("SubscribeActivity", ""), 2000);
                RecyclerView reserved = mine.findViewById(R.id.mRecyclerView);
                assertEquals(List.of("m1"), ids(reserved));
                item(reserved, 0).performClick();
                Intent detail = r.nextStarted();
                assertEquals("m1", detail.getStringExtra("match_bean_id"));
                assertEquals(0, detail.getIntExtra("sport_type", -1));
                // Cancelling here shows 取消成功 and empties this list at once. A second, newly
                // started SubscribeActivity is also empty, so the cancellation did not only change
                // this adapter.
                item(reserved, 0).findViewById(R.id.iv_subscribe).performClick();
                StartApp.idle(1500);
                assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
                assertEquals(List.of(), ids(reserved));
                assertEquals(List.of(), ids(r.start(r.intentFor("SubscribeActivity", ""), 2000).findViewById(R.id.mRecyclerView)));
            } finally {
                host.destroy();
            }
        }
    }
}
