/*
 * Gathers static helpers that build view and launch intents, format clock durations and dates,
 * copy text to the clipboard, resolve file paths from URIs and make random colours. isDateOverdue
 * and getDayOffsetFromToday both read the today property, so each result depends on the device
 * clock at call time. The clipboard helpers and getQqIntent take their context from
 * App.getInstance(), which must already be set, while launchApp and getFilePathFromUri use the
 * context the caller passes. Dates are written and parsed with the yyyy-MM-dd pattern, except in
 * getShortDateOffset.
 */
package com.welrozo.tv.player.app.utils

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.TextUtils
import com.welrozo.tv.player.app.app.App
import com.hyphenate.util.UriUtils
import com.dorrivex.baselibrary.io.ToastUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.Random

object IntentUtils {
    @JvmStatic
    fun buildViewIntent(urlGiven: String?): Intent {
        val browserIntent = Intent()
        browserIntent.action = Intent.ACTION_VIEW
        var url: String? = urlGiven
        url = if (url.isNullOrEmpty()) "https://default-site.example" else url
        // Prepend http:// when no protocol is given
        val hasHttpProtocol = url.startsWith("http")
        url = if (hasHttpProtocol) url else "http://${url}"
        val urlData: Uri = if (hasHttpProtocol) Uri.parse(url) else Uri.parse(url)
        browserIntent.data = urlData
        return browserIntent
    }

    /**
     * Converts the given number of seconds into a Clock format string. If the total number of seconds is more than an
     * hour, the Clock will be of the format HH:MM:SS otherwise it will be MM:SS.
     *
     * @param totalSeconds Given number of seconds
     * @return A Clock format string
     */
    fun formatSecondsClock(totalSeconds: Int): String {
        var hours = 0L
        var mins = totalSeconds.toLong()/60L
        val secs = totalSeconds.toLong() % 60L
        if (mins < 60L) {
            return "${ZeroPadFormatter.padZero(mins)}:${ZeroPadFormatter.padZero(secs)}"
        } else {
            hours = mins / 60L
            // More than 99 hours yields an empty string
            if (hours > 99L) {
                return ""
            }
            mins %= 60L
            // The seconds are recomputed from totalSeconds here, because secs above was not
            // reduced by whole hours.
            return "${ZeroPadFormatter.padZero(hours)}:${ZeroPadFormatter.padZero(mins)}:${ZeroPadFormatter.padZero((totalSeconds - (hours * 3600L) - (mins * 60L)))}"
        }
    }

    fun copyToClipboard(text: String?) {
        // The !! throws if App has no instance yet, so this must not run before the application is
        // initialised.
        val context = App.getInstance()!!
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Label", text)
        clipboard.primaryClip = clip
    }

    /**
     * Does the same as copyToClipboard, then shows the given hint as a toast.
     */
    fun copyToClipboardWithToast(text: String?, hint: String) {
        val context = App.getInstance()!!
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Label", text)
        clipboard.primaryClip = clip
        ToastUtils.show(hint)
    }

    /**
     * 判断日期是否过期
     */
    @JvmStatic
    fun isDateOverdue(time: String, days: Int): Boolean {
        val date = Date(time.toLong())
        val sf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        val times = sf.format(date).split("-").toTypedArray()

        // 获取时间戳中的年、月、日
        val year = times[0].toInt()
        val month = times[1].toInt()
        val day = times[2].toInt()
        val now = today.split("-").map { it.toInt() } // 今天的年、月、日

        // 比较年份
        if (year != now[0]) {
            return true
        }

        // 比较月份
        if (now[1] > month) {
            // A gap of two or more months is always overdue. A one-month gap counts the days
            // through month-end using a fixed length per month.
            return if (now[1] - month > 1) {
                true
            } else {
                val daysInMonth: Int
                daysInMonth =
                    if (month == 4 || month == 6 || month == 9 || month == 11) 30 + now[2] // 4、6、9、11月有30天
                    else if (month == 2) 28 + now[2] // 这里假设2月有28天
                    else if (month == 1 || month == 3 || month == 5 || month == 10 || month == 12 || month == 7 || month == 8) 31 + now[2] // 这里规定1月、3月、5月、10月、12月、7月和8月都有31天
                    else 0

                if (daysInMonth - day > days) {
                    true
                } else {
                    false
                }
            }
        }

        // 比较日数
        return if (now[2] - day > days) {
            true
        } else {
            false
        }
    }

    /**
     * 获得当前日期（yyyy-MM-dd）
     */
    @JvmStatic
    val today: String
        get() {
            // A new formatter is made on each read, so the value always reflects the current
            // moment.
            val sf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
            return sf.format(Calendar.getInstance().time)
        }


    /**
     * 将秒数时长转换成01:23:59时间格式，不足一小时为23:59
     *
     * @param duration  时长（秒）
     */
    @JvmStatic
    fun formatDuration(duration: Long): String {
        val sb = StringBuffer()

        if (duration > 60 * 60) {
            val hour = duration / 60 / 60
            val hourStr = if (hour < 10) "0$hour" else "" + hour

            sb.append("$hourStr:")
        }

        val min = duration % (60 * 60) / 60
        appendClockPart(duration, min.toInt(), sb)

        return sb.toString()
    }

    /**
     * 格式化输出分秒时长
     */
    private fun appendClockPart(duration: Long, timeUnit: Int, stringBuffer: StringBuffer) {
        val minStr = if (timeUnit < 10) "0$timeUnit" else "" + timeUnit
        stringBuffer.append("$minStr:")

        val sec = duration % (60 * 60) % 60
        val secStr = if (sec < 10) "0$sec" else "" + sec
        stringBuffer.append(secStr)
    }

    /**
     * offset is in days and may be negative. calendar.add rolls over months and years, so offset 1
     * on 2024-12-31 gives 2025-01-01.
     */
    fun getDateOffset(offset: Int): String {
        var date = Date()
        var formatter = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        // get present date
        var calendar = GregorianCalendar()
        calendar.time = date
        return try { // add offset Date
            calendar.add(Calendar.DATE, offset)
            // 获取一个表示此 Calendar 时间值（从历元至现在的毫秒偏移量）的 Date 对象。
            date = calendar.time
            formatter.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Works like getDateOffset but drops the year, giving for example "01-01".
     */
    fun getShortDateOffset(offset: Int): String {
        var date = Date()
        var formatter = SimpleDateFormat("MM-dd", Locale.CHINA)
        // get present date
        var calendar = GregorianCalendar()
        calendar.time = date
        return try { // add offset Date
            calendar.add(Calendar.DATE, offset)
            // 获取一个表示此 Calendar 时间值（从历元至现在的毫秒偏移量）的 Date 对象。
            date = calendar.time
            formatter.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * dates must be yyyy-MM-dd, which is parsed with the default locale. The result is a short
     * Chinese weekday label, and it stays "" if no case matches.
     */
    fun getWeekdayName(dates: String): String {
        var day = ""
        val cal = Calendar.getInstance()
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        cal.time = sdf.parse(dates)
        when (cal[Calendar.DAY_OF_WEEK]) {
            Calendar.SUNDAY -> {
                day = "周日"
            }
            Calendar.MONDAY -> {
                day = "周一"
            }
            Calendar.TUESDAY -> {
                day = "周二"
            }
            Calendar.WEDNESDAY -> {
                day = "周三"
            }
            Calendar.THURSDAY -> {
                day = "周四"
            }
            Calendar.FRIDAY -> {
                day = "周五"
            }
            Calendar.SATURDAY -> {
                day = "周六"
            }
        }
        return day
    }

    /**
     * 获得本月的日期为当月的第几日
     */
    val dayOfMonth: Int
        get() {
            val date = Calendar.getInstance()
            // Calendar.DATE is the day of the month, from 1 to 31.
            return date[Calendar.DATE]
        }

    /**
     * 随机生成颜色十六进制编码
     *
     * @return #FFFFFF
     */
    fun randomHexColor(): String {
        // 随机生成十六进制颜色
        val random = Random()
        //生成红色颜色代码
        var red = Integer.toHexString(random.nextInt(256)).uppercase(Locale.getDefault())
        //生成绿色颜色代码
        var green = Integer.toHexString(random.nextInt(256)).uppercase(Locale.getDefault())
        //生成蓝色颜色代码
        var blue = Integer.toHexString(random.nextInt(256)).uppercase(Locale.getDefault())

        //判断红色代码的位数
        red = if (red.length == 1) "0$red" else red
        //判断绿色代码的位数
        green = if (green.length == 1) "0$green" else green
        //判断蓝色代码的位数
        blue = if (blue.length == 1) "0$blue" else blue
        //生成十六进制颜色值
        return "#$red$green$blue"
    }

    /**
     * 从 Uri 获取文件路径
     */
    fun getFilePathFromUri(context: Context?, uri: Uri): String? {
        // Only three cases are handled: media and downloads document URIs, content URIs and file
        // URIs. Any other URI returns null.
        var imagePath: String? = null
        when {
            DocumentsContract.isDocumentUri(context, uri) -> {
                val documentId = DocumentsContract.getDocumentId(uri)
                when {
                    UriUtils.isMediaDocument(uri) -> {
                        // A media document id has the form "type:id". Only the part after the
                        // colon is used, and it is looked up as an _ID in the external images
                        // table.
                        val id = documentId.split(":").toTypedArray()[1]
                        val selection = MediaStore.Images.Media._ID + "=?"
                        imagePath =
                            UriUtils.getDataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection, arrayOf(id))
                    }
                    UriUtils.isDownloadsDocument(uri) -> {
                        // Here the document id must be numeric, because Long.valueOf throws on
                        // anything else.
                        val contentUri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), java.lang.Long.valueOf(documentId)
                        )
                        imagePath = UriUtils.getDataColumn(context, contentUri, null, null)
                    }
                }
            }
            "content".equals(uri.scheme, ignoreCase = true) -> {// MediaStore (and general)
                imagePath = UriUtils.getDataColumn(context, uri, null, null)
            }
            "file" == uri.scheme -> {// File
                imagePath = uri.path
            }
        }
        return imagePath
    }

    /**
     * 获取选中日期距离今天的距离天数
     * @param dates 选中的日期
     *
     * @return days
     */
    fun getDayOffsetFromToday(dates: String): Int {
        val sf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        // Both dates are parsed at midnight, and the millisecond gap is divided by one day's
        // length and rounded. A daylight-saving hour therefore still gives whole days. Example:
        // "2024-04-05" against today "2024-04-02" gives 3.
        return Math.round((sf.parse(dates)!!.time - sf.parse(today)!!.time) / 86400000.0).toInt()
    }

    /**
     * @param packageName 包名
     */
    fun launchApp(context: Context, packageName: String, hint: String?): Boolean {
        val packageContext = getContextForPackage(context, packageName)
        val intent = buildLaunchIntent(context, packageName)
        if (packageContext != null && intent != null) {
            packageContext.startActivity(intent)
            return true
        }
        ToastUtils.show(hint)
        return false
    }

    private fun buildLaunchIntent(context: Context, packageName: String): Intent? {
        val pm: PackageManager = context.packageManager
        val resolveIntent = Intent(Intent.ACTION_MAIN)
        resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER)
        // NEW_TASK is needed because the intent may be started from a context that is not an
        // Activity.
        resolveIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
        val resolveInfos: List<ResolveInfo> = pm.queryIntentActivities(resolveIntent, PackageManager.GET_ACTIVITIES)
        var className: String? = null
        // The first launcher activity whose package matches is used. Any other activities in the
        // same package are ignored.
        for (i in resolveInfos.indices) {
            val resolveInfo = resolveInfos[i]
            if (resolveInfo.activityInfo.packageName == packageName) {
                className = resolveInfo.activityInfo.name
                break
            }
        }
        if (TextUtils.isEmpty(className)) {
            return null
        }
        resolveIntent.component = ComponentName(packageName, className!!)
        return resolveIntent
    }

    private fun getContextForPackage(context: Context, packageName: String): Context? {
        // Asking for the app's own package returns the given context directly. An unknown package
        // is logged and gives null.
        return if (context.packageName == packageName) context else try {
            context.createPackageContext(packageName, Context.CONTEXT_INCLUDE_CODE or Context.CONTEXT_IGNORE_SECURITY)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 打开QQ
     */
    fun getQqIntent(): Intent? {
        // The package manager returns null when that package has no launch intent, for example
        // when it is not installed.
        return App.getInstance()!!.packageManager.getLaunchIntentForPackage("com.tencent.mobileqq")
    }

    /**
     * 打开微信
     */
    fun getWeChatIntent(): Intent? {
        var intent: Intent
        try {
            // Builds an explicit launcher intent for a fixed component. It does not check here
            // whether that component is installed, so any failure appears only when the intent is
            // started.
            intent = Intent(Intent.ACTION_MAIN)
            val cmp = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.component = cmp
        } catch (ce: ActivityNotFoundException) {
            ToastUtils.show("检查到您手机没有安装微信，请安装后使用该功能")
            intent = Intent()
        }
        return intent
    }
}
