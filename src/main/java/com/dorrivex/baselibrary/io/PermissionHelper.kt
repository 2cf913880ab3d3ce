/*
 * Requests runtime permissions through a headless fragment. Only permissions not yet granted are
 * requested, and when none are missing the callback fires at once. When the system says a
 * rationale is due, a dialog explains the request first; its cancel button reports denial without
 * asking. The fragment removes itself after delivering one result.
 */
package com.dorrivex.baselibrary.io

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * 运行时权限申请：已全部授权时直接回调，否则通过一个无界面的 Fragment 申请；
 * 之前被拒绝过时先用以 [title] 为标题的对话框说明。
 */
object PermissionHelper {

    interface Callback {
        fun onGranted()
        fun onDenied()
    }

    @JvmStatic
    fun getStoragePermissions(): Array<String> =
        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    @JvmStatic
    fun requestPermissions(activity: FragmentActivity, permissions: Array<String>, title: String, callback: Callback) {
        // Checks every requested permission now, so a partly granted set asks only for the rest.
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            callback.onGranted()
            return
        }
        // Deferred so it can run at once or from the dialog's OK button; the immediate commit adds
        // the fragment before this returns.
        val request = {
            val fragment = RequestFragment()
            fragment.permissions = missing.toTypedArray()
            fragment.callback = callback
            activity.supportFragmentManager.beginTransaction().add(fragment, RequestFragment.TAG).commitNowAllowingStateLoss()
        }
        if (missing.any { activity.shouldShowRequestPermissionRationale(it) }) {
            // The message lists the raw permission names, one per line.
            AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage("需要以下权限：\n" + missing.joinToString("\n"))
                .setPositiveButton(android.R.string.ok) { _, _ -> request() }
                .setNegativeButton(android.R.string.cancel) { _, _ -> callback.onDenied() }
                .show()
        } else {
            request()
        }
    }

    class RequestFragment : Fragment() {
        var permissions: Array<String> = emptyArray()
        var callback: Callback? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Fields set by the caller are not saved with the fragment, so a copy the system
            // recreates has no callback and simply removes itself.
            if (callback == null) {
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            } else {
                @Suppress("DEPRECATION")
                requestPermissions(permissions, REQUEST_CODE)
            }
        }

        @Suppress("DEPRECATION")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            if (requestCode != REQUEST_CODE) return
            // Empty results, as from an interrupted request, count as denied; otherwise every
            // permission must be granted, so one refusal out of two reports onDenied.
            val granted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
            if (granted) callback?.onGranted() else callback?.onDenied()
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }

        companion object {
            const val TAG = "PermissionHelper"
            private const val REQUEST_CODE = 0x5e
        }
    }
}
