/*
 * Holds login form input and derives each field's error as a string resource id, or null when the
 * AccountUtils check passes; a null field is checked as an empty string.
 */
package jp.symetix.sdk.ui.authenticationComponent.login

import jp.symetix.sdk.R
import jp.symetix.sdk.ui.authenticationComponent.AccountUtils

data class LoginFormState(
    val loginGrant: String = "password",
    val emailOrPhone: String? = null,
    val password: String? = null,
    val socialToken: String? = null
) {
    val emailOrPhoneError: Int?
        get() = if (!AccountUtils.isEmailOrPhoneValid(emailOrPhone ?: ""))
            R.string.empty_user_error else null

    val passwordError: Int?
        get() = if (!AccountUtils.isPasswordValid(password ?: ""))
            R.string.empty_login_password else null

    val socialTokenError: Int?
        get() = if (!AccountUtils.isSocialTokenValid(socialToken ?: ""))
            R.string.missing_token_auth else null

    fun isDataValid(): Boolean {
        // Password grant needs valid email-or-phone and password, "sns" needs only a valid token,
        // and any other grant value is never valid.
        return (loginGrant == "password" && emailOrPhoneError == null &&
                passwordError == null) || (loginGrant == "sns" &&
                socialTokenError == null)
    }
}
