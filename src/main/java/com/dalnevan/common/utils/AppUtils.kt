package com.dalnevan.common.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.pm.PackageInfoCompat

/** Helpers about other apps on the device and the clipboard. */
object AppUtils {

    /** An app installed on the device: whether it is enabled, and its version code. */
    data class InstalledApp(val activated: Boolean?, val versionCode: Long?)

    /** The installed app with packageName, or null when it is not installed. */
    @JvmStatic
    fun checkPackageInstall(context: Context?, packageName: String): InstalledApp? {
        context ?: return null
        return try {
            val info = context.packageManager.getPackageInfo(packageName, 0)
            InstalledApp(info.applicationInfo?.enabled, PackageInfoCompat.getLongVersionCode(info))
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    /** Puts text on the clipboard. */
    @JvmStatic
    fun setClipboard(context: Context, text: String?) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
    }

    /** A Japanese phone number with its hyphens (090-1234-5678, 03-1234-5678); other text as it is. */
    fun formatPhoneNumber(phoneNumber: String?): String {
        val digits = phoneNumber ?: return ""
        return when {
            Regex("0[5789]0\\d{8}").matches(digits) -> "${digits.substring(0, 3)}-${digits.substring(3, 7)}-${digits.substring(7)}"
            Regex("0\\d{9}").matches(digits) -> "${digits.substring(0, 2)}-${digits.substring(2, 6)}-${digits.substring(6)}"
            else -> digits
        }
    }
}
