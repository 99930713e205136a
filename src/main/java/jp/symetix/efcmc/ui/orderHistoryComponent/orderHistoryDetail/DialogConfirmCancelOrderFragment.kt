/*
 * Builds an AlertDialog around an inflated binding. No only dismisses. Yes dismisses and then
 * calls cancelOrder on the parent, but only when the parent is an OrderHistoryDetailFragment, so
 * the dialog must be shown from that fragment's child manager.
 */
package jp.symetix.efcmc.ui.orderHistoryComponent.orderHistoryDetail

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import jp.symetix.efcmc.databinding.EfcmcDialogConfirmCancelOrderBinding
import jp.symetix.efcmc.di.Injectable
import jp.symetix.efcmc.utils.click

/**
 * Asks whether to cancel the order; yes tells the order detail, which sends the cancel.
 */
class DialogConfirmCancelOrderFragment : DialogFragment(), Injectable {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = EfcmcDialogConfirmCancelOrderBinding.inflate(requireActivity().layoutInflater)
        binding.btnNo.click { dismiss() }
        binding.btnYes.click {
            // When the dialog has no OrderHistoryDetailFragment parent, Yes only dismisses and no
            // order is cancelled.
            dismiss()
            (parentFragment as? OrderHistoryDetailFragment)?.cancelOrder()
        }
        // The binding root supplies the custom buttons, so the builder sets none of its own.
        return AlertDialog.Builder(requireActivity()).setView(binding.root).create()
    }

    companion object {
        const val TAG = "DialogConfirmCancelOrderFragment"
    }
}
