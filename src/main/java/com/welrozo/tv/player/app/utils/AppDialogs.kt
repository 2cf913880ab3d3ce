/*
 * Builds the app's dialogs from layout resources through CustomDialog or BottomMenu, and sends
 * button taps back to callers through small listener interfaces. Each public show entry passes a
 * builder lambda to CustomDialog.show, which gives it the dialog and its inflated root view. A
 * private bind or fill method then finds views, fills text from SpHelper values or arguments, and
 * wires the clicks. Most bind methods first call configureDialogWindow to widen the window to full
 * width over a transparent background. Apart from the update dialog's handlers, confirm handlers
 * call the listener first and dismiss second, and the login dialogs switch between a main panel
 * and agreement panels by toggling visibility.
 */
package com.welrozo.tv.player.app.utils

import android.content.Intent
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welrozo.tv.player.app.bean.BannerBean
import com.welrozo.tv.player.app.bean.GiftBean
import com.welrozo.tv.player.app.bean.LiveUserBean
import com.welrozo.tv.player.app.data.IntPair
import com.welrozo.tv.player.app.ui.activity.LoginActivity
import com.welrozo.tv.player.app.ui.adapter.GiftAdapter
import com.kongzue.dialog.util.BaseDialog
import com.kongzue.dialog.v3.BottomMenu
import com.kongzue.dialog.v3.CustomDialog
import com.qiuju.app.R
import com.dorrivex.baselibrary.io.SpHelper
import com.dorrivex.baselibrary.io.ToastUtils
import org.greenrobot.eventbus.EventBus

/**
 * 结构：集中创建业务弹窗并转发按钮事件。
 * 外部仅应调用 show* 入口，避免直接操作内部视图构建步骤。
 */
object AppDialogs {
    /**
     * The dialog is not dismissed around onUpdateConfirm, so closing it is left to the
     * implementer, who receives it. onDownloadStart fires only after both buttons are hidden and
     * the progress row is visible.
     */
    interface UpdateActionListener {
        // 点击左侧按钮时回调
        fun onUpdateConfirm(dialogx: CustomDialog?)

        // 点击右侧按钮开始更新时回调，传入进度文字与进度条
        fun onDownloadStart(
            progressBarText: android.widget.TextView,
            progressBar: android.widget.ProgressBar,
            dialogx: CustomDialog?,
        )
    }

    /**
     * Two-button callback used by the pay-web and first-use dialogs. The dialog is dismissed right
     * after either method returns. In the first-use dialog the confirm button maps to onRightClick
     * and the cancel button to onLeftClick.
     */
    interface DialogButtonListener {
        fun onLeftClick(view: View?)

        fun onRightClick(view: View?)
    }

    /**
     * id is the zero-based position in the fixed list built by showBottomMenu, so 0, 1 and 2 match
     * its three entries in order; text is that entry's label.
     */
    interface BottomMenuListener {
        fun onItemSelected(
            id: Int,
            text: String?,
        )
    }

    /**
     * Single-action callback shared by the share, contact, float and pay-tips dialogs. Each calls
     * onClick and then dismisses, so work started in onClick begins while the dialog is still
     * showing.
     */
    interface SingleClickListener {
        fun onClick()
    }

    /**
     * 悬浮分享弹窗，fillShareDialog 根据 type 调整按钮文案，点击交给外部处理。
     */
    fun showFloatButtonDialog(
        activity: AppCompatActivity?,
        onClickSingleListener: SingleClickListener,
        type: Int,
    ) {
        // type picks the label of the single button inside fillShareDialog. Values outside 0 to 5
        // keep whatever text the layout defines.
        CustomDialog
            .show(activity, R.layout.dialog_float_button) { dialogx, rootView ->
                fillShareDialog(activity, type, onClickSingleListener, dialogx, rootView)
            }
    }

    /**
     * 升级弹窗，刷新说明、标题后监听左右按钮并交给外部逻辑执行更新。
     */
    fun showUpdateDialog(
        activity: AppCompatActivity?,
        content: String,
        isForce: Boolean,
        version: String,
        onUpdateClickListener: UpdateActionListener,
    ) {
        // bindUpdateDialog makes this dialog non-cancelable, so closing it is left to the
        // listener, which is handed the dialog.
        CustomDialog
            .show(activity, R.layout.main_update) { dialogx: CustomDialog, rootView: View ->
                bindUpdateDialog(version, content, onUpdateClickListener, dialogx, rootView)
            }
    }

    /**
     * 底部菜单，回调根据索引包装 Text，交由页面解析性别等值。
     */
    fun showBottomMenu(
        activity: AppCompatActivity,
        onBottomMenuListener: BottomMenuListener,
    ) {
        // BottomMenu reports (text, id), and dispatchBottomMenu reorders these into the listener's
        // (id, text). The ids are list positions, so reordering the literal labels here changes
        // the ids callers receive.
        BottomMenu.show(
            activity,
            ArrayAdapter(activity, R.layout.item_bottom_menu, mutableListOf("保密", "男", "女")),
        ) { text, id ->
            dispatchBottomMenu(onBottomMenuListener, text, id)
        }
    }

    /**
     * 广告弹窗，点击后通过 IntentUtils.buildViewIntent 跳转广告地址再关闭。
     */
    fun showAdDialog(activity: AppCompatActivity?) {
        // Both the ad image and its target URL come from the first entry of the "main_banner" list
        // stored in SpHelper.
        CustomDialog
            .show(activity, R.layout.ad_dialog) { dialogx: CustomDialog, rootView: View ->
                bindAdDialog(activity, dialogx, rootView)
            }
    }

    /**
     * 联系方式，会同步左右按钮关闭并回调确认。
     */
    fun showContactDialog(
        activity: AppCompatActivity?,
        onClickSingleListener: SingleClickListener,
    ) {
        // The left button reports through the listener and then closes the dialog; the right
        // button only closes it.
        CustomDialog
            .show(activity, R.layout.contact_custom) { dialogx: CustomDialog, rootView: View ->
                bindContactDialog(onClickSingleListener, dialogx, rootView)
            }
    }

    /**
     * 注销弹窗，通过外部 onclick 处理真实注销逻辑。
     */
    fun showDestroyUserDialog(
        activity: AppCompatActivity?,
        onclick: () -> Unit,
    ) {
        // onclick runs only from the left button, before the dismiss; the right button closes
        // without calling it.
        CustomDialog
            .show(activity, R.layout.dialog_destroy_user) { dialogx: CustomDialog, rootView: View ->
                bindDestroyDialog(onclick, dialogx, rootView)
            }
    }

    /**
     * 悬浮按钮提示，通过配置值渲染文案，并把点击事件交给外部处理。
     */
    fun showFloatDialog(
        activity: AppCompatActivity?,
        onClickSingleListener: SingleClickListener,
    ) {
        // Uses the same layout as showFloatButtonDialog, but its texts come from the
        // "contractRemark" and "contractType" SpHelper values instead of the share link.
        CustomDialog
            .show(activity, R.layout.dialog_float_button) { dialogx: CustomDialog, rootView: View ->
                bindFloatDialog(activity, onClickSingleListener, dialogx, rootView)
            }
    }

    /**
     * 礼物选择弹窗，recyclerView 适配器维护选中状态并把结果通过 EventBus 发布。
     */
    fun showGiftDialog(activity: AppCompatActivity?) {
        // If no list is stored under "gift_bean", or the list is empty, the method returns without
        // showing anything and the caller gets no feedback.
        val list = SpHelper.getObject("gift_bean") as ArrayList<GiftBean>?
        if (null == list || 0 == list.size) return
        // setAlign is applied to the dialog returned by show, placing the gift panel at the bottom
        // of the screen.
        CustomDialog
            .show(activity, R.layout.item_bottom_gift_menu) { dialogx, rootView ->
                bindGiftDialog(activity, list, dialogx, rootView)
            }.setAlign(BaseDialog.ALIGN.BOTTOM)
    }

    /**
     * 登录入口，需勾选同意协议后才跳转登录页。
     */
    fun showLoginDialog(activity: AppCompatActivity?) {
        CustomDialog
            .show(activity, R.layout.dialog_login) { dialogx: CustomDialog, rootView: View ->
                bindLoginDialog(activity, dialogx, rootView)
            }
    }

    /**
     * 登录协议补充说明，传入标题与内容后直接填充。
     */
    fun showLoginAgreementDialog(
        activity: AppCompatActivity?,
        title: String,
        content: String,
    ) {
        // Title and content are shown as given, without the escaped-newline conversion other
        // dialogs apply.
        CustomDialog
            .show(activity, R.layout.dialog_login_agreement) { dialogx: CustomDialog, rootView: View ->
                bindNoticeDialog(title, content, dialogx, rootView)
            }
    }

    /**
     * 充值提示弹窗，右侧按钮交由外层处理充值流程。
     */
    fun showPayTipsDialog(
        activity: AppCompatActivity?,
        onClickSingleListener: SingleClickListener,
    ) {
        // Only the right button reports through the listener; the left one just closes the dialog.
        CustomDialog
            .show(activity, R.layout.pay_tips) { dialogx: CustomDialog, rootView: View ->
                bindPayTipsDialog(onClickSingleListener, dialogx, rootView)
            }
    }

    /**
     * 网页充值提示弹窗，左右按钮分别回调外层。
     */
    fun showPayWebDialog(
        activity: AppCompatActivity?,
        onClickListener: DialogButtonListener,
    ) {
        // Both buttons close the dialog after their callback. The body text comes from the
        // "ybRecharge" SpHelper value.
        CustomDialog
            .show(activity, R.layout.dialog_pay_tip_web) { dialogx: CustomDialog, rootView: View ->
                bindPayWebDialog(onClickListener, dialogx, rootView)
            }
    }

    /**
     * 首次协议提示，不可取消，确认与取消均回调外层。
     */
    fun showFirstLoginDialog(
        activity: AppCompatActivity?,
        onClickListener: DialogButtonListener,
    ) {
        // setCancelable(false) is applied to the returned dialog, so the confirm and cancel
        // buttons are the intended ways out, and each reports to the listener.
        CustomDialog
            .show(activity, R.layout.dialog_first) { dialogx: CustomDialog, rootView: View ->
                bindFirstLoginDialog(activity, onClickListener, dialogx, rootView)
            }.setCancelable(false)
    }

    /**
     * The content line formats the stored share link into a string resource, and the single
     * button's label formats a platform name chosen by type into string_friend_content. Example:
     * type 2 formats 微信; type 0 reads "contractType" and uses QQ for "1", 微信 for "2" and an empty
     * name for anything else.
     */
    private fun fillShareDialog(
        activity: AppCompatActivity?,
        type: Int,
        onClickSingleListener: SingleClickListener,
        dialogx: CustomDialog,
        rootView: View,
    ) {
        configureDialogWindow(dialogx)
        val tvContent = rootView.findViewById<TextView>(R.id.tv_content)
        // A missing key gives the empty default, so the content still formats, just with no link
        // in it.
        val shareUrl = SpHelper.getValue("share_link", "") as String
        configureDialogWindow(dialogx)
        // With a null activity no resource can be read, so both texts keep their layout defaults;
        // the click handler below is still attached.
        activity?.let {
            tvContent.text =
                java.lang.String.format(
                    it.getString(R.string.string_share_content),
                    shareUrl,
                )
        }

        val tvSingle = rootView.findViewById<TextView>(R.id.tv_single)
        activity?.let {
            when (type) {
                1 ->
                    tvSingle.text =
                        java.lang.String.format(
                            it.getString(R.string.string_friend_content),
                            "QQ",
                        )

                2 ->
                    tvSingle.text =
                        java.lang.String.format(it.getString(R.string.string_friend_content), "微信")

                3 ->
                    tvSingle.text =
                        java.lang.String.format(it.getString(R.string.string_friend_content), "微博")

                4 ->
                    tvSingle.text =
                        java.lang.String.format(it.getString(R.string.string_friend_content), "贴吧")

                5 ->
                    tvSingle.text =
                        java.lang.String.format(it.getString(R.string.string_friend_content), "知乎")

                // Type 0 uses the configured contact kind instead of a fixed platform.
                0 -> {
                    val contract = SpHelper.getValue("contractType", "") as String
                    tvSingle.text =
                        java.lang.String.format(
                            it.getString(R.string.string_friend_content),
                            if ("1" == contract) "QQ" else if ("2" == contract) "微信" else "",
                        )
                }
            }
        }
        // The listener runs first and the dismiss follows in the same click.
        tvSingle.setOnClickListener {
            onClickSingleListener.onClick()
            dialogx.doDismiss()
        }
    }

    /**
     * Shows the version as the title and the message as the body, then wires the two image
     * buttons. The left button passes the dialog to onUpdateConfirm; the right button switches the
     * dialog to download mode through startDownload.
     */
    private fun bindUpdateDialog(
        version: String,
        message: String,
        onUpdateClickListener: UpdateActionListener,
        dialogx: CustomDialog,
        rootView: View,
    ) {
        dialogx.setCancelable(false)
        val tvTitle = rootView.findViewById<TextView>(R.id.tv_title)
        tvTitle.text = version
        val tvContent = rootView.findViewById<TextView>(R.id.tv_content)
        // Replaces each two-character backslash-n sequence with a real line break, so text stored
        // with escaped newlines displays correctly; "a\\nb" shows as two lines.
        tvContent.text = message.replace("\\n", "\n")
        val ivLeft = rootView.findViewById<ImageView>(R.id.iv_left)
        ivLeft.setOnClickListener { onUpdateConfirm(onUpdateClickListener, dialogx) }
        val ivRight = rootView.findViewById<ImageView>(R.id.iv_right)
        ivRight.setOnClickListener {
            startDownload(
                ivLeft,
                ivRight,
                dialogx,
                rootView,
                onUpdateClickListener,
                it,
            )
        }
    }

    /**
     * Only reorders the arguments; the listener gets BottomMenu's values unchanged.
     */
    private fun dispatchBottomMenu(
        onBottomMenuListener: BottomMenuListener,
        text: String,
        id: Int,
    ) {
        onBottomMenuListener.onItemSelected(id, text)
    }

    private fun bindAdDialog(
        activity: AppCompatActivity?,
        dialogx: CustomDialog,
        rootView: View,
    ) {
        configureDialogWindow(dialogx)
        val ivImg = rootView.findViewById<ImageView>(R.id.iv_img)
        // Only index 0 of the stored banner list is used, for both the picture and the link.
        val list =
            SpHelper.getObject("main_banner") as ArrayList<BannerBean>?
        if (null != list && !list.isEmpty()) {
            ImageLoader.loadContextUrl(activity, list[0].picPath, ivImg)
        }
        // This handler is attached even when no banner is stored; in that case getOrNull yields
        // null, and that null is what buildViewIntent receives.
        ivImg.setOnClickListener {
            activity?.startActivity(
                IntentUtils.buildViewIntent(list?.getOrNull(0)?.adUrl),
            )
            dialogx.doDismiss()
        }

        // The close icon dismisses without opening anything.
        val ivClose = rootView.findViewById<ImageView>(R.id.iv_close)
        ivClose.setOnClickListener { dialogx.doDismiss() }
    }

    private fun bindContactDialog(
        onClickSingleListener: SingleClickListener,
        dialogx: CustomDialog,
        rootView: View,
    ) {
        configureDialogWindow(dialogx)
        // The left button is the confirming one here, the reverse of the pay-tips dialog.
        var tvLeft = rootView.findViewById<View>(R.id.tv_left)
        tvLeft.setOnClickListener { onContactConfirm(onClickSingleListener, dialogx) }
        val tvRight = rootView.findViewById<View>(R.id.tv_right)
        tvRight.setOnClickListener { dialogx.doDismiss() }
    }

    private fun bindDestroyDialog(
        onclick: () -> Unit,
        dialogx: CustomDialog,
        rootView: View,
    ) {
        configureDialogWindow(dialogx)
        val leftButton = rootView.findViewById<View>(R.id.tv_left)
        leftButton.setOnClickListener { onDestroyConfirm(onclick, dialogx) }
        val rightButton = rootView.findViewById<View>(R.id.tv_right)
        rightButton.setOnClickListener { dialogx.doDismiss() }
    }

    /**
     * The body text comes from "contractRemark" with escaped newlines converted. The button label
     * formats the contact kind from "contractType" into string_float_content: "1" gives QQ, "2"
     * gives 微信, any other value gives an empty name.
     */
    private fun bindFloatDialog(
        activity: AppCompatActivity?,
        onClickSingleListener: SingleClickListener,
        dialogx: CustomDialog,
        rootView: View,
    ) {
        configureDialogWindow(dialogx)
        val tvContent = rootView.findViewById<TextView>(R.id.tv_content)
        val contractRemark = SpHelper.getValue("contractRemark", "") as String
        tvContent.text = contractRemark.replace("\\n", "\n")
        val tvSingle = rootView.findViewById<TextView>(R.id.tv_single)
        activity?.let {
            val contract = SpHelper.getValue("contractType", "") as String
            tvSingle.text =
                java.lang.String.format(
                    it.getString(R.string.string_float_content),
                    if ("1" == contract) "QQ" else if ("2" == contract) "微信" else "",
                )
        }
        tvSingle.setOnClickListener { onFloatConfirm(onClickSingleListener, dialogx) }
    }

    /**
     * Builds the gift picker: a horizontal list of stored gifts, the user's gold balance and a
     * send button. The current selection is kept in two locals captured by the item-click and send
     * lambdas, so each dialog instance tracks its own choice. The isSelect flag on each GiftBean
     * is what the adapter reads to mark the chosen item.
     */
    private fun bindGiftDialog(
        activity: AppCompatActivity?,
        list: ArrayList<GiftBean>,
        dialogx: CustomDialog,
        rootView: View,
    ) {
        var selectedGitfBean: GiftBean? = null
        var giftPosition = 0
        val mLiveUserBean =
            SpHelper.getObject("live_user_bean") as LiveUserBean?
        val tvSend = rootView.findViewById<TextView>(R.id.tv_send)
        val tvGold = rootView.findViewById<TextView>(R.id.tv_gold)
        // With no stored "live_user_bean", the balance shows 0, and the send check below also uses
        // 0.
        tvGold.text = (if (null != mLiveUserBean) mLiveUserBean.gold else 0).toString()
        val giftRecycler = rootView.findViewById<RecyclerView>(R.id.recycler_gift)
        giftRecycler.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        list.let {
            val adapter =
                GiftAdapter(R.layout.item_gift, list, activity)
            giftRecycler.adapter = adapter
            adapter.bindToRecyclerView(giftRecycler)
            // Keeps the selection single: every item is cleared, the tapped one is marked, and all
            // rows are notified with the "refresh" payload so the previous mark goes away. The
            // send button is set selected, and the bean and its position are saved for sending.
            adapter.onItemClickListener =
                BaseQuickAdapter.OnItemClickListener { clickedAdapter, _, position ->
                    for (item in clickedAdapter.data) {
                        (item as GiftBean).isSelect = false
                    }
                    val bean = clickedAdapter.getItem(position) as GiftBean
                    bean.isSelect = true
                    clickedAdapter.notifyItemRangeChanged(0, clickedAdapter.data.size, "refresh")
                    tvSend.isSelected = true
                    selectedGitfBean = bean
                    giftPosition = position
                }
            tvSend.setOnClickListener {
                // 金币足够时通过 EventBus 发出赠送事件
                if (null == selectedGitfBean) {
                    // Tapping send before choosing a gift leaves the dialog open and shows this
                    // hint.
                    ToastUtils.show("请选择要赠送的礼物")
                } else {
                    // Example: a balance of 50 and a gift costing 30 passes, posts IntPair(gift
                    // id, list position) and closes the dialog. A balance of 20 shows the shortage
                    // toast and keeps the dialog open so another gift can be chosen.
                    if ((if (null != mLiveUserBean) mLiveUserBean.gold else 0) >= selectedGitfBean!!.gold) {
                        EventBus.getDefault().post(IntPair(selectedGitfBean!!.id, giftPosition))
                        dialogx.doDismiss()
                    } else {
                        ToastUtils.show("金币不足，请努力加油")
                    }
                }
            }
        }
    }

    /**
     * The login prompt holds three panels in one layout: the main login panel and two agreement
     * panels. Tapping a linked span hides the main panel and shows one agreement panel, and that
     * panel's close control reverses the switch. Moving on to LoginActivity requires the checkbox
     * to be ticked.
     */
    private fun bindLoginDialog(
        activity: AppCompatActivity?,
        dialogx: CustomDialog,
        rootView: View,
    ) {
        configureDialogWindow(dialogx)
        val tvLogin = rootView.findViewById<TextView>(R.id.tv_login)
        val tvAgreement = rootView.findViewById<TextView>(R.id.tv_agreement)
        val llLogin = rootView.findViewById<LinearLayout>(R.id.ll_login)
        val tvClose = rootView.findViewById<TextView>(R.id.tv_close)
        val cbAgree = rootView.findViewById<CheckBox>(R.id.cb_agree)
        val tvClosePrivate = rootView.findViewById<TextView>(R.id.tv_close_private)
        val rlUserAgreement = rootView.findViewById<RelativeLayout>(R.id.rl_user_agreement)
        val rlUserPrivate = rootView.findViewById<RelativeLayout>(R.id.rl_user_private)
        val tvContentPrivate = rootView.findViewById<TextView>(R.id.tv_content_private)
        // The channel id decides which privacy text fills the privacy panel; only the exact value
        // "qj_yingyongbao" selects the alternate resource.
        tvContentPrivate.text =
            if ("qj_yingyongbao" == ChannelConfig.getChannelId()) {
                activity?.getString(R.string.string_user_private_xiaomi)
            } else {
                activity?.getString(
                    R.string.string_user_private,
                )
            }
        val builder = SpannableStringBuilder(activity?.getString(R.string.string_user_agreement_title_new))
        // Swaps the main panel for the user agreement panel. The transparent highlight color keeps
        // the tapped span from being drawn with a selection background.
        val clickSpan: ClickableSpan =
            object : ClickableSpan() {
                override fun onClick(widget: android.view.View) {
                    activity?.let {
                        tvAgreement.highlightColor =
                            activity.resources.getColor(
                                R.color.transparent,
                            )
                    };
                    llLogin.visibility = android.view.View.GONE
                    rlUserAgreement.visibility = android.view.View.VISIBLE
                }
            }
        // The same swap as the span above, but it reveals the privacy panel.
        val clickSpanPrivate: ClickableSpan =
            object : ClickableSpan() {
                override fun onClick(widget: android.view.View) {
                    activity?.let {
                        tvAgreement.highlightColor =
                            activity.resources.getColor(
                                R.color.transparent,
                            )
                    };
                    llLogin.visibility = android.view.View.GONE
                    rlUserPrivate.visibility = android.view.View.VISIBLE
                }
            }
        // The spans use fixed character offsets into string_user_agreement_title_new: 12 to 16
        // opens the agreement panel and 19 to 23 opens the privacy panel, each also colored
        // main_select, with the end index exclusive. These offsets are tied to that exact text,
        // and a string shorter than 23 characters makes setSpan throw.
        activity?.let {
            builder.setSpan(clickSpan, 12, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(clickSpanPrivate, 19, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(
                ForegroundColorSpan(activity.getColor(R.color.main_select)),
                12,
                16,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            builder.setSpan(
                ForegroundColorSpan(activity.getColor(R.color.main_select)),
                19,
                23,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
        // Closing either agreement panel brings back the main login panel.
        tvClose.setOnClickListener { showLoginPanel(llLogin, rlUserAgreement) }
        tvClosePrivate.setOnClickListener { showPrivatePanel(llLogin, rlUserPrivate) }
        // LinkMovementMethod sends taps on the TextView to its ClickableSpans; without it the
        // spans would be drawn but never fire.
        tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        tvAgreement.text = builder
        // Without a ticked checkbox the dialog stays open and only the toast appears.
        tvLogin.setOnClickListener {
            if (cbAgree.isChecked) {
                activity?.startActivity(Intent(activity, LoginActivity::class.java))
                dialogx.doDismiss()
            } else {
                ToastUtils.show("请阅读并同意《用户协议》和《隐私协议》")
            }
        }
    }

    /**
     * A plain title-and-body dialog whose only control closes it. No configureDialogWindow call is
     * made, so the library's default window settings apply.
     */
    private fun bindNoticeDialog(
        title: String,
        content: String,
        dialogx: CustomDialog,
        rootView: View,
    ) {
        val tvTitle = rootView.findViewById<TextView>(R.id.tv_title)
        tvTitle.text = title
        val tvContent = rootView.findViewById<TextView>(R.id.tv_content)
        tvContent.text = content
        val tvClose = rootView.findViewById<TextView>(R.id.tv_close)
        tvClose.setOnClickListener { dialogx.doDismiss() }
    }

    private fun bindPayTipsDialog(
        onClickSingleListener: SingleClickListener,
        dialogx: CustomDialog,
        rootView: View,
    ) {
        configureDialogWindow(dialogx)
        val leftButton = rootView.findViewById<View>(R.id.tv_left)
        leftButton.setOnClickListener { dialogx.doDismiss() }
        val rightButton = rootView.findViewById<View>(R.id.tv_right)
        rightButton.setOnClickListener { onPayTipsConfirm(onClickSingleListener, dialogx) }
    }

    private fun bindPayWebDialog(
        onClickListener: DialogButtonListener,
        dialogx: CustomDialog,
        rootView: View,
    ) {
        // After the body text is set, each button forwards its tapped view to the matching
        // listener method and then closes the dialog.
        configureDialogWindow(dialogx)
        val tvContent = rootView.findViewById<TextView>(R.id.tv_content)
        val ybRecharge = SpHelper.getValue("ybRecharge", "") as String
        tvContent.text = ybRecharge.replace("\\n", "\n")
        val leftButton = rootView.findViewById<View>(R.id.tv_left)
        leftButton.setOnClickListener { onPayWebLeft(onClickListener, dialogx, it) }
        val rightButton = rootView.findViewById<View>(R.id.tv_right)
        rightButton.setOnClickListener { onPayWebRight(onClickListener, dialogx, it) }
    }

    /**
     * Uses the same panel-switching scheme as bindLoginDialog, with text from string_first_login
     * and two outcome buttons in place of the checkbox gate.
     */
    private fun bindFirstLoginDialog(
        activity: AppCompatActivity?,
        onClickListener: DialogButtonListener,
        dialogx: CustomDialog,
        rootView: View,
    ) {
        configureDialogWindow(dialogx)
        val tvAgreement = rootView.findViewById<TextView>(R.id.tv_agreement)
        val llLogin = rootView.findViewById<LinearLayout>(R.id.ll_login)
        val tvClose = rootView.findViewById<TextView>(R.id.tv_close)
        val tvClosePrivate = rootView.findViewById<TextView>(R.id.tv_close_private)
        val rlUserAgreement = rootView.findViewById<RelativeLayout>(R.id.rl_user_agreement)
        val rlUserPrivate = rootView.findViewById<RelativeLayout>(R.id.rl_user_private)
        val tvConfirm = rootView.findViewById<TextView>(R.id.tv_confirm)
        val tvCancel = rootView.findViewById<TextView>(R.id.tv_cancel)
        val tvContentPrivate = rootView.findViewById<TextView>(R.id.tv_content_private)

        val builder = SpannableStringBuilder(activity?.getString(R.string.string_first_login))
        tvContentPrivate.text =
            if (("qj_yingyongbao" == ChannelConfig.getChannelId())) {
                activity?.getString(
                    R.string.string_user_private_xiaomi,
                )
            } else {
                activity?.getString(
                    R.string.string_user_private,
                )
            }
        val clickSpan: ClickableSpan =
            object : ClickableSpan() {
                override fun onClick(widget: android.view.View) {
                    activity?.let {
                        tvAgreement.highlightColor =
                            activity.resources.getColor(
                                R.color.transparent,
                            )
                    };
                    llLogin.visibility = android.view.View.GONE
                    rlUserAgreement.visibility = android.view.View.VISIBLE
                }
            }
        val clickSpanPrivate: ClickableSpan =
            object : ClickableSpan() {
                override fun onClick(widget: android.view.View) {
                    activity?.let {
                        tvAgreement.highlightColor =
                            activity.resources.getColor(
                                R.color.transparent,
                            )
                    };
                    llLogin.visibility = android.view.View.GONE
                    rlUserPrivate.visibility = android.view.View.VISIBLE
                }
            }
        // Offsets 86 to 92 and 93 to 97 into string_first_login mark the agreement and privacy
        // links, each also colored. They are tied to that exact text and must be moved whenever it
        // is edited.
        activity?.let {
            builder.setSpan(clickSpan, 86, 92, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(clickSpanPrivate, 93, 97, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(
                ForegroundColorSpan(activity.getColor(R.color.main_select)),
                86,
                92,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            builder.setSpan(
                ForegroundColorSpan(activity.getColor(R.color.main_select)),
                93,
                97,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
        // Confirm reports as onRightClick and cancel as onLeftClick; both close the dialog
        // afterwards.
        tvConfirm.setOnClickListener { onFirstLoginConfirm(onClickListener, dialogx, it) }
        tvCancel.setOnClickListener { handleLeftClick(onClickListener, dialogx, it) }
        // showAgreementPanel and showLoginPanel set the same visibilities, so either one returns
        // from the agreement panel.
        tvClose.setOnClickListener { showAgreementPanel(llLogin, rlUserAgreement) }
        tvClosePrivate.setOnClickListener { showPrivatePanel(llLogin, rlUserPrivate) }
        tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        tvAgreement.text = builder
    }

    /**
     * Widens the dialog window to full screen width with content height, centers it, and clears
     * the window background so only the layout's own drawable shows. Every step uses a safe call,
     * so if the dialog or its window is not yet available, nothing changes.
     */
    private fun configureDialogWindow(dialogx: CustomDialog) {
        val dialog = dialogx.dialog.get()?.dialog
        val window: Window? = dialog?.window
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setGravity(Gravity.CENTER)
        val lp: WindowManager.LayoutParams? = window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp?.y = 0
        // The edited params take effect only once they are assigned back to the window.
        window?.attributes = lp
    }

    /**
     * Unlike the other confirm handlers, this one does not dismiss; the listener decides.
     */
    private fun onUpdateConfirm(
        onUpdateClickListener: UpdateActionListener,
        dialogx: CustomDialog,
    ) {
        onUpdateClickListener.onUpdateConfirm(dialogx)
    }

    /**
     * Hides both buttons so neither can be tapped again, shows the progress row, and hands its
     * text and bar to onDownloadStart. Nothing here updates those views afterwards, so the
     * listener drives the progress.
     */
    private fun startDownload(
        ivLeft: android.widget.ImageView,
        ivRight: android.widget.ImageView,
        dialogx: CustomDialog,
        rootView: android.view.View,
        onUpdateClickListener: UpdateActionListener,
        view: android.view.View?,
    ) {
        ivLeft.visibility = android.view.View.GONE
        ivRight.visibility = android.view.View.GONE

        val helper = dialogx.dialog.get()
        // Together with the setCancelable(false) set in bindUpdateDialog, this keeps the dialog up
        // for the whole download.
        helper?.dialog?.setCanceledOnTouchOutside(false)

        val llProgress = rootView.findViewById<android.widget.LinearLayout>(R.id.ll_progress_bar)
        llProgress.visibility = android.view.View.VISIBLE

        val progressText = rootView.findViewById<android.widget.TextView>(R.id.tv_progress)
        val progressBar = rootView.findViewById<android.widget.ProgressBar>(R.id.progress)

        onUpdateClickListener.onDownloadStart(progressText, progressBar, dialogx)
    }

    /**
     * Calls the callback first and dismisses second, so the callback still runs while the dialog
     * is open.
     */
    private fun onContactConfirm(
        onClickSingleListener: SingleClickListener,
        dialogx: CustomDialog,
    ) {
        onClickSingleListener.onClick()
        dialogx.doDismiss()
    }

    /**
     * The destroy action runs before the dialog closes, within the left button's click.
     */
    private fun onDestroyConfirm(
        onclick: () -> Unit,
        dialogx: CustomDialog,
    ) {
        onclick()
        dialogx.doDismiss()
    }

    /**
     * Shared by the float dialog's single button; it uses the same order as the contact handler.
     */
    private fun onFloatConfirm(
        onClickSingleListener: SingleClickListener,
        dialogx: CustomDialog,
    ) {
        onClickSingleListener.onClick()
        dialogx.doDismiss()
    }

    /**
     * Only the pay-tips dialog's right button reaches this handler.
     */
    private fun onPayTipsConfirm(
        onClickSingleListener: SingleClickListener,
        dialogx: CustomDialog,
    ) {
        onClickSingleListener.onClick()
        dialogx.doDismiss()
    }

    /**
     * The tapped view is passed through unchanged, so the caller can tell the source apart.
     */
    private fun onPayWebLeft(
        onClickListener: DialogButtonListener,
        dialogx: CustomDialog,
        view: View?,
    ) {
        onClickListener.onLeftClick(view)
        dialogx.doDismiss()
    }

    /**
     * The right-button counterpart of onPayWebLeft.
     */
    private fun onPayWebRight(
        onClickListener: DialogButtonListener,
        dialogx: CustomDialog,
        view: View?,
    ) {
        onClickListener.onRightClick(view)
        dialogx.doDismiss()
    }

    /**
     * Confirm in the first-use dialog is reported as a right click.
     */
    private fun onFirstLoginConfirm(
        onClickListener: DialogButtonListener,
        dialogx: CustomDialog,
        view: View?,
    ) {
        onClickListener.onRightClick(view)
        dialogx.doDismiss()
    }

    /**
     * Cancel in the first-use dialog is reported as a left click, and the dialog then closes.
     */
    private fun handleLeftClick(
        onClickListener: DialogButtonListener,
        dialogx: CustomDialog,
        view: View?,
    ) {
        onClickListener.onLeftClick(view)
        dialogx.doDismiss()
    }

    /**
     * Returns from the agreement panel to the main panel. The order of the two visibility changes
     * does not matter, since both apply before the next layout pass.
     */
    private fun showAgreementPanel(
        llLogin: LinearLayout,
        rlAgreement: RelativeLayout,
    ) {
        llLogin.visibility = android.view.View.VISIBLE
        rlAgreement.visibility = android.view.View.GONE
    }

    /**
     * Returns from the privacy panel to the main panel in both login dialogs.
     */
    private fun showPrivatePanel(
        llLogin: LinearLayout,
        rlPrivate: RelativeLayout,
    ) {
        llLogin.visibility = android.view.View.VISIBLE
        rlPrivate.visibility = android.view.View.GONE
    }

    /**
     * Sets the same visibilities as showAgreementPanel; bindLoginDialog uses this one for its
     * agreement close control.
     */
    private fun showLoginPanel(
        llLogin: LinearLayout,
        rlAgreement: RelativeLayout,
    ) {
        llLogin.visibility = android.view.View.VISIBLE
        rlAgreement.visibility = android.view.View.GONE
    }
}
