/*
 * Drives the update check, account removal and logout requests for an UpdateView, and runs the
 * update download dialog. checkUpdate posts a fixed client name and version, compares the returned
 * version with the local one and tells the view whether to offer an update. The view can then call
 * showUpdateDialog, whose callback downloads the APK through XUpdate, shows progress in the dialog
 * and starts installation. destroyAccount and logout clear the UserSession only after the server
 * call succeeds, then tell the view.
 */
package com.welrozo.tv.player.app.ui.presenter

import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.welrozo.tv.player.app.api.ApiManager
import com.welrozo.tv.player.app.bean.UpdateEntity
import com.welrozo.tv.player.app.ui.view.UpdateView
import com.welrozo.tv.player.app.utils.AppDialogs
import com.welrozo.tv.player.app.utils.UserSession
import com.welrozo.tv.player.app.utils.JsonBodyFactory
import com.kongzue.dialog.v3.CustomDialog
import com.dorrivex.baselibrary.base.BasePresenter
import com.dorrivex.baselibrary.base.BaseView
import com.dorrivex.baselibrary.io.ToastUtils
import com.dorrivex.baselibrary.network.NetworkTransformer
import com.dorrivex.baselibrary.network.RxCallback
import com.xuexiang.xupdate.XUpdate
import com.xuexiang.xupdate._XUpdate
import com.xuexiang.xupdate.service.OnFileDownloadListener
import java.io.File
import java.util.HashMap
import kotlin.math.roundToInt

class AppUpdatePresenter : BasePresenter {

    private var view: UpdateView? = null

    override fun attachView(view: BaseView) {
        // The attached view must implement UpdateView; any other BaseView makes this cast throw.
        this.view = view as UpdateView?
    }

    override fun detachView() {
    }

    fun checkUpdate() {

        // The literal version 1.0.0 is sent here and used again as the local version in onSuccess,
        // so both must change together.
        val params = HashMap<String, Any>().apply {
            this["clientName"] = "android"
            this["version"] = "1.0.0"
        }

        ApiManager.getService().checkVersion(JsonBodyFactory.createJsonRequestBody(params))
                .compose(NetworkTransformer(view,false))
                .subscribe(object : RxCallback<UpdateEntity>() {

                    override fun onSuccess(t: UpdateEntity?) {

                        val serverVersion = t?.version?.split(".")
                        val localVersion = "1.0.0".split(".")

                        // Only three-part versions are compared; a null entity, a null version or
                        // any other part count leads to no call to the view at all.
                        if ((serverVersion?.size ?: 0) == 3) {

//                          修订号

                            if ((serverVersion!![2].toInt() > localVersion[2].toInt())
//                          次版本号
                                    ||(serverVersion[1].toInt() > localVersion[1].toInt())
//                          主版本号
                                    || (serverVersion[0].toInt() > localVersion[0].toInt())
                            ) {

                                // Each part is compared on its own and any larger server part is
                                // enough, e.g. server 1.0.1 against local 1.0.0 passes on the
                                // revision part and reaches here.
                                view?.showUpdate(true, t)

                            } else {

                                // The entity is passed even when no update is offered, so the view
                                // gets the server data either way.
                                view?.showUpdate(false, t)
                            }
                        }
                    }

                })
    }

    fun destroyAccount() {

        ApiManager.getService().destroyUser()
                .compose(NetworkTransformer(view,showLoading = false))
                .subscribe(object : RxCallback<String>() {

                    override fun onSuccess(t: String?) {

                        // The local session is cleared only on success, so a failed request leaves
                        // the user logged in.
                        UserSession.logout()
                        view?.onLoggedOut()

                    }

                })
    }

    fun logout() {

        ApiManager.getService().loginOut()
                .compose(NetworkTransformer(view,showLoading = false))
                .subscribe(object : RxCallback<String>() {

                    override fun onSuccess(t: String?) {

                        // Same success-only clearing as destroyAccount, after the server ends the
                        // session.
                        UserSession.logout()
                        view?.onLoggedOut()
                    }

                })
    }

    fun showUpdateDialog(entity: UpdateEntity?) {

        // Requires the attached view to be an AppCompatActivity; the cast throws otherwise.
        val activity = view as AppCompatActivity

        // Missing fields fall back to empty text and a non-forced update.
        AppDialogs.showUpdateDialog(activity, entity?.introduction ?: "", entity?.forceUpdate ?: false, entity?.version
                ?: "", UpdateDialogCallback(entity, activity))

    }

    /**
     * Links the dialog buttons to the download, keeping the entity and activity so the download
     * callback can read forceUpdate and start installation.
     */
    class UpdateDialogCallback(private val entity: UpdateEntity?,private val activity: AppCompatActivity) : AppDialogs.UpdateActionListener {
        override fun onDownloadStart(view: TextView, bar: ProgressBar, dialog: CustomDialog?) {

            // The APK is cached in the app's internal files directory, and downloadLink is handed
            // to XUpdate as it is, even when null.
            XUpdate.newBuild(activity)
                    .apkCacheDir(activity.filesDir.path)
                    .build()
                    .download(entity?.downloadLink, DownloadCallback(view, bar, activity,entity,dialog))

        }

        /**
         * Receives XUpdate download events and writes them into the dialog's text and progress
         * bar; each nullable view is skipped when null.
         */
        class DownloadCallback(private val view: TextView?,
                               private val bar: ProgressBar?,
                               private val activity: AppCompatActivity,
                               private val entity: UpdateEntity?,
                               private val dialog: CustomDialog?) : OnFileDownloadListener {

            override fun onStart() {
            }

            override fun onProgress(progress: Float, total: Long) {

                // Treats progress as a fraction: 0.456 becomes 45.6, rounds to 46, shows as 46%
                // and sets the bar to 46.
                val current = (progress* 100).roundToInt()
                view?.text = "${current}%"
                bar?.progress = current
            }

            override fun onCompleted(file: File): Boolean {
                // Starts installing the downloaded file directly, then returns false to XUpdate.
                _XUpdate.startInstallApk(activity,file)
                return false

            }

            override fun onError(throwable: Throwable) {

                // A forced update shows the exit message and dismisses the dialog after 2000 ms;
                // any other update dismisses it after 1000 ms with the plain failure message. Both
                // delays are posted on the progress text view, so nothing is scheduled when it is
                // null.
                if (entity!= null && entity.forceUpdate){

                    ToastUtils.show("apk下载失败，即将退出应用，请前往官网下载新版本")

                    view?.postDelayed({
                        dismissDialogForced(dialog)
                    },2000)

                }else{

                    view?.postDelayed({
                        dismissDialogNormal(dialog)
                    },1000)

                    ToastUtils.show("apk下载失败，请前往官网下载新版本")
                }

            }

            private fun dismissDialogNormal(dialog: CustomDialog?) {
                dialog?.doDismiss()
            }

            private fun dismissDialogForced(dialog: CustomDialog?) {
                dialog?.doDismiss()
            }

        }

        /**
         * The dialog is dismissed whether or not the update is forced.
         */
        override fun onUpdateConfirm(dialog: CustomDialog?) {

            if (entity?.forceUpdate == true){

                dialog?.doDismiss()
            }

            dialog?.doDismiss()
        }
    }
}
