/*
 * Tests the wallet, VIP, pay, withdraw and share screens under Robolectric. Each test logs in
 * through PhoneLoginPresenter, starts screens through AppRunner, and follows their outgoing
 * intents by starting them in turn. The server at r.server records orders, so tests read order
 * numbers, check their status, and mark one paid to move a user to VIP. The user saved under
 * SpHelper's "user_bean" key is read back to see what a refresh stored.
 */
package com.welrozo.tv.player.app;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorrivex.baselibrary.io.SpHelper;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.qiuju.app.R;
import com.welrozo.tv.player.app.bean.UserBean;
import com.welrozo.tv.player.app.ui.fragment.MineMainFragment;
import com.welrozo.tv.player.app.ui.presenter.PhoneLoginPresenter;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Wallet, VIP, pay, withdraw and share screens, started by intent as their callers start them. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    private final AppRunner r = new AppRunner();

    /** Also dismisses the dialogs left open, so the dialog stand-in's modal queue does not carry them into the next test. */
    @After
    public void close() throws Exception {
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) d.dismiss();
        // The short idle lets the dismissals run before the runner is closed.
        StartApp.idle(100);
        r.close();
    }

    private void login(String account, String password) throws Exception {
        AccountTest.LoginView view = new AccountTest.LoginView();
        PhoneLoginPresenter p = new PhoneLoginPresenter();
        p.attachView(view);
        p.login(account, password);
        StartApp.idle(2500);
        // Failing here stops a test at the login instead of at a later, less clear assertion.
        assertTrue(view.loggedIn);
    }

    /** Opens the 我的 tab of MainActivity (its load refreshes the saved user). */
    static MineMainFragment openMine(AppRunner r) throws Exception {
        FragmentActivity main = (FragmentActivity) r.start(r.intentFor("MainActivity", ""), 1500);
        // The tab is found by its text. The idle gives the 我的 tab's load time to finish, and then
        // the first MineMainFragment among the activity's fragments is returned.
        ViewGroupTabs.click(main, "我的");
        StartApp.idle(2500);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof MineMainFragment) return (MineMainFragment) f;
        throw new AssertionError("no MineMainFragment");
    }

    static class ViewGroupTabs {
        static void click(Activity main, String title) {
            android.view.ViewGroup tabs = main.findViewById(R.id.mTabLayout);
            // Only direct children of mTabLayout are tried, matched on any visible text inside
            // them, and the first match is clicked.
            for (int i = 0; i < tabs.getChildCount(); i++) {
                if (StartApp.texts(tabs.getChildAt(i)).contains(title)) { tabs.getChildAt(i).performClick(); return; }
            }
            throw new AssertionError("no tab " + title);
        }
    }

    private static UserBean savedUser() { return (UserBean) SpHelper.getObject("user_bean"); }

    private static String text(Activity a, int id) { return ((TextView) a.findViewById(id)).getText().toString(); }

    private static BaseQuickAdapter<?, ?> adapter(Activity a, int id) { return (BaseQuickAdapter<?, ?>) ((RecyclerView) a.findViewById(id)).getAdapter(); }

    private static void layout(Activity a, int id) {
        View list = a.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
    }

    /** Lays the list out around its item at position and returns that item's view. */
    private static View item(Activity a, int id, int position) {
        // scrollToPosition takes effect only at the next layout, so the list is laid out again
        // after it. Without that second pass, the holder of an off-screen position would be null.
        RecyclerView list = a.findViewById(id);
        layout(a, id);
        list.scrollToPosition(position);
        layout(a, id);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void vipPaymentStaysUnpaidUntilTheTestMarksItPaid() throws Exception {
        login("13800000000", "123456");
        // Passing true accepts the consent during launch.
        r.launch(true); // the splash chain stores the config the screens read
        MineMainFragment mine = openMine(r);
        assertEquals(0, savedUser().getIsVip());

        Activity buy = r.start(r.intentFor("MineBuyVipActivity", ""), 2500);
        // Before paying, a non-VIP sees three packages, two ad items and no VIP end time.
        assertEquals(3, adapter(buy, R.id.buy_recycler_view).getData().size());
        assertEquals(2, adapter(buy, R.id.recycler_ad).getData().size());
        assertEquals(View.GONE, buy.findViewById(R.id.tv_vip_time).getVisibility());
        item(buy, R.id.buy_recycler_view, 0).performClick();
        Intent payIntent = r.nextStarted();
        // pay_type 1 marks a VIP purchase, while the gold flow below sends 2.
        assertEquals(1, payIntent.getIntExtra("pay_type", 0));

        Activity pay = r.start(payIntent, 2500);
        assertEquals("支付金额", text(pay, R.id.tv_title_middle));
        assertEquals("￥30.0", text(pay, R.id.tv_price));
        assertEquals(2, adapter(pay, R.id.recycler_pay_type).getData().size());
        pay.findViewById(R.id.tv_pay).performClick();
        StartApp.idle(2500);
        // Paying creates exactly one order, still unpaid. It also opens a web page whose loaded
        // HTML contains that order number.
        List<String> orders = r.server.orderNos();
        assertEquals(1, orders.size());
        assertEquals("unpaid", r.server.orderStatus(orders.get(0)));
        Intent web = r.nextStarted();
        Activity page = r.start(web, 500);
        WebView webView = (WebView) ((android.view.ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(Shadows.shadowOf(webView).getLastLoadDataWithBaseURL().data.contains(orders.get(0)));

        // "did you pay?" → the replacement says unpaid; a refresh keeps the user without VIP
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        StartApp.idle(2000);
        assertEquals("订单未支付", ShadowToast.getTextOfLatestToast());
        mine.onRefresh();
        StartApp.idle(2500);
        assertEquals(0, savedUser().getIsVip());

        // markPaid returns true for the recorded order. The pay-success button then rechecks it,
        // the saved user turns VIP, and the VIP screen shows the end time.
        assertTrue(r.server.markPaid(orders.get(0)));
        pay.findViewById(R.id.tv_pay_success).performClick();
        StartApp.idle(2500);
        assertEquals(1, savedUser().getIsVip());
        Activity vip = r.start(r.intentFor("MineVipActivity", ""), 500);
        assertEquals(View.VISIBLE, vip.findViewById(R.id.tv_vip_time).getVisibility());
        assertTrue(text(vip, R.id.tv_vip_time).contains(savedUser().getEndVipTime()));
        // the paid order is now among the buy page's notices, a line with no full-width colon
        Activity again = r.start(r.intentFor("MineBuyVipActivity", ""), 2500);
        assertEquals(1, ((android.view.ViewGroup) again.findViewById(R.id.view_flipper)).getChildCount());
    }

    @Test
    public void goldPackagesGoToPayAndTheOrderShowsInTheDetails() throws Exception {
        login("13800000000", "123456");
        Activity wallet = r.start(r.intentFor("MineWalletActivity", ""), 2500);
        assertEquals(4, adapter(wallet, R.id.recycler_wallet).getData().size());
        wallet.findViewById(R.id.tv_confirm).performClick();
        // Confirming with no package chosen only shows a toast. Selecting row 1 sets the amount to
        // 30.00.
        assertEquals("请选择一个金币付款", ShadowToast.getTextOfLatestToast());
        item(wallet, R.id.recycler_wallet, 1).performClick();
        assertEquals("30.00", text(wallet, R.id.tv_money));
        wallet.findViewById(R.id.tv_confirm).performClick();
        Intent payIntent = r.nextStarted();
        // For row 1 the gold flow sends pay_type 2 and pay_id 2.
        assertEquals(2, payIntent.getIntExtra("pay_type", 0));
        assertEquals(2, payIntent.getIntExtra("pay_id", 0));

        Activity pay = r.start(payIntent, 2500);
        // With the second pay method, paying fires an ACTION_VIEW intent whose address ends in
        // pay/ plus the order number, instead of the in-app web page the VIP test saw.
        item(pay, R.id.recycler_pay_type, 1).performClick();
        pay.findViewById(R.id.tv_pay).performClick();
        StartApp.idle(2500);
        String orderNo = r.server.orderNos().get(0);
        Intent browser = r.nextStarted();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getDataString().endsWith("pay/" + orderNo));
        assertEquals("unpaid", r.server.orderStatus(orderNo));

        // The title's right button opens the order details, which list the unpaid order as 付款中.
        // The list is laid out first so its rows exist to be read.
        wallet.findViewById(R.id.tv_title_right).performClick();
        Intent detailIntent = Shadows.shadowOf(wallet).getNextStartedActivity();
        Activity detail = r.start(detailIntent, 2500);
        layout(detail, R.id.mRecyclerView);
        String shown = StartApp.texts(detail.getWindow().getDecorView()).toString();
        assertTrue(shown, shown.contains(orderNo) && shown.contains("付款中"));
    }

    @Test
    public void withdrawNeedsABoundPhoneThenDebitsTheBalanceIntoTheRecords() throws Exception {
        // An account with no bound phone only gets a toast, and no screen is started.
        login("未绑手机", "111111");
        openMine(r);
        Activity none = r.start(r.intentFor("WithdrawActivity", ""), 2500);
        none.findViewById(R.id.tv_withdraw).performClick();
        assertEquals("请先绑定手机号码，再申请提现", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(none).getNextStartedActivity());

        login("13800000000", "123456");
        r.launch(true);
        openMine(r);
        Activity withdraw = r.start(r.intentFor("WithdrawActivity", ""), 2500);
        assertTrue(text(withdraw, R.id.tv_my_balance).contains("88.00"));
        assertTrue(text(withdraw, R.id.tv_first_promote).contains("1"));
        withdraw.findViewById(R.id.tv_withdraw).performClick();
        // The form is started for result. Its intent is taken from the shadow and started by the
        // runner.
        Intent form = Shadows.shadowOf(withdraw).getNextStartedActivityForResult().intent;
        Activity info = r.start(form, 500);
        ((EditText) info.findViewById(R.id.et_money)).setText("100");
        // For an entered amount of 100, the form shows a fee of 5.0 and 95.0 received, updated as
        // the text changes.
        assertEquals("5.0", text(info, R.id.tv_handing_fee));
        assertEquals("95.0", text(info, R.id.tv_amount));
        ((EditText) info.findViewById(R.id.et_money)).setText("10");
        ((EditText) info.findViewById(R.id.et_bank_name)).setText("招商银行");
        ((EditText) info.findViewById(R.id.et_name)).setText("王小明");
        ((EditText) info.findViewById(R.id.et_card_number)).setText("6225880000000000");
        info.findViewById(R.id.tv_withdraw).performClick();
        StartApp.idle(2500);
        // Submitting 10 finishes the form with RESULT_OK. Robolectric does not deliver results by
        // itself, so receiveResult hands the result to the withdraw screen, whose reload shows
        // 88.00 minus 10, that is 78.00.
        assertTrue(info.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(info).getResultCode());
        Shadows.shadowOf(withdraw).receiveResult(form, Activity.RESULT_OK, null);
        StartApp.idle(2500);
        assertTrue(text(withdraw, R.id.tv_my_balance).contains("78.00"));

        withdraw.findViewById(R.id.iv_draw_list).performClick();
        Activity records = r.start(Shadows.shadowOf(withdraw).getNextStartedActivity(), 2500);
        // The records screen lists the one withdrawal just made.
        assertEquals(1, adapter(records, R.id.mRecyclerView).getData().size());
    }

    @Test
    public void shareQrEncodesTheShareLinkAndAgentLeadsToShareAndWithdraw() throws Exception {
        login("13800000000", "123456");
        r.launch(true);
        Activity agent = r.start(r.intentFor("AgentActivity", ""), 500);
        agent.findViewById(R.id.ll_share).performClick();
        Activity share = r.start(Shadows.shadowOf(agent).getNextStartedActivity(), 2500);
        assertEquals("分享给好友赚会员", text(share, R.id.tv_title_middle));
        assertTrue(text(share, R.id.tv_withdraw).contains("188.00"));

        Bitmap qr = ((BitmapDrawable) ((ImageView) share.findViewById(R.id.iv_qr_code)).getDrawable()).getBitmap();
        // Reads the QR bitmap's pixels as ARGB ints and decodes them with ZXing through
        // RGBLuminanceSource, HybridBinarizer and QRCodeReader. The decoded text must equal the
        // share link exactly.
        int[] px = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(px, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String decoded = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), px)))).getText();
        assertEquals("https://www.example.com/app/qiuju", decoded);

        // Copying the link puts text containing the same link on the system clipboard.
        share.findViewById(R.id.tv_copy_link).performClick();
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clip.getPrimaryClip().getItemAt(0).getText().toString().contains("https://www.example.com/app/qiuju"));
    }
}
