/*
 * Starts the template activities by name through one AppRunner field, which the @After method
 * closes after every test. Each test checks the screen by its views, toasts or adapter data.
 */
package com.welrozo.tv.player.app;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorrivex.baselibrary.io.SpHelper;
import com.qiuju.app.R;
import com.welrozo.tv.player.app.bean.ImageBean;
import com.welrozo.tv.player.app.ui.TestToolbarFragment;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The template screens: TestActivity, TestMvpActivity, TestRefreshActivity and TestToolbarFragment. */
@RunWith(RobolectricTestRunner.class)
public class TemplatesTest {
    private final AppRunner r = new AppRunner();

    @After
    public void close() { r.close(); }

    @Test
    public void testActivityRunsItsFrameAnimation() throws Exception {
        Activity a = r.start(r.intentFor("TestActivity", ""), 200);
        // The background must be an AnimationDrawable that is already running after a 200 ms idle,
        // or the casts or the assertion fail.
        assertTrue(((AnimationDrawable) ((ImageView) a.findViewById(R.id.iv_left)).getBackground()).isRunning());
    }

    @Test
    public void mvpTemplateFetchesThroughItsPresenterAndShowsFailures() throws Exception {
        Activity a = r.start(r.intentFor("ui.testMvp.TestMvpActivity", ""), 1500);
        assertTrue(StartApp.texts(a.getWindow().getDecorView()).contains("MVP模板"));
        // No toast after the first start shows the request succeeded. The later toast check relies
        // on this.
        assertNull(ShadowToast.getTextOfLatestToast());

        // Pointing media_host_url at an unreachable address makes the second instance's request
        // fail, and the failure's message is shown as a toast.
        SpHelper.put("media_host_url", AppRunner.unreachableUrl() + "excuse/");
        r.start(r.intentFor("ui.testMvp.TestMvpActivity", ""), 1500);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Failed to connect"));
    }

    @Test
    public void refreshTemplateListsTheImagesAndSelectsSeveral() throws Exception {
        Activity a = r.start(r.intentFor("ui.testRefresh.TestRefreshActivity", ""), 1500);
        RecyclerView list = a.findViewById(R.id.mRecyclerView);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        assertEquals(6, adapter.getData().size());
        assertTrue(((ImageBean) adapter.getData().get(0)).getUrl().startsWith(r.server.url()));
        // measure(0, 0) passes unspecified specs, and the fixed layout then creates child views.
        // getChildAt counts attached children, which match adapter positions only because the list
        // is unscrolled.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        list.getChildAt(1).performClick();
        list.getChildAt(2).performClick();
        StartApp.idle(200);
        // A second layout picks up the rebinds caused by the clicks, so selected state is read
        // from current views.
        list.layout(0, 0, 1000, 3000);
        assertTrue(list.getChildAt(1).isSelected());
        assertTrue(list.getChildAt(2).isSelected());
        assertFalse(list.getChildAt(3).isSelected());
    }

    @Test
    public void toolbarFragmentAttachesToItsActivity() throws Exception {
        FragmentActivity a = (FragmentActivity) r.start(r.intentFor("ui.testMvp.TestMvpActivity", ""), 200);
        TestToolbarFragment<?> f = TestToolbarFragment.Companion.newInstance();
        // TestMvpActivity serves only as a FragmentActivity host. commitNow attaches the fragment
        // synchronously, so getView is already set for the assertions.
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        assertSame(a, f.getBaseActivity());
        assertNotNull(f.getView());
    }
}
