/*
 * Base fragment for refund screens that shows error dialogs under tags and picks the tag from an
 * exception type. A subclass passes the tag from errorDialogTagByExceptionType to showErrorDialog.
 * The click handler then checks the tag to spot the unauthorized case and route it to the logout
 * path.
 */
package jp.symetix.sdk.ui.smartTicketComponent.refund

import androidx.fragment.app.Fragment
import jp.symetix.edsdk.common.core.data.exception.AppException
import jp.symetix.sdk.R
import jp.symetix.sdk.ui.dialog.SimpleDialogFragment

/**
 * スマートチケット払い戻し画面ベースフラグメント
 */
abstract class SmartTicketRefundBaseFragment: Fragment() {

    companion object {
        /**
         * Resource IDs turned into strings give each dialog kind a distinct tag that the click
         * handler can compare.
         */
        val DIALOG_TAG_COMMON_ERROR = R.id.dialog_tag_common_error.toString()
        val DIALOG_TAG_UNAUTHORIZED_ERROR = R.id.dialog_tag_unauthorized_error.toString()
    }

    protected open fun showErrorDialog(message: String, tag: String = DIALOG_TAG_COMMON_ERROR) {
        SimpleDialogFragment.createDialog(
            titleRes = R.string.edsdk_smart_ticket_error,
            message = message,
            positiveRes = R.string.edsdk_ok,
            cancelable = false,
        ).show(childFragmentManager, tag)
    }

    /**
     * Only UNAUTHORIZED gets its own tag; every other type falls back to the common one.
     */
    protected open fun errorDialogTagByExceptionType(type: AppException.AppExceptionType): String {
        return when (type) {
            AppException.AppExceptionType.UNAUTHORIZED -> DIALOG_TAG_UNAUTHORIZED_ERROR
            else -> DIALOG_TAG_COMMON_ERROR
        }
    }

    /**
     * 各画面のシンプルダイアログフラグメントから呼ばれる
     * ファイルの共通化のために error handlerのみ共通ベースで実装
     * @param fragmentTag showDialogの際に指定したタグ
     * @param button クリックされたボタン種別
     */
    protected open fun handleOnClickButtonOfSimpleDialogFragment(fragmentTag: String, button: SimpleDialogFragment.Choice): Boolean {
        // Returning true tells the caller the click was consumed; false leaves it for the caller
        // to handle.
        return if (fragmentTag == DIALOG_TAG_UNAUTHORIZED_ERROR) {
            startMainActivityWithLogout()
            true
        } else false
    }

    /**
     * AppExceptionTypeUnauthorizedエラー時に使用（現在は何もしない）
     */
    protected fun startMainActivityWithLogout() {
    }
}
