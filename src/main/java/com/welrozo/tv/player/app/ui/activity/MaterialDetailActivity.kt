/*
 * Shows one item's detail screen, keyed by the "red_detail_id" intent extra. initView reads the
 * id, prepares the WebView and follow button, and shows a loading layout. loadData asks the
 * presenter for the detail, and the presenter answers through showRedPacketDetail. That callback
 * fills the header, team, odds and label views, stores the follow state and anchor id, and renders
 * the HTML content through loadText. Follow taps reach the presenter only when the stored login
 * flag is true, and the follow callbacks flip followed and redraw the button.
 */
package com.welrozo.tv.player.app.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import cc.taylorzhang.singleclick.onSingleClick
import com.welrozo.tv.player.app.base.RefreshActivity
import com.welrozo.tv.player.app.bean.RedDetailEntity
import com.welrozo.tv.player.app.ui.adapter.RedLabelAdapter
import com.welrozo.tv.player.app.ui.presenter.MaterialDetailPresenter
import com.welrozo.tv.player.app.ui.view.RedPacketDetailView
import com.welrozo.tv.player.app.utils.AppDialogs
import com.welrozo.tv.player.app.utils.ImageLoader
import com.welrozo.tv.player.app.utils.IntentUtils
import com.mirkowu.basetoolbar.BaseToolbar
import com.qiuju.app.R
import com.dorrivex.baselibrary.base.BaseActivity
import com.dorrivex.baselibrary.io.RecyclerViewHelper
import com.dorrivex.baselibrary.io.SpHelper
import com.dorrivex.baselibrary.io.ToastUtils
import kotlinx.android.synthetic.main.activity_material_detial.*
import java.util.regex.Pattern

class MaterialDetailActivity : RefreshActivity<MaterialDetailPresenter>(), RedPacketDetailView {

    /**
     * Stays 0 when the intent has no "red_detail_id" extra, and that 0 is still sent to
     * fetchMaterialDetail.
     */
    private var redDetailId = 0
    //是否已经被关注
    private var followed: Boolean = false
    /**
     * Set only after the reflective onPause call succeeds, so onResume resumes the WebView only
     * when it really was paused.
     */
    private var webViewPaused = false
    /**
     * Empty until showRedPacketDetail runs, so a follow tap before the detail arrives sends "" to
     * the presenter.
     */
    private var anchorId: String = ""
    private var scoreText = ""

    override fun getLayoutId(): Int = R.layout.activity_material_detial

    override fun createToolbarBuilder(builder: BaseToolbar.Builder): BaseToolbar.Builder? = null

    override fun getBaseActivity(): BaseActivity<*> = this

    override fun getCtx(): Context = this

    /**
     * Drops opening and closing h1 tags but keeps their text, so "<h1>Tip</h1><p>x</p>" becomes
     * "Tip<p>x</p>". When nothing matches, the input comes back unchanged.
     */
    private fun removeH1Tags(s: String): String {
        var newS = s
        val pattern = Pattern.compile("</?h1>")
        val matcher = pattern.matcher(s)
        if (matcher.find()) {
            newS = matcher.replaceAll("")
        }
        return newS
    }

    /**
     * Removes each style="..." attribute together with its leading space, so <p
     * style="color:red">x</p> becomes <p>x</p>. The lazy group stops at the first closing quote.
     * As a result, inline styles cannot override the width and font rules loadText puts in the
     * page head.
     */
    private fun removeStyleAttributes(s: String): String {
        var newS = s
        val pattern = Pattern.compile(" style=\"(.*?)\"")
        val matcher = pattern.matcher(s)
        if (matcher.find()) {
            newS = matcher.replaceAll("")
        }
        return newS
    }

    private fun initListener() {
        ll_follow.onSingleClick { view -> onFollowClick(view) }
    }

    /**
     * Login is read from the "user_login" flag, and a logged-out user gets the login dialog with
     * no request sent. followed is not changed here; it changes only in the presenter callbacks.
     */
    private fun onFollowClick(view: View) {
        if (SpHelper.get("user_login", false) == true) {
            if (followed) {
                presenter?.unfollowExpert(anchorId)
            } else {
                presenter?.followExpert(anchorId)
            }
        } else {
            AppDialogs.showLoginDialog(this)
        }
    }

    override fun initView() {
        tv_title_middle.text = "方案详情"
        tv_title_middle.setTextColor(resources.getColor(R.color.black))
        iv_left_icon.setOnClickListener { view -> onBackClick(view) }
        redDetailId = intent.getIntExtra("red_detail_id", 0)
        intent.getIntExtra("sport_type", 0)
        // The WebView is configured before any data arrives, so loadText can render as soon as
        // showRedPacketDetail calls it.
        initWebView()
        initListener()
        initStatusLayout(ll_root)
        // The loading layout stays up until showRedPacketDetail switches to the success layout.
        statusLayoutManager.showLoadingLayout()
    }

    private fun onBackClick(view: View) {
        finish()
    }

    override fun loadData() {
        presenter?.fetchMaterialDetail(redDetailId)
    }

    /**
     * View callback after an unfollow request; it clears the flag and redraws the button to match.
     */
    override fun onExpertUnfollowed() {
        ToastUtils.show("取消关注成功")
        followed = false
        updateFollowView()
    }

    override fun onExpertFollowed() {
        ToastUtils.show("关注成功")
        followed = true
        updateFollowView()
    }

    /**
     * When followed, the plus icon is hidden and the label reads as already followed; otherwise
     * the icon and the follow label come back.
     */
    private fun updateFollowView() {
        if (followed) {
            iv_follow.visibility = View.GONE
            tv_follow.text = "已关注"
        } else {
            iv_follow.visibility = View.VISIBLE
            tv_follow.text = "关注"
        }
    }


    /**
     * Sets up the WebView with a transparent background (ARGB 0 has alpha 0), JavaScript, pinch
     * zoom without on-screen controls, no cache and a single-column layout, and sends link taps
     * out of the app.
     */
    fun initWebView() {

        val webSettings = mWebView.settings
        mWebView.run {
            setBackgroundColor(0) //透明背景

            webSettings.javaScriptEnabled = true//打开JavaScript支持
            webSettings?.pluginState = WebSettings.PluginState.ON
            webSettings?.setRenderPriority(WebSettings.RenderPriority.HIGH)

            webSettings?.setSupportZoom(true)
            webSettings?.setBuiltInZoomControls(true)
            webSettings?.setDisplayZoomControls(false)
            webSettings?.setDomStorageEnabled(true)
            webSettings?.setDatabaseEnabled(true)
            webSettings?.setCacheMode(WebSettings.LOAD_NO_CACHE) //不使用缓存
            webSettings?.setAllowFileAccess(true) //开启本地文件读取
            webSettings?.setJavaScriptCanOpenWindowsAutomatically(true) //允许JS自动打开窗口
            webSettings?.setLoadsImagesAutomatically(true) //加载图像

            webSettings?.setDefaultTextEncodingName("utf-8") //文件编码是 utf-8
            webSettings?.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN)
            webSettings?.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW)

            mWebView.webChromeClient = ProgressChromeClient()
            // Each navigation the page starts is handed to an external view intent, with "" used
            // when the request or URL is null. Returning true stops the WebView from loading it,
            // and the activity finishes one second later.
            mWebView.webViewClient = object : WebViewClient() {

                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                }

                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    startActivity(IntentUtils.buildViewIntent(request?.url?.toString() ?: ""))
                    mWebView.postDelayed({
                        finish()
                    }, 1000)
                    return true
                }
            }

        }
    }

    /**
     * Wraps the cleaned content in a full HTML page. The page has a viewport meta tag and CSS that
     * makes img, iframe and table elements 100% wide and sets body text to 13px. Null text yields
     * an empty body.
     */
    fun loadText(text: String?) {
        val webSettings = mWebView.settings
        val content = removeH1Tags(removeStyleAttributes(text ?: ""))

        val htmlStr = "<html>" +
                "<head>" +
                "<meta charset=\"utf-8\">" +
                "<meta id=\"viewport\" name=\"viewport\" content=\"width=device-width*0.9," +
                "initial-scale=1.0," +
                "maximum-scale=1.0," +
                "user-scalable=false\" />" +
                "<meta name=\"apple-mobile-web-app-capable\" content=\"yes\" />" +
                "<meta name=\"apple-mobile-web-app-status-bar-style\" content=\"black\" />" +
                "<meta name=\"black\" name=\"apple-mobile-web-app-status-bar-style\" />" +
                "<style>img{width:100%;}</style>" +
                "<style>iframe{width:100%;}</style>" +
                "<style>table{width:100%;}</style>" +
                "<style>body{font-size:13px;}</style>" +
                "<title>mWebView</title>" +
                "</head><body>" + content + "</body></html>"
        // With wide viewport and overview mode off, the page is laid out to the device width set
        // in the meta tag instead of being zoomed out.
        webSettings?.setUseWideViewPort(false)
        webSettings?.setLoadWithOverviewMode(false)

        // The page is loaded from the string with utf-8 encoding, matching the meta charset.
        mWebView.loadDataWithBaseURL(null, htmlStr, "text/html", "utf-8", null)
    }

    /**
     * The WebView is stopped, emptied and destroyed before the activity's own teardown runs.
     */
    override fun onDestroy() {
        mWebView?.apply {
            stopLoading()
            destroyDrawingCache()
            removeAllViews()
            clearHistory()
            destroy()
        }
        super.onDestroy()
    }

    /**
     * Any key code, not only back, is consumed as a WebView back step while the WebView has
     * history; only then does the default handling run.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if ((mWebView != null) && mWebView.canGoBack()) {
            mWebView?.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * WebView onPause is called by reflection. If it throws, the error is printed and
     * webViewPaused stays false, so onResume skips the matching call.
     */
    override fun onPause() {
        super.onPause()
        try {
            mWebView.javaClass.getMethod("onPause").invoke(mWebView)
            webViewPaused = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            if (webViewPaused) {
                mWebView.javaClass.getMethod("onResume").invoke(mWebView)
                webViewPaused = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    @SuppressLint("SetTextI18n")
    override fun showRedPacketDetail(entity: RedDetailEntity?) {
        // The success layout is shown even for a null entity, which leaves every field blank.
        statusLayoutManager.showSuccessLayout()
        entity?.let { entity ->

            tv_title.text = entity.title
            entity.winOrLose.let { iv_win.isSelected = it }
            tv_name.text = entity.anchorName
            tv_time.text = entity.releaseTime
            ImageLoader.loadActivityAvatar(this, entity.anchorIcon, iv_avatar)
            // For example, sum 10 and wins 7 give "近10中7".
            tv_rate_tag.text = "近" + entity.sum + "中" + entity.wins
            // For example, continuousWin 3 gives "3选红".
            tv_continue_red.text = entity.continuousWin.toString() + "选红"
            tv_intro.text = entity.anchorDesc

            tv_team_home.text = entity.teamInfo?.home?.teamName
            tv_team_away.text = entity.teamInfo?.away?.teamName
            ImageLoader.loadContextUrl(this, entity.teamInfo?.home?.teamLogo, iv_home_logo)
            ImageLoader.loadContextUrl(this, entity.teamInfo?.away?.teamLogo, iv_away_logo)

            recycler_label.adapter = RedLabelAdapter().apply { setNewData(entity.recentRecord) }
            RecyclerViewHelper.addDivider(this, recycler_label, R.color.transparent, 8, 0)

            // A missing team or score counts as 0, so home 2 with no away score shows "2 - 0".
            scoreText = "${entity.teamInfo?.home?.score ?: 0} - ${entity.teamInfo?.away?.score ?: 0}"
            tv_score.text = scoreText
            tv_info.text = entity.competitionShortName + " " + entity.matchDay + " " + entity.matchTime

            // The odds row is only made visible here and is never hidden again in this method.
            entity.matchOdds?.let {
                ll_rate.visibility = View.VISIBLE
                tv_main.text = it.wins.toString()
                tv_tie.text = it.draw.toString()
                tv_guest.text = it.lose.toString()
            }

            // A null or 0 sportsId picks "竞足"; any other value picks "竞篮".
            tv_type.text = if ((entity.sportsId?.toInt() ?: 0) == 0) "竞足" else "竞篮"
            // Positions 0, 1 and 2 select the home, draw and away box. Any other value selects
            // none and clears none.
            when (entity.winPosition) {
                0 //主
                -> ll_main.isSelected = true
                1// 平
                -> ll_tie.isSelected = true
                2// 客
                -> ll_guest.isSelected = true
            }

            // Follow state and anchor id come from the entity, so later follow taps target this
            // anchor.
            followed = entity.follow
            anchorId = entity?.anchorId?:""
            updateFollowView()

            loadText(entity.content)
        }

    }
}
