/*
 * Runs the app's real API service and NetworkTransformer against a BackendServer that is started
 * on a loopback port for each test. Setup swaps the IO and Android main-thread schedulers for
 * trampoline, saves the server's URL as host_url and clears the token. Teardown stops the server
 * and resets both plugin hooks. The call helper wraps one request so a test can read the success
 * data or the server's refusal straight from a Result. The login helper saves the returned token,
 * so every request after it is authenticated.
 */
package com.welrozo.tv.player.app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import backend.BackendServer;
import com.dorrivex.baselibrary.BaseApplication;
import com.dorrivex.baselibrary.base.BaseActivity;
import com.dorrivex.baselibrary.base.BaseView;
import com.dorrivex.baselibrary.io.SpHelper;
import com.dorrivex.baselibrary.network.ApiException;
import com.dorrivex.baselibrary.network.BaseBean;
import com.dorrivex.baselibrary.network.NetworkTransformer;
import com.dorrivex.baselibrary.network.RxCallback;
import com.trello.rxlifecycle4.LifecycleTransformer;
import com.trello.rxlifecycle4.RxLifecycle;
import com.welrozo.tv.player.app.bean.LiveUserBean;
import com.welrozo.tv.player.app.bean.PayCommonTypeBean;
import com.welrozo.tv.player.app.utils.JsonBodyFactory;
import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.HashMap;
import okhttp3.RequestBody;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** ApiManager + NetworkTransformer against the backend replacement on a loopback port. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class BackendApiTest {

    private BackendServer server;
    /**
     * One instance serves every call in a test. Its error field holds the last Throwable that
     * NetworkTransformer passed to showError.
     */
    private final View view = new View();

    /**
     * A minimal BaseView with no dialogs and no activity. bindToLifecycle binds to
     * Observable.never(), so no lifecycle event ever cancels a request.
     */
    static class View implements BaseView {
        Throwable error;

        @Override public void showProgressDialog() {}
        @Override public void hideProgressDialog() {}
        @Override public void onRequestFinish() {}
        @Override public void showError(Throwable e, boolean guess) { error = e; }
        @Override public Context getCtx() { return RuntimeEnvironment.getApplication(); }
        @Override public BaseActivity<?> getBaseActivity() { return null; }
        @Override public <T> LifecycleTransformer<T> bindToLifecycle() { return RxLifecycle.bind(Observable.never()); }
    }

    /**
     * Holds the outcome of one request. When the server refuses, succeeded stays false, data stays
     * null and refusal holds the ApiException.
     */
    static class Result<T> extends RxCallback<T> {
        boolean succeeded;
        T data;
        ApiException refusal;

        @Override public void onSuccess(T obj) { succeeded = true; data = obj; }
        @Override public void onApiException(ApiException e) { refusal = e; }
    }

    @Before
    public void startBackend() {
        // With IO and main-thread work running on the calling thread, subscribe only returns after
        // the response has been handled. This is why call can return a filled Result without
        // waiting.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        server = new BackendServer().start();
        SpHelper.put("host_url", server.url());
        // The empty token makes each test start signed out. The first assertion of the first test
        // depends on this.
        SpHelper.put("token", "");
    }

    @After
    public void stopBackend() {
        server.stop();
        // Resetting the hooks keeps the trampoline handlers from leaking into later tests.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private <T> Result<T> call(Observable<BaseBean<T>> request) {
        Result<T> result = new Result<>();
        // The refusal reaches both this Result, through onApiException, and the view, through
        // showError. The refusal test checks both.
        request.compose(new NetworkTransformer<T>(view, false, true)).subscribe(result);
        return result;
    }

    /**
     * Turns alternating key/value arguments into a JSON body. For example, body("phone", p,
     * "smsCode", c) gives a two-entry map. With no arguments it gives an empty map, as
     * getPayResult uses. An odd count throws at keyValues[i + 1], and a key that is not a String
     * throws ClassCastException.
     */
    private static RequestBody body(Object... keyValues) {
        HashMap<String, Object> map = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) map.put((String) keyValues[i], keyValues[i + 1]);
        return JsonBodyFactory.Companion.createJsonRequestBody(map);
    }

    private String login() {
        // With the fixed account's correct password, data is the session token.
        String token = call(ApiManager.getService().loginByAccount(body("account", "13800000000", "password", "123456"))).data;
        SpHelper.put("token", token);
        return token;
    }

    @Test
    public void requestsCarryTheParamsAndTheSavedToken() {
        // The token is still empty here, so the server refuses and only refusal is set.
        assertEquals("请先登录", call(ApiManager.getService().getUserInfo()).refusal.getMessage());

        assertNotNull(login());
        LiveUserBean user = call(ApiManager.getService().getUserInfo()).data;
        assertEquals("球迷小王", user.getUserName());

        // SMS sign-in: the stand-in SMS sender's code, then a new phone needs a nickname
        call(ApiManager.getService().sendSms(body("phone", "13700000001")));
        // The code is read back from the server for that phone, so nothing has to intercept an
        // SMS.
        String code = server.smsCode("13700000001");
        assertEquals("请输入昵称", call(ApiManager.getService().loginBySms(body("phone", "13700000001", "smsCode", code))).refusal.getMessage());
        // The second attempt adds a nickname and succeeds. Its token replaces the saved one, so
        // the next getUserInfo sees the new user.
        SpHelper.put("token", call(ApiManager.getService().loginBySms(body("phone", "13700000001", "smsCode", code, "nickName", "新球迷"))).data);
        assertEquals("新球迷", call(ApiManager.getService().getUserInfo()).data.getUserName());
    }

    @Test
    public void refusalBecomesApiExceptionWithTheServersMessage() {
        Result<String> result = call(ApiManager.getService().loginByAccount(body("account", "13800000000", "password", "wrong")));
        assertEquals("密码错误", result.refusal.getMessage());
        assertTrue(view.error instanceof ApiException);
        assertTrue(!result.succeeded);
    }

    @Test
    public void ordersStayUnpaidUntilTheBillingServiceConfirms() {
        login();
        int gold = call(ApiManager.getService().getUserInfo()).data.getGold();
        // A gold-coin order is not paid at once. Instead, result holds a URL under the server's
        // pay/ path.
        PayCommonTypeBean order = call(ApiManager.getService().commonPaySubmit(body("payChannelId", 2, "id", 2, "payType", "GOLD_COINS_PAY"))).data;
        assertTrue(order.getResult().startsWith(server.url() + "pay/"));
        // The payment query is refused until the server marks the order paid.
        assertEquals("订单未支付", call(ApiManager.getService().getPayResult(body())).refusal.getMessage());

        // Confirms the first order the server recorded. After that, the same query succeeds and
        // the balance grows by 300. For example, 500 gold before gives 800 after.
        assertTrue(server.markPaid(server.orderNos().get(0)));
        assertEquals("支付成功", call(ApiManager.getService().getPayResult(body())).data);
        assertEquals(gold + 300, call(ApiManager.getService().getUserInfo()).data.getGold());
    }
}
