/*
 * Appends warning lines to log files in a Logs folder under the app's files directory, which is on
 * external storage when it is mounted or not removable and internal otherwise. init must run first
 * to set the shared static directory. Until then, writeLog only emits a debug message and drops
 * the line. Each write opens the file in append mode, writes one line and closes it.
 */
package com.welrozo.tv.player.app.utils;

import android.content.Context;
import android.os.Environment;

import com.dorrivex.baselibrary.io.LogUtil;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

//与日志相关的保存方法
public class FileLogger {

    private static String TAG = "LogToFile";
    private static String logDir;
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.US);
    private static Date startDate = new Date();

    //获取该App对应的默认日志保存目录
    private static String getLogPath(Context context) {
        //判断是否可读写
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) {
            //返回外部存储的Files目录：   /storage/emulated/0/Android/data/PackageName/files
            return context.getExternalFilesDir(null).getPath();
        } else {
            return context.getFilesDir().getPath();   //  /data/data/PackageName/files
        }
    }

    public static void init(Context context) {
        logDir = getLogPath(context) + "/Logs";
    }

    public static void warn(String tag, String msg) {
        writeLog('w', tag, msg);
    }

    //写日志到文件
    private static void writeLog(char level, String tag, String msg) {
        if (logDir == null) {
            LogUtil.d(TAG, "logPath == null ，未初始化LogToFile");
            return;
        }
        // The file name carries the current time to the second, so writes in the same second
        // append to one file and a new second starts a new file.
        final String filePath = logDir + "/log_" + dateFormat.format(new Date()) + ".log";
        // The line's timestamp comes from startDate, fixed when the class loads, not from the time
        // of this call.
        String strMsg = "" + dateFormat.format(startDate) + " " + level + " " + tag + " " + msg + "\n";

        LogUtil.d(TAG, "logPath=" + logDir);
        File file = new File(logDir);
        // The result of mkdirs is not checked, so a failed create shows up as a
        // FileNotFoundException when the stream opens below.
        if (!file.exists()) {
            file.mkdirs();
        }
        BufferedWriter bw = null;

        try {
            FileOutputStream fileOutputStream = new FileOutputStream(filePath, true);
            bw = new BufferedWriter(new OutputStreamWriter(fileOutputStream));
            bw.write(strMsg);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // bw stays null only when opening the stream failed; closing it flushes the buffered
            // line to disk and closes the stream.
            if (bw != null) {
                try {
                    bw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
