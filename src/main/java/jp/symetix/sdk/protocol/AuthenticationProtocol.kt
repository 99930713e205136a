/*
 * Contract for starting login or registration screens and for adding and removing login and logout
 * callbacks, singly or all at once.
 */
package jp.symetix.sdk.protocol

import android.app.Activity
import android.net.Uri
import androidx.fragment.app.Fragment
import jp.symetix.sdk.core.model.User
import jp.symetix.sdk.ui.authenticationComponent.data.repository.TokenSupplyFactory

/**
 * Sign-in, registration and the signed-in user.
 */
interface AuthenticationProtocol {
    fun register(activity: Activity)

    fun login(activity: Activity)

    fun loginWithFullScreen(activity: Activity)

    /**
     * A member extension on Fragment, so callers need an AuthenticationProtocol in scope, for
     * example with(protocol) { fragment.loginForResultFromFragment(code) }.
     */
    fun Fragment.loginForResultFromFragment(requestCode: Int)

    fun addLoginCallback(loginCallback: LoginCallback)

    fun removeLoginCallback(loginCallback: LoginCallback)

    fun removeAllLoginCallback()

    fun logout()

    fun addLogoutCallback(logoutCallback: LogoutCallback)

    fun removeLogoutCallback(logoutCallback: LogoutCallback)

    fun removeAllLogoutCallback()

    fun isUserLoggedIn(): Boolean

    fun getUserInfo(): User?

    fun handleRegisterDeeplink(originActivity: Activity, deeplinkUri: Uri)

    /**
     * A suspend function, so it can only be called from a coroutine or another suspend function.
     */
    suspend fun fetchUserToken(callback: TokenSupplyFactory.FetchUserTokenCallback, shouldShowLoginWhenFail: Boolean)
}
