/*
 * Tests live rooms by starting LiveActivity and related screens with intents from AppRunner, then
 * checking texts, toasts, dialogs and the intents they start. Login goes through
 * PhoneLoginPresenter with AccountTest's recording view, so later screens see the session in
 * UserSession. List rows exist only after measure and layout, so the helpers scroll and lay out
 * before they fetch a row to click. The player's stream URL is read by reflection, and the gold
 * balance is read by calling the API service directly and blocking for its first result.
 */
package com.welrozo.tv.player.app;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.VideoView;
import com.welrozo.tv.player.app.bean.MovieBean;
import com.welrozo.tv.player.app.ui.activity.ReportActivity;
import com.welrozo.tv.player.app.widget.danmuku.DanmakuVideoPlayer;
import java.io.File;
import org.robolectric.Shadows;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.qiuju.app.R;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.welrozo.tv.player.app.api.ApiManager;
import com.welrozo.tv.player.app.ui.fragment.LiveRankFragment;
import com.welrozo.tv.player.app.ui.presenter.PhoneLoginPresenter;
import com.welrozo.tv.player.app.utils.ChannelConfig;
import java.lang.reflect.Field;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Live rooms: room info and stream, follow behind login, my follows, chat through the IM stand-in, gifts and the board. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomTest {
    private final AppRunner r = new AppRunner();


    /** Rooms are left as Android leaves them (onDestroy unregisters them from EventBus). */
    @After
    public void close() {
        // Destroys the rooms and other started activities and stops the server.
        r.close();
    }

    /**
     * Password login to the server's account; the idle lets the session fill before any room
     * starts.
     */
    private void login() throws Exception {
        PhoneLoginPresenter p = new PhoneLoginPresenter();
        p.attachView(new AccountTest.LoginView());
        p.login("13800000000", "123456");
        StartApp.idle(2500);
    }

    /**
     * Room id and cover path are built from the same id; three seconds let the room load its info
     * and stream.
     */
    private Activity room(String id) throws Exception {
        return r.start(r.intentFor("LiveActivity", "room_id=" + id + ",room_cover=img/room/" + id + ".png"), 3000);
    }

    private static List<String> texts(View v) { return StartApp.texts(v); }

    /**
     * Spec 0 measures unconstrained, then fixed 1080x1920 bounds give a RecyclerView room to
     * create its rows.
     */
    private static void layout(View v) {
        v.measure(0, 0);
        v.layout(0, 0, 1080, 1920);
    }

    /**
     * Scrolls first so the row is bound; findViewHolderForAdapterPosition returns null for a
     * position that is not laid out, and the call then throws.
     */
    private static View item(RecyclerView list, int position) {
        list.scrollToPosition(position);
        layout(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void roomShowsItsInfoAndPlaysItsStream() throws Exception {
        Activity a = room("r1");
        List<String> t = texts(a.getWindow().getDecorView());
        // The collected texts serve as the failure message when any expected text is missing.
        assertTrue(t.toString(), t.containsAll(List.of("曼城vs利物浦 老王激情解说", "32560", "房间号：100001", "解说老王", "欢迎来到老王直播间，关注不迷路", "主播", "分析", "红单")));
        // mUrl is a field of GSYBaseVideoPlayer with no getter used here, so it is read by
        // reflection; the expected value is the server base plus live/r1.m3u8.
        Field url = GSYBaseVideoPlayer.class.getDeclaredField("mUrl");
        url.setAccessible(true);
        assertEquals(r.server.url() + "live/r1.m3u8", url.get(a.findViewById(R.id.player)));

        // a room off the air shows the empty picture instead of the player
        Activity off = room("r3");
        // Room r3 is off the air, so its empty picture is visible.
        assertEquals(View.VISIBLE, off.findViewById(R.id.iv_live_empty).getVisibility());
    }

    @Test
    public void followAsksForLoginThenChangesTheReplacement() throws Exception {
        // While logged out, the follow tap opens a dialog that holds a login button.
        room("r1").findViewById(R.id.ll_follow).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing() && d.findViewById(R.id.tv_login) != null);

        // After login, a fresh room's follow request turns the label into the followed text.
        login();
        Activity a = room("r1");
        a.findViewById(R.id.ll_follow).performClick();
        StartApp.idle(1500);
        assertEquals("已关注", ((TextView) a.findViewById(R.id.tv_follow)).getText().toString());

        // r3 is followed too, so the list below holds one anchor who is live and one who is not.
        room("r3").findViewById(R.id.ll_follow).performClick();
        StartApp.idle(1500);

        // my follows list the anchors; a live one opens its room, one off the air does not
        Activity f = r.start(r.intentFor("FollowActivity", ""), 2000);
        RecyclerView list = f.findViewById(R.id.mRecyclerView);
        // The first row is the live anchor and starts room r1.
        item(list, 0).performClick();
        assertEquals("r1", r.nextStarted().getStringExtra("room_id"));
        assertTrue(texts(item(list, 1)).contains("小七"));
        // The second row only shows a toast and starts nothing.
        item(list, 1).performClick();
        assertEquals("您关注的主播未开播", ShadowToast.getTextOfLatestToast());
        assertNull(r.nextStarted());

        // A new room instance reads the followed state back; clicking again unfollows and restores
        // the plain label.
        Activity again = room("r1");
        assertEquals("已关注", ((TextView) again.findViewById(R.id.tv_follow)).getText().toString());
        again.findViewById(R.id.ll_follow).performClick();
        StartApp.idle(1500);
        assertEquals("关注", ((TextView) again.findViewById(R.id.tv_follow)).getText().toString());
    }

    @Test
    public void chatMessageSentAppearsInTheListAndAsDanmaku() throws Exception {
        login();
        // Set before the room starts; the room then shows the chat and index tabs checked below.
        ChannelConfig.INSTANCE.setShowLiveConfig(true);
        Activity a = room("r1");
        List<String> t = texts(a.getWindow().getDecorView());
        assertTrue(t.toString(), t.containsAll(List.of("聊天", "指数")));
        ((EditText) a.findViewById(R.id.et_sendmessage)).setText("老王加油");
        // The sent message appears in the chat list prefixed by the sender name the server gave.
        a.findViewById(R.id.btn_send).performClick();
        StartApp.idle(500);
        assertTrue(texts(a.findViewById(R.id.fl_fragment)).contains("qj_1: 老王加油"));
        DanmakuVideoPlayer player = a.findViewById(R.id.player);
        // It is also the first visible danmaku item in the player.
        assertEquals("老王加油", player.getDanmakuPlayer().visibleItems().get(0).getContent());

        // the anchor's contact is copied; report opens its screen
        a.findViewById(R.id.rl_contact).performClick();
        // The contact tap puts the anchor's contact string on the clipboard.
        assertEquals("laowang_qj", ((ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
        a.findViewById(R.id.tv_report).performClick();
        // The report tap starts ReportActivity.
        assertEquals(ReportActivity.class.getName(), r.nextStarted().getComponent().getClassName());
    }

    @Test
    public void giftNeedsEnoughGoldAndIsDebitedByTheReplacement() throws Exception {
        login();
        ChannelConfig.INSTANCE.setShowLiveConfig(true);
        Activity a = room("r1");
        // The more button opens the gift dialog, which holds the gift list.
        a.findViewById(R.id.btn_more).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        RecyclerView gifts = d.findViewById(R.id.recycler_gift);
        item(gifts, 4).performClick();   // 跑车, 520 gold of 500
        d.findViewById(R.id.tv_send).performClick();
        // The toast shows the gift was refused for lack of gold.
        assertEquals("金币不足，请努力加油", ShadowToast.getTextOfLatestToast());
        item(gifts, 1).performClick();   // 鲜花, 5 gold
        d.findViewById(R.id.tv_send).performClick();
        StartApp.idle(1500);
        // Balance read straight from the API: 500 minus 5 gives 495, so only the second gift was
        // charged.
        assertEquals(495, ApiManager.getService().getUserInfo().blockingFirst().getData().getGold());
        // The gift animation view is shown after the send.
        assertEquals(View.VISIBLE, a.findViewById(R.id.iv_anim).getVisibility());

        // the contribution board lists the giver
        LiveRankFragment rank = new LiveRankFragment();
        // The board reads the room from its room_id argument; commitNow attaches it at once,
        // before the idle.
        android.os.Bundle args = new android.os.Bundle();
        args.putString("room_id", "r1");
        rank.setArguments(args);
        ((FragmentActivity) a).getSupportFragmentManager().beginTransaction().add(android.R.id.content, rank).commitNow();
        StartApp.idle(1500);
        // After the load, the board lists the user who sent the gift.
        assertTrue(texts(rank.requireView()).contains("球迷小王"));
    }

    @Test
    public void searchListsMatchingRoomsAndOpensOne() throws Exception {
        Activity a = r.start(r.intentFor("SearchActivity", ""), 500);
        ((EditText) a.findViewById(R.id.et_search)).setText("英超");
        // The search button queries the server with the typed keyword.
        a.findViewById(R.id.tv_search).performClick();
        StartApp.idle(1500);
        RecyclerView list = a.findViewById(R.id.mRecyclerView);
        layout(list);
        // Only the first text of the laid-out list is compared, which is the matching room's
        // title.
        assertEquals(List.of("英超焦点战 球球陪你看"), texts(list).subList(0, 1));
        list.getChildAt(0).performClick();
        // Tapping the result starts the room with id r2.
        assertEquals("r2", r.nextStarted().getStringExtra("room_id"));
    }

    @Test
    public void localVideoPlaysItsFileOrLeavesWhenMissing() throws Exception {
        // A real temporary file, so the screen finds the path it is given.
        File file = File.createTempFile("movie", ".mp4");
        MovieBean.RecordsBean movie = new MovieBean.RecordsBean();
        movie.setLocalUrl(file.getPath());
        Activity a = r.start(r.intentFor("LocalViewActivity", "").putExtra("movie_bean", movie), 200);
        // The video view is given the file's absolute path and put in the started state.
        assertEquals(file.getAbsolutePath(), Shadows.shadowOf((VideoView) a.findViewById(R.id.video_view)).getVideoPath());
        assertEquals(org.robolectric.shadows.ShadowVideoView.START, Shadows.shadowOf((VideoView) a.findViewById(R.id.video_view)).getCurrentVideoState());

        // The bean is reused with a path where no file exists.
        movie.setLocalUrl(file.getPath() + ".gone");
        Activity gone = r.start(r.intentFor("LocalViewActivity", "").putExtra("movie_bean", movie), 200);
        assertEquals("视频不存在", ShadowToast.getTextOfLatestToast());
        // A missing file gives a toast and finishes the screen.
        assertTrue(gone.isFinishing());
    }
}
