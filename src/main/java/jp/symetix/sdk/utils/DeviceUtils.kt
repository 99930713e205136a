package jp.symetix.sdk.utils

import android.content.Context
import android.os.Build
import java.util.UUID

/**
 * The device headers sent with every sale API call.
 */
object DeviceUtils {
    /**
     * A random id made on first use and kept in the SDK's preferences.
     */
    fun getDeviceUUID(context: Context, spUtils: SPUtils): String {
        spUtils.deviceId?.takeIf { it.isNotEmpty() }?.let { return it }
        return UUID.randomUUID().toString().also { spUtils.deviceId = it }
    }

    fun getDeviceName(): String = "${Build.MANUFACTURER} ${Build.MODEL}"
}
