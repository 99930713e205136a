/*
 * Builds an alert dialog from a layout binding with an optional title, an optional message and a
 * confirm button. It reports confirm or cancel to a host listener, passing its fragment tag.
 * createDialog stores every option in the arguments. onCreateDialog reads them back, so a
 * recreated instance shows the same content. The listener is looked up on each callback rather
 * than stored.
 */
package jp.symetix.efcmc.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import jp.symetix.efcmc.databinding.EfcmcDialogTagBinding

class TagDialogFragment : AppCompatDialogFragment() {
    /**
     * Falls back to the default tag when no tag was given, so callbacks always receive a non-null
     * string.
     */
    private val dialogTag
        get() = tag ?: DIALOG_TAG_DEFAULT

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireActivity()
        val binding = EfcmcDialogTagBinding.inflate(context.layoutInflater)
        val builder = AlertDialog.Builder(context)
            .setView(binding.root)

        // A non-zero resource id wins over the plain string. For example, createDialog(title =
        // "Hi") stores titleRes 0, which gives null here and falls through to "Hi". Without
        // arguments both lookups give null. The message below follows the same rule.
        val title = arguments?.let { args ->
            val titleRes = args.getInt(EXTRA_TITLE_RES)
            if (titleRes == 0) null else context.getString(titleRes)
        } ?: arguments?.getString(EXTRA_TITLE)

        binding.titleText = title

        val message: String? = arguments?.let { args ->
            val messageRes = args.getInt(EXTRA_MESSAGE_RES)
            if (messageRes == 0) null else context.getString(messageRes)
        } ?: arguments?.getString(EXTRA_MESSAGE)

        binding.messageText = message

        // Without arguments the dialog cannot be cancelled.
        isCancelable = arguments?.getBoolean(EXTRA_CANCELABLE) ?: false

        // The confirm view lives in the custom layout, not in the AlertDialog buttons. The dialog
        // is dismissed first and the listener is called after.
        binding.tvConfirm.setOnClickListener {
            dismiss()
            eventListener?.onPositiveClickCallback(
                dialogTag
            )
        }
        return builder.create()
    }

    /**
     * Runs for a back press or an outside touch while the dialog is cancelable. The dismiss() in
     * the confirm handler does not route here.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        eventListener?.onCancelClickCallback(dialogTag)
    }

    private val eventListener: EventListener?
        get() {
            // The target fragment is checked only when there is no parent fragment. A parent that
            // does not implement EventListener falls straight through to the activity.
            val targetFragment: Fragment? = parentFragment ?: targetFragment
            targetFragment?.let {
                if (it is EventListener) return it
            }
            val activity = activity
            if (activity is EventListener) return activity
            return null
        }

    /**
     * Both methods have empty defaults, so a host overrides only the ones it needs.
     */
    interface EventListener {
        fun onPositiveClickCallback(fragmentTag: String) {}

        fun onCancelClickCallback(fragmentTag: String) {}
    }

    /**
     * Callbacks from a dialog shown this way receive "TAG_DEFAULT".
     */
    fun show(manager: FragmentManager) {
        show(manager, DIALOG_TAG_DEFAULT)
    }

    companion object {
        /**
         * Every key is written, including nulls and zero ids, so onCreateDialog can use its
         * fallback order without checking whether keys exist.
         */
        fun createDialog(
            @StringRes titleRes: Int = 0, title: String? = null,
            @StringRes messageRes: Int = 0, message: String? = null,
            cancelable: Boolean = false
        ): TagDialogFragment {
            val r = TagDialogFragment()
            val args = Bundle().apply {
                putInt(EXTRA_TITLE_RES, titleRes)
                putString(EXTRA_TITLE, title)
                putInt(EXTRA_MESSAGE_RES, messageRes)
                putString(EXTRA_MESSAGE, message)
                putBoolean(EXTRA_CANCELABLE, cancelable)
            }
            r.arguments = args
            return r
        }

        private const val EXTRA_TITLE_RES = "EXTRA_TITLE_RES"
        private const val EXTRA_TITLE = "EXTRA_TITLE"
        private const val EXTRA_MESSAGE_RES = "EXTRA_MESSAGE_RES"
        private const val EXTRA_MESSAGE = "EXTRA_MESSAGE"
        private const val EXTRA_CANCELABLE = "EXTRA_CANCELABLE"

        private const val DIALOG_TAG_DEFAULT = "TAG_DEFAULT"
    }
}
