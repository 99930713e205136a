package jp.symetix.sdk.ui.base

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.sdk.R
import jp.symetix.sdk.manager.AppConfig
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Base of the SDK's fragments: one way to react to a network result, and the error dialogs.
 */
abstract class BaseFragment : Fragment() {

    fun getLogger(): Logger = LoggerFactory.getLogger(this::class.java)

    fun getAppConfig(): AppConfig = AppConfig.getInstance(requireContext())

    /**
     * Calls the handler that fits the result: a success with a body, a success without one, the
     * loading state, or a failure (onError, then onFailure). A null result does nothing.
     */
    fun <T> handleNetworkResult(
        result: Result<T>?,
        onSuccess: (Result.Success<T>) -> Unit,
        onSuccessEmpty: () -> Unit = {},
        onError: (Result.Failure<T>) -> Unit = {},
        onLoading: () -> Unit = {},
        onFailure: (Result.Failure<T>) -> Unit = {}
    ) {
        when (result) {
            is Result.Success -> onSuccess(result)
            is Result.SuccessEmptyBody -> onSuccessEmpty()
            is Result.Loading -> onLoading()
            is Result.Failure -> {
                onError(result)
                onFailure(result)
            }
            else -> {}
        }
    }

    /**
     * The same for a result that is its own receiver, as the login observers use it.
     */
    fun <T> Result<T>?.handleNetworkResult(
        resultListener: (Result.Success<T>) -> Unit,
        emptyListener: () -> Unit = {},
        errorOccurred: (Result.Failure<T>) -> Unit = {},
        loading: () -> Unit = {}
    ) = handleNetworkResult(this, resultListener, emptyListener, errorOccurred, loading)

    fun showErrorDialog(message: String) = showErrorDialog(null, message)

    fun showErrorDialog(
        title: String?,
        message: String?,
        btnTitle: String? = null,
        action: (() -> Unit)? = null,
        confirmAction: (() -> Unit)? = null,
        closeActionListener: (() -> Unit)? = null
    ) {
        (activity as? BaseActivity)?.showErrorDialog(title, message, btnTitle) {
            action?.invoke()
            confirmAction?.invoke()
            closeActionListener?.invoke()
        } ?: activity?.let {
            AlertDialog.Builder(it)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(btnTitle ?: getString(R.string.edsdk_ok)) { _, _ ->
                    action?.invoke()
                    confirmAction?.invoke()
                    closeActionListener?.invoke()
                }
                .show()
        }
    }

    /**
     * The dialog for a call that could not reach the server.
     */
    fun showNetworkErrorDialog() {
        showErrorDialog(getString(R.string.error_offline_title), getString(R.string.error_offline))
    }

    /**
     * A question with two answers; dismissing it any other way counts as the negative answer.
     */
    fun showErrorDialogWithCancelButton(
        message: String?,
        body: String?,
        positiveMessage: String,
        negativeMessage: String,
        onPositive: () -> Unit,
        onDismissed: () -> Unit
    ) {
        val context = context ?: return
        var answered = false
        AlertDialog.Builder(context)
            .setTitle(message)
            .setMessage(body)
            .setPositiveButton(positiveMessage) { _, _ ->
                answered = true
                onPositive()
            }
            .setNegativeButton(negativeMessage) { dialog, _ -> dialog.dismiss() }
            .setOnDismissListener { if (!answered) onDismissed() }
            .show()
    }
}
