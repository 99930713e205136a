package jp.symetix.sdk.ui.authenticationComponent

import android.util.Patterns

/**
 * Input rules of the sign-in and registration forms.
 */
object AccountUtils {
    private const val MIN_PASSWORD_LENGTH = 8

    fun isEmailValid(email: String?): Boolean =
        !email.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(email).matches()

    /**
     * A login id is an email address or a phone number of digits.
     */
    fun isEmailOrPhoneValid(emailOrPhone: String): Boolean =
        isEmailValid(emailOrPhone) || (!isPhoneEmpty(emailOrPhone) && isPhoneOnlyContainsDigit(emailOrPhone))

    fun isPasswordValid(password: String): Boolean = password.isNotBlank()

    /**
     * A new password has at least eight characters and mixes letters and digits.
     */
    fun isRegisterPasswordValid(password: String?): Boolean =
        password != null && password.length >= MIN_PASSWORD_LENGTH &&
            password.any { it.isLetter() } && password.any { it.isDigit() }

    fun isRetypePasswordValid(password: String?, retypePassword: String?): Boolean =
        password == retypePassword

    fun isPhoneEmpty(phone: String?): Boolean = phone.isNullOrBlank()

    fun isPhoneOnlyContainsDigit(phone: String?): Boolean =
        !phone.isNullOrEmpty() && phone.all { it.isDigit() }

    fun isSocialTokenValid(socialToken: String): Boolean = socialToken.isNotBlank()
}
