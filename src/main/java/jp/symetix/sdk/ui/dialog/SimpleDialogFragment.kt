/*
 * Builds a general AlertDialog whose title, message and up to three buttons are each given by a
 * string resource ID or a plain string in the arguments Bundle. createDialog packs the values and
 * onCreateDialog unpacks them, with a nonzero resource ID taking priority over the string. The
 * fragment registers itself as the click handler for every button it adds. onClick maps the
 * clicked button to a Choice and reports it with the fragment tag, and onCancel reports
 * cancellation. The receiving EventListener is looked up each time on the parent fragment, then
 * the target fragment, then the activity.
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

/**
 * 選択肢のついた汎用的なダイアログを表示するフラグメント
 */
class SimpleDialogFragment : AppCompatDialogFragment(), DialogInterface.OnClickListener {

    /**
     * rawValue holds AlertDialog's negative button constants, which arrive as `which` in onClick.
     * Matching against them is the only way a click becomes a Choice.
     */
    enum class Choice(val rawValue: Int) {
        /** ポジティブボタン */
        POSITIVE(AlertDialog.BUTTON_POSITIVE),

        /** ネガティブボタン */
        NEGATIVE(AlertDialog.BUTTON_NEGATIVE),

        /** ニュートラルボタン */
        NEUTRAL(AlertDialog.BUTTON_NEUTRAL)
    }

    /**
     * Only the cancel callback has a default body, so every implementer must handle button clicks.
     */
    interface EventListener {
        /**
         * 表示中に何らかの操作等によりキャンセルされた際に呼ばれる
         * @param fragmentTag このフラグメントに設定されているタグ
         */
        @Suppress("UNUSED_PARAMETER")
        fun onCancelOfSimpleDialogFragment(fragmentTag: String) {
        }

        /**
         * 表示中にボタンを押した際に呼ばれる
         * @param fragmentTag このフラグメントに設定されているタグ
         * @param button 押されたボタン
         */
        fun onClickButtonOfSimpleDialogFragment(fragmentTag: String, button: Choice)
    }

    companion object {

        /**
         * These keys are shared between createDialog and onCreateDialog, and a resource key and
         * its string key together describe one piece of text.
         */
        private const val EXTRA_TITLE_RES = "EXTRA_TITLE_RES"
        private const val EXTRA_TITLE = "EXTRA_TITLE"
        private const val EXTRA_MESSAGE_RES = "EXTRA_MESSAGE_RES"
        private const val EXTRA_MESSAGE = "EXTRA_MESSAGE"
        private const val EXTRA_POSITIVE_RES = "EXTRA_POSITIVE_RES"
        private const val EXTRA_POSITIVE = "EXTRA_POSITIVE"
        private const val EXTRA_NEGATIVE_RES = "EXTRA_NEGATIVE_RES"
        private const val EXTRA_NEGATIVE = "EXTRA_NEGATIVE"
        private const val EXTRA_NEUTRAL_RES = "EXTRA_NEUTRAL_RES"
        private const val EXTRA_NEUTRAL = "EXTRA_NEUTRAL"
        private const val EXTRA_CANCELABLE = "EXTRA_CANCELABLE"

        /** フラグメントのタグに設定されるデフォルト値 */
        val DIALOG_TAG_DEFAULT: String = R.id.dialog_tag_simple_default.toString()

        /**
         * 汎用ダイアログを生成する
         * @param titleRes タイトルのリソースID
         * @param title タイトル
         * @param messageRes メッセージのリソースID
         * @param message メッセージ
         * @param positiveRes ポジティブボタンのリソースID
         * @param positive ポジティブボタン
         * @param negativeRes ネガティブボタンのリソースID
         * @param negative ネガティブボタン
         * @param neutralRes ニュートラルボタンのリソースID
         * @param neutral ニュートラルボタン
         * @param cancelable 表示中にキャンセル可能か
         * @return 汎用ダイアログ
         */
        fun createDialog(
            @StringRes titleRes: Int = 0,
            title: String? = null,
            @StringRes messageRes: Int = 0,
            message: String? = null,
            @StringRes positiveRes: Int = 0,
            positive: String? = null,
            @StringRes negativeRes: Int = 0,
            negative: String? = null,
            @StringRes neutralRes: Int = 0,
            neutral: String? = null,
            cancelable: Boolean = false
        ): SimpleDialogFragment {
            // Keeping the values in arguments lets the dialog be rebuilt with the same content
            // after the FragmentManager recreates the fragment.
            return SimpleDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(EXTRA_TITLE_RES, titleRes)
                    putString(EXTRA_TITLE, title)
                    putInt(EXTRA_MESSAGE_RES, messageRes)
                    putString(EXTRA_MESSAGE, message)
                    putInt(EXTRA_POSITIVE_RES, positiveRes)
                    putString(EXTRA_POSITIVE, positive)
                    putInt(EXTRA_NEGATIVE_RES, negativeRes)
                    putString(EXTRA_NEGATIVE, negative)
                    putInt(EXTRA_NEUTRAL_RES, neutralRes)
                    putString(EXTRA_NEUTRAL, neutral)
                    putBoolean(EXTRA_CANCELABLE, cancelable)
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = requireActivity()

        val builder = AlertDialog.Builder(activity)

        // A missing or zero resource ID becomes null, and only then is the string extra used. That
        // string may itself be null when neither was supplied.
        val messageRes = arguments?.getInt(EXTRA_MESSAGE_RES)?.takeIf { it != 0 }
        messageRes?.let { builder.setMessage(it) }
        if (messageRes == null) {
            builder.setMessage(arguments?.getString(EXTRA_MESSAGE))
        }

        // The title is resolved the same way as the message: a resource first, then a possibly
        // null string.
        val titleRes = arguments?.getInt(EXTRA_TITLE_RES)?.takeIf { it != 0 }
        titleRes?.let { builder.setTitle(it) }
        if (titleRes == null) {
            builder.setTitle(arguments?.getString(EXTRA_TITLE))
        }

        // A button is added only when its text resolves. For example, positive = "OK" with no
        // negative or neutral text gives a one-button dialog.
        val positiveRes = arguments?.getInt(EXTRA_POSITIVE_RES)?.takeIf { it != 0 }
        val positive = positiveRes?.let { activity.getString(it) } ?: arguments?.getString(EXTRA_POSITIVE)
        if (positive != null) {
            builder.setPositiveButton(positive, this)
        }

        val negativeRes = arguments?.getInt(EXTRA_NEGATIVE_RES)?.takeIf { it != 0 }
        val negative = negativeRes?.let { activity.getString(it) } ?: arguments?.getString(EXTRA_NEGATIVE)
        if (negative != null) {
            builder.setNegativeButton(negative, this)
        }

        val neutralRes = arguments?.getInt(EXTRA_NEUTRAL_RES)?.takeIf { it != 0 }
        val neutral = neutralRes?.let { activity.getString(it) } ?: arguments?.getString(EXTRA_NEUTRAL)
        if (neutral != null) {
            builder.setNeutralButton(neutral, this)
        }

        // This defaults to false, so unless requested, the dialog cannot be dismissed by back
        // press or outside touch.
        isCancelable = arguments?.getBoolean(EXTRA_CANCELABLE) ?: false

        return builder.create()
    }

    /**
     * super runs first so the dialog's own cancel handling happens before the listener is told.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        getEventListener()?.onCancelOfSimpleDialogFragment(getDialogTag())
    }

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // A `which` value matching no Choice is dropped without notifying anyone. Otherwise the
        // resolved Choice is passed with the tag.
        Choice.values().find { it.rawValue == which }?.also { button ->
            getEventListener()?.onClickButtonOfSimpleDialogFragment(getDialogTag(), button)
        }
    }

    /**
     * 汎用ダイアログを表示する
     * @param manager FragmentManager
     */
    fun show(manager: FragmentManager) {
        // The tag is always DIALOG_TAG_DEFAULT here. A distinct tag needs the inherited
        // show(manager, tag), and that tag is what the listener callbacks receive.
        super.show(manager, DIALOG_TAG_DEFAULT)
    }

    /**
     * フラグメントに設定されているタグを返す
     */
    private fun getDialogTag(): String {
        // Falls back to the default tag when the fragment was added without one, so callbacks
        // always receive a non-null string.
        return tag ?: DIALOG_TAG_DEFAULT
    }

    /**
     * イベントリスナーを取得する
     * @return イベントリスナー
     */
    private fun getEventListener(): EventListener? {
        // A non-listener parentFragment hides targetFragment, because only the first non-null
        // fragment is cast before falling back to the activity. If none of them implements
        // EventListener, null is returned and events are silently ignored.
        return (parentFragment ?: targetFragment)?.let { it as? EventListener }
            ?: activity as? EventListener
    }
}
