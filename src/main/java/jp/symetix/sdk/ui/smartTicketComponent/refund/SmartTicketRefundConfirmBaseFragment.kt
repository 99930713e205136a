/*
 * Base for refund confirmation screens, wiring the view model's LiveData to dialogs once the view
 * exists. A startService event launches SmartTicketRefundService with the event's refund data and
 * ids. refundSuccess shows the completion dialog, errorMessage shows an error dialog, and
 * isLoading toggles a progress dialog. Dialog clicks return through
 * onClickButtonOfSimpleDialogFragment keyed by tag: a positive answer on the confirm dialog hands
 * off to the subclass's refundConfirmed, and closing the completion dialog pops back to the detail
 * screen. Injection in onAttach must run before the view model is first read.
 */
package jp.symetix.sdk.ui.smartTicketComponent.refund

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import jp.symetix.sdk.R
import jp.symetix.sdk.di.AppInjector
import jp.symetix.sdk.ui.dialog.ProgressDialogFragment
import jp.symetix.sdk.ui.dialog.SimpleDialogFragment
import jp.symetix.sdk.ui.smartTicketComponent.service.SmartTicketRefundService
import jp.symetix.sdk.utils.KeyboardUtils

/**
 * スマートチケット払い戻し確認画面ベース
 */
abstract class SmartTicketRefundConfirmBaseFragment: SmartTicketRefundBaseFragment(),
    SimpleDialogFragment.EventListener {

    companion object {
        private val DIALOG_TAG_CONFIRM = R.id.dialog_tag_smart_ticket_refund_confirm_confirm.toString()
        private val DIALOG_TAG_COMPLETE = R.id.dialog_tag_smart_ticket_refund_confirm_complete.toString()
        private val DIALOG_TAG_ERROR = R.id.dialog_tag_smart_ticket_refund_confirm_error.toString()
        private val DIALOG_TAG_PROGRESS = R.id.dialog_tag_smart_ticket_refund_confirm_progress.toString()
    }

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * The delegate is lazy and reads factory on first access, which happens in subscribeUI after
     * onAttach has injected it.
     */
    protected val viewModel by viewModels<SmartTicketRefundConfirmViewModel> {
        factory
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity?.let { KeyboardUtils.hideSoftInput(it) }
        // Injection must come before any access to viewModel, or the uninitialized factory would
        // be read.
        AppInjector.appComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeUI()
    }

    private fun subscribeUI() {
        // Observers are bound to viewLifecycleOwner, so a recreated view subscribes afresh without
        // stacking old observers.
        viewModel.startService.observe(viewLifecycleOwner) {
            context!!.startService(
                SmartTicketRefundService.createIntent(context!!, it.refundData, it.ids)
            )
        }

        viewModel.refundSuccess.observe(viewLifecycleOwner) {
            showRefundCompleteDialog()
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) {
            // Null values are skipped, so a cleared message shows no dialog.
            if (it != null) {
                viewModel.errorMessageShowed()
                showErrorDialog(it, DIALOG_TAG_ERROR)
            }
        }

        viewModel.isLoading.observe(viewLifecycleOwner) {
            if (it) showProgressDialog() else dismissProgressDialog()
        }
    }

    /**
     * extended class can do some preparing in this function.（例：改めてAPIをcallするなど）
     * then show [SimpleDialogFragment]
     */
    protected abstract fun refundConfirmed()

    /**
     * show 払い戻し申請confirmation画面
     */
    protected fun showRefundConfirmDialog() {
        SimpleDialogFragment.createDialog(
            messageRes = R.string.edsdk_v3_refund_apply_confirm_message,
            positiveRes = R.string.edsdk_ok,
            negativeRes = R.string.cancel,
            cancelable = false
        ).show(childFragmentManager,
            DIALOG_TAG_CONFIRM
        )
    }

    /**
     * show 払い戻し申請完了画面
     */
    protected fun showRefundCompleteDialog() {
        SimpleDialogFragment.createDialog(
            messageRes = R.string.edsdk_v3_refund_apply_complete_message,
            positiveRes = R.string.edsdk_ok,
            cancelable = false
        ).show(childFragmentManager, DIALOG_TAG_COMPLETE)
    }

    /**
     * show Error画面
     */
    override fun showErrorDialog(message: String, tag: String) {
        SimpleDialogFragment.createDialog(
            message = message,
            positiveRes = R.string.edsdk_ok,
            cancelable = false
        ).show(childFragmentManager, tag)
    }

    private fun showProgressDialog() {
        // Guards against stacking a second progress dialog when isLoading emits true more than
        // once.
        if (childFragmentManager.findFragmentByTag(DIALOG_TAG_PROGRESS) != null) {
            return
        }
        ProgressDialogFragment.createDialog(messageRes = R.string.edsdk_please_wait, cancelable = false).show(childFragmentManager, DIALOG_TAG_PROGRESS)
    }

    private fun dismissProgressDialog() {
        (childFragmentManager.findFragmentByTag(DIALOG_TAG_PROGRESS) as? ProgressDialogFragment)?.dismiss()
    }

    /**
     * 各画面のシンプルダイアログフラグメントから呼ばれる
     * @param fragmentTag showDialogの際に指定したタグ
     * @param button クリックされたボタン種別
     */
    override fun onClickButtonOfSimpleDialogFragment(fragmentTag: String, button: SimpleDialogFragment.Choice) {
        when (fragmentTag) {
            DIALOG_TAG_CONFIRM -> {
                // Cancel on the confirm dialog just closes it without starting the refund.
                if (button != SimpleDialogFragment.Choice.POSITIVE) return
                refundConfirmed()
            }
            DIALOG_TAG_COMPLETE -> {
                // Pops back to the detail fragment while keeping it on the stack (inclusive is
                // false). Other tags, such as the error tag, fall through with no action.
                findNavController().popBackStack(R.id.smartTicketDetailFragment, false)
            }
        }
    }
}
