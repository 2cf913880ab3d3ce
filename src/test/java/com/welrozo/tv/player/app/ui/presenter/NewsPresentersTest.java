/*
 * Attaches one View, which implements both NewsTagView and NewsListView, to a NewsTagPresenter and
 * to a NewsPresenter. showNewsTags appends to tags and showNews appends each page to pages, in the
 * order they arrive. The test loads the tags, then pages 1 and 2 of tag "0", calling StartApp.idle
 * after each page. It then checks the tag count, that 热门 comes first, the size of each page and
 * one title on page 2. setUp and tearDown give each test its own AppRunner, and showError throws.
 */
package com.welrozo.tv.player.app.ui.presenter;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import com.dorrivex.baselibrary.base.BaseActivity;
import com.trello.rxlifecycle4.LifecycleTransformer;
import com.trello.rxlifecycle4.RxLifecycle;
import com.welrozo.tv.player.app.AppRunner;
import com.welrozo.tv.player.app.StartApp;
import com.welrozo.tv.player.app.bean.NewsDataBean;
import com.welrozo.tv.player.app.bean.NewsTagItemEntity;
import com.welrozo.tv.player.app.ui.view.NewsListView;
import com.welrozo.tv.player.app.ui.view.NewsTagView;
import io.reactivex.rxjava3.core.Observable;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The news tab's requests against the backend replacement: the tags, and the 热门 list page by page. */
@RunWith(RobolectricTestRunner.class)
public class NewsPresentersTest {
    /**
     * It is created in setUp and closed in tearDown, which JUnit runs even when an assertion
     * fails.
     */
    private AppRunner r;
    private final List<NewsTagItemEntity> tags = new ArrayList<>();
    private final List<NewsDataBean> pages = new ArrayList<>();

    /**
     * Implementing both view interfaces lets a single object serve both presenters and collect
     * into this test's lists.
     */
    private class View implements NewsTagView, NewsListView {
        public void showNewsTags(List<NewsTagItemEntity> list) { tags.addAll(list); }
        public void showNews(NewsDataBean news) { pages.add(news); }
        public void showProgressDialog() {}
        public void hideProgressDialog() {}
        public void onRequestFinish() {}
        public void showError(Throwable e, boolean guess) { throw new AssertionError(e); }
        public Context getCtx() { return RuntimeEnvironment.getApplication(); }
        public BaseActivity<?> getBaseActivity() { return null; }
        public <T> LifecycleTransformer<T> bindToLifecycle() { return RxLifecycle.bind(Observable.never()); }
    }

    @Before public void setUp() { r = new AppRunner(); }
    @After public void tearDown() { r.close(); }

    @Test public void tagsAndPagedHotList() throws Exception {
        View view = new View();
        NewsTagPresenter tagPresenter = new NewsTagPresenter();
        tagPresenter.attachView(view);
        // No idle follows this call, so the tag results are checked only after the waits that
        // follow the page requests.
        tagPresenter.loadTags();
        NewsPresenter news = new NewsPresenter();
        news.attachView(view);
        news.loadNews("0", 1);
        StartApp.idle(1500);
        // Page 2 is requested only after the wait for page 1, so pages.get(0) and pages.get(1) are
        // expected to hold pages 1 and 2 in that order.
        news.loadNews("0", 2);
        StartApp.idle(1500);

        assertEquals(5, tags.size());
        assertEquals("热门", tags.get(0).getTagName());
        assertEquals(10, pages.get(0).getDataList().size());
        // Page 2 holding two items against page 1's ten shows the list under tag "0" runs out on
        // page 2.
        assertEquals(2, pages.get(1).getDataList().size());
        assertEquals("转会传闻：巴黎有意英超射手", pages.get(1).getDataList().get(1).getTitle());
    }
}
