package jp.symetix.efcmc.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import jp.symetix.efcmc.core.data.Result
import jp.symetix.efcmc.ui.dialog.TagDialogFragment

/**
 * A fragment that inflates [resLayoutId] through data binding, then calls [initViews] and
 * [subscribeUI].
 */
abstract class BaseFragment<B : ViewDataBinding> : Fragment(), TagDialogFragment.EventListener {

    lateinit var binding: B

    abstract val resLayoutId: Int

    private var onErrorDialogClosed: (() -> Unit)? = null

    val isBindingInitialized: Boolean
        get() = this::binding.isInitialized

    abstract fun initViews()

    abstract fun subscribeUI()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, resLayoutId, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        subscribeUI()
    }

    /**
     * Back press handed down by the activity; true when this fragment consumed it.
     */
    open fun onBackPressed(): Boolean = false

    /**
     * Dispatches a result: a failure goes to [onError], then to [onFailure].
     */
    fun <T> handleNetworkResult(
        result: Result<T>?,
        onSuccess: (Result.Success<T>) -> Unit = {},
        onError: (Result.Failure<T>) -> Unit = {},
        onFailure: (Result.Failure<T>) -> Unit = {},
        onLoading: () -> Unit = {}
    ) {
        result.handleNetworkResult(onSuccess, onError, onFailure, onLoading)
    }

    /**
     * Shows a dialog with the title and message; [onClosed] runs when it is confirmed or
     * cancelled. With a negative button title it asks: [onConfirm] runs on the positive button,
     * [onCancel] on the negative one or on cancel.
     */
    fun showErrorDialog(
        title: String?,
        message: String?,
        onClosed: (() -> Unit)? = null,
        buttonText: String? = null,
        positiveButtonTitle: String? = null,
        onConfirm: (() -> Unit)? = null,
        negativeButtonTitle: String? = null,
        onCancel: (() -> Unit)? = null,
        isCancellable: Boolean = false
    ) {
        if (!isAdded) return
        if (negativeButtonTitle == null && positiveButtonTitle == null && buttonText == null) {
            onErrorDialogClosed = onClosed
            TagDialogFragment.createDialog(title = title, message = message).show(childFragmentManager)
            return
        }
        val builder = androidx.appcompat.app.AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setCancelable(isCancellable)
            .setPositiveButton(positiveButtonTitle ?: buttonText ?: getString(android.R.string.ok)) { _, _ ->
                onConfirm?.invoke()
                onClosed?.invoke()
            }
            .setOnCancelListener { onCancel?.invoke() ?: onClosed?.invoke() }
        if (negativeButtonTitle != null) {
            builder.setNegativeButton(negativeButtonTitle) { _, _ -> onCancel?.invoke() }
        }
        builder.show()
    }

    override fun onPositiveClickCallback(fragmentTag: String) {
        onErrorDialogClosed?.invoke()
        onErrorDialogClosed = null
    }

    override fun onCancelClickCallback(fragmentTag: String) {
        onErrorDialogClosed?.invoke()
        onErrorDialogClosed = null
    }

    /**
     * The nearest enclosing fragment of type T, looking up through the parents.
     */
    inline fun <reified T : Fragment> findRecursivePlaceOrderFragment(): T {
        var parent: Fragment? = parentFragment
        while (parent != null && parent !is T) {
            parent = parent.parentFragment
        }
        return parent as T
    }

    /**
     * Dispatches a result to the callback of its state; a null result does nothing.
     */
    @JvmName("handleNetworkResultOf")
    fun <T> Result<T>?.handleNetworkResult(
        onSuccess: (Result.Success<T>) -> Unit = {},
        onError: (Result.Failure<T>) -> Unit = {},
        onFailure: (Result.Failure<T>) -> Unit = {},
        onLoading: () -> Unit = {}
    ) {
        when (this) {
            is Result.Success -> onSuccess(this)
            is Result.Failure -> {
                onError(this)
                onFailure(this)
            }
            is Result.Loading -> onLoading()
            else -> {}
        }
    }
}
