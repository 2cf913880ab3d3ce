/*
 * Opens an expert's page with SPECIALIST_ID e1. It checks the profile texts and the tips in the
 * first child list of the material fragment, all of which carry this expert's name. It then
 * switches the pager to the news page and counts its articles. The second test shows that follow
 * asks for login while signed out. After signing in through the API, follow and unfollow each
 * change the label and count, and reopening the page reads them back from the server.
 */
package com.welrozo.tv.player.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorrivex.baselibrary.io.SpHelper;
import com.qiuju.app.R;
import com.welrozo.tv.player.app.AppRunner;
import com.welrozo.tv.player.app.StartApp;
import com.welrozo.tv.player.app.api.ApiManager;
import com.welrozo.tv.player.app.bean.SpecialBallItemBean;
import com.welrozo.tv.player.app.ui.fragment.MaterialListFragment;
import com.welrozo.tv.player.app.ui.fragment.SpecialistMaterialFragment;
import com.welrozo.tv.player.app.ui.fragment.SpecialistNewsFragment;
import com.welrozo.tv.player.app.utils.JsonBodyFactory;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** An expert's page: the replacement's profile, record, tips and articles; follow and unfollow behind login change the replacement. */
@RunWith(RobolectricTestRunner.class)
public class SpecialistDetailActivityTest {
    private AppRunner r;

    @Before public void setUp() { r = new AppRunner(); }
    @After public void tearDown() { r.close(); }

    private Activity open() throws Exception {
        // Waits 2500 ms, so the profile, the tips and the nested fragments have loaded.
        return r.start(r.intentFor("SpecialistDetailActivity", "SPECIALIST_ID=e1"), 2500);
    }

    /**
     * Returns a TextView's text as a String.
     */
    private static String text(Activity a, int id) { return ((TextView) a.findViewById(id)).getText().toString(); }

    @Test public void showsProfileRecordAndTips() throws Exception {
        Activity a = open();
        List<String> texts = StartApp.texts(a.getWindow().getDecorView());
        for (String t : new String[]{"英超老炮", "专注英超十五年", "3200", "有料", "资讯"}) assertTrue(t + " in " + texts, texts.contains(t));
        // The fragment is found by type, so its position among the host's fragments does not
        // matter.
        Fragment material = ((FragmentActivity) a).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SpecialistMaterialFragment).findFirst().get();
        // The material fragment's first child list is the one checked here.
        MaterialListFragment football = (MaterialListFragment) material.getChildFragmentManager().getFragments().get(0);
        List<String> experts = new ArrayList<>();
        // Collects the expert name of every tip held by the adapter.
        for (Object b : ((BaseQuickAdapter<?, ?>) ((RecyclerView) football.requireView().findViewById(R.id.mRecyclerView)).getAdapter()).getData()) experts.add(((SpecialBallItemBean) b).getExpert().getAnchorName());
        assertTrue(StartApp.texts(material.requireView()).contains("近3场2中"));
        // All four tips belong to the opened expert.
        assertEquals(List.of("英超老炮", "英超老炮", "英超老炮", "英超老炮"), experts);

        ((ViewPager2) a.findViewById(R.id.vp_specialist)).setCurrentItem(1);
        StartApp.idle(1500);
        Fragment news = ((FragmentActivity) a).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SpecialistNewsFragment).findFirst().get();
        assertEquals(10, ((RecyclerView) news.requireView().findViewById(R.id.mRecyclerView)).getAdapter().getItemCount());
    }

    @Test public void followAsksForLoginThenFollowAndUnfollowReachTheReplacement() throws Exception {
        // While signed out, the click shows a dialog and does not follow.
        open().findViewById(R.id.tv_follow).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());

        HashMap<String, Object> login = new HashMap<>();
        login.put("account", "13800000000");
        login.put("password", "123456");
        SpHelper.put("token", ApiManager.getService().loginByAccount(JsonBodyFactory.Companion.createJsonRequestBody(login)).blockingFirst().getData());
        SpHelper.put("user_login", true);
        Activity a = open();
        a.findViewById(R.id.tv_follow).performClick();
        StartApp.idle(1000);
        // Following adds one to the count, from 3200 to 3201, and changes the label.
        assertEquals("已关注 3201", text(a, R.id.tv_follow) + " " + text(a, R.id.tv_follow_num));
        a = open();
        // A fresh instance shows the same state, so the follow reached the server.
        assertEquals("已关注 3201", text(a, R.id.tv_follow) + " " + text(a, R.id.tv_follow_num));
        // A second click unfollows.
        a.findViewById(R.id.tv_follow).performClick();
        StartApp.idle(1000);
        a = open();
        // Unfollowing returns the count to 3200.
        assertEquals("关注 3200", text(a, R.id.tv_follow) + " " + text(a, R.id.tv_follow_num));
    }
}
