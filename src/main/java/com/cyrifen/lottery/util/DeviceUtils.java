/*
 * Supplies a stable device identifier and a readable device name. getDeviceUUID computes the id
 * once per process, using double-checked locking on the volatile field. It prefers a value already
 * saved through SPUtils, then a name-based UUID from ANDROID_ID, then one from the telephony
 * device id, and finally a random UUID.
 */
package com.cyrifen.lottery.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class DeviceUtils {

    private static volatile String uuid;

    private static String getAndroidID(Context context) {
        String androidID = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // One fixed ANDROID_ID value is treated like a missing one, so the lookup falls through to
        // the next source.
        if ("9774d56d682e549c".equals(androidID)) return "";
        return androidID == null ? "" : androidID;
    }

    public static String getDeviceUUID(Context context, SPUtils spUtils) {
        if (uuid == null) {
            synchronized (DeviceUtils.class) {
                if (uuid == null) {

                    String idInStorage = spUtils.getDeviceId();
                    if (idInStorage != null) {
                        uuid = idInStorage;
                        return uuid;
                    }

                    try {
                        String androidId = getAndroidID(context);
                        if (!androidId.isEmpty()) {
                            // nameUUIDFromBytes is deterministic, so the same ANDROID_ID always
                            // yields the same UUID. Returning here still runs the finally block,
                            // which saves the id.
                            uuid = UUID.nameUUIDFromBytes(androidId.getBytes(StandardCharsets.UTF_8)).toString();
                            return uuid;
                        }
                        String deviceId = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
                        uuid = (deviceId != null ? UUID.nameUUIDFromBytes(deviceId.getBytes(StandardCharsets.UTF_8)) : UUID.randomUUID()).toString();
                    } catch (Exception e) {
                        if (uuid == null || uuid.isEmpty()) {
                            uuid = UUID.randomUUID().toString();
                        }
                    } finally {
                        // Runs after every path through the try, including the early return, so
                        // the chosen non-empty id is written back to storage. Only the stored-id
                        // return above skips this step.
                        if (uuid == null || uuid.isEmpty()) {
                            uuid = UUID.randomUUID().toString();
                        }
                        spUtils.setDeviceId(uuid);
                    }
                }
            }
        }
        return uuid;
    }

    public static String getDeviceName() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }
}
