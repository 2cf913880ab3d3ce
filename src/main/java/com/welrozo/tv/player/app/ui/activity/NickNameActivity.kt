/*
 * Collects a nickname and an optional avatar to finish a login that started on an earlier screen,
 * which passes the phone and code as intent extras. Picking an avatar uploads the image through
 * the presenter, and the presenter calls back `showAvatar` with the stored URL. The later login
 * request sends phone, nickname, code and that URL together. On success the app moves to the main
 * screen and this page closes.
 */
package com.welrozo.tv.player.app.ui.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.text.TextUtils

import com.welrozo.tv.player.app.base.RefreshActivity
import com.welrozo.tv.player.app.ui.presenter.NickNameLoginPresenter
import com.welrozo.tv.player.app.ui.view.NickNameLoginView
import com.welrozo.tv.player.app.utils.ImageEngineFactory
import com.welrozo.tv.player.app.utils.ImageLoader
import com.welrozo.tv.player.app.utils.IntentUtils
import com.welrozo.tv.player.app.utils.UmengEvents
import com.kongzue.dialog.v3.TipDialog
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.style.PictureWindowAnimationStyle
import com.luck.picture.lib.tools.SdkVersionUtils
import com.mirkowu.basetoolbar.BaseToolbar
import com.qiuju.app.R
import com.dorrivex.baselibrary.io.ToastUtils
import kotlinx.android.synthetic.main.activity_nick_name.*

import java.io.File

class NickNameActivity : RefreshActivity<NickNameLoginPresenter>(), NickNameLoginView {
    /**
     * Both are filled from required extras in `initView`; `!!` throws if either is missing.
     */
    private var userPhone: String = ""
    private var userCode: String = ""
    /**
     * Empty until an upload succeeds, so a login without a chosen avatar sends an empty URL.
     */
    private var avatarUrl: String = ""

    private fun onAvatarClick() {
        openGallery()
    }

    /**
     * Only the nickname is checked; the avatar may be left unset.
     */
    private fun onSubmitClick() {
        if (TextUtils.isEmpty(et_nick_name.text)) {
            ToastUtils.show("请填入昵称")
            return
        }
        presenter?.login(userPhone, et_nick_name.text.toString(), userCode, avatarUrl)
    }

    /**
     * Opens a single-image picker with camera and compression. The upload uses the compressed file
     * path, not the original.
     */
    private fun openGallery() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(ImageEngineFactory.createEngine())
            .setPictureWindowAnimationStyle(PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle())// 自定义相册启动退出动画
            .setRecyclerAnimationMode(-1)// 列表动画效果
            .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果
            .maxSelectNum(1)// 最大图片选择数量
            .isWithVideoImage(true)// 图片和视频是否可以同选,只在ofAll模式下有效
            .maxVideoSelectNum(1)
            .minSelectNum(1)// 最小选择数量
            .imageSpanCount(3)// 每行显示个数
            .closeAndroidQChangeWH(true)
            .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())//如果视频有旋转角度,若设置true则视频旋转角度会被纠正
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 设置相册Activity方向，不设置默认使用系统
            .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
            .isPreviewImage(true)// 是否可预览图片
            .isCamera(true)// 是否显示拍照按钮
            .imageFormat(PictureMimeType.PNG)// 拍照保存图片格式后缀,默认jpeg
            .isCompress(true)// 是否压缩 true or false
            .compressQuality(50)// 图片压缩后输出质量 0~ 100
            .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
            .cutOutQuality(90)// 裁剪输出质量 默认100
            .minimumCompressSize(100)// 小于100kb的图片不压缩
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    // Single selection mode, so the first entry is the one picked image.
                    presenter?.uploadAvatar(result?.get(0)?.compressPath)
                }

                override fun onCancel() {

                }
            })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_nick_name
    }

    override fun createToolbarBuilder(builder: BaseToolbar.Builder): BaseToolbar.Builder? = null

    override fun getBaseActivity() = this

    override fun initView() {
        userPhone = intent.getStringExtra("user_phone")!!
        userCode = intent.getStringExtra("user_code")!!
        iv_add_avatar.setOnClickListener { onAvatarClick() }
        tv_login.setOnClickListener { onSubmitClick() }
    }

    override fun getCtx() = this

    override fun loadData() {
    }

    /**
     * Clears both the tip dialog and the progress dialog before moving to the main screen.
     * `finish` removes this page from the back stack.
     */
    override fun onLoginSuccess() {
        UmengEvents.reportLogin()
        TipDialog.dismiss()
        hideProgressDialog()
        ToastUtils.show("登录成功")
        startActivity(MainActivity::class.java)
        finish()
    }

    /**
     * Only results with `UserInfoActivity`'s avatar request code are handled; others are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            UserInfoActivity.REQUEST_CODE_AVATAR -> handleGalleryResult(data)
        }
    }

    /**
     * Returns early if there is no intent or no data URI. The URI is resolved to a file path, and
     * the upload goes ahead only when that path is non-empty and the file exists.
     */
    fun handleGalleryResult(data: Intent?) {
        if (data != null) {
            val uri: Uri = data.data ?: return
            val realPath: String? = IntentUtils.getFilePathFromUri(activity, uri)
            if (!TextUtils.isEmpty(realPath)) {
                val file = File(realPath)
                if (file.exists()) {
                    presenter?.uploadAvatar(realPath!!)
                }
            }
        }
    }

    /**
     * Called by the presenter after a successful upload. The URL is kept for the login request and
     * shown in the avatar view.
     */
    override fun showAvatar(avatar: String) {
        avatarUrl = avatar
        ImageLoader.loadActivityAvatar(this, avatar, iv_add_avatar)
    }
}
