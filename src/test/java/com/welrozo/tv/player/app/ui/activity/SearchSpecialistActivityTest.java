/*
 * Tests the tip search screen. Typing a keyword and tapping search fills HaveMaterialListAdapter
 * with matching tips, and the keyword is saved as a list under search_keyword_red. Tapping the
 * history label searches again without saving the keyword a second time. Tapping the first result
 * starts MaterialDetailActivity with that tip's id, and that screen is launched to find the
 * expert's name.
 */
package com.welrozo.tv.player.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dorrivex.baselibrary.io.SpHelper;
import com.qiuju.app.R;
import com.welrozo.tv.player.app.AppRunner;
import com.welrozo.tv.player.app.StartApp;
import com.welrozo.tv.player.app.bean.SpecialBallItemBean;
import com.welrozo.tv.player.app.ui.adapter.HaveMaterialListAdapter;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** 有料搜索: a keyword lists the replacement's matching tips, is kept once in search_keyword_red, and a tip opens its detail (MaterialDetailActivity) with the tip. */
@RunWith(RobolectricTestRunner.class)
public class SearchSpecialistActivityTest {

    /**
     * Pumps the main looper every 20 ms until ms of wall time have passed, so callbacks posted to
     * the main thread get to run. For example, idle(1500) runs about 75 rounds.
     */
    private static void idle(long ms) throws InterruptedException {
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; Thread.sleep(20)) {
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * Reads expert titles from the adapter's data rather than from views, so no layout is needed.
     */
    private static List<String> titles(Activity a) {
        HaveMaterialListAdapter adapter = (HaveMaterialListAdapter) ((RecyclerView) a.findViewById(R.id.mRecyclerView)).getAdapter();
        List<String> out = new ArrayList<>();
        for (SpecialBallItemBean item : adapter.getData()) out.add(item.getExpert().getTitle());
        return out;
    }

    @Test
    public void searchListsMatchingTipsAndKeepsKeyword() throws Exception {
        // try-with-resources closes the AppRunner even when an assertion fails.
        try (AppRunner r = new AppRunner()) {
            Activity a = r.start(r.intentFor("SearchSpecialistActivity", ""), 500);
            ((EditText) a.findViewById(R.id.et_search)).setText("曼城");
            a.findViewById(R.id.tv_search).performClick();
            idle(1500);
            List<String> titles = titles(a);
            // The server has three tips that match the keyword.
            assertEquals(titles.toString(), 3, titles.size());
            assertEquals(List.of("曼城"), SpHelper.getObject("search_keyword_red"));

            // the history label searches again without storing the keyword twice
            LinearLayout tags = a.findViewById(R.id.ll_tags);
            // The first child of ll_tags is the label for the saved keyword.
            assertEquals("曼城", ((TextView) tags.getChildAt(0).findViewById(R.id.tv_label)).getText().toString());
            tags.getChildAt(0).performClick();
            idle(1500);
            // The list is still a single entry, so repeating a search does not store the keyword
            // twice.
            assertEquals(List.of("曼城"), SpHelper.getObject("search_keyword_red"));

            RecyclerView list = a.findViewById(R.id.mRecyclerView);
            list.measure(0, 0);
            // Layout creates the row views that getChildAt needs.
            list.layout(0, 0, 1080, 1920);
            list.getChildAt(0).performClick();
            Intent next = r.nextStarted();
            assertEquals("com.welrozo.tv.player.app.ui.activity.MaterialDetailActivity", next.getComponent().getClassName());
            SpecialBallItemBean first = ((HaveMaterialListAdapter) list.getAdapter()).getData().get(0);
            // getId is unboxed to int to compare with the extra. A missing extra would read 0 and
            // fail.
            assertEquals((int) first.getId(), next.getIntExtra("red_detail_id", 0));
            assertTrue(StartApp.texts(r.start(next, 1500).getWindow().getDecorView()).contains(first.getExpert().getAnchorName()));
        }
    }
}
