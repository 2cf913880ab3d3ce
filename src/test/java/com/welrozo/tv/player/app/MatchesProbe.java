package com.welrozo.tv.player.app;

import android.app.Activity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.dorrivex.baselibrary.io.SpHelper;
import com.qiuju.app.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MatchesProbe {
    @Test
    public void probe() throws Exception {
        try (AppRunner r = new AppRunner()) {
            SpHelper.put("SHOW_LIVE_CONFIG", true);
            Activity a = r.start(r.intentFor("NewMatchDetailActivity", "match_bean_id=m1,sport_type:int=0"), 2500);
            ViewPager2 pager = a.findViewById(R.id.vp_match);
            pager.setCurrentItem(3, false);
            StartApp.idle(2000);
            Fragment f = ((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager().findFragmentByTag("f3");
            System.out.println("PROBE " + f.getClass().getSimpleName() + " " + StartApp.texts(f.getView()));
            for (int id : new int[]{R.id.mRecyclerView, R.id.mRecyclerView_away, R.id.recycler_analysis, R.id.ll_score, R.id.nestedScroll, R.id.mRefreshLayout}) {
                android.view.View v = f.getView().findViewById(id);
                System.out.println("PROBE " + a.getResources().getResourceEntryName(id) + " " + (v == null ? "null" : v.getWidth() + "x" + v.getHeight() + " vis=" + v.getVisibility() + (v instanceof RecyclerView ? " items=" + ((RecyclerView) v).getAdapter().getItemCount() + " children=" + ((RecyclerView) v).getChildCount() : "")));
            }
        }
    }
}
