/*
 * Shows a progress dialog whose message and optional button text come from the arguments Bundle.
 * createDialog stores each text as either a string resource ID or a plain string, and
 * onCreateDialog resolves them with the resource winning over the string. Cancel and button-click
 * events are forwarded, with the fragment tag, to an EventListener found on the parent fragment,
 * the target fragment or the activity.
 */
package jp.symetix.sdk.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import jp.symetix.sdk.R
import jp.symetix.sdk.databinding.EdsdkDialogProgressBinding

/**
 * 進捗ダイアログを表示するフラグメント
 */
class ProgressDialogFragment : AppCompatDialogFragment() {

    /**
     * Both callbacks have empty default bodies, so an implementer overrides only the events it
     * cares about.
     */
    interface EventListener {
        /**
         * 表示中に何らかの操作等によりキャンセルされた際に呼ばれる
         * @param fragmentTag このフラグメントに設定されているタグ
         */
        @Suppress("UNUSED_PARAMETER")
        fun onCancelOfProgressDialogFragment(fragmentTag: String) {
        }

        /**
         * 表示中にボタンを押した際に呼ばれる
         * @param fragmentTag このフラグメントに設定されているタグ
         */
        @Suppress("UNUSED_PARAMETER")
        fun onClickButtonOfProgressDialogFragment(fragmentTag: String) {
        }
    }

    companion object {

        /**
         * createDialog writes these keys and onCreateDialog reads them, so both sides must use the
         * same constant.
         */
        private const val EXTRA_MESSAGE_RES = "EXTRA_MESSAGE_RES"
        private const val EXTRA_MESSAGE = "EXTRA_MESSAGE"
        private const val EXTRA_BUTTON_RES = "EXTRA_BUTTON_RES"
        private const val EXTRA_BUTTON = "EXTRA_BUTTON"
        private const val EXTRA_CANCELABLE = "EXTRA_CANCELABLE"

        /** フラグメントのタグに設定されるデフォルト値 */
        val DIALOG_TAG_DEFAULT: String = R.id.dialog_tag_progress_default.toString()

        /**
         * プログレスダイアログを生成する
         * @param messageRes メッセージのリソースID
         * @param message メッセージ
         * @param buttonRes ボタンのリソースID
         * @param button ボタン
         * @param cancelable 表示中にキャンセル可能か
         * @return プログレスダイアログ
         */
        fun createDialog(
            @StringRes messageRes: Int = 0,
            message: String? = null,
            @StringRes buttonRes: Int = 0,
            button: String? = null,
            cancelable: Boolean = false
        ): ProgressDialogFragment {
            // The values go into arguments rather than fields so that they survive when the
            // FragmentManager recreates the fragment.
            return ProgressDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(EXTRA_MESSAGE_RES, messageRes)
                    putString(EXTRA_MESSAGE, message)
                    putInt(EXTRA_BUTTON_RES, buttonRes)
                    putString(EXTRA_BUTTON, button)
                    putBoolean(EXTRA_CANCELABLE, cancelable)
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = requireActivity()

        val binding = EdsdkDialogProgressBinding.inflate(activity.layoutInflater)

        // Bundle.getInt gives 0 for a missing key, and takeIf turns 0 into null, so 0 means "no
        // resource". For example, messageRes = 0 with message = "Saving" shows "Saving", but a
        // nonzero messageRes overrides the string.
        val messageRes = arguments?.getInt(EXTRA_MESSAGE_RES)?.takeIf { it != 0 }
        val message = messageRes?.let { activity.getString(it) } ?: arguments?.getString(EXTRA_MESSAGE)
        binding.messageText = message

        val buttonRes = arguments?.getInt(EXTRA_BUTTON_RES)?.takeIf { it != 0 }
        val button = buttonRes?.let { activity.getString(it) } ?: arguments?.getString(EXTRA_BUTTON)
        // With neither a button resource nor a button string, the button is hidden rather than
        // shown empty.
        if (button != null) {
            binding.buttonText = button
        } else {
            binding.isHideButton = true
        }
        // The click only notifies the listener. Nothing here dismisses the dialog, so closing it
        // is left to the listener.
        binding.button.setOnClickListener {
            getEventListener()?.onClickButtonOfProgressDialogFragment(getDialogTag())
        }

        val builder = AlertDialog.Builder(activity)
            .setView(binding.root)

        // This defaults to false, so back presses and outside touches do not cancel the dialog,
        // and onCancel then has no trigger from those actions.
        isCancelable = arguments?.getBoolean(EXTRA_CANCELABLE) ?: false

        return builder.create()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        getEventListener()?.onCancelOfProgressDialogFragment(getDialogTag())
    }

    /**
     * プログレスダイアログを表示する
     * @param manager FragmentManager
     */
    fun show(manager: FragmentManager) {
        // This always uses DIALOG_TAG_DEFAULT. Callers that need to tell dialogs apart use the
        // inherited show(manager, tag).
        super.show(manager, DIALOG_TAG_DEFAULT)
    }

    /**
     * フラグメントに設定されているタグを返す
     */
    private fun getDialogTag(): String {
        return tag ?: DIALOG_TAG_DEFAULT
    }

    /**
     * イベントリスナーを取得する
     * @return イベントリスナー
     */
    private fun getEventListener(): EventListener? {
        // If parentFragment is non-null but not a listener, targetFragment is never checked and
        // the lookup falls through to the activity.
        return (parentFragment ?: targetFragment)?.let { it as? EventListener }
            ?: activity as? EventListener
    }
}
