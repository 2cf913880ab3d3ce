/*
 * Covers the main screen's tip tab and a live room's tip list. The first test signs in through the
 * API and follows expert e3, opens MainActivity and switches to page 3. It then checks the expert
 * list, the schedule section, sorting by win rate, and the screens that an expert, a tip and the
 * search icon open. The second test hosts RedListFragment alone in a plain activity and checks
 * that its first row opens tip 4.
 */
package com.welrozo.tv.player.app.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorrivex.baselibrary.io.SpHelper;
import com.qiuju.app.R;
import com.welrozo.tv.player.app.AppRunner;
import com.welrozo.tv.player.app.StartApp;
import com.welrozo.tv.player.app.bean.SpecialistBean;
import com.welrozo.tv.player.app.api.ApiManager;
import com.welrozo.tv.player.app.utils.JsonBodyFactory;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** 有素材了: expert lists into an expert's page, tips into their detail, search; a live room's 红单 into the tip. */
@RunWith(RobolectricTestRunner.class)
public class HaveMaterialFragmentsTest {
    private AppRunner r;

    @Before public void setUp() { r = new AppRunner(); }
    @After public void tearDown() { r.close(); }

    /**
     * Finds mRecyclerView under root and lays it out.
     */
    private static RecyclerView laidOut(View root) {
        return laidOut((RecyclerView) root.findViewById(R.id.mRecyclerView));
    }

    /**
     * Measures and lays the list out at 1080x1920 so its row views exist for getChildAt. It
     * returns the same list so calls can be chained.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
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

    /**
     * Reads expert names from the adapter's data, so it does not depend on which rows are laid
     * out.
     */
    private static List<String> experts(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (Object b : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) names.add(((SpecialistBean) b).getAnchorName());
        return names;
    }

    @Test public void expertsTipsAndSearchOpenTheirScreens() throws Exception {
        SpHelper.put("SHOW_LIVE_CONFIG", true);
        SpHelper.put("token", ApiManager.getService().loginByAccount(JsonBodyFactory.Companion.createJsonRequestBody(
                map("account", "13800000000", "password", "123456"))).blockingFirst().getData());
        // e3 is followed before MainActivity starts. It is the expert opened after sorting below.
        ApiManager.getService().focusExpert(JsonBodyFactory.Companion.createJsonRequestBody(map("id", "e3"))).blockingFirst();
        Activity main = r.start(r.intentFor("MainActivity", ""), 500);
        ((ViewPager) main.findViewById(R.id.mViewPager)).setCurrentItem(3);
        StartApp.idle(2500);
        HaveMaterialMainFragment f = (HaveMaterialMainFragment) ((FragmentActivity) main).getSupportFragmentManager().getFragments().stream()
                .filter(x -> x instanceof HaveMaterialMainFragment).findFirst().get();
        View root = f.requireView();
        RecyclerView list = f.getRecyclerView();
        // The default order of the four experts.
        assertEquals(List.of("英超老炮", "篮球大师", "西甲观察", "竞彩达人"), experts(list));
        assertEquals(View.VISIBLE, root.findViewById(R.id.ll_schedule).getVisibility());
        RecyclerView schedule = laidOut((RecyclerView) root.findViewById(R.id.recycler_schedule));
        // The schedule has exactly one entry.
        assertEquals(1, schedule.getAdapter().getItemCount());
        assertTrue(StartApp.texts(schedule).containsAll(List.of("NBA", "湖人", "勇士")));
        // Sorting by win rate moves the second expert to the top once the reload finishes.
        root.findViewById(R.id.tv_win_rate).performClick();
        StartApp.idle(1000);
        assertEquals("篮球大师", experts(list).get(0));
        laidOut(list).getChildAt(0).performClick();
        Intent expert = r.nextStarted();
        assertEquals("com.welrozo.tv.player.app.ui.activity.SpecialistDetailActivity", expert.getComponent().getClassName());
        // The top expert after sorting opens its page with id e3.
        assertEquals("e3", expert.getStringExtra("SPECIALIST_ID"));

        HaveMaterialFragment football = (HaveMaterialFragment) f.getChildFragmentManager().getFragments().get(0);
        // The first child fragment lists nine tips.
        assertEquals(9, laidOut(football.requireView()).getAdapter().getItemCount());
        laidOut(football.requireView()).getChildAt(0).performClick();
        Intent tip = r.nextStarted();
        assertEquals("com.welrozo.tv.player.app.ui.activity.MaterialDetailActivity", tip.getComponent().getClassName());
        assertTrue(StartApp.texts(r.start(tip, 1500).getWindow().getDecorView()).contains("榜首大战：曼城不败"));

        root.findViewById(R.id.iv_search).performClick();
        // The search icon's start is read from main's shadow rather than through r.nextStarted.
        assertEquals("com.welrozo.tv.player.app.ui.activity.SearchSpecialistActivity", Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test public void liveRoomRedListOpensTheTip() throws Exception {
        // A bare AppCompatActivity hosts the fragment on its own, with no main screen.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The factory builds the fragment for the argument m1. The list loads after it is attached
        // and the looper idles.
        Fragment f = RedListFragment.FACTORY.newInstance("m1");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        StartApp.idle(1500);
        assertTrue(StartApp.texts(f.requireView()).contains("榜首大战：曼城不败"));
        laidOut(f.requireView()).getChildAt(0).performClick();
        Intent tip = Shadows.shadowOf(host).getNextStartedActivity();
        // The first row opens the tip with int id 4.
        assertEquals(4, tip.getIntExtra("red_detail_id", 0));
    }
}
