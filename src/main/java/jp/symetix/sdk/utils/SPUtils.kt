/*
 * Stores the SDK's session data and settings in the private SharedPreferences file
 * "edsdk-android". Tokens, the user and the permission are kept as Moshi JSON strings, and other
 * values are kept as plain strings, booleans and ints. Object getters return null when the stored
 * string is missing or blank. Setters write with either commit or apply, and both make the new
 * value visible to later reads at once. The card code is kept only in a static field, clear()
 * resets the session keys, and the listener helpers report rewrites of the app token.
 */
package jp.symetix.sdk.utils

import android.content.Context
import android.content.SharedPreferences
import android.content.SharedPreferences.OnSharedPreferenceChangeListener
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.squareup.moshi.Moshi
import java.util.UUID
import jp.symetix.sdk.core.model.User
import jp.symetix.sdk.core.model.api.UserPermission
import jp.symetix.sdk.core.model.authentication.api.AgreementApi
import jp.symetix.sdk.core.model.authentication.api.AppTokenApi
import jp.symetix.sdk.core.model.authentication.api.EplusTerm
import jp.symetix.sdk.di.AppModule
import jp.symetix.sdk.livedata.stringLiveData
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class SPUtils(context: Context, private val moshi: Moshi) {

    private val sp: SharedPreferences = context.getSharedPreferences("edsdk-android", Context.MODE_PRIVATE)
    private val logger: Logger = LoggerFactory.getLogger(AppModule::class.java)

    var appToken: AppTokenApi?
        get() {
            // A missing key becomes an empty string, so a missing value and a blank value both
            // return null without calling Moshi.
            val string = sp.getString(KEY_APP_TOKEN, null).orEmpty()
            return if (string.isBlank()) null else {
                moshi.adapter(AppTokenApi::class.java).fromJson(string)
            }
        }
        set(token) {
            // apply updates the in-memory value at once and writes to disk in the background; the
            // write also fires any registered listener built by
            // getAppTokenPreferenceChangeListener.
            sp.edit().putString(KEY_APP_TOKEN, moshi.adapter(AppTokenApi::class.java).toJson(token)).apply()
        }

    /**
     * commit writes to disk before returning, and .let { } throws away the Boolean it returns so
     * the setter yields Unit, as in the other committing setters.
     */
    var appSecretId: String?
        get() = sp.getString(KEY_APP_SECRET_ID, null)
        set(secretId) = sp.edit().putString(KEY_APP_SECRET_ID, secretId).commit().let { }

    var appClientId: String?
        get() = sp.getString(KEY_APP_CLIENT_ID, null)
        set(clientId) = sp.edit().putString(KEY_APP_CLIENT_ID, clientId).commit().let { }

    var user: User?
        get() {
            val json = sp.getString(KEY_USER, null).orEmpty()
            return if (json.isBlank()) null else {
                moshi.adapter(User::class.java).fromJson(json)
            }
        }
        set(user) = sp.edit().putString(KEY_USER, moshi.adapter(User::class.java).toJson(user)).commit().let { }

    /**
     * Unlike the committing string setters, this one uses apply, so the disk write happens
     * asynchronously.
     */
    var deviceId: String?
        get() = sp.getString(KEY_DEVICE_ID, null)
        set(deviceId) = sp.edit().putString(KEY_DEVICE_ID, deviceId).apply()

    /**
     * The card's security code is kept in memory only (shared by every SPUtils), never in the file.
     */
    var cvv: String?
        get() = memoryCvv
        set(cvv) { memoryCvv = cvv }

    var userPermission: UserPermission?
        get() {
            val json = sp.getString(KEY_USER_PERMISSION, null).orEmpty()
            return if (json.isBlank()) null else {
                moshi.adapter(UserPermission::class.java).fromJson(json)
            }
        }
        set(userPermission) {
            sp.edit().putString(KEY_USER_PERMISSION, moshi.adapter(UserPermission::class.java).toJson(userPermission))
                .apply()
        }

    var fcmToken: String?
        get() {
            return sp.getString(KEY_FCM_TOKEN, null)
        }
        set(fcmToken) = sp.edit().putString(KEY_FCM_TOKEN, fcmToken).commit().let { }

    /**
     * Each string emitted by stringLiveData (default "") becomes an AgreementApi, and blank or
     * unparsable JSON gives a placeholder with an empty EplusTerm, so the mapping never emits
     * null.
     */
    fun getAgreementApiLiveData(): LiveData<AgreementApi> {
        val stringData = sp.stringLiveData(KEY_AGREEMENT_TERM, "")
        return stringData.map { value: String? ->
            if (value.isNullOrBlank()) {
                AgreementApi(EplusTerm(""))
            } else {
                moshi.adapter(AgreementApi::class.java).fromJson(value) ?: AgreementApi(EplusTerm(""))
            }
        }
    }

    fun getCvvLiveData(): LiveData<String> {
        return sp.stringLiveData(KEY_CCV, "")
    }

    /**
     * Writes the same key that getAgreementApiLiveData reads.
     */
    fun saveAgreement(term: AgreementApi) {
        sp.edit().putString(KEY_AGREEMENT_TERM, moshi.adapter(AgreementApi::class.java).toJson(term)).apply()
    }

    var darkMode: Boolean
        get() {
            return sp.getBoolean(KEY_DARK_MODE, false)
        }
        set(value) {
            sp.edit().putBoolean(KEY_DARK_MODE, value).apply()
        }


    var distributeAddressSuggest: Int
        get() = sp.getInt(KEY_SMART_TICKET_DISTRIBUTE_ADDRESS_SUGGEST, 2)
        set(distributeAddressSuggest: Int) = sp.edit()
            .putInt(KEY_SMART_TICKET_DISTRIBUTE_ADDRESS_SUGGEST, distributeAddressSuggest).apply()

    /**
     * Created on first read: if no token is stored, one is generated, committed through the
     * private setter and returned, so later reads get the same value; clear() leaves it in place.
     */
    var smartTicketDeviceToken: String
        get() {
            return sp.getString(KEY_SMART_TICKET_DEVICE_TOKEN, null) ?: run {
                val token = createSmartTicketDeviceToken()
                smartTicketDeviceToken = token
                token
            }

        }
        private set(token) = sp.edit().putString(KEY_SMART_TICKET_DEVICE_TOKEN, token).commit().let { }

    var syncSmartTicketDate: String?
        get() {
            return sp.getString(PRE_KEY_SYNC_DATE, null)
        }
        set(date) = sp.edit().putString(PRE_KEY_SYNC_DATE, date).commit().let { }

    /**
     * Removes only the listed keys and resets the in-memory card code; fcmToken, darkMode,
     * distributeAddressSuggest, smartTicketDeviceToken and syncSmartTicketDate are kept.
     */
    fun clear() {
        sp.edit()
            .remove(KEY_CCV)
            .remove(KEY_APP_TOKEN)
            .remove(KEY_USER)
            .remove(KEY_DEVICE_ID)
            .remove(KEY_AGREEMENT_TERM)
            .remove(KEY_USER_PERMISSION)
            .remove(KEY_APP_CLIENT_ID)
            .remove(KEY_APP_SECRET_ID)
            .apply()
        // memoryCvv lives in the companion, so this resets the card code for every SPUtils
        // instance.
        memoryCvv = null
    }

    fun clearUser() {
        sp.edit().remove(KEY_USER).apply()
    }

    fun clearAppToken() {
        sp.edit().remove(KEY_APP_TOKEN).apply()
    }

    fun clearUserPermission() {
        sp.edit().remove(KEY_USER_PERMISSION).apply()
    }

    /**
     * Builds the listener but does not register it. On an app-token key change it parses appToken
     * again and passes on accessToken; if the token is removed or blank, or accessToken is null,
     * no call is made.
     */
    fun getAppTokenPreferenceChangeListener(
        onAppTokenChange: (newToken: String) -> Unit
    ): OnSharedPreferenceChangeListener {
        return OnSharedPreferenceChangeListener { _, key: String? ->
            when (key) {
                KEY_APP_TOKEN -> {
                    appToken?.accessToken?.let { newToken: String ->
                        onAppTokenChange(newToken)
                    }
                }
            }
        }
    }

    /**
     * SharedPreferences holds registered listeners only weakly, so the caller must keep a
     * reference to the listener and unregister that same instance.
     */
    fun registerPreferenceChangeListener(onSharedPreferenceChangeListener: OnSharedPreferenceChangeListener) {
        sp.registerOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener)
    }

    fun unRegisterPreferenceChangeListener(onSharedPreferenceChangeListener: OnSharedPreferenceChangeListener) {
        sp.unregisterOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener)
    }

    companion object {
        private const val KEY_TOUR_ID = "pref_key_tour_id"
        private const val KEY_APP_TOKEN = "pref_key_app_token"
        private const val KEY_USER = "pref_key_user"
        private const val KEY_APP_SECRET_ID = "pref_key_app_secret_id"
        private const val KEY_APP_CLIENT_ID = "pref_key_app_client_id"
        private const val KEY_CCV = "pref_key_ccv"
        @Volatile
        private var memoryCvv: String? = null
        private const val KEY_DEVICE_ID = "pref_key_device_id"
        private const val KEY_AGREEMENT_TERM = "pref_key_agreement_term"
        private const val KEY_USER_PERMISSION = "pref_user_permission"
        private const val KEY_FCM_TOKEN = "pref_key_fcm_token"
        private const val KEY_DARK_MODE = "pref_key_dark_mode"
        private const val KEY_SMART_TICKET_DISTRIBUTE_ADDRESS_SUGGEST =
            "pref_smart_ticket_distribution_address_suggest"
        private const val KEY_SMART_TICKET_DEVICE_TOKEN = "pref_smart_ticket_device_token"
        /**
         * Passes a random UUID string followed by the current epoch milliseconds to
         * DigestUtil.sha256Hex.
         */
        fun createSmartTicketDeviceToken(): String {
            return DigestUtil.sha256Hex(UUID.randomUUID().toString() + System.currentTimeMillis())
        }

        private const val PRE_KEY_SYNC_DATE = "pref_key_sync_date"
    }

}
