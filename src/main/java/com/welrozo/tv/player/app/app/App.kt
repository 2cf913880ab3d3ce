/*
 * Application start-up. After the base class records its instance, this class records its own
 * typed instance, saves the channel meta-data value and installs the default refresh header. The
 * third-party SDKs start only when the stored agreement flag is true.
 */
package com.welrozo.tv.player.app.app

import com.dorrivex.baselibrary.BaseApplication
import com.dorrivex.baselibrary.io.SpHelper
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMOptions
import com.qq.gdt.action.GDTAction
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.umeng.commonsdk.UMConfigure
import com.welrozo.tv.player.app.utils.ChannelConfig
import com.welrozo.tv.player.app.utils.MetaDataReader
import com.welrozo.tv.player.app.utils.UpdateDownloader
import com.welrozo.tv.player.app.widget.CustomRefreshHeaderView
import com.xuexiang.xupdate.XUpdate

/**
 * 应用入口：保存实例；第三方服务在用户同意隐私协议（SP "IS_AGREE"）后才初始化。
 */
class App : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        SpHelper.put("channel_id", MetaDataReader.getIntMeta("API_CHANNEL"))
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> CustomRefreshHeaderView(context) }
        // The flag defaults to false, so on a first launch none of the SDKs start until
        // initAfterAgree is called.
        if (SpHelper.get("IS_AGREE", false)) initAfterAgree()
    }

    /** 统计、IM、广告归因和更新服务；同意协议时由闪屏页调用，之后每次启动调用 */
    fun initAfterAgree() {
        UMConfigure.init(this, MetaDataReader.getStringMeta("UMENG_APPKEY"), ChannelConfig.getChannelId(),
            UMConfigure.DEVICE_TYPE_PHONE, "")
        EMClient.getInstance().init(this, EMOptions().apply {
            setAppKey(MetaDataReader.getStringMeta("EASEMOB_APPKEY"))
            // With auto-login off, the IM client does not sign back in on its own.
            setAutoLogin(false)
        })
        GDTAction.init(this, MetaDataReader.getStringMeta("GDT_ACTION_SET_ID"), MetaDataReader.getStringMeta("GDT_SECRET_KEY"))
        // UpdateDownloader serves as the update library's HTTP service.
        XUpdate.get().setIUpdateHttpService(UpdateDownloader()).init(this)
    }

    companion object {
        @JvmField
        var instance: App? = null

        fun getInstance(): App? = instance
    }
}
