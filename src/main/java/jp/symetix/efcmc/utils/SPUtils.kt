/*
 * Stores user, session and festival data as Moshi JSON strings, plus one boolean flag, in a
 * private SharedPreferences file named "efcmc-android". Each object getter reads its key and
 * decodes only when the stored string is non-blank, so a missing key yields null without calling
 * Moshi. Object setters write with commit, which blocks until the data is written. The flag setter
 * uses apply.
 */
package jp.symetix.efcmc.utils

import android.content.Context
import android.content.SharedPreferences
import com.squareup.moshi.Moshi
import jp.symetix.efcmc.core.model.FestivalInfo
import jp.symetix.efcmc.core.model.Session
import jp.symetix.efcmc.core.model.response.UserExchangeToken

class SPUtils(context: Context, private val moshi: Moshi) {
    companion object {
        private const val KEY_DEVICE_ID = "pref_key_device_id"
        private const val KEY_USER = "pref_key_user"
        private const val KEY_SESSION = "pref_session"
        private const val KEY_FESTIVAL_INFO = "pref_festival_info"
        private const val KEY_CART_OPEN = "pref_cart_open"
    }

    private val sp: SharedPreferences = context.getSharedPreferences("efcmc-android", Context.MODE_PRIVATE)

    fun clear() {
        sp.edit().remove(KEY_DEVICE_ID).apply()
    }

    fun getUser(): UserExchangeToken? {
        // A missing key becomes an empty string through orEmpty, which the blank check then
        // rejects.
        val data = sp.getString(KEY_USER, null).orEmpty()
        if (data.isNotBlank()) {
            return moshi.adapter(UserExchangeToken::class.java).fromJson(data)
        }
        return null
    }

    fun setUser(user: UserExchangeToken?) {
        sp.edit()
                .putString(KEY_USER, moshi.adapter(UserExchangeToken::class.java).toJson(user))
                .commit()
    }

    var festivalInfo: FestivalInfo?
        get() {
            val data = sp.getString(KEY_FESTIVAL_INFO, null).orEmpty()
            if (data.isNotBlank()) {
                return moshi.adapter(FestivalInfo::class.java).fromJson(data)
            }
            return null
        }
        set(festivalInfo) {
            sp.edit()
                .putString(KEY_FESTIVAL_INFO, moshi.adapter(FestivalInfo::class.java).toJson(festivalInfo))
                .commit()
        }

    fun getSession(): Session? {
        val data = sp.getString(KEY_SESSION, null).orEmpty()
        if (data.isNotBlank()) {
            return moshi.adapter(Session::class.java).fromJson(data)
        }
        return null
    }

    fun setSession(user: Session?) {
        sp.edit()
                .putString(KEY_SESSION, moshi.adapter(Session::class.java).toJson(user))
                .commit()
    }

    /**
     * Reads false until the setter has stored a value.
     */
    val isDeleteItemInteractionOpened: Boolean
        get() = sp.getBoolean(KEY_CART_OPEN, false)

    fun setDeleteItemInteractionOpened(value: Boolean) {
        // apply updates memory at once and writes to disk in the background, so the getter sees
        // the new value immediately.
        sp.edit().putBoolean(KEY_CART_OPEN, value).apply()
    }

}
