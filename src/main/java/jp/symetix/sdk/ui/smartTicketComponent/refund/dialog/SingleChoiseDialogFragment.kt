/*
 * Shows a non-cancelable list dialog in which one item can be checked, built entirely from the
 * arguments Bundle that newInstance fills. onCreateDialog reads those arguments each time the
 * dialog is built. It then creates an AlertDialog with an optional title, the items and optional
 * positive and negative buttons. Item taps and negative-button taps are forwarded to an
 * EventListener, which getEventListener looks up on the target or parent fragment first and then
 * on the hosting activity. The fragment's tag is passed along so that one listener can tell
 * several dialogs apart.
 */
package jp.symetix.sdk.ui.smartTicketComponent.refund.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import jp.symetix.sdk.R

class SingleChoiseDialogFragment : AppCompatDialogFragment(), DialogInterface.OnClickListener {


    interface EventListener {
        fun onClickItemOfSingleChoiseDialogFragment(fragmentTag: String, position: Int) {}
        fun onCancel() {}
    }

    /**
     * Index of the currently checked item; -1 means none is checked.
     */
    private var position = DEFAULT_POSITION

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = requireActivity()
        // Re-read from arguments on every build, so a recreated dialog starts at the argument
        // index and not at the last tapped item.
        position = arguments?.getInt(EXTRA_POSITION, DEFAULT_POSITION) ?: DEFAULT_POSITION
        val items = arguments?.getStringArray(EXTRA_ITEMS) ?: DEFAULT_ITEMS
        val itemSpacing = arguments?.getInt(EXTRA_ITEM_SPACING, DEFAULT_ITEM_SPACING) ?: DEFAULT_ITEM_SPACING

        val builder = AlertDialog.Builder(activity).apply {
            // A title resource of 0 means unset, so the plain string is used instead; if that is
            // null too, the dialog has no title.
            val titleRes = arguments?.getInt(EXTRA_TITLE_RES) ?: 0
            if (titleRes != 0) {
                setTitle(titleRes)
            } else {
                setTitle(arguments?.getString(EXTRA_TITLE))
            }
            // The lambda's position parameter shadows the field. The listener is only told about
            // the tap when the fragment has a tag, but the field is updated either way.
            setSingleChoiceItems(items, position) { _, position ->
                tag?.let { tag ->
                    getEventListener()?.onClickItemOfSingleChoiseDialogFragment(tag, position)
                }
                this@SingleChoiseDialogFragment.position = position
            }

            // A non-zero resource id wins. getInt yields 0 when the id is absent, which maps to
            // null and falls through to the string form. For example, positiveRes=0 and
            // positive="OK" gives an "OK" button. If both are unset, no positive button is added.
            arguments?.getInt(EXTRA_POSITIVE_RES)?.let { res ->
                if (res != 0) activity.getString(res) else null
            }?.also {
                setPositiveButton(it, this@SingleChoiseDialogFragment)
            } ?: arguments?.getString(EXTRA_POSITIVE)?.also {
                setPositiveButton(it, this@SingleChoiseDialogFragment)
            }

            // Same resolution order as the positive button. Whichever label is chosen, a tap
            // reports onCancel to the listener.
            arguments?.getInt(EXTRA_NEGATIVE_RES)?.let { res ->
                if (res != 0) activity.getString(res) else null
            }?.also {
                setNegativeButton(it) { _, _ ->
                    getEventListener()?.onCancel()
                }
            } ?: arguments?.getString(EXTRA_NEGATIVE)?.also {
                setNegativeButton(it) { _, _ ->
                    getEventListener()?.onCancel()
                }
            }
        }
        // listView is read after create(), where the builder has set up the single-choice list;
        // itemSpacing becomes the divider height in pixels.
        val dialog = builder.create().also { dialog ->
            dialog.listView.apply {
                dividerHeight = itemSpacing
            }
        }
        // With both back-press cancel and outside-touch cancel disabled, the dialog is left only
        // through its buttons or by code.
        isCancelable = false
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    /**
     * Shows under a fixed tag, and that tag is the fragmentTag later passed to
     * onClickItemOfSingleChoiseDialogFragment.
     */
    fun show(manager: FragmentManager) {
        super.show(manager, DIALOG_TAG_DEFAULT)
    }

    /**
     * Looks in order at the target fragment, else the parent fragment, then the activity. It
     * returns the first that implements EventListener, or null so that callbacks are silently
     * skipped.
     */
    private fun getEventListener(): EventListener? {
        val fragment = targetFragment ?: parentFragment
        if (fragment is EventListener) {
            return fragment
        }
        val activity = activity
        if (activity is EventListener) {
            return activity
        }
        return null
    }

    companion object {
        private const val EXTRA_TITLE_RES = "EXTRA_TITLE_RES"
        private const val EXTRA_TITLE = "EXTRA_TITLE"
        private const val EXTRA_POSITION = "EXTRA_POSITION"
        private const val EXTRA_ITEMS = "EXTRA_ITEMS"
        private const val EXTRA_ITEM_SPACING = "EXTRA_ITEM_SPACING"
        private const val EXTRA_POSITIVE_RES = "EXTRA_POSITIVE_RES"
        private const val EXTRA_POSITIVE = "EXTRA_POSITIVE"
        private const val EXTRA_NEGATIVE_RES = "EXTRA_NEGATIVE_RES"
        private const val EXTRA_NEGATIVE = "EXTRA_NEGATIVE"

        /**
         * The tag string is the numeric value of a resource id, not its name.
         */
        val DIALOG_TAG_DEFAULT = R.id.dialog_tag_single_choise_default.toString()

        private const val DEFAULT_POSITION = -1
        private val DEFAULT_ITEMS = emptyArray<String>()
        private const val DEFAULT_ITEM_SPACING = 0

        /**
         * Every value goes into the arguments Bundle so it survives fragment recreation. The
         * defaults mean no title, nothing checked, no items, zero spacing and no buttons.
         */
        fun newInstance(
            titleRes: Int = 0,
            title: String? = null,
            position: Int = DEFAULT_POSITION,
            items: Array<String> = DEFAULT_ITEMS,
            itemSpacing: Int = DEFAULT_ITEM_SPACING,
            positiveRes: Int = 0,
            positive: String? = null,
            negativeRes: Int = 0,
            negative: String? = null
        ): SingleChoiseDialogFragment {
            val fragment = SingleChoiseDialogFragment()
            fragment.arguments = Bundle().apply {
                putInt(EXTRA_TITLE_RES, titleRes)
                putString(EXTRA_TITLE, title)
                putInt(EXTRA_POSITION, position)
                putStringArray(EXTRA_ITEMS, items)
                putInt(EXTRA_ITEM_SPACING, itemSpacing)
                putInt(EXTRA_POSITIVE_RES, positiveRes)
                putString(EXTRA_POSITIVE, positive)
                putInt(EXTRA_NEGATIVE_RES, negativeRes)
                putString(EXTRA_NEGATIVE, negative)
            }
            return fragment
        }
    }

    override fun onClick(dialog: DialogInterface?, which: Int) {

    }
}
