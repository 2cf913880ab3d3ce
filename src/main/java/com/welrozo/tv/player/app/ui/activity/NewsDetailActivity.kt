/*
 * Shows one news article by its id: the intent supplies the id, `loadData` asks the presenter for
 * the detail, and the presenter answers through `onDetail`. That reply drives three things: the
 * article HTML, cleaned and wrapped, goes into the WebView; up to three tags go to the label list;
 * related articles go to the bottom list. The like button sends the current `liked` state to the
 * presenter, and `onClickSuccess` updates the icon and counter from the reply. The WebView's
 * lifecycle follows the activity: it is paused, resumed and destroyed alongside it, and every link
 * tapped inside it opens outside the page.
 */
package com.welrozo.tv.player.app.ui.activity

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.recyclerview.widget.LinearLayoutManager

import cc.taylorzhang.singleclick.onSingleClick
import com.welrozo.tv.player.app.base.RefreshActivity
import com.welrozo.tv.player.app.bean.AssociateArticle
import com.welrozo.tv.player.app.bean.NewDetailEntity
import com.welrozo.tv.player.app.bean.NewsListTag
import com.welrozo.tv.player.app.bean.ShareBean
import com.welrozo.tv.player.app.ui.adapter.NewsDetailListAdapter
import com.welrozo.tv.player.app.ui.adapter.NewsLabelAdapter
import com.welrozo.tv.player.app.ui.presenter.NewsDetailPresenter
import com.welrozo.tv.player.app.ui.view.NewsDetailView
import com.welrozo.tv.player.app.utils.AppDialogs
import com.welrozo.tv.player.app.utils.ImageLoader
import com.welrozo.tv.player.app.utils.IntentUtils
import com.mirkowu.basetoolbar.BaseToolbar
import com.qiuju.app.R
import com.dorrivex.baselibrary.io.RecyclerViewHelper
import com.dorrivex.baselibrary.io.SpHelper
import com.dorrivex.baselibrary.io.ToastUtils
import kotlinx.android.synthetic.main.activity_news_detail.*

import java.lang.reflect.Method
import java.util.ArrayList
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * 资讯详情页
 */
class NewsDetailActivity : RefreshActivity<NewsDetailPresenter>(), NewsDetailView {
    /**
     * Article id from the "news_detail" extra; empty when the extra is missing. It is sent
     * unchanged to `loadNewsDetail` and `toggleLike`.
     */
    private var newsId: String = ""
    /**
     * Current like state, first set by `bindDetail` from the server and then by `onClickSuccess`.
     * `toggleLike` receives it so the presenter knows which way to switch.
     */
    private var liked = false
    private lateinit var moreAdapter: NewsDetailListAdapter
    private lateinit var newsLabelAdapter: NewsLabelAdapter
    /**
     * Set only after the WebView's `onPause` call succeeds, so `onResume` resumes only a WebView
     * it actually paused.
     */
    private var webViewPaused = false

    /**
     * 去掉带<h1></h1>标签样式
     */
    private fun removeH1Tags(text:String):String{
        // Strips every opening and closing h1 tag but keeps the text inside, so "<h1>Title</h1>"
        // becomes "Title". `find` only checks that at least one match exists before `replaceAll`
        // rewrites all of them.
        var newText = text;
        var pattern: Pattern = Pattern.compile("</?h1>")
        var matcher: Matcher = pattern.matcher(newText);//使用Pattern匹配里面的字符与input对应
        if (matcher.find()){
            newText=matcher.replaceAll("");
        }
        return newText;
    }

    /**
     * 去除标签中带有的 style="xxx" 样式
     */
    private fun removeInlineStyles(text:String):String{
        // Removes each attribute written as a leading space plus style="..." in double quotes, so
        // <p style="color:red">Hi</p> becomes <p>Hi</p>. The lazy group stops at the first closing
        // quote. A style in single quotes, or one with no space before it, is left in place.
        var newText = text;
        var pattern = Pattern.compile(" style=\"(.*?)\"")
        var matcher = pattern.matcher(newText)
        if (matcher.find()){
            newText=matcher.replaceAll("");
        }
        return newText;
    }

    /**
     * `newsId` must be read here, before `loadData` runs, because the request uses it.
     */
    private fun initViews() {
        newsId = intent.getStringExtra("news_detail") ?: ""
        tv_title_middle.text = "资讯"
        tv_title_middle.setTextColor(resources.getColor(R.color.black))
        iv_left_icon.setOnClickListener { onBackClick() }
        iv_right_icon.visibility = View.VISIBLE
        iv_right_icon.setImageResource(R.mipmap.icon_title_share)
        iv_right_icon.onSingleClick { shareArticle() }

        initWebView()

        ll_click_like.setOnClickListener {
            onLikeClick()
        }
    }

    /**
     * Each related item opens a new instance of this activity, stacked on top of this one, with
     * the item's id as a string. If the item is not an `AssociateArticle`, the extra is null and
     * the new page gets an empty id.
     */
    private fun initRelatedNewsList() {
        recyclerView?.layoutManager = LinearLayoutManager(this)
        moreAdapter = NewsDetailListAdapter(R.layout.item_detail_news, this)
        recyclerView?.adapter = moreAdapter
        moreAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(this, NewsDetailActivity::class.java)
            intent.putExtra("news_detail", (adapter.getItem(position) as? AssociateArticle)?.id?.toString())
            startActivity(intent)
        }
    }


    /**
     * Horizontal tag strip, with a transparent divider between tags as spacing.
     */
    private fun initLabelRecycler() {
        recycler_label.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        newsLabelAdapter = NewsLabelAdapter(R.layout.item_news_label)
        RecyclerViewHelper.addDivider(this, recycler_label, R.color.transparent, 4, 0)
        recycler_label.adapter = newsLabelAdapter
    }

    /**
     * Not logged in: a login dialog is shown and nothing is sent. Logged in: the button is
     * disabled for 3000 ms, and taps in that window return early, so at most one toggle request
     * goes out per 3 seconds.
     */
    private fun onLikeClick() {
        if (!SpHelper.get("user_login", false)) {
            AppDialogs.showLoginDialog(this)
            return
        }
        if (!ll_click_like.isClickable) {
            return
        }
        ll_click_like.isClickable = false
        ll_click_like.postDelayed({
            ll_click_like.isClickable = true
        }, 3000)

        presenter?.toggleLike(newsId, liked)
    }

    /**
     * Called by the presenter with the new state. The counter is adjusted by one from the number
     * currently shown, not reloaded: a count of 12 becomes 13 on like and 11 on unlike.
     */
    override fun onClickSuccess(isLiked: Boolean) {
        liked = isLiked
        if (isLiked) {
            iv_like_count.setImageResource(R.mipmap.icon_detail_like_selected)
            ToastUtils.show("点赞成功")
            var nowLikeCount = tv_like_count.text.toString().toInt()
            nowLikeCount += 1
            tv_like_count.text = nowLikeCount.toString()
        } else {
            iv_like_count.setImageResource(R.mipmap.icon_news_like)
            ToastUtils.show("取消点赞成功")
            var nowLikeCount = tv_like_count.text.toString().toInt()
            nowLikeCount -= 1
            tv_like_count.text = nowLikeCount.toString()
        }
    }

    /**
     * Shares the saved common share text through the system chooser, not anything from this
     * article. If no share bean is stored, the text and chooser title are null.
     */
    private fun shareArticle() {
        val shareBean = SpHelper.get("common_share_bean") as ShareBean?
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareBean?.shareContent)
        shareIntent.type = "text/plain"
        startActivity(Intent.createChooser(shareIntent, shareBean?.shareTitle))
    }

    private fun onBackClick() {
        finish()
    }

    /**
     * The article body is loaded before any null check, so a null entity loads an empty page. The
     * related list is also refreshed with null in that case.
     */
    override fun onDetail(entity: NewDetailEntity?) {
        statusLayoutManager.showSuccessLayout()
        loadText(entity?.content)
        entity?.let {
            val tags = entity.tags
            //最多显示3个标签
            if (tags != null) {
                // With five tags, only indices 0 to 2 are kept, and null entries among them are
                // skipped, so fewer than three may show. With three or fewer tags, the list is
                // passed through as is.
                if (tags.size > 3){
                    val newTags = ArrayList<NewsListTag>()
                    tags[0]?.let { newTags.add(it) }
                    tags[1]?.let { newTags.add(it) }
                    tags[2]?.let { newTags.add(it) }
                    newsLabelAdapter.setNewData(newTags)
                }else{
                    newsLabelAdapter.setNewData(tags)
                }
            }
        }
        bindDetail(entity)
        moreAdapter.setNewData(entity?.associateArticle)
    }

    /**
     * Fills the header and the like area. This also resets `liked`, so later toggles start from
     * the server's state.
     */
    private fun bindDetail(entity: NewDetailEntity?) {
        entity?.let {
            tv_title.text = entity.title
            ImageLoader.loadActivityAvatar(this, entity.authorAvatar, iv_avatar)
            tv_name.text = entity.authorName
            tv_time.text = entity.releaseTime
            tv_like_count.text = entity.likeCount.toString()
            this.liked = entity.liked
            iv_like_count.setImageResource(
                if (entity.liked) R.mipmap.icon_detail_like_selected
                else R.mipmap.icon_news_like
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_news_detail
    }

    override fun createToolbarBuilder(builder: BaseToolbar.Builder): BaseToolbar.Builder? = null

    override fun getBaseActivity() = this

    /**
     * `initStatusLayout` runs last, after the views it wraps have been set up. `initViews` also
     * configures the WebView before any content can arrive.
     */
    override fun initView() {
        initViews()
        initRecyclerView()
        initRelatedNewsList()
        initLabelRecycler()
        initStatusLayout(ll_root)
    }

    override fun getCtx() = this

    /**
     * The loading layout stays until `onDetail` or the WebView's progress callback switches to the
     * success layout.
     */
    override fun loadData() {
        statusLayoutManager.showLoadingLayout()
        presenter?.loadNewsDetail(newsId)
    }

    /**
     * Sets the WebView for inline article HTML: transparent background, JavaScript and DOM storage
     * on, no cache, pinch zoom without on-screen controls, single-column layout, and mixed content
     * allowed.
     */
    fun initWebView() {
        val settings: WebSettings = mWebView.settings
        mWebView.setBackgroundColor(0) // 控制背景为透明
        settings.javaScriptEnabled = true
        settings?.setPluginState(WebSettings.PluginState.ON)
        settings?.setRenderPriority(WebSettings.RenderPriority.HIGH)
        settings?.setSupportZoom(true)
        settings?.setBuiltInZoomControls(true)
        settings?.setDisplayZoomControls(false)
        settings?.setDomStorageEnabled(true)
        settings?.setDatabaseEnabled(true)
        settings?.setCacheMode(WebSettings.LOAD_NO_CACHE)
        settings?.setAllowFileAccess(true)
        settings?.javaScriptCanOpenWindowsAutomatically = true
        settings?.loadsImagesAutomatically = true
        settings?.defaultTextEncodingName = "utf-8"
        settings?.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        settings?.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        mWebView.webChromeClient = object : WebChromeClient() {
            // Below 99 the bar shows the progress. At 99 or 100 it is hidden and the success
            // layout is shown again, even if `onDetail` already did so.
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                if (mProgressBar != null) {
                    if (newProgress < 99) {
                        mProgressBar?.visibility = View.VISIBLE
                        mProgressBar?.progress = newProgress
                    } else {
                        mProgressBar?.visibility = View.GONE
                        statusLayoutManager.showSuccessLayout()
                    }
                }
            }
        }
        mWebView.webViewClient = object : WebViewClient() {
            // The bottom bar (likes and related content) appears only once the page has finished
            // loading.
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                if (mProgressBar != null) {
                    mProgressBar?.visibility = View.GONE
                }
                ll_bottom.visibility = View.VISIBLE
            }

            // Every navigation is handed to an external view intent and never loaded in place. The
            // page then closes one second later. An empty string is passed when the request
            // carries no URL.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                var url: String = ""
                if (request!=null&&request.getUrl()!=null){
                    url = request.getUrl().toString()
                }
                startActivity(IntentUtils.buildViewIntent(url))
                //打开链接后延迟关闭当前页面
                mWebView.postDelayed({ finish() },1000)
                return true
            }
        }
    }

    /**
     * Turning off wide viewport and overview mode makes the page lay out at device width, not
     * zoomed out. Style attributes are removed first, then h1 tags, and the result goes into a
     * fixed template that stretches images, iframes and tables to full width and sets a 16px font.
     * With a null base URL, the content has no origin of its own.
     */
    fun loadText(htmlStr: String?) {
        val settings: WebSettings = mWebView.settings
        settings?.setUseWideViewPort(false)
        settings?.setLoadWithOverviewMode(false)
        val unstyled: String = removeInlineStyles(htmlStr ?: "")
        val body: String = removeH1Tags(unstyled)
        val data = "<html>" +
                "<head>" +
                "<meta charset=\"utf-8\">" +
                "<meta id=\"viewport\" name=\"viewport\" content=\"width=device-width*0.9,initial-scale=1.0,maximum-scale=1.0," +
                "user-scalable=false\" />" +
                "<meta name=\"apple-mobile-web-app-capable\" content=\"yes\" />" +
                "<meta name=\"apple-mobile-web-app-status-bar-style\" content=\"black\" />" +
                "<meta name=\"black\" name=\"apple-mobile-web-app-status-bar-style\" />" +
                "<style>img{width:100%;}</style>" +
                "<style>iframe{width:100%;}</style>" +
                "<style>table{width:100%;}</style>" +
                "<style>body{font-size:16px;}</style>" +
                "<style>head{font-size:16px;}</style>" +
                "<title>mWebView</title>" +
                "</head><body>" + body + "</body></html>"
        mWebView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null)
    }

    /**
     * When the WebView has history, the key press is used to go back in it and never reaches the
     * activity.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (mWebView.canGoBack()) {
            mWebView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


    /**
     * Pauses the WebView through its `onPause` method, called by reflection. On any exception the
     * trace is printed and the flag stays false.
     */
    override fun onPause() {
        super.onPause()
        try {
            val method: Method = mWebView.javaClass.getMethod("onPause")
            method.invoke(mWebView)
            webViewPaused = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The status bar is set to white with light mode on every resume. The WebView is resumed only
     * if this activity paused it.
     */
    override fun onResume() {
        super.onResume()
        com.mirkowu.statusbarutil.StatusBarUtil.setColor(this, getColor(R.color.white));
        com.mirkowu.statusbarutil.StatusBarUtil.setLightMode(this, 3);
        try {
            if (webViewPaused) {
                val method: Method = mWebView.javaClass.getMethod("onResume")
                method.invoke(mWebView)
                webViewPaused = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The WebView is stopped, emptied and destroyed before `super.onDestroy`, while it is still
     * attached.
     */
    override fun onDestroy() {
        if (mWebView != null) {
            mWebView.stopLoading()
            mWebView.destroyDrawingCache()
            mWebView.removeAllViews()
            mWebView.clearHistory()
            mWebView.destroy()
        }
        super.onDestroy()
    }
}
