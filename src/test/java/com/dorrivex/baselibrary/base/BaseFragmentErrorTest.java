/*
 * Robolectric test that attaches a minimal BaseFragment to a real activity and checks the toast
 * text showError produces for each exception type. Each case calls showError and then reads the
 * latest toast, so each assertion depends on its own call having shown one.
 */
package com.dorrivex.baselibrary.base;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;
import com.dorrivex.baselibrary.network.ApiException;
import com.google.gson.JsonParseException;
import com.qiuju.app.R;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** BaseFragment.showError: a known network failure becomes its own message unless the screen handles it (guess). */
@RunWith(RobolectricTestRunner.class)
public class BaseFragmentErrorTest {

    /**
     * Minimal concrete subclass with a layout and an empty data hook, which is enough to exercise
     * BaseFragment's own showError.
     */
    public static class PlainFragment extends BaseFragment<BasePresenter> {
        @Override protected int getLayoutId() { return R.layout.layout_empty; }
        @Override protected void initFragmentData() {}
    }

    private String toastFor(PlainFragment fragment, Throwable t, boolean guess) {
        fragment.showError(t, guess);
        // Reads only the latest toast, so a case that showed no toast would see the previous
        // case's text.
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void mapsErrorsToMessages() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PlainFragment fragment = new PlainFragment();
        // commitNow attaches the fragment synchronously, so it has a context before showError
        // runs.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "f").commitNow();

        assertEquals(activity.getString(R.string.base_connect_failed), toastFor(fragment, new ConnectException("x"), false));
        assertEquals(activity.getString(R.string.base_request_serve_failed), toastFor(fragment, new UnknownHostException("x"), false));
        assertEquals(activity.getString(R.string.base_socket_timeout), toastFor(fragment, new SocketTimeoutException("x"), false));
        assertEquals(activity.getString(R.string.base_parse_failed), toastFor(fragment, new JsonParseException("x"), false));
        // An ApiException shows its own message as given rather than a mapped resource string.
        assertEquals("余额不足", toastFor(fragment, new ApiException("300", "余额不足"), false));
        // guess: the screen's own showErrorMessage (by default the exception's message)
        assertEquals("refused", toastFor(fragment, new ConnectException("refused"), true));
    }
}
