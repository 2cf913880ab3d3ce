/*
 * Drives LiveSearchPresenter through Screen, a fake LiveListView that appends the room names it
 * gets to rooms and keeps whatever list showTags or showCategories hands it. The test searches the
 * same keyword twice and calls StartApp.idle after each search. It then checks three things: both
 * searches' results are kept in order, the keyword is stored only once under search_keyword_main,
 * and loadSearchHistory after clearSearchHistory reports an empty list. The AppRunner is created
 * first and closed last, and showError throws.
 */
package com.welrozo.tv.player.app.ui.presenter;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import com.dorrivex.baselibrary.base.BaseActivity;
import com.dorrivex.baselibrary.io.SpHelper;
import com.trello.rxlifecycle4.LifecycleTransformer;
import com.trello.rxlifecycle4.RxLifecycle;
import com.welrozo.tv.player.app.AppRunner;
import com.welrozo.tv.player.app.StartApp;
import com.welrozo.tv.player.app.bean.LiveBean;
import com.welrozo.tv.player.app.ui.view.LiveListView;
import io.reactivex.rxjava3.core.Observable;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The live-room search SearchActivity runs: rooms found by keyword, keywords kept once in search_keyword_main. */
@RunWith(RobolectricTestRunner.class)
public class LiveSearchPresenterTest {
    /**
     * Rooms from every showLives call are appended and never cleared, so the two searches' results
     * end up side by side.
     */
    final List<String> rooms = new ArrayList<>();
    /**
     * This stays null until showTags or showCategories runs, so the size check at the end throws
     * if loadSearchHistory reports through neither.
     */
    ArrayList<String> history;

    class Screen implements LiveListView {
        @Override public void showLives(List<LiveBean.DataListBean> lives) { for (LiveBean.DataListBean b : lives) rooms.add(b.getRoomName()); }
        @Override public void showTags(ArrayList<String> tags) { history = tags; }
        @Override public void showCategories(ArrayList<String> categories) { history = categories; }
        @Override public void showProgressDialog() {}
        @Override public void hideProgressDialog() {}
        @Override public void onRequestFinish() {}
        /**
         * Throwing here turns any error the presenter reports into an AssertionError.
         */
        @Override public void showError(Throwable e, boolean guess) { throw new AssertionError(e); }
        @Override public Context getCtx() { return RuntimeEnvironment.getApplication(); }
        @Override public BaseActivity<?> getBaseActivity() { return null; }
        /**
         * Observable.never() never emits, so the transformer never ends a stream the presenter
         * binds with it.
         */
        @Override public <T> LifecycleTransformer<T> bindToLifecycle() { return RxLifecycle.bind(Observable.never()); }
    }

    @Test
    public void searchFindsRoomsByKeywordAndKeepsHistory() throws Exception {
        AppRunner r = new AppRunner();
        LiveSearchPresenter presenter = new LiveSearchPresenter();
        presenter.attachView(new Screen());
        presenter.searchLives("英超", true, 1);
        StartApp.idle(1000);
        // Repeating the same keyword tests both cases at once: results arrive again, but the
        // stored history does not gain a second entry.
        presenter.searchLives("英超", true, 1);
        StartApp.idle(1000);
        // Each search reported the same single room, and rooms keeps both reports.
        assertEquals("[英超焦点战 球球陪你看, 英超焦点战 球球陪你看]", rooms.toString());
        // The keyword was searched twice but is stored once.
        assertEquals("[英超]", String.valueOf(SpHelper.getObject("search_keyword_main")));
        presenter.clearSearchHistory();
        presenter.loadSearchHistory();
        assertEquals(0, history.size());
        r.close();
    }
}
