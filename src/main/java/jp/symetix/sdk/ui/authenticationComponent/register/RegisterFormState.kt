/*
 * Holds the registration form's field values. Each error property re-runs an AccountUtils check on
 * every read and returns a string resource id, or null when the field passes. Errors therefore
 * always reflect the current values, and isDataValid combines a subset of them.
 */
package jp.symetix.sdk.ui.authenticationComponent.register

import jp.symetix.sdk.R
import jp.symetix.sdk.ui.authenticationComponent.AccountUtils

data class RegisterFormState(
    val socialToken: String? = "",
    val tempEmail: String = "",
    val email: String = "",
    val phone: String = "",
    val tempPhone: String = "",
    val password: String = "",
    val retypePassword: String = "",
) {
    val emailError: Int?
        get() {
            return if (!AccountUtils.isEmailValid(email)) R.string.empty_email else null
        }

    val tempEmailError: Int?
        get() {
            return if (!AccountUtils.isEmailValid(tempEmail)) R.string.empty_email else null
        }

    val passwordError: Int?
        get() {
            return if (!AccountUtils.isRegisterPasswordValid(password)) R.string.empty_register_password else null
        }

    val retypePasswordError: Int?
        get() {
            return when {
                // The password's own rule is checked first, so an invalid password reports the
                // confirm-password message even when both entries match.
                !AccountUtils.isRegisterPasswordValid(password) -> R.string.empty_resister_confirm_password
                !AccountUtils.isRetypePasswordValid(
                    password, retypePassword
                ) -> R.string.mismatch_password

                else -> null
            }
        }

    val phoneNumeberError: Int?
        get() {
            // Emptiness is tested before digits, so an empty phone gets the empty-number message
            // instead of number_expected.
            return if (AccountUtils.isPhoneEmpty(phone)) R.string.empty_phone_number
            else if (!AccountUtils.isPhoneOnlyContainsDigit(phone)) R.string.number_expected
            else null
        }

    val tempPhoneNumeberError: Int?
        get() {
            return if (AccountUtils.isPhoneEmpty(tempPhone)) R.string.empty_phone_number
            else if (!AccountUtils.isPhoneOnlyContainsDigit(tempPhone)) R.string.number_expected
            else null
        }

    fun isDataValid(): Boolean {
        // tempEmail and tempPhone errors do not affect this result.
        return emailError == null && passwordError == null && retypePasswordError == null && phoneNumeberError == null
    }
}
