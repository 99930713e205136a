package com.cyrifen.stamprally.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.cyrifen.stamprally.core.model.entity.History;
import com.cyrifen.stamprally.core.model.entity.StampRally;
import com.google.gson.Gson;

import java.text.ParseException;
import java.util.Date;

/**
 * The Epfs module's stored settings: device and festival ids, the rally in progress (id, finish
 * time, data version), the focused point, the push history and the one-time Bluetooth flags.
 * Written in Java so that callers may use either property or getter form.
 */
public class PreferencesHelper {
    static final String PREFS_NAME = "epfs_prefs";
    static final String KEY_ID_DEVICE = "id_device";
    static final String KEY_ID_FES = "id_fes";
    private static final String KEY_ID_POINT_FOCUSING = "id_point_focusing";
    private static final String KEY_PUSH_HISTORY = "push_history";
    private static final String KEY_ID_RALLY_RUNNING = "id_rally_running";
    private static final String KEY_FINISH_TIME = "finish_time";
    private static final String KEY_APP_VERSION = "app_version";
    private static final String KEY_DEVICE_OS_VALID = "device_os_valid";
    private static final String KEY_SHOWED_BLUETOOTH_POPUP = "showed_bluetooth_popup";

    private final SharedPreferences prefs;

    public PreferencesHelper(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public String getIdDevice() { return prefs.getString(KEY_ID_DEVICE, null); }
    public void setIdDevice(String idDevice) { prefs.edit().putString(KEY_ID_DEVICE, idDevice).apply(); }

    public String getIdFes() { return prefs.getString(KEY_ID_FES, null); }
    public void setIdFes(String idFes) { prefs.edit().putString(KEY_ID_FES, idFes).apply(); }

    public String getIdPointFocusing() { return prefs.getString(KEY_ID_POINT_FOCUSING, null); }
    public void setIdPointFocusing(String idPoint) { prefs.edit().putString(KEY_ID_POINT_FOCUSING, idPoint).apply(); }

    public History getPushHistory() {
        String json = prefs.getString(KEY_PUSH_HISTORY, null);
        return json == null ? null : new Gson().fromJson(json, History.class);
    }
    public void setPushHistory(History history) {
        prefs.edit().putString(KEY_PUSH_HISTORY, history == null ? null : new Gson().toJson(history)).apply();
    }

    public String getIdRallyRunning() { return prefs.getString(KEY_ID_RALLY_RUNNING, null); }

    /** Finish time of the rally in progress, or null when none is stored. */
    public Date getFinishTime() {
        String value = prefs.getString(KEY_FINISH_TIME, null);
        if (value == null) return null;
        try {
            return DateTimeUtils.INSTANCE.getCOMMON_DATE_FORMAT().parse(value);
        } catch (ParseException e) {
            return null;
        }
    }

    public int getAppVersion() { return prefs.getInt(KEY_APP_VERSION, -1); }
    public void setAppVersion(int version) { prefs.edit().putInt(KEY_APP_VERSION, version).apply(); }

    public boolean isDeviceOsValid() { return prefs.getBoolean(KEY_DEVICE_OS_VALID, true); }
    public void setDeviceOsValid(boolean valid) { prefs.edit().putBoolean(KEY_DEVICE_OS_VALID, valid).apply(); }

    public boolean isShowedBluetoothPopup() { return prefs.getBoolean(KEY_SHOWED_BLUETOOTH_POPUP, false); }
    public void setShowedBluetoothPopup(boolean showed) { prefs.edit().putBoolean(KEY_SHOWED_BLUETOOTH_POPUP, showed).apply(); }

    /** Remembers the rally in progress: its id and finish time. */
    public void setDataRallyInprogress(StampRally stampRally) {
        prefs.edit()
                .putString(KEY_ID_RALLY_RUNNING, stampRally.getId())
                .putString(KEY_FINISH_TIME, stampRally.getFinishDatetime())
                .apply();
    }

    /** Forgets the rally in progress, its data version and the focused point. */
    public void clearFlagDataRally() {
        prefs.edit()
                .remove(KEY_ID_RALLY_RUNNING)
                .remove(KEY_FINISH_TIME)
                .remove(KEY_APP_VERSION)
                .remove(KEY_ID_POINT_FOCUSING)
                .apply();
    }
}
