/*
 * Drives the app's account flows under Robolectric against the server that AppRunner starts for
 * each test instance and the After method closes. Login runs either straight through
 * PhoneLoginPresenter with a recording LoginView, or through the real screens by filling fields
 * and clicking. SMS codes are read back from the server rather than typed. Every step that starts
 * network or UI work is followed by StartApp.idle, so the main looper runs until the response
 * lands. Only then do assertions check the shared UserSession singleton, SpHelper values, toasts,
 * dialogs and the intents the screens start.
 */
package com.welrozo.tv.player.app;

import static org.junit.Assert.*;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import com.dorrivex.baselibrary.base.BaseActivity;
import com.dorrivex.baselibrary.io.SpHelper;
import com.qiuju.app.R;
import com.trello.rxlifecycle4.LifecycleTransformer;
import com.trello.rxlifecycle4.RxLifecycle;
import com.welrozo.tv.player.app.ui.fragment.MineMainFragment;
import com.welrozo.tv.player.app.ui.presenter.PhoneLoginPresenter;
import com.welrozo.tv.player.app.ui.view.PhoneLoginView;
import com.welrozo.tv.player.app.utils.UserSession;
import io.reactivex.rxjava3.core.Observable;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Account jobs: SMS and password login through PhoneLoginPresenter (as LoginActivity drives it), nickname edit, messages. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * JUnit builds a new instance for each test method, so every test gets its own runner; its
     * constructor starts the server and writes the server's URL into SpHelper.
     */
    private final AppRunner r = new AppRunner();

    /** Records what PhoneLoginPresenter tells LoginActivity: onLoginSuccess → Main, onNickNameRequired → NickNameActivity. */
    static class LoginView implements PhoneLoginView {
        /**
         * Set only by the presenter callbacks and false otherwise, so a refused login, or one that
         * needs no nickname, leaves them false.
         */
        boolean loggedIn, needsNickName;
        /**
         * Holds only the message of the last error passed to showError; it stays null when no
         * error was reported.
         */
        String error;
        public void onLoginSuccess() { loggedIn = true; }
        public void onNickNameRequired() { needsNickName = true; }
        /**
         * Progress and finish callbacks do nothing; the tests assert on outcomes, not on the
         * dialog.
         */
        public void showProgressDialog() {}
        public void hideProgressDialog() {}
        public void onRequestFinish() {}
        /**
         * The second argument is ignored; only the message text is kept.
         */
        public void showError(Throwable e, boolean guess) { error = e.getMessage(); }
        /**
         * No activity hosts this view, so the presenter gets the Robolectric application as its
         * context.
         */
        public Context getCtx() { return RuntimeEnvironment.getApplication(); }
        public BaseActivity<?> getBaseActivity() { return null; }
        /**
         * Bound to an Observable that never emits, so the transformer never cuts a presenter
         * request short; each request runs until it completes.
         */
        public <T> LifecycleTransformer<T> bindToLifecycle() { return RxLifecycle.bind(Observable.never()); }
    }

    /**
     * Asks the server to send a code, then logs in with the code the server logged for that phone;
     * the two empty strings fill the presenter's other parameters.
     */
    private LoginView smsLogin(String phone) throws Exception {
        LoginView view = new LoginView();
        PhoneLoginPresenter p = new PhoneLoginPresenter();
        p.attachView(view);
        p.sendSmsCode(phone);
        // Lets the send request reach the server; without this idle, smsCode below could still
        // find no code and return null.
        StartApp.idle(1500);
        p.loginBySms(phone, "", r.server.smsCode(phone), "");
        // A longer idle covers the login round trip and the view callback it ends in.
        StartApp.idle(2500);
        return view;
    }

    /**
     * Password login has no code step, so one idle covers both the request and the callback.
     */
    private LoginView passwordLogin(String phone, String password) throws Exception {
        LoginView view = new LoginView();
        PhoneLoginPresenter p = new PhoneLoginPresenter();
        p.attachView(view);
        p.login(phone, password);
        StartApp.idle(2500);
        return view;
    }

    /** Also dismisses the dialogs left open, so the dialog stand-in's modal queue does not carry them into the next test. */
    @After
    public void close() throws Exception {
        // Dismisses every dialog shown so far before the looper runs again.
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) d.dismiss();
        // Lets the dismissal messages run before r.close destroys the activities.
        StartApp.idle(100);
        // Destroys the started activities, newest first, then stops the server.
        r.close();
    }

    @Test
    public void smsLoginWithTheLoggedCodeLandsLoggedIn() throws Exception {
        // The phone has an account on the server, so the logged code signs in directly, and the
        // session and stored id and phone come from that account.
        assertTrue(smsLogin("13800000000").loggedIn);
        assertTrue(UserSession.INSTANCE.isLoggedIn());
        assertEquals("球迷小王", UserSession.INSTANCE.getLoginUser().getUserName());
        // The cast selects assertEquals(Object, Object), so the stored value is compared as a
        // boxed Integer.
        assertEquals((Object) 1, SpHelper.get("user_id", 0));
        assertEquals("13800000000", SpHelper.get("user_phone", ""));
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServersMessage() throws Exception {
        // The server refuses the password and its message reaches showError; neither the view nor
        // the session records a login.
        LoginView view = passwordLogin("13800000000", "wrong-pass");
        assertEquals("密码错误", view.error);
        assertFalse(view.loggedIn);
        assertFalse(UserSession.INSTANCE.isLoggedIn());
    }

    @Test
    public void newPhoneBySmsGoesOnToNickName() throws Exception {
        // A phone with no account: the SMS login asks for a nickname instead of logging in, and
        // the session stays logged out.
        LoginView view = smsLogin("13712345678");
        assertTrue(view.needsNickName);
        assertFalse(UserSession.INSTANCE.isLoggedIn());
    }

    /**
     * findViewById returns null for an id missing from the layout, so a wrong id fails here with a
     * NullPointerException.
     */
    private static void fill(Activity a, int id, String text) { ((EditText) a.findViewById(id)).setText(text); }

    @Test
    public void registerThenLogInByPassword() throws Exception {
        // Registers through the real screen: phone, requested code, password, nickname and the
        // ticked agreement, then the register button.
        Activity reg = r.start(r.intentFor("RegisterActivity", ""), 500);
        fill(reg, R.id.et_register_phone, "13711112222");
        reg.findViewById(R.id.tv_get_code).performClick();
        // Lets the server log the code before it is read back on the next line.
        StartApp.idle(1500);
        fill(reg, R.id.et_register_code, r.server.smsCode("13711112222"));
        fill(reg, R.id.et_register_password, "abc123");
        fill(reg, R.id.et_nick_name, "新球迷");
        ((CheckBox) reg.findViewById(R.id.cb_agree)).setChecked(true);
        reg.findViewById(R.id.iv_register).performClick();
        StartApp.idle(2500);
        // A successful registration also signs the user in under the new nickname.
        assertEquals("新球迷", UserSession.INSTANCE.getLoginUser().getUserName());
        // Logs out so the password login below starts from an empty session.
        UserSession.INSTANCE.logout();

        Activity login = r.start(r.intentFor("LoginActivity", ""), 500);
        // Switches the login screen to password mode before its fields are filled.
        login.findViewById(R.id.tv_password_login).performClick();
        fill(login, R.id.et_login_phone, "13711112222");
        fill(login, R.id.et_login_password, "abc123");
        ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
        login.findViewById(R.id.tv_login).performClick();
        StartApp.idle(2500);
        assertTrue(UserSession.INSTANCE.isLoggedIn());
        // The regex strips the package, so only the simple class name is compared; nextStarted
        // checks the current activity first, then the application.
        assertEquals("MainActivity", r.nextStarted().getComponent().getShortClassName().replaceAll(".*\\.", ""));
    }

    @Test
    public void loginFormCatchesAnEmptyPhoneAndTheUncheckedAgreement() throws Exception {
        Activity login = r.start(r.intentFor("LoginActivity", ""), 500);
        // With the phone field empty, the code button is stopped by a toast before any request is
        // sent.
        login.findViewById(R.id.tv_get_code).performClick();
        assertEquals("请填入正确的手机号", ShadowToast.getTextOfLatestToast());
        fill(login, R.id.et_login_phone, "13800000000");
        fill(login, R.id.et_login_code, "123456");
        // Phone and code are filled but the agreement box is left unchecked, so login stops at the
        // agreement toast.
        login.findViewById(R.id.tv_login).performClick();
        StartApp.idle(500);
        assertEquals("请阅读并同意《用户协议》和《隐私协议》", ShadowToast.getTextOfLatestToast());
        // The server logged no code for the phone, which shows that neither click reached it.
        assertNull(r.server.smsCode("13800000000"));
        assertFalse(UserSession.INSTANCE.isLoggedIn());
    }

    @Test
    public void logOutReturnsTheMineTabToTheLoginGate() throws Exception {
        // Logs in directly, then opens the Mine tab with WalletTest's helper.
        assertTrue(passwordLogin("13800000000", "123456").loggedIn);
        WalletTest.openMine(r);
        // Captured before SettingActivity starts, because start replaces r.controller.
        Activity main = r.controller.get();
        Activity setting = r.start(r.intentFor("SettingActivity", ""), 500);
        setting.findViewById(R.id.tv_exit_login).performClick();
        StartApp.idle(2500);
        assertFalse(UserSession.INSTANCE.isLoggedIn());
        // After logout the pager is on index 2, the index the main screen starts on in LaunchTest.
        assertEquals(2, ((ViewPager) main.findViewById(R.id.mViewPager)).getCurrentItem());
        WalletTest.ViewGroupTabs.click(main, "我的");
        // Clicking the tab again now starts LoginActivity, checked on the main activity's own
        // started intents.
        assertEquals("LoginActivity", Shadows.shadowOf(main).getNextStartedActivity().getComponent().getShortClassName().replaceAll(".*\\.", ""));
    }

    @Test
    public void versionCheckOffersTheUpdateAndItsDownloadEndsInTheInstallRequest() throws Exception {
        r.launch(true); // the consent starts the update service (App.initAfterAgree)
        Activity setting = r.start(r.intentFor("SettingActivity", ""), 500);
        // The version row asks the server for an update; the idle lets the reply open the update
        // dialog, which is then taken as the latest dialog shown.
        setting.findViewById(R.id.ll_version).performClick();
        StartApp.idle(1500);
        android.app.Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("1.1.0", ((TextView) update.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("新增赛事指数与专家方案\n修复已知问题", ((TextView) update.findViewById(R.id.tv_content)).getText().toString());
        // This button starts the download; after the idle the progress text must read 100%.
        update.findViewById(R.id.iv_right).performClick();
        StartApp.idle(2500);
        assertEquals("100%", ((TextView) update.findViewById(R.id.tv_progress)).getText().toString());
        // The _XUpdate class records the file it was last asked to install, which here is the
        // downloaded package.
        java.io.File apk = com.xuexiang.xupdate._XUpdate.getLastInstallRequest();
        // The package is saved in the app's files directory and named after the version in the
        // dialog title.
        assertEquals(new java.io.File(setting.getFilesDir(), "qiuju-1.1.0.apk"), apk);
        // Its content begins with the text the server serves, so the bytes came from the download.
        assertTrue(new String(java.nio.file.Files.readAllBytes(apk.toPath()), "UTF-8").startsWith("placeholder apk"));
    }

    @Test
    public void nicknameEditShowsOnTheMineTab() throws Exception {
        assertTrue(passwordLogin("13800000000", "123456").loggedIn);
        // The fragment is kept so its nickname text can be read after the edit.
        MineMainFragment mine = WalletTest.openMine(r);
        Activity a = r.start(r.intentFor("EditUserNickNameActivity", ""), 500);
        // The edit screen opens filled with the current nickname.
        assertTrue(StartApp.texts(a.getWindow().getDecorView()).contains("球迷小王"));
        ((EditText) a.findViewById(R.id.et_nick_name)).setText("新昵称");
        a.findViewById(R.id.tv_edit_confirm).performClick();
        StartApp.idle(3000);
        // Confirm saves on the server, and the screen finishes once the response arrives.
        assertTrue(a.isFinishing());
        assertEquals("新昵称", UserSession.INSTANCE.getLoginUser().getUserName());
        // Sex is still 1 after the edit, so the nickname update leaves the other profile fields as
        // they were.
        assertEquals(1, UserSession.INSTANCE.getLoginUser().getSex());
        // A further idle lets the Mine tab refresh from the session before its text is read.
        StartApp.idle(500);
        assertEquals("新昵称", ((TextView) mine.getView().findViewById(R.id.tv_user_nick_name)).getText().toString());
    }

    @Test
    public void profileEditsSexBirthdayAndAvatar() throws Exception {
        assertTrue(passwordLogin("13800000000", "123456").loggedIn);
        Activity a = r.start(r.intentFor("UserInfoActivity", ""), 1000);
        a.findViewById(R.id.ll_sex).performClick();
        // Clicks position 2 of the first ListView inside the sex dialog, which stores sex code 2.
        firstList(ShadowDialog.getLatestDialog().getWindow().getDecorView()).performItemClick(null, 2, 2);
        StartApp.idle(2000);
        assertEquals(2, UserSession.INSTANCE.getLoginUser().getSex());
        assertTrue(StartApp.texts(a.getWindow().getDecorView()).contains("女"));

        a.findViewById(R.id.ll_birthday).performClick();
        StartApp.idle(300);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartApp.idle(2000);
        // Locale.US keeps the digits ASCII, so the format matches the stored string.
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(new java.util.Date());
        assertEquals(today, UserSession.INSTANCE.getLoginUser().getBirthday());

        // Grants storage and media permissions first, so the avatar click goes past the permission
        // request to the upload.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
        a.findViewById(R.id.ll_avatar).performClick();
        StartApp.idle(3000);
        // After the upload, the avatar URL points under the server's upload path.
        assertTrue(UserSession.INSTANCE.getLoginUser().getAvatarUrl().contains("img/upload/"));
    }

    /**
     * Depth-first search that returns the first ListView in child order, or null when the tree
     * holds none.
     */
    private static ListView firstList(View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            ListView l = firstList(((ViewGroup) v).getChildAt(i));
            if (l != null) return l;
        }
        return null;
    }

    @Test
    public void messagesPageAndOpenTheirDetail() throws Exception {
        assertTrue(passwordLogin("13800000000", "123456").loggedIn);
        // A long idle, so the message list is loaded before it is checked.
        Activity a = r.start(r.intentFor("MessageActivity", ""), 3000);
        assertTrue(StartApp.texts(a.getWindow().getDecorView()).contains("版本更新"));
        RecyclerView list = a.findViewById(R.id.mRecyclerView);
        // Robolectric does not lay out views here on its own, so the list is measured and laid out
        // to create its rows before getChildAt.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        String time = ((TextView) list.getChildAt(0).findViewById(R.id.tv_time)).getText().toString();
        // The row time is a label followed by a yyyy-MM-dd date; the actual text serves as the
        // failure message.
        assertTrue(time, time.matches("发布时间：\\d{4}-\\d{2}-\\d{2}.*"));
        list.getChildAt(0).performClick();
        // Tapping the first row starts the detail screen, and its intent is then started for real.
        Intent detail = r.nextStarted();
        assertNotNull(detail);
        Activity d = r.start(detail, 500);
        assertTrue(StartApp.texts(d.getWindow().getDecorView()).contains("新版本已上线，新增赛事指数与专家方案。"));
        // The detail screen shows the same time string as the row.
        assertEquals(time, ((TextView) d.findViewById(R.id.tv_time)).getText().toString());
    }
}
