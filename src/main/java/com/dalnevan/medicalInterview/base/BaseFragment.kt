package com.dalnevan.medicalInterview.base

import android.app.Dialog
import android.content.Context
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.dalnevan.appPattern.R
import com.dalnevan.common.commonErrorView.ICommonErrorListener
import com.dalnevan.common.dialog.DialogCenter
import com.dalnevan.dataMapper.models.api.lottery.ErrorCode
import com.dalnevan.dataMapper.repository.lottery.data.Result

/**
 * Base of the lottery and medical-interview screens: turns a call's Result into its handler,
 * and shows the error dialogs these screens share (a retry dialog, a two-button choice, a plain
 * message). An error the server gives for an app that must be updated is left to the host's
 * force-update prompt.
 */
open class BaseFragment : Fragment() {

    private var errorDialog: Dialog? = null

    /** Calls the handler of the result's kind; an empty body counts as neither. */
    fun <T> handleNetworkResult(
        result: Result<T>,
        onSuccess: (Result.Success<T>) -> Unit,
        onFailure: (Result.Failure<T>) -> Unit = {},
        onLoading: (Result.Loading<T>) -> Unit = {}
    ) {
        when (result) {
            is Result.Success -> onSuccess(result)
            is Result.Failure -> onFailure(result)
            is Result.Loading -> onLoading(result)
            else -> Unit
        }
    }

    /** Whether the server refused this app's version (the host then asks for an update). */
    fun isForceUpdateError(failure: Result.Failure<*>): Boolean = failure.code == ErrorCode.INVALID_VERSION

    @JvmName("isForceUpdateFailure")
    fun Result.Failure<*>.isForceUpdateError(): Boolean = isForceUpdateError(this)

    /**
     * An error dialog; with a listener it offers a retry, which calls the listener. onCloseView
     * runs when the dialog is closed without a retry.
     */
    fun showErrorDialog(
        title: String?,
        message: String?,
        listener: ICommonErrorListener? = null,
        onCloseView: (() -> Unit)? = null
    ) {
        val context = context ?: return
        hideCommonErrorView()
        val builder = AlertDialog.Builder(context)
            .setTitle(title?.takeIf { it.isNotEmpty() })
            .setMessage(message)
            .setOnCancelListener { onCloseView?.invoke() }
        if (listener != null) {
            builder.setPositiveButton(R.string.ltr_dialog_btn_retry) { _, _ -> listener.onClickRetry() }
            builder.setNegativeButton(R.string.ltr_dialog_btn_close) { _, _ -> onCloseView?.invoke() }
        } else {
            builder.setPositiveButton(com.dalnevan.common.R.string.dialog_btn_ok) { _, _ -> onCloseView?.invoke() }
        }
        errorDialog = builder.show()
    }

    /** A choice between two buttons; closing the dialog otherwise counts as the negative one. */
    fun showErrorDialog(
        title: String?,
        message: String?,
        @StringRes positive: Int,
        @StringRes negative: Int,
        positiveCallback: () -> Unit,
        negativeCallback: () -> Unit = {}
    ) {
        val context = context ?: return
        hideCommonErrorView()
        errorDialog = AlertDialog.Builder(context)
            .setTitle(title?.takeIf { it.isNotEmpty() })
            .setMessage(message)
            .setPositiveButton(positive) { _, _ -> positiveCallback() }
            .setNegativeButton(negative) { _, _ -> negativeCallback() }
            .setOnCancelListener { negativeCallback() }
            .show()
    }

    /** Closes the error dialog this screen shows, if any. */
    fun hideCommonErrorView() {
        errorDialog?.takeIf { it.isShowing }?.dismiss()
        errorDialog = null
    }

    fun alert(message: String?) {
        showErrorDialog(null, message)
    }

    /** A message with one button that calls the listener. */
    fun showMessageWithPositiveButtonAndCallBack(
        context: Context,
        title: String?,
        message: String?,
        @StringRes positiveId: Int,
        listener: DialogCenter.IDialogListener?
    ) {
        hideCommonErrorView()
        errorDialog = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(positiveId) { _, _ -> listener?.onOkClicked() }
            .show()
    }

    /** Asks before leaving a flow whose input would be lost; onConfirm runs on yes. */
    fun showConfirmCloseFlowDialog(onConfirm: () -> Unit) {
        val context = context ?: return
        AlertDialog.Builder(context)
            .setTitle(R.string.ltr_dialog_confirm_close_title)
            .setMessage(R.string.ltr_dialog_confirm_close_message)
            .setPositiveButton(R.string.ltr_dialog_confirm_close_ok) { _, _ -> onConfirm() }
            .setNegativeButton(com.dalnevan.common.R.string.dialog_btn_cancel, null)
            .show()
    }

    /** Shows fragment in this screen's container view. */
    fun replaceFragment(@IdRes containerId: Int, fragment: Fragment) {
        childFragmentManager.beginTransaction().replace(containerId, fragment).commit()
    }

    override fun onDestroyView() {
        hideCommonErrorView()
        super.onDestroyView()
    }
}
