package com.welrozo.tv.player.app;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.dorrivex.baselibrary.base.BaseActivity;
import com.dorrivex.baselibrary.io.SpHelper;
import com.qiuju.app.R;
import com.trello.rxlifecycle4.LifecycleTransformer;
import com.trello.rxlifecycle4.RxLifecycle;
import com.welrozo.tv.player.app.ui.presenter.LoginPresenter4;
import com.welrozo.tv.player.app.ui.view.SearchView;
import com.welrozo.tv.player.app.utils.UserSession;
import io.reactivex.rxjava3.core.Observable;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Account jobs: SMS and password login through LoginPresenter4 (as LoginActivity drives it), nickname edit, messages. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private final AppRunner r = new AppRunner();

    /** Records what LoginPresenter4 tells LoginActivity: hideResults → Main, clearSearch → NickNameActivity. */
    static class LoginView implements SearchView {
        boolean loggedIn, needsNickName;
        String error;
        public void hideResults() { loggedIn = true; }
        public void clearSearch() { needsNickName = true; }
        public void showProgressDialog() {}
        public void hideProgressDialog() {}
        public void onRequestFinish() {}
        public void showError(Throwable e, boolean guess) { error = e.getMessage(); }
        public Context getCtx() { return RuntimeEnvironment.getApplication(); }
        public BaseActivity<?> getBaseActivity() { return null; }
        public <T> LifecycleTransformer<T> bindToLifecycle() { return RxLifecycle.bind(Observable.never()); }
    }

    private LoginView smsLogin(String phone) throws Exception {
        LoginView view = new LoginView();
        LoginPresenter4 p = new LoginPresenter4();
        p.attachView(view);
        p.sendSmsCode(phone);
        StartApp.idle(1500);
        p.register(phone, "", r.server.smsCode(phone), "");
        StartApp.idle(2500);
        return view;
    }

    private LoginView passwordLogin(String phone, String password) throws Exception {
        LoginView view = new LoginView();
        LoginPresenter4 p = new LoginPresenter4();
        p.attachView(view);
        p.login(phone, password);
        StartApp.idle(2500);
        return view;
    }

    @After
    public void close() { r.close(); }

    @Test
    public void smsLoginWithTheLoggedCodeLandsLoggedIn() throws Exception {
        assertTrue(smsLogin("13800000000").loggedIn);
        assertTrue(UserSession.INSTANCE.isLoggedIn());
        assertEquals("球迷小王", UserSession.INSTANCE.getLoginUser().getUserName());
        assertEquals((Object) 1, SpHelper.get("user_id", 0));
        assertEquals("13800000000", SpHelper.get("user_phone", ""));
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServersMessage() throws Exception {
        LoginView view = passwordLogin("13800000000", "wrong-pass");
        assertEquals("密码错误", view.error);
        assertFalse(view.loggedIn);
        assertFalse(UserSession.INSTANCE.isLoggedIn());
    }

    @Test
    public void newPhoneBySmsGoesOnToNickName() throws Exception {
        LoginView view = smsLogin("13712345678");
        assertTrue(view.needsNickName);
        assertFalse(UserSession.INSTANCE.isLoggedIn());
    }

    @Test
    public void nicknameEditReachesTheReplacementAndComesBack() throws Exception {
        assertTrue(passwordLogin("13800000000", "123456").loggedIn);
        Activity a = r.start(r.intentFor("EditUserNickNameActivity", ""), 500);
        assertTrue(StartApp.texts(a.getWindow().getDecorView()).contains("球迷小王"));
        ((EditText) a.findViewById(R.id.et_nick_name)).setText("新昵称");
        a.findViewById(R.id.tv_edit_confirm).performClick();
        StartApp.idle(3000);
        assertTrue(a.isFinishing());
        assertEquals("新昵称", UserSession.INSTANCE.getLoginUser().getUserName());
        assertEquals(1, UserSession.INSTANCE.getLoginUser().getSex());
    }

    @Test
    public void messagesPageAndOpenTheirDetail() throws Exception {
        assertTrue(passwordLogin("13800000000", "123456").loggedIn);
        Activity a = r.start(r.intentFor("MessageActivity", ""), 3000);
        assertTrue(StartApp.texts(a.getWindow().getDecorView()).contains("版本更新"));
        RecyclerView list = a.findViewById(R.id.mRecyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(0).performClick();
        Intent detail = r.nextStarted();
        assertNotNull(detail);
        Activity d = r.start(detail, 500);
        assertTrue(StartApp.texts(d.getWindow().getDecorView()).contains("新版本已上线，新增赛事指数与专家方案。"));
    }
}
