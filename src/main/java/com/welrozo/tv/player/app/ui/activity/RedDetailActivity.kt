/*
 * Shows one detail record chosen by the red_detail_id extra: it starts on a loading layout,
 * loadData asks the presenter, and showRedPacketDetail fills the header, teams, score, odds and
 * win highlight, then renders the HTML content in mWebView. The follow button calls the presenter,
 * and only its onExpertFollowed/onExpertUnfollowed callbacks change followed and redraw the
 * button. initWebView intercepts every navigation: the link opens through a view intent and the
 * activity finishes a second later. The lifecycle overrides forward pause, resume and destroy to
 * the WebView.
 */
package com.welrozo.tv.player.app.ui.activity

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import cc.taylorzhang.singleclick.onSingleClick
import com.welrozo.tv.player.app.base.RefreshActivity
import com.welrozo.tv.player.app.bean.RedDetailEntity
import com.welrozo.tv.player.app.ui.presenter.RedDetailPresenter
import com.welrozo.tv.player.app.ui.view.RedPacketPageView
import com.welrozo.tv.player.app.utils.AppDialogs
import com.welrozo.tv.player.app.utils.ImageLoader
import com.welrozo.tv.player.app.utils.IntentUtils
import com.mirkowu.basetoolbar.BaseToolbar
import com.qiuju.app.R
import com.dorrivex.baselibrary.base.BaseActivity
import com.dorrivex.baselibrary.io.SpHelper
import com.dorrivex.baselibrary.io.ToastUtils
import kotlinx.android.synthetic.main.activity_red_detial.*
import java.util.regex.Pattern

class RedDetailActivity : RefreshActivity<RedDetailPresenter>(), RedPacketPageView {

    /**
     * Defaults to 0 when the extra is missing, and this value is still passed to loadRedDetail.
     */
    private var redId = 0
    /**
     * Starts from the entity's follow flag; after that only the presenter callbacks change it, so
     * the button reflects confirmed state rather than the click.
     */
    private var followed = false
    private var anchorId: String = ""
    /**
     * For example, a home score of 2 and a null away score give "2 - 0".
     */
    private var scoreText = ""

    override fun getCtx(): Context = this

    override fun getBaseActivity(): BaseActivity<*> = this

    override fun getLayoutId(): Int {
        return R.layout.activity_red_detial
    }

    override fun createToolbarBuilder(builder: BaseToolbar.Builder): BaseToolbar.Builder?  = null

    override fun initView() {
        findViewById<TextView>(R.id.tv_title_middle).text = "方案详情"
        findViewById<TextView>(R.id.tv_title_middle).setTextColor(resources.getColor(R.color.black))
        findViewById<ImageView>(R.id.iv_left_icon).setOnClickListener {
            finish()
        }
        redId = intent.getIntExtra("red_detail_id", 0)

        initWebView()
        initListener()

        // The loading layout stays until showRedPacketDetail switches to the success layout.
        initStatusLayout(ll_root)
        statusLayoutManager.showLoadingLayout()
    }

    override fun loadData() {
        presenter?.loadRedDetail(redId)
    }

    override fun showRedPacketDetail(redDetailEntity: RedDetailEntity?) {
        // The success layout is shown even for a null entity, in which case apply is skipped and
        // no field is filled.
        statusLayoutManager.showSuccessLayout()

        redDetailEntity?.apply {
            findViewById<TextView>(R.id.tv_title).text = title

            findViewById<ImageView>(R.id.iv_win).isSelected = winOrLose
            findViewById<TextView>(R.id.tv_name).text = anchorName
            findViewById<TextView>(R.id.tv_time).text = releaseTime
            ImageLoader.loadActivityAvatar(this@RedDetailActivity, anchorIcon, findViewById<ImageView>(R.id.iv_avatar))

            // For example, sum 10 and wins 7 produce "10中7".
            findViewById<TextView>(R.id.tv_rate_tag).text = "${sum}中${wins}"
            findViewById<TextView>(R.id.tv_continue_red).text = "${continuousWin}连红"

            findViewById<TextView>(R.id.tv_team_home).text = teamInfo?.home?.teamName
            findViewById<TextView>(R.id.tv_team_away).text = teamInfo?.away?.teamName
            ImageLoader.loadContextUrl(this@RedDetailActivity, teamInfo?.home?.teamLogo, findViewById<ImageView>(R.id.iv_home_logo))
            ImageLoader.loadContextUrl(this@RedDetailActivity, teamInfo?.away?.teamLogo, findViewById<ImageView>(R.id.iv_away_logo))

            val tv_type = findViewById<TextView>(R.id.tv_type)
            // Only the first tag is shown; with a null or empty list tv_type keeps whatever
            // visibility the layout gives it.
            tagName?.run {
                if (!isEmpty()) {
                    tv_type.visibility = View.VISIBLE
                    tv_type.text = get(0)
                }
            }

            scoreText = "${teamInfo?.home?.score ?: 0} - ${teamInfo?.away?.score ?: 0}"
            findViewById<TextView>(R.id.tv_score).text = scoreText

            findViewById<TextView>(R.id.tv_info).text = "$competitionShortName $matchDay $matchTime"

            // The odds row appears only when matchOdds is non-null; inside run, the names wins,
            // draw and lose resolve against matchOdds before the entity.
            matchOdds?.run {
                findViewById<ConstraintLayout>(R.id.ll_rate).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_main).text = wins.toString()
                findViewById<TextView>(R.id.tv_tie).text = draw.toString()
                findViewById<TextView>(R.id.tv_guest).text = lose.toString()
            }

            // Values 0, 1 and 2 highlight home, draw and away; any other value highlights none.
            when(winPosition) {
                0 -> findViewById<LinearLayout>(R.id.ll_main).isSelected = true
                1 -> findViewById<LinearLayout>(R.id.ll_tie).isSelected = true
                2 -> findViewById<LinearLayout>(R.id.ll_guest).isSelected = true
            }

            followed = follow
            // The qualified this is needed because inside apply the bare anchorId is the entity's
            // property; a null id becomes "".
            this@RedDetailActivity.anchorId = anchorId ?: ""
            updateFollowButton()

            loadText(content)
        }
    }

    override fun onExpertUnfollowed() {
        ToastUtils.show("取消关注成功")
        followed = false
        updateFollowButton()
    }

    override fun onExpertFollowed() {
        ToastUtils.show("关注成功")
        followed = true
        updateFollowButton()
    }

    private fun updateFollowButton() {
        if (followed) {
            findViewById<ImageView>(R.id.iv_follow).visibility = View.GONE
            findViewById<TextView>(R.id.tv_follow).text = "已关注"
        } else {
            findViewById<ImageView>(R.id.iv_follow).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_follow).text = "关注"
        }
    }

    private fun initListener() {
        // onSingleClick wraps the listener, so the follow request goes through the same path each
        // time the click is accepted.
        findViewById<LinearLayout>(R.id.ll_follow).onSingleClick { view -> onFollowClick(view) }
    }

    private fun onFollowClick(view: View) {
        // Comparing with true makes anything but a stored true, including null, count as logged
        // out, which leads to the login dialog.
        val userLogin = SpHelper.get("user_login", false) == true
        if (userLogin) {
            if (followed) {
                presenter?.unfollowExpert(anchorId)
            } else {
                presenter?.followExpert(anchorId)
            }
        } else {
            AppDialogs.showLoginDialog(this)
        }
    }

    fun initWebView() {
        val webSettings = mWebView.settings
        // Colour 0 is fully transparent, letting the activity background show behind the page.
        mWebView.setBackgroundColor(0)
        webSettings.javaScriptEnabled = true
        webSettings?.pluginState = WebSettings.PluginState.ON
        webSettings?.setRenderPriority(WebSettings.RenderPriority.HIGH)
        webSettings?.setSupportZoom(true)
        webSettings?.builtInZoomControls = true
        webSettings?.displayZoomControls = false
        webSettings?.domStorageEnabled = true
        webSettings?.databaseEnabled = true
        webSettings?.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings?.allowFileAccess = true
        webSettings?.javaScriptCanOpenWindowsAutomatically = true
        webSettings?.loadsImagesAutomatically = true
        webSettings?.defaultTextEncodingName = "utf-8"
        webSettings?.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webSettings?.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW

        mWebView.webChromeClient = ProgressChromeClient()
        mWebView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val url: String = request?.url?.toString() ?: ""
                // Returning true stops the WebView from loading the link itself; the activity
                // finishes 1000 ms after the external view is started.
                startActivity(IntentUtils.buildViewIntent(url))
                mWebView.postDelayed({
                    finish()
                }, 1000)
                return true
            }

        }
    }

    /**
     * Null content renders as an empty body. Styles are stripped first and then h1 tags, and the
     * cleaned markup goes into a fixed page whose CSS forces full-width images, iframes and tables
     * and a 12px body font.
     */
    fun loadText(text: String?) {
        val webSettings = mWebView.settings
        val content = text ?: ""
        val unstyled = removeInlineStyles(content)
        val body = removeH1Tags(unstyled)

        // Both are turned off so the page is laid out at the viewport width set in the meta tag,
        // not at a zoomed-out overview width.
        webSettings?.useWideViewPort = false
        webSettings?.loadWithOverviewMode = false

        val html = "" +
                "<html>" +
                "<head>" +
                "<meta charset=\"utf-8\">" +
                "<meta id=\"viewport\" name=\"viewport\" " +
                "content=\"width=device-width*0.9,initial-scale=1.0," +
                "maximum-scale=1.0,user-scalable=false\" />" +
                "<meta name=\"apple-mobile-web-app-capable\" content=\"yes\" />" +
                "<meta name=\"apple-mobile-web-app-status-bar-style\" content=\"black\" />" +
                "<meta name=\"black\" name=\"apple-mobile-web-app-status-bar-style\" />" +
                "<style>img{width:100%;}</style>" +
                "<style>iframe{width:100%;}</style>" +
                "<style>table{width:100%;}</style>" +
                "<style>body{font-size:12px;}</style>" +
                "<title>mWebView</title>" +
                "</head><body>" + body + "</body></html>"
        // With a null base URL, relative links and images in the content have nothing to resolve
        // against.
        mWebView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
    }

    //去除html里面的style属性
    private fun removeInlineStyles(text: String): String {
        // The lazy group ends at the first closing quote, and only attributes written with a
        // leading space and double quotes match. For example, <p style="color:red">x</p> becomes
        // <p>x</p>; when nothing matches, the text comes back unchanged.
        val pattern = Pattern.compile(" style=\"(.*?)\"")
        val matcher = pattern.matcher(text)
        if (matcher.find()) {
            return matcher.replaceAll("")
        }
        return text
    }

    private fun removeH1Tags(text: String): String {
        // Drops the bare <h1> and </h1> tags but keeps their text, so "<h1>Title</h1>" becomes
        // "Title"; a tag with attributes such as <h1 class="a"> does not match.
        val pattern = Pattern.compile("</?h1>")
        val matcher = pattern.matcher(text)
        if (matcher.find()) {
            return matcher.replaceAll("")
        }
        return text
    }

    override fun onDestroy() {
        // The WebView is stopped, emptied and destroyed before super.onDestroy runs.
        if (mWebView != null) {
            mWebView.stopLoading()
            mWebView.destroyDrawingCache()
            mWebView.removeAllViews()
            mWebView.clearHistory()
            mWebView.destroy()
        }
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Any key press, while the WebView has history, moves it back one page and is consumed;
        // otherwise the activity handles it.
        if (mWebView.canGoBack()) {
            mWebView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Set only after a successful reflective pause, so onResume forwards resume just once for each
     * pause that worked.
     */
    private var webPaused = false
    override fun onPause() {
        super.onPause()
        try {
            // The method is looked up by name through reflection; if the lookup or call throws,
            // the stack trace is printed and webPaused stays false.
            mWebView.javaClass.getMethod("onPause").invoke(mWebView)
            webPaused = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            if(webPaused) {
                // The flag is cleared right after the resume call, so a later onResume without a
                // new pause does nothing.
                mWebView.javaClass.getMethod("onResume").invoke(mWebView)
                webPaused = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
