/*
 * Shows the user profile cached under "live_user_bean" and lets the user change nickname, sex,
 * birthday and avatar. Nickname editing is handed to EditUserNickNameActivity, while sex, birthday
 * and avatar changes go to the presenter's updateProfile or uploadAvatar. After a change,
 * onSuccess and the sticky UserRefreshEvent subscriber both re-read the cached bean and call
 * showUserInfo, so the screen shows whatever SpHelper holds. The EventBus registration in initView
 * is matched by the unregister in onDestroy.
 */
package com.welrozo.tv.player.app.ui.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.text.TextUtils

import com.welrozo.tv.player.app.data.UserRefreshEvent
import com.welrozo.tv.player.app.base.RefreshActivity
import com.welrozo.tv.player.app.bean.LiveUserBean
import com.welrozo.tv.player.app.ui.presenter.UserInfoPresenter
import com.welrozo.tv.player.app.ui.view.ActionSuccessView
import com.welrozo.tv.player.app.utils.AppDialogs
import com.welrozo.tv.player.app.utils.ImageEngineFactory
import com.welrozo.tv.player.app.utils.ImageLoader
import com.welrozo.tv.player.app.utils.IntentUtils
import com.welrozo.tv.player.app.widget.pickview.dialog.BaseDialogFragment
import com.welrozo.tv.player.app.widget.pickview.dialog.DatePickerDialog
import com.welrozo.tv.player.app.widget.pickview.dialog.OnDatePickedListener
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.style.PictureWindowAnimationStyle
import com.luck.picture.lib.tools.SdkVersionUtils
import com.mirkowu.basetoolbar.BaseToolbar
import com.mirkowu.statusbarutil.StatusBarUtil
import com.qiuju.app.R
import com.dorrivex.baselibrary.io.PermissionHelper
import com.dorrivex.baselibrary.io.SpHelper
import com.dorrivex.baselibrary.io.ToastUtils
import kotlinx.android.synthetic.main.activity_user_info.*

import java.io.File
import java.util.Calendar
import java.util.Locale

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UserInfoActivity : RefreshActivity<UserInfoPresenter>(), ActionSuccessView {
    companion object {
        const val REQUEST_CODE_AVATAR = 111
    }

    /**
     * Cached profile. It is replaced from SpHelper after every success or refresh event, and when
     * it is null showUserInfo leaves the views untouched.
     */
    private var userBean: LiveUserBean? = null

    override fun loadData() {

    }

    override fun initView() {
        // The subscriber is sticky, so a UserRefreshEvent posted earlier can be delivered during
        // this call and reload the bean before the lines below run.
        EventBus.getDefault().register(this)
        StatusBarUtil.setColor(this, getColor(R.color.white))
        StatusBarUtil.setLightMode(this, 3)
        userBean = SpHelper.getObject("live_user_bean") as LiveUserBean?
        initStatusBar()
        tv_title_middle.text = "个人信息"
        iv_left_icon.setOnClickListener {
            finish()
        }
        //修改昵称
        ll_nickname.setOnClickListener {
            startActivity(EditUserNickNameActivity::class.java)
        }
        //修改性别
        ll_sex.setOnClickListener {
            AppDialogs.showBottomMenu(this, object : AppDialogs.BottomMenuListener {
                override fun onItemSelected(position: Int, text: String?) {
                    // The menu position is sent as the new sex code, so the menu order must match
                    // the codes showUserInfo reads. Name and birthday are resent unchanged so the
                    // update keeps them.
                    presenter?.updateProfile(userBean?.userName ?: "", position, userBean?.birthday ?: "")
                }
            })
        }
        //修改生日
        ll_birthday.setOnClickListener {
            DatePickerDialog.newInstance(0, object : OnDatePickedListener {
                override fun onConfirm(dialog: BaseDialogFragment?) {
                    val picker = dialog as DatePickerDialog
                    val date = picker.selectedDate
                    // The current name and sex (0 when unknown) are resent so that only the date
                    // changes.
                    val birthday = formatDate(date)
                    presenter?.updateProfile(userBean?.userName ?: "", userBean?.sex
                            ?: 0, birthday ?: "")
                }

                override fun onCancel(dialog: BaseDialogFragment?) {
                }
            }, true)
                    .show(fragmentManager, "dialog")
        }
        //修改头像
        ll_avatar.setOnClickListener {
            // The gallery opens only after storage permission is granted. A denial shows a toast
            // and uploads nothing.
            PermissionHelper.requestPermissions(this, PermissionHelper.getStoragePermissions(), "提示", object : PermissionHelper.Callback {
                override fun onGranted() {
                    openAlbum()
                }

                override fun onDenied() {
                    ToastUtils.show("存储权限未打开，无法上传头像")
                }
            })
        }
        showUserInfo()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // An upload happens only when the URI resolves to a non-empty path of an existing file.
        // Any other result is dropped without a message.
        if (requestCode == REQUEST_CODE_AVATAR) {
            if (data != null && data.data != null) {
                val uri = data.data!!
                val path = IntentUtils.getFilePathFromUri(activity, uri)
                if (!TextUtils.isEmpty(path)) {
                    if (File(path).exists()) {
                        presenter?.uploadAvatar(path!!)
                    }
                }

            }

        }
    }

    /**
     * Calendar.MONTH is zero-based, hence month + 1: 5 March 2001 gives MONTH 2 and returns
     * "2001-03-05". Month and day are zero-padded to two digits.
     */
    private fun formatDate(calendar: Calendar): String? {
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        return String.format(Locale.getDefault(), "%d-%02d-%02d", year, month + 1, day)
    }

    private fun openAlbum() {
        // Picks exactly one image as PNG, with compression at quality 50 and free-style cropping.
        // The result comes back through the callback below, not through onActivityResult.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(ImageEngineFactory.createEngine())
                .setPictureWindowAnimationStyle(PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle())
                .setRecyclerAnimationMode(-1)
                .isMaxSelectEnabledMask(true)
                .maxSelectNum(1)
                .isWithVideoImage(true)
                .maxVideoSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(3)
                .closeAndroidQChangeWH(true)
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 横屏 OR 竖屏
                .selectionMode(PictureConfig.SINGLE)
                .isPreviewImage(true)
                .isCamera(true)
                .imageFormat(PictureMimeType.PNG)
                .isCompress(true)
                .compressQuality(50)
                .freeStyleCropEnabled(true)
                .cutOutQuality(90)
                .minimumCompressSize(100)
                .forResult(object : OnResultCallbackListener<LocalMedia?> {
                    override fun onResult(result: MutableList<LocalMedia?>?) {
                        // Uses the first picked item and prefers its compressed file, falling back
                        // to the original path. A null list passes null to uploadAvatar.
                        presenter?.uploadAvatar(result?.get(0)?.run { compressPath ?: path })
                    }

                    override fun onCancel() {
                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun showUserInfo() {
        val userBean = this.userBean ?: return
        // Codes 0 and 1 have their own labels, and every other value falls into the last label.
        tv_sex.text = when (userBean.sex) {
            0 -> "保密"
            1 -> "男"
            else -> "女"
        }
        tv_nick_name.text = userBean.userName
        tv_birthday.text = userBean.birthday ?: "未填写"
        ImageLoader.loadActivityAvatar(this, userBean.avatarUrl, iv_avatar)
    }

    override fun getLayoutId() = R.layout.activity_user_info

    override fun createToolbarBuilder(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        // Null means no base toolbar is built, because the title and back icon come from the
        // layout and are wired in initView.
        return null
    }

    override fun getBaseActivity() = this

    override fun getCtx() = this

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true, priority = 1)
    fun onEventRefreshUser(event: UserRefreshEvent) {
        userBean = SpHelper.getObject("live_user_bean") as LiveUserBean?
        showUserInfo()
    }

    override fun onSuccess() {
        hideProgressDialog()
        // The bean is re-read from storage rather than patched locally, so the display matches
        // what SpHelper holds at this point.
        userBean = SpHelper.getObject("live_user_bean") as LiveUserBean?
        ToastUtils.show("修改成功")
        showUserInfo()
    }
}
