/*
 * Robolectric tests for the request path: a BaseBean observable composed with NetworkTransformer
 * and subscribed by an RxCallback subclass. FakeView records the errors shown and the finish
 * calls, and Recorder records which callback branch ran. Both schedulers are replaced with
 * trampoline, so each chain completes inside request before the assertions. Cases cover a success
 * code, another code, null data, no network, and errors fed straight into RxCallback.
 */
package com.dorrivex.baselibrary.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.ConnectivityManager;
import com.dorrivex.baselibrary.base.BaseActivity;
import com.dorrivex.baselibrary.base.BaseView;
import com.trello.rxlifecycle4.LifecycleTransformer;
import com.trello.rxlifecycle4.RxLifecycle;
import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The request rules every presenter relies on: NetworkTransformer unwraps BaseBean, RxCallback routes the outcome. */
@RunWith(RobolectricTestRunner.class)
public class NetworkLayerTest {

    /** A screen that records what the network layer shows on it. */
    static class FakeView implements BaseView {
        /**
         * Records showError and onRequestFinish calls so tests can assert the view's side effects
         * separately from the callback's.
         */
        final List<Throwable> errors = new ArrayList<>();
        int finished;

        @Override public void showProgressDialog() {}
        @Override public void hideProgressDialog() {}
        @Override public void onRequestFinish() { finished++; }
        @Override public void showError(Throwable e, boolean guess) { errors.add(e); }
        @Override public Context getCtx() { return RuntimeEnvironment.getApplication(); }
        @Override public BaseActivity<?> getBaseActivity() { return null; }
        /**
         * A lifecycle that never emits, so binding never cuts a chain short during a test.
         */
        @Override public <T> LifecycleTransformer<T> bindToLifecycle() { return RxLifecycle.bind(Observable.never()); }
    }

    /** A callback that records which branch it took. */
    static class Recorder extends RxCallback<String> {
        /**
         * Events are kept in call order, so the assertions also check that finish comes last.
         */
        final List<String> events = new ArrayList<>();

        @Override public void onSuccess(String obj) { events.add("success:" + obj); }
        @Override public void onApiException(ApiException e) { events.add("api:" + e.getCode() + ":" + e.getMessage()); }
        @Override public void onFinish() { events.add("finish"); }
    }

    private final FakeView view = new FakeView();

    @Before
    public void immediateSchedulers() {
        // Trampoline runs work on the calling thread, so any io or main-thread scheduling inside
        // the transformer runs synchronously.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void resetSchedulers() {
        // Reset after each test so the handlers do not leak into other test classes.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private static BaseBean<String> bean(String code, String msg, String data) {
        BaseBean<String> bean = new BaseBean<>();
        bean.setCode(code);
        bean.setMsg(msg);
        bean.setData(data);
        return bean;
    }

    private Recorder request(BaseBean<String> bean) {
        Recorder recorder = new Recorder();
        // Subscribes right away; with trampoline schedulers the recorder is complete when this
        // returns.
        Observable.just(bean).compose(new NetworkTransformer<String>(view, false, true)).subscribe(recorder);
        return recorder;
    }

    @Test
    public void successCodeDeliversTheData() {
        Recorder recorder = request(bean(BaseBean.SUCCESS, "ok", "payload"));
        assertEquals(Arrays.asList("success:payload", "finish"), recorder.events);
        assertTrue(view.errors.isEmpty());
        // The view's onRequestFinish runs once even on success.
        assertEquals(1, view.finished);
    }

    @Test
    public void otherCodeBecomesApiExceptionShownOnTheView() {
        Recorder recorder = request(bean("401", "请先登录", "ignored"));
        // A non-success code reaches both the callback's onApiException and the view's showError,
        // and the data is ignored.
        assertEquals(Arrays.asList("api:401:请先登录", "finish"), recorder.events);
        assertEquals(1, view.errors.size());
        assertTrue(view.errors.get(0) instanceof ApiException);
    }

    @Test
    public void nullDataIsASuccessWithNullAndNoError() {
        Recorder recorder = request(bean(BaseBean.SUCCESS, "ok", null));
        // String concatenation prints null, so success:null means onSuccess received a null value.
        assertEquals(Arrays.asList("success:null", "finish"), recorder.events);
        assertTrue(view.errors.isEmpty());
    }

    @Test
    public void offlineShowsTheErrorAndStillFinishesTheCallback() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network makes the transformer treat the device as offline before any
        // data is delivered.
        Shadows.shadowOf(cm).setActiveNetworkInfo(null);
        Recorder recorder = request(bean(BaseBean.SUCCESS, "ok", "payload"));
        // Offline skips onSuccess but still fires onFinish, and the view gets an error whose
        // message is the offline text.
        assertEquals(Arrays.asList("finish"), recorder.events);
        assertEquals(1, view.errors.size());
        assertEquals("请检查网络", view.errors.get(0).getMessage());
    }

    @Test
    public void rxCallbackRoutesErrors() {
        // Feeds errors straight into RxCallback: an ApiException goes to onApiException,
        // RxJava3NullException becomes a null success, and any other error reaches only onFinish.
        Recorder api = new Recorder();
        Observable.<String>error(new ApiException("500", "boom")).subscribe(api);
        assertEquals(Arrays.asList("api:500:boom", "finish"), api.events);

        Recorder empty = new Recorder();
        Observable.<String>error(new RxJava3NullException()).subscribe(empty);
        assertEquals(Arrays.asList("success:null", "finish"), empty.events);

        Recorder other = new Recorder();
        Observable.<String>error(new IllegalStateException("io")).subscribe(other);
        assertEquals(Arrays.asList("finish"), other.events);
    }
}
