package jp.symetix.sdk.core.model.entity.smartTicket

import android.content.Context
import android.text.TextUtils
import jp.symetix.sdk.R
import jp.symetix.sdk.ui.smartTicketComponent.SmartTicketMailValidator
import java.io.Serializable
import java.util.regex.Pattern

/**
 * A refund destination, one subclass per SmartTicketRefundMethod. Each subclass overrides only the
 * fields its method uses, and the rest stay null. This makes a single set of validators usable by
 * every kind.
 */
sealed class SmartTicketRefund: Serializable {

    abstract val method: SmartTicketRefundMethod

    abstract val mailAddress: String?
    open val bankName: String? = null
    open val bankBranchName: String? = null
    open val bankBranchCode: String? = null
    open val bankAccount: RefundBankAccount? = null
    open val bankAccountNumber: String? = null
    open val bankAccountHolder: String? = null
    open val postalBranchCode: String? = null
    open val postalCode: String? = null
    open val postalNumber: String? = null
    open val postalAccountHolder: String? = null
    open val billLastName: String? = null
    open val billFirstName: String? = null
    open val billLastKana: String? = null
    open val billFirstKana: String? = null
    open val billPostalCode: String? = null
    open val billPrefecture: String? = null
    open val billCity: String? = null
    open val billAddress: String? = null
    open val billEtc: String? = null

    /**
     * Keys are the COLUMN_* names, plus the two combined branch keys, for example
     * COLUMN_BANK_BRANCH_NAME + COLUMN_BANK_BRANCH_CODE. Values are the localized messages. The
     * validate methods add and remove entries here in place.
     */
    var errorMessages: MutableMap<String, String> = mutableMapOf()
        protected set

    data class Creadit(override val mailAddress: String?): SmartTicketRefund() {

        companion object {
            fun empty(): Creadit = Creadit(
                mailAddress = null
            )
        }

        override val method: SmartTicketRefundMethod = SmartTicketRefundMethod.CREDIT

        override fun validate(context: Context, validateEmpty: Boolean): Boolean {
            return validateMailAddress(
                context = context,
                validateEmpty = validateEmpty
            )
        }
    }

    data class Bank(
        override val mailAddress: String?,
        override val bankName: String?,
        override val bankBranchName: String?,
        override val bankBranchCode: String?,
        override val bankAccount: RefundBankAccount?,
        override val bankAccountNumber: String?,
        override val bankAccountHolder: String?
    ): SmartTicketRefund() {

        companion object {
            fun empty(): Bank = Bank(
                mailAddress = null,
                bankName = null,
                bankBranchName = null,
                bankBranchCode = null,
                bankAccount = null,
                bankAccountNumber = null,
                bankAccountHolder = null
            )
        }

        override val method: SmartTicketRefundMethod = SmartTicketRefundMethod.BANK

        override fun validate(context: Context, validateEmpty: Boolean): Boolean {
            // Every validator is called before the results are combined, so all error messages get
            // filled in during one pass. Short-circuiting with && would stop at the first failure
            // and leave later fields without messages.
            val validateList = arrayOf(
                validateMailAddress(
                    context = context,
                    validateEmpty = validateEmpty
                ),
                validateBankName(
                    context = context,
                    validateEmpty = validateEmpty
                ),
                validateBankBranch(
                    context = context,
                    validateEmpty = validateEmpty
                ),
                validateBankAccount(
                    context = context,
                    validateEmpty = validateEmpty
                ),
                validateBankAccountNumber(
                    context = context,
                    validateEmpty = validateEmpty
                ),
                validateBankAccountHolder(
                    context = context,
                    validateEmpty = validateEmpty
                )
            )
            // This is true only when every field check above passed.
            return validateList.all { it }
        }
    }

    data class Postal(
        override val mailAddress: String?,
        override val postalBranchCode: String?,
        override val postalCode: String?,
        override val postalNumber: String?,
        override val postalAccountHolder: String?
    ): SmartTicketRefund() {

        companion object {
            fun empty(): Postal = Postal(
                mailAddress = null,
                postalBranchCode = null,
                postalCode = null,
                postalNumber = null,
                postalAccountHolder = null
            )
        }

        override val method: SmartTicketRefundMethod = SmartTicketRefundMethod.POSTAL

        override fun validate(context: Context, validateEmpty: Boolean): Boolean {
            val validateList = arrayOf(
                validateMailAddress(
                    context = context,
                    validateEmpty = validateEmpty
                ),
                validatePostalBranchCode(
                    context = context,
                    validateEmpty = validateEmpty
                ),
                validatePostalNumber(
                    context = context,
                    validateEmpty = validateEmpty
                ),
                validatePostalAccountHolder(
                    context = context,
                    validateEmpty = validateEmpty
                )
            )
            // Same as Bank: every check runs first and then the results are ANDed together.
            return validateList.all { it }
        }
    }

    data class Bill(
        override val mailAddress: String?,
        override val billLastName: String?,
        override val billFirstName: String?,
        override val billLastKana: String?,
        override val billFirstKana: String?,
        override val billPostalCode: String?,
        override val billPrefecture: String?,
        override val billCity: String?,
        override val billAddress: String?,
        override val billEtc: String?
    ): SmartTicketRefund() {

        companion object {
            fun empty(): Bill = Bill(
                mailAddress = null,
                billLastName = null,
                billFirstName = null,
                billLastKana = null,
                billFirstKana = null,
                billPostalCode = null,
                billPrefecture = null,
                billCity = null,
                billAddress = null,
                billEtc = null
            )
        }

        override val method: SmartTicketRefundMethod = SmartTicketRefundMethod.BILL

        override fun validate(context: Context, validateEmpty: Boolean): Boolean {
            val validateList = arrayOf(
                validateMailAddress(
                    context = context,
                    validateEmpty = validateEmpty
                ),
                validateBillLastName(
                    context = context,
                    validateEmpty = validateEmpty
                ),
                validateBillFirstName(
                    context = context,
                    validateEmpty = validateEmpty
                ),
                validateBillLastKana(
                    context = context,
                    validateEmpty = validateEmpty
                ),
                validateBillFirstKana(
                    context = context,
                    validateEmpty = validateEmpty
                ),
                validateBillPostalCode(
                    context = context,
                    validateEmpty = validateEmpty
                ),
                validateBillPrefecture(
                    context = context,
                    validateEmpty = validateEmpty
                ),
                validateBillCity(
                    context = context,
                    validateEmpty = validateEmpty
                ),
                validateBillAddress(
                    context = context,
                    validateEmpty = validateEmpty
                ),
                validateBillEtc(
                    context = context
                )
            )
            // Every check runs first so the messages for all invalid fields are present, and then
            // the results are ANDed together.
            return validateList.all { it }
        }
    }

    /**
     * Removes every whitespace character, including the spaces the katakana-with-space pattern
     * allows. For example, "ヤマダ タロウ" becomes "ヤマダタロウ".
     */
    fun bankAccountHolderWithoutWhitespace(): String? = bankAccountHolder?.replace("\\s".toRegex(), "")

    fun postalAccountHolderWithoutWhitespace(): String? = postalAccountHolder?.replace("\\s".toRegex(), "")

    abstract fun validate(context: Context, validateEmpty: Boolean): Boolean

    /**
     * This shares the source's map object rather than copying it. After the call, changes to
     * either object's errors also show on the other.
     */
    fun copyErrorMessage(source: SmartTicketRefund) {
        this.errorMessages = source.errorMessages
    }

    protected fun validateMailAddress(
        context: Context,
        validateEmpty: Boolean
    ): Boolean {
        val resources = context.resources
        // With validateEmpty set, a blank value is an error. Without it, a blank value passes and
        // leaves any message already in the map, so the last required-field error stays on screen
        // until the user types something.
        if (validateEmpty && TextUtils.isEmpty(mailAddress)) {
            errorMessages[COLUMN_MAIL_ADDRESS] = resources.getString(R.string.edsdk_v3_refund_validate_empty_message)
            return false
        }
        if (TextUtils.isEmpty(mailAddress)) {
            return true
        }
        // The old message is cleared only once the field is non-blank. Each format check after
        // this point may then write a fresh message under the same key.
        errorMessages.remove(COLUMN_MAIL_ADDRESS)
        return if (!SmartTicketMailValidator.validate(mailAddress)) {
            errorMessages[COLUMN_MAIL_ADDRESS] = resources.getString(R.string.edsdk_v3_refund_validate_mailaddress_message)
            // The format check runs before the length check, so an address that is both malformed
            // and longer than 100 characters reports only the format message.
            false
        } else if (LENGTH_MAIL_ADDRESS < mailAddress?.length ?: 0) {
            errorMessages[COLUMN_MAIL_ADDRESS] = resources.getString(R.string.edsdk_v3_refund_validate_maxlength_message, LENGTH_MAIL_ADDRESS)
            false
        } else {
            true
        }
    }

    protected fun validateBankName(
        context: Context,
        validateEmpty: Boolean
    ): Boolean {
        val resources = context.resources
        if (validateEmpty && TextUtils.isEmpty(bankName)) {
            errorMessages[COLUMN_BANK_NAME] = resources.getString(R.string.edsdk_v3_refund_validate_empty_message)
            return false
        }
        if (TextUtils.isEmpty(bankName)) {
            return true
        }
        errorMessages.remove(COLUMN_BANK_NAME)
        return if (LENGTH_BANK_NAME < bankName?.length ?: 0) {
            errorMessages[COLUMN_BANK_NAME] = resources.getString(R.string.edsdk_v3_refund_validate_maxlength_message, LENGTH_BANK_NAME)
            false
        } else {
            true
        }
    }

    /**
     * Branch name and branch code are alternatives: an empty form fails only when both are blank,
     * and the combined key "bankBranchNamebankBranchCode" holds that one shared message. Once
     * either field has text, this step clears the combined key and both single keys, then
     * re-checks each field on its own.
     */
    protected fun validateBankBranch(
        context: Context,
        validateEmpty: Boolean
    ): Boolean {
        val resources = context.resources
        var isSuccess = true
        if (validateEmpty && TextUtils.isEmpty(bankBranchName) && TextUtils.isEmpty(bankBranchCode)) {
            errorMessages[COLUMN_BANK_BRANCH_NAME + COLUMN_BANK_BRANCH_CODE] = resources.getString(R.string.edsdk_v3_refund_validate_whichever_message)
            return false
        }
        if (!TextUtils.isEmpty(bankBranchName) || !TextUtils.isEmpty(bankBranchCode)) {
            errorMessages.remove(COLUMN_BANK_BRANCH_NAME + COLUMN_BANK_BRANCH_CODE)
            errorMessages.remove(COLUMN_BANK_BRANCH_NAME)
            errorMessages.remove(COLUMN_BANK_BRANCH_CODE)
        }
        if (!TextUtils.isEmpty(bankBranchName)) {
            if (LENGTH_BANK_BRANCH_NANE < bankBranchName?.length ?: 0) {
                errorMessages[COLUMN_BANK_BRANCH_NAME] = resources.getString(R.string.edsdk_v3_refund_validate_maxlength_message, LENGTH_BANK_BRANCH_NANE)
                isSuccess = false
            }
        }
        if (!TextUtils.isEmpty(bankBranchCode)) {
            // Non-digits end the check at once, before the length check runs. Any branch-name
            // error found just above is still recorded, since it was already written to the map.
            val isDigit = REGEX_PATTERN_DIGIT.matcher(bankBranchCode).find()
            if (!isDigit) {
                errorMessages[COLUMN_BANK_BRANCH_CODE] = resources.getString(R.string.edsdk_v3_refund_validate_onlydigit_message)
                return false
            }
            // The branch code must be exactly 3 digits, not at most 3. For example, "12" fails
            // with the length message and "123" passes.
            if (bankBranchCode?.length != LENGTH_BANK_BRANCH_CODE) {
                errorMessages[COLUMN_BANK_BRANCH_CODE] = resources.getString(R.string.edsdk_v3_refund_validate_length_message, LENGTH_BANK_BRANCH_CODE)
                isSuccess = false
            }
        }
        return isSuccess
    }

    protected fun validateBankAccount(
        context: Context,
        validateEmpty: Boolean
    ): Boolean {
        val resources = context.resources
        // bankAccount is picked from a list, not typed, so the only rule is that it must be
        // present. That is why the "select" message is used instead of the "empty" one.
        return if (validateEmpty && bankAccount == null) {
            errorMessages[COLUMN_BANK_ACCOUNT] = resources.getString(R.string.edsdk_v3_refund_validate_select_message)
            false
        } else {
            if (bankAccount != null) {
                errorMessages.remove(COLUMN_BANK_ACCOUNT)
            }
            true
        }
    }

    protected fun validateBankAccountNumber(
        context: Context,
        validateEmpty: Boolean
    ): Boolean {
        val resources = context.resources
        if (validateEmpty && TextUtils.isEmpty(bankAccountNumber)) {
            errorMessages[COLUMN_BANK_ACCOUNT_NUMBER] = resources.getString(R.string.edsdk_v3_refund_validate_empty_message)
            return false
        }
        if (TextUtils.isEmpty(bankAccountNumber)) {
            return true
        }
        errorMessages.remove(COLUMN_BANK_ACCOUNT_NUMBER)
        val isDigit = REGEX_PATTERN_DIGIT.matcher(bankAccountNumber).find()
        if (!isDigit) {
            errorMessages[COLUMN_BANK_ACCOUNT_NUMBER] = resources.getString(R.string.edsdk_v3_refund_validate_onlydigit_message)
            return false
        }
        return if (LENGTH_BANK_ACCOUNT_NUMBER < bankAccountNumber?.length ?: 0) {
            errorMessages[COLUMN_BANK_ACCOUNT_NUMBER] = resources.getString(R.string.edsdk_v3_refund_validate_maxlength_message, LENGTH_BANK_ACCOUNT_NUMBER)
            false
        } else {
            true
        }
    }

    protected fun validateBankAccountHolder(
        context: Context,
        validateEmpty: Boolean
    ): Boolean {
        val resources = context.resources
        if (validateEmpty && TextUtils.isEmpty(bankAccountHolder)) {
            errorMessages[COLUMN_BANK_ACCOUNT_HOLDER] = resources.getString(R.string.edsdk_v3_refund_validate_empty_message)
            return false
        }
        if (TextUtils.isEmpty(bankAccountHolder)) {
            return true
        }
        errorMessages.remove(COLUMN_BANK_ACCOUNT_HOLDER)
        // The katakana check uses the pattern that allows whitespace, so a space between family
        // and given name is accepted here. The length limit of 30 counts those spaces.
        val isAllowKatakanaSP = REGEX_PATTERN_KATAKANA_SP.matcher(bankAccountHolder).find()
        if (!isAllowKatakanaSP) {
            errorMessages[COLUMN_BANK_ACCOUNT_HOLDER] = resources.getString(R.string.edsdk_v3_refund_validate_onlykana_message)
            return false
        }
        return if (LENGTH_BANK_ACCOUNT_HOLDER < bankAccountHolder?.length ?: 0) {
            errorMessages[COLUMN_BANK_ACCOUNT_HOLDER] = resources.getString(R.string.edsdk_v3_refund_validate_maxlength_message, LENGTH_BANK_ACCOUNT_HOLDER)
            false
        } else {
            true
        }
    }

    /**
     * Postal branch code and postal code are alternatives, checked the same way as bank branch
     * name and code. Both blank fails only when validateEmpty is set, and the message is stored
     * under the combined key.
     */
    protected fun validatePostalBranchCode(
        context: Context,
        validateEmpty: Boolean
    ): Boolean {
        val resources = context.resources
        var isSuccess = true
        if (validateEmpty && TextUtils.isEmpty(postalBranchCode) && TextUtils.isEmpty(postalCode)) {
            errorMessages[COLUMN_POSTAL_BRANCH_CODE + COLUMN_POSTAL_CODE] = resources.getString(R.string.edsdk_v3_refund_validate_whichever_message)
            return false
        }
        if (!TextUtils.isEmpty(postalBranchCode) || !TextUtils.isEmpty(postalCode)) {
            errorMessages.remove(COLUMN_POSTAL_BRANCH_CODE + COLUMN_POSTAL_CODE)
            errorMessages.remove(COLUMN_POSTAL_BRANCH_CODE)
            errorMessages.remove(COLUMN_POSTAL_CODE)
        }
        // A bad branch code sets isSuccess to false and keeps going, so the postal code is still
        // checked and both errors can show at once. A bad postal code, by contrast, returns false
        // straight away.
        if (!TextUtils.isEmpty(postalBranchCode)) {
            val isDigit = REGEX_PATTERN_DIGIT.matcher(postalBranchCode).find()
            if (!isDigit) {
                errorMessages[COLUMN_POSTAL_BRANCH_CODE] = resources.getString(R.string.edsdk_v3_refund_validate_onlydigit_message)
                isSuccess = false
            } else if (postalBranchCode?.length != LENGTH_POSTAL_BRANCH_CODE) {
                errorMessages[COLUMN_POSTAL_BRANCH_CODE] = resources.getString(R.string.edsdk_v3_refund_validate_length_message, LENGTH_POSTAL_BRANCH_CODE)
                isSuccess = false
            }
        }
        if (!TextUtils.isEmpty(postalCode)) {
            val isDigit = REGEX_PATTERN_DIGIT.matcher(postalCode).find()
            if (!isDigit) {
                errorMessages[COLUMN_POSTAL_CODE] = resources.getString(R.string.edsdk_v3_refund_validate_onlydigit_message)
                return false
            }
            // The postal code has an upper limit only. "123" passes, while "123456" is over the
            // limit of 5 and fails.
            if (LENGTH_POSTAL_CODE < postalCode?.length ?: 0) {
                errorMessages[COLUMN_POSTAL_CODE] = resources.getString(R.string.edsdk_v3_refund_validate_maxlength_message, LENGTH_POSTAL_CODE)
                return false
            }
        }
        return isSuccess
    }

    protected fun validatePostalNumber(
        context: Context,
        validateEmpty: Boolean
    ): Boolean {
        val resources = context.resources
        if (validateEmpty && TextUtils.isEmpty(postalNumber)) {
            errorMessages[COLUMN_POSTAL_NUMBER] = resources.getString(R.string.edsdk_v3_refund_validate_empty_message)
            return false
        }
        if (TextUtils.isEmpty(postalNumber)) {
            return true
        }
        errorMessages.remove(COLUMN_POSTAL_NUMBER)
        val isDigit = REGEX_PATTERN_DIGIT.matcher(postalNumber).find()
        if (!isDigit) {
            errorMessages[COLUMN_POSTAL_NUMBER] = resources.getString(R.string.edsdk_v3_refund_validate_onlydigit_message)
            return false
        }
        return if (LENGTH_POSTAL_NUMBER < postalNumber?.length ?: 0) {
            errorMessages[COLUMN_POSTAL_NUMBER] = resources.getString(R.string.edsdk_v3_refund_validate_maxlength_message, LENGTH_POSTAL_NUMBER)
            false
        } else {
            true
        }
    }

    protected fun validatePostalAccountHolder(
        context: Context,
        validateEmpty: Boolean
    ): Boolean {
        val resources = context.resources
        if (validateEmpty && TextUtils.isEmpty(postalAccountHolder)) {
            errorMessages[COLUMN_POSTAL_ACCOUNT_HOLDER] = resources.getString(R.string.edsdk_v3_refund_validate_empty_message)
            return false
        }
        if (TextUtils.isEmpty(postalAccountHolder)) {
            return true
        }
        errorMessages.remove(COLUMN_POSTAL_ACCOUNT_HOLDER)
        val isAllowKatakanaSP = REGEX_PATTERN_KATAKANA_SP.matcher(postalAccountHolder).find()
        if (!isAllowKatakanaSP) {
            errorMessages[COLUMN_POSTAL_ACCOUNT_HOLDER] = resources.getString(R.string.edsdk_v3_refund_validate_onlykana_message)
            return false
        }
        return if (LENGTH_POSTAL_ACCOUNT_HOLDER < postalAccountHolder?.length ?: 0) {
            errorMessages[COLUMN_POSTAL_ACCOUNT_HOLDER] = resources.getString(R.string.edsdk_v3_refund_validate_maxlength_message, LENGTH_POSTAL_ACCOUNT_HOLDER)
            false
        } else {
            true
        }
    }

    protected fun validateBillLastName(
        context: Context,
        validateEmpty: Boolean
    ): Boolean {
        val resources = context.resources
        if (validateEmpty && TextUtils.isEmpty(billLastName)) {
            errorMessages[COLUMN_BILL_LAST_NAME] = resources.getString(R.string.edsdk_v3_refund_validate_empty_message)
            return false
        }
        if (TextUtils.isEmpty(billLastName)) {
            return true
        }
        errorMessages.remove(COLUMN_BILL_LAST_NAME)
        return if (LENGTH_BILL_LAST_NAME < billLastName?.length ?: 0) {
            errorMessages[COLUMN_BILL_LAST_NAME] = resources.getString(R.string.edsdk_v3_refund_validate_maxlength_message, LENGTH_BILL_LAST_NAME)
            false
        } else {
            true
        }
    }

    protected fun validateBillFirstName(
        context: Context,
        validateEmpty: Boolean
    ): Boolean {
        val resources = context.resources
        if (validateEmpty && TextUtils.isEmpty(billFirstName)) {
            errorMessages[COLUMN_BILL_FIRST_NAME] = resources.getString(R.string.edsdk_v3_refund_validate_empty_message)
            return false
        }
        if (TextUtils.isEmpty(billFirstName)) {
            return true
        }
        errorMessages.remove(COLUMN_BILL_FIRST_NAME)
        return if (LENGTH_BILL_FIRST_NAME < billFirstName?.length ?: 0) {
            errorMessages[COLUMN_BILL_FIRST_NAME] = resources.getString(R.string.edsdk_v3_refund_validate_maxlength_message, LENGTH_BILL_FIRST_NAME)
            false
        } else {
            true
        }
    }

    protected fun validateBillLastKana(
        context: Context,
        validateEmpty: Boolean
    ): Boolean {
        val resources = context.resources
        if (validateEmpty && TextUtils.isEmpty(billLastKana)) {
            errorMessages[COLUMN_BILL_LAST_KANA] = resources.getString(R.string.edsdk_v3_refund_validate_empty_message)
            return false
        }
        if (TextUtils.isEmpty(billLastKana)) {
            return true
        }
        errorMessages.remove(COLUMN_BILL_LAST_KANA)
        // Kana name parts use the pattern without whitespace, so any space is rejected with the
        // only-kana message.
        val isAllowKatakana = REGEX_PATTERN_KATAKANA.matcher(billLastKana).find()
        if (!isAllowKatakana) {
            errorMessages[COLUMN_BILL_LAST_KANA] = resources.getString(R.string.edsdk_v3_refund_validate_onlykana_message)
            return false
        }
        return if (LENGTH_BILL_LAST_KANA < billLastKana?.length ?: 0) {
            errorMessages[COLUMN_BILL_LAST_KANA] = resources.getString(R.string.edsdk_v3_refund_validate_maxlength_message, LENGTH_BILL_LAST_KANA)
            false
        } else {
            true
        }
    }

    protected fun validateBillFirstKana(
        context: Context,
        validateEmpty: Boolean
    ): Boolean {
        val resources = context.resources
        if (validateEmpty && TextUtils.isEmpty(billFirstKana)) {
            errorMessages[COLUMN_BILL_FIRST_KANA] = resources.getString(R.string.edsdk_v3_refund_validate_empty_message)
            return false
        }
        if (TextUtils.isEmpty(billFirstKana)) {
            return true
        }
        errorMessages.remove(COLUMN_BILL_FIRST_KANA)
        val isAllowKatakana = REGEX_PATTERN_KATAKANA.matcher(billFirstKana).find()
        if (!isAllowKatakana) {
            errorMessages[COLUMN_BILL_FIRST_KANA] = resources.getString(R.string.edsdk_v3_refund_validate_onlykana_message)
            return false
        }
        return if (LENGTH_BILL_FIRST_KANA < billFirstKana?.length ?: 0) {
            errorMessages[COLUMN_BILL_FIRST_KANA] = resources.getString(R.string.edsdk_v3_refund_validate_maxlength_message, LENGTH_BILL_FIRST_KANA)
            false
        } else {
            true
        }
    }

    protected fun validateBillPostalCode(
        context: Context,
        validateEmpty: Boolean
    ): Boolean {
        val resources = context.resources
        if (validateEmpty && TextUtils.isEmpty(billPostalCode)) {
            errorMessages[COLUMN_BILL_POSTAL_CODE] = resources.getString(R.string.edsdk_v3_refund_validate_empty_message)
            return false
        }
        if (TextUtils.isEmpty(billPostalCode)) {
            return true
        }
        errorMessages.remove(COLUMN_BILL_POSTAL_CODE)
        val isDigit = REGEX_PATTERN_DIGIT.matcher(billPostalCode).find()
        if (!isDigit) {
            errorMessages[COLUMN_BILL_POSTAL_CODE] = resources.getString(R.string.edsdk_v3_refund_validate_onlydigit_message)
            return false
        }
        // The billing postal code must be exactly 7 digits, so a shorter value fails just like a
        // longer one.
        return if (billPostalCode?.length != LENGTH_BILL_POSTAL_CODE) {
            errorMessages[COLUMN_BILL_POSTAL_CODE] = resources.getString(R.string.edsdk_v3_refund_validate_length_message, LENGTH_BILL_POSTAL_CODE)
            false
        } else {
            true
        }
    }

    protected fun validateBillPrefecture(
        context: Context,
        validateEmpty: Boolean
    ): Boolean {
        val resources = context.resources
        // A prefecture is chosen, not typed, so only presence is checked, with no length or format
        // rule.
        return if (validateEmpty && TextUtils.isEmpty(billPrefecture)) {
            errorMessages[COLUMN_BILL_PREFECTURE] = resources.getString(R.string.edsdk_v3_refund_validate_select_message)
            false
        } else {
            if (!TextUtils.isEmpty(billPrefecture)) {
                errorMessages.remove(COLUMN_BILL_PREFECTURE)
            }
            true
        }
    }

    protected fun validateBillCity(
        context: Context,
        validateEmpty: Boolean
    ): Boolean {
        val resources = context.resources
        if (validateEmpty && TextUtils.isEmpty(billCity)) {
            errorMessages[COLUMN_BILL_CITY] = resources.getString(R.string.edsdk_v3_refund_validate_empty_message)
            return false
        }
        if (TextUtils.isEmpty(billCity)) {
            return true
        }
        errorMessages.remove(COLUMN_BILL_CITY)
        return if (LENGTH_BILL_CITY < billCity?.length ?: 0) {
            errorMessages[COLUMN_BILL_CITY] = resources.getString(R.string.edsdk_v3_refund_validate_maxlength_message, LENGTH_BILL_CITY)
            false
        } else {
            true
        }
    }

    protected fun validateBillAddress(
        context: Context,
        validateEmpty: Boolean
    ): Boolean {
        val resources = context.resources
        if (validateEmpty && TextUtils.isEmpty(billAddress)) {
            errorMessages[COLUMN_BILL_ADDRESS] = resources.getString(R.string.edsdk_v3_refund_validate_empty_message)
            return false
        }
        if (TextUtils.isEmpty(billAddress)) {
            return true
        }
        errorMessages.remove(COLUMN_BILL_ADDRESS)
        return if (LENGTH_BILL_ADDRESS < billAddress?.length ?: 0) {
            errorMessages[COLUMN_BILL_ADDRESS] = resources.getString(R.string.edsdk_v3_refund_validate_maxlength_message, LENGTH_BILL_ADDRESS)
            false
        } else {
            true
        }
    }

    /**
     * Optional field: blank always passes, and only an over-length value fails.
     */
    protected fun validateBillEtc(
        context: Context
    ): Boolean {
        val resources = context.resources
        if (!TextUtils.isEmpty(billEtc)) {
            errorMessages.remove(COLUMN_BILL_ETC)
            if (LENGTH_BILL_ETC < billEtc?.length ?: 0) {
                errorMessages[COLUMN_BILL_ETC] = resources.getString(R.string.edsdk_v3_refund_validate_maxlength_message, LENGTH_BILL_ETC)
                return false
            }
        }
        return true
    }

    companion object {

        /**
         * The anchors together with + make find() act as a full match. For example, "12a" fails
         * and an empty string never matches. \p{Digit} here is ASCII 0-9 only, since
         * UNICODE_CHARACTER_CLASS is not set.
         */
        private val REGEX_PATTERN_DIGIT = Pattern.compile("""^[\p{Digit}]+$""")

        /**
         * This accepts full-width katakana, half-width katakana, whitespace and several dash or
         * long-mark forms. Because '-' comes first inside the class, it is a literal hyphen rather
         * than a range.
         */
        private val REGEX_PATTERN_KATAKANA_SP = Pattern.compile("^[-ァ-ヶｦ-ﾟ\\sーｰ−‐]+$")
        private val REGEX_PATTERN_KATAKANA = Pattern.compile("^[-ァ-ヶｦ-ﾟーｰ−‐]+$")

        /**
         * Limits are counted in UTF-16 chars through String.length. A limit used with "!=" is an
         * exact length, and one used with "<" is a maximum.
         */
        private const val LENGTH_MAIL_ADDRESS = 100
        private const val LENGTH_BANK_NAME = 50
        private const val LENGTH_BANK_BRANCH_NANE = 50
        private const val LENGTH_BANK_BRANCH_CODE = 3
        private const val LENGTH_BANK_ACCOUNT_NUMBER = 7
        private const val LENGTH_BANK_ACCOUNT_HOLDER = 30
        private const val LENGTH_POSTAL_CODE = 5
        private const val LENGTH_POSTAL_BRANCH_CODE = 3
        private const val LENGTH_POSTAL_NUMBER = 8
        private const val LENGTH_POSTAL_ACCOUNT_HOLDER = 30
        private const val LENGTH_BILL_LAST_NAME = 10
        private const val LENGTH_BILL_FIRST_NAME = 10
        private const val LENGTH_BILL_LAST_KANA = 10
        private const val LENGTH_BILL_FIRST_KANA = 10
        private const val LENGTH_BILL_POSTAL_CODE = 7
        private const val LENGTH_BILL_CITY = 25
        private const val LENGTH_BILL_ADDRESS = 50
        private const val LENGTH_BILL_ETC = 50

        /**
         * These are public key names for errorMessages. UI code can use them to look up the
         * message for each field.
         */
        const val COLUMN_MAIL_ADDRESS = "mailAddress"
        const val COLUMN_BANK_NAME = "bankName"
        const val COLUMN_BANK_BRANCH_NAME = "bankBranchName"
        const val COLUMN_BANK_BRANCH_CODE = "bankBranchCode"
        const val COLUMN_BANK_ACCOUNT = "bankAccount"
        const val COLUMN_BANK_ACCOUNT_NUMBER = "bankAccountNumber"
        const val COLUMN_BANK_ACCOUNT_HOLDER = "bankAccountHolder"
        const val COLUMN_POSTAL_CODE = "postalCode"
        const val COLUMN_POSTAL_BRANCH_CODE = "postalBranchCode"
        const val COLUMN_POSTAL_NUMBER = "postalNumber"
        const val COLUMN_POSTAL_ACCOUNT_HOLDER = "postalAccountHolder"
        const val COLUMN_BILL_LAST_NAME = "billLastName"
        const val COLUMN_BILL_FIRST_NAME = "billFirstName"
        const val COLUMN_BILL_LAST_KANA = "billLastKana"
        const val COLUMN_BILL_FIRST_KANA = "billFirstKana"
        const val COLUMN_BILL_POSTAL_CODE = "billPostalCode"
        const val COLUMN_BILL_PREFECTURE = "billPrefecture"
        const val COLUMN_BILL_CITY = "billCity"
        const val COLUMN_BILL_ADDRESS = "billAddress"
        const val COLUMN_BILL_ETC = "billEtc"
    }
}
