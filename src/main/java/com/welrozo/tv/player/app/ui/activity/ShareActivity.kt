/*
 * Shows the user's referral page: share tips with a hanging indent, a VIP-dependent avatar and
 * description, the share link with its QR code, and withdrawal figures. initView sets the status
 * bar, then initViews runs the title bar setup, initData and initListener in that order. initData
 * also asks the presenter for withdrawal data, which comes back through showWithdraw. Each share
 * button copies the displayed link text and opens a dialog whose button launches the target app.
 * The save button writes the QR bitmap to storage once permission is granted.
 */
package com.welrozo.tv.player.app.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.LeadingMarginSpan
import android.view.View
import com.welrozo.tv.player.app.base.RefreshActivity
import com.welrozo.tv.player.app.bean.UserBean
import com.welrozo.tv.player.app.bean.WithdrawBean
import com.welrozo.tv.player.app.ui.presenter.SharePresenter
import com.welrozo.tv.player.app.ui.view.WithdrawActionView
import com.welrozo.tv.player.app.utils.AppDialogs
import com.welrozo.tv.player.app.utils.ImageSaveUtils
import com.welrozo.tv.player.app.utils.IntentUtils
import com.welrozo.tv.player.app.utils.QrCodeGenerator
import com.mirkowu.basetoolbar.BaseToolbar
import com.qiuju.app.R
import com.dorrivex.baselibrary.base.BaseActivity
import com.dorrivex.baselibrary.io.PermissionHelper
import com.dorrivex.baselibrary.io.SpHelper
import com.dorrivex.baselibrary.io.ToastUtils
import kotlinx.android.synthetic.main.activity_share_new.*

class ShareActivity : RefreshActivity<SharePresenter>(), WithdrawActionView {
    override fun getLayoutId(): Int {
        return R.layout.activity_share_new
    }

    override fun createToolbarBuilder(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    override fun getBaseActivity(): BaseActivity<*> = this

    override fun getCtx(): Context = this


    override fun initView() {
        initStatusBar()
        initViews()
    }


    override fun loadData() {
    }

    private fun initData() {
        val paint = tv_share_content.paint
        // With a first-line margin of 0 and a rest margin equal to the width of "1、 ", every
        // wrapped line lines up with the text after a numbered prefix.
        val width = paint.measureText("1、 ")
        val wordWrap = SpannableString(getString(R.string.string_share_text_tip))
        wordWrap.setSpan(LeadingMarginSpan.Standard(0, width.toInt()), 0, wordWrap.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        tv_share_content.text = wordWrap
        presenter?.requestWithdraw()
        // A missing user bean counts as non-VIP, because null never equals 1. VIP users get the
        // VIP head background; everyone else gets no background and a blue frame.
        val userBean = SpHelper.getObject("user_bean") as UserBean?
        if (userBean?.isVip == 1) {
            iv_user_head.background = resources.getDrawable(R.mipmap.bg_icon_vip_head)
        } else {
            iv_user_head.background = null
            iv_user_head.setFrameColor(resources.getColor(R.color.text_blue))
        }
        val content = getString(R.string.string_share_content_text)
        tv_share_link.text = String.format(content, getShareLink())
        val promoteTxt = SpHelper.get("promoteTxt", "")
        val isVipTip = if (userBean?.isVip == 1) {
            getString(R.string.string_is_vip)
        } else {
            getString(R.string.string_is_not_vip)
        }
        // When promoteTxt is empty, the view gets that empty text and the VIP tip is not shown.
        // Otherwise the tip is appended before the HTML is rendered.
        if (TextUtils.isEmpty(promoteTxt)) {
            tv_describe.text = promoteTxt
        } else {
            var text: CharSequence = Html.fromHtml(promoteTxt + isVipTip)
            // If the rendered text holds a blank line anywhere, the last four characters are cut,
            // so a 30-character result keeps its first 26.
            if (text.contains("\n\n")) {
                text = text.subSequence(0, text.length - 4)
            }
            tv_describe.text = text
        }
    }

    private fun initListener() {
        tv_copy_link.setOnClickListener { onCopyLinkClick(it) }
        ll_agent.setOnClickListener { onAgentClick(it) }
        ll_qq.setOnClickListener { onShareQqClick(it) }
        ll_wx.setOnClickListener { onShareWechatClick(it) }
        ll_wei_bo.setOnClickListener { onShareWeiboClick(it) }
        ll_tie_ba.setOnClickListener { onShareTiebaClick(it) }
        ll_zhi_hu.setOnClickListener { onShareZhihuClick(it) }
        // The QR bitmap is built once here and captured by the save listener, so saving writes
        // exactly the image on screen.
        val createQrBitmap = QrCodeGenerator.createQrBitmap(getShareLink(), 420, 420)
        iv_qr_code.setImageBitmap(createQrBitmap)
        ll_save_photo.setOnClickListener { onSavePhotoClick(createQrBitmap, it) }
    }

    private fun onCopyLinkClick(view: View) {
        presenter?.copyShareLink()
    }

    // Calling finish right after the start removes this screen, so going back from the agent page
    // does not return here.
    private fun onAgentClick(view: View) {
        startActivity(Intent(this, AgentActivity::class.java))
        finish()
    }

    private fun initViews() {
        initTitleBar()
        initData()
        initListener()
    }

    // Copies the whole formatted tv_share_link text, not just the bare link, before the dialog
    // opens; the app is launched only from the dialog's button. Each share target passes its own
    // number, 1 to 5, to the dialog.
    private fun onShareQqClick(view: View) {
        IntentUtils.copyToClipboard(tv_share_link.text.toString())
        AppDialogs.showFloatButtonDialog(this, object : AppDialogs.SingleClickListener {
            override fun onClick() {
                startActivity(IntentUtils.getQqIntent())
            }
        }, 1)
    }

    private fun onShareWechatClick(view: View) {
        IntentUtils.copyToClipboard(tv_share_link.text.toString())
        AppDialogs.showFloatButtonDialog(this, object : AppDialogs.SingleClickListener {
            override fun onClick() {
                startActivity(IntentUtils.getWeChatIntent())
            }
        }, 2)
    }

    private fun onShareWeiboClick(view: View) {
        IntentUtils.copyToClipboard(tv_share_link.text.toString())
        AppDialogs.showFloatButtonDialog(this, object : AppDialogs.SingleClickListener {
            override fun onClick() {
                // The app name is formatted into string_no_have_to_app, and that text is handed to
                // launchApp along with the package name.
                val format = String.format(getString(R.string.string_no_have_to_app), "微博")
                IntentUtils.launchApp(this@ShareActivity, "com.sina.weibo", format)
            }
        }, 3)
    }

    private fun onShareTiebaClick(view: View) {
        IntentUtils.copyToClipboard(tv_share_link.text.toString())
        AppDialogs.showFloatButtonDialog(this, object : AppDialogs.SingleClickListener {
            override fun onClick() {
                val format = String.format(getString(R.string.string_no_have_to_app), "贴吧")
                IntentUtils.launchApp(this@ShareActivity, "com.baidu.tieba", format)
            }
        }, 4)
    }


    private fun onShareZhihuClick(view: View) {
        IntentUtils.copyToClipboard(tv_share_link.text.toString())
        AppDialogs.showFloatButtonDialog(this, object : AppDialogs.SingleClickListener {
            override fun onClick() {
                val format = String.format(getString(R.string.string_no_have_to_app), "知乎")
                IntentUtils.launchApp(this@ShareActivity, "com.zhihu.android", format)
            }
        }, 5)
    }

    // If permission is granted but the bitmap is null, nothing is saved and no toast appears.
    private fun onSavePhotoClick(bitmap: Bitmap?, view: View) {
        PermissionHelper.requestPermissions(activity, PermissionHelper.getStoragePermissions(), "保存相册",
                object : PermissionHelper.Callback {
                    override fun onGranted() {
                        if (bitmap != null) {
                            // 以随机数命名保存的图片
                            if (ImageSaveUtils.saveBitmap(bitmap, "sharepic" + (100 + 900 * Math.random()).toInt())) {
                                ToastUtils.show("保存成功")
                            } else {
                                ToastUtils.show("保存失败")
                            }
                        }
                    }

                    override fun onDenied() {
                        ToastUtils.show("保存功能需要开启权限")
                    }
                })
    }

    private fun initTitleBar() {
        tv_title_middle.text = "分享给好友赚会员"
        // The left title icon finishes the activity directly instead of going through
        // onBackPressed.
        iv_left_icon.setOnClickListener { onTitleBackClick(it) }
    }

    private fun onTitleBackClick(view: View) {
        finish()
    }

    /**
     * 获取提现数据
     */
    override fun showWithdraw(bean: WithdrawBean?) {
        // A null bean leaves tv_withdraw unchanged; otherwise total fills the first placeholder
        // and amount the second.
        if (bean != null) {
            val content = getString(R.string.string_share_text)
            tv_withdraw.text = String.format(content, bean.total, bean.amount)
        }
    }

    // Copies whatever tv_share_link currently shows, which is the formatted share content, then
    // confirms with a toast.
    override fun copyShareLink(link: String) {
        IntentUtils.copyToClipboard(tv_share_link.text.toString())
        ToastUtils.show("链接复制成功，快去分享吧")
    }
}
