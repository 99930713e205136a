package com.dalnevan.common.helper

import android.content.Context
import com.dalnevan.common.utils.LogUtils
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The app's trace log: each line goes to logcat and, once [init] has turned writing on, is
 * appended with its time to logs/app.log in the app's files directory.
 * Reached as LogFileHelper.getInstance() and LogFileHelper.instance.
 */
class LogFileHelper private constructor() {

    private var logFile: File? = null

    /** Turns writing to the log file on or off; without a context only logcat gets the lines. */
    fun init(context: Context?, isWriteToFile: Boolean) {
        logFile = if (isWriteToFile && context != null) File(File(context.filesDir, LOG_DIR), LOG_FILE) else null
    }

    fun log(tag: String?, message: String?) {
        LogUtils.d(tag, message)
        val file = logFile ?: return
        synchronized(this) {
            file.parentFile?.mkdirs()
            val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(Date())
            file.appendText("$time $tag: $message\n")
        }
    }

    companion object {
        private const val LOG_DIR = "logs"
        private const val LOG_FILE = "app.log"

        private val sInstance: LogFileHelper by lazy { LogFileHelper() }

        @JvmStatic
        fun getInstance(): LogFileHelper = sInstance

        @get:JvmName("instanceValue")
        val instance: LogFileHelper
            get() = sInstance
    }
}
