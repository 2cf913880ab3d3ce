package com.welrozo.tv.player.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import com.welrozo.tv.player.app.ui.fragment.MatchIndexFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The 指数 tab's fragment is hosted alone in a plain activity, fed by the backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchIndexFragmentTest {

    /** The 指数 tab loads the match's odds from the replacement into its three pages (亚指 / 欧赔 / 大小球). */
    @Test
    public void footballOddsFillTheThreePages() throws Exception {
        // try-with-resources closes the runner even when an assertion fails.
        try (AppRunner r = new AppRunner()) {
            AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            MatchIndexFragment fragment = new MatchIndexFragment();
            Bundle args = new Bundle();
            args.putString("match_bean_id", "m1");
            // Type 0 is the football case this test is named for.
            args.putInt("index_match_type", 0);
            fragment.setArguments(args);
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            StartApp.idle(2000);
            String texts = String.valueOf(StartApp.texts(host.getWindow().getDecorView()));
            assertTrue(texts, texts.contains("Bet365"));
            assertTrue(texts, texts.contains("0.94"));  // 亚指: Bet365's opening away odds
            assertTrue(texts, texts.contains("初赔") && texts.contains("3.3")); // 欧赔: opening draw/lose
            assertTrue(texts, texts.contains("2.75")); // 大小球: opening line
            // a pull loads the odds again and lists each company once
            fragment.onRefresh();
            StartApp.idle(2000);
            // Comparing with the first load's texts is what catches rows appended twice by a
            // refresh.
            assertEquals(texts, String.valueOf(StartApp.texts(host.getWindow().getDecorView())));
        }
    }
}
