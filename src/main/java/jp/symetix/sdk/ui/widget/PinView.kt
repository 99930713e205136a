/*
 * Builds PIN_LENGTH single-digit boxes in a row at construction and treats their joined text as
 * the PIN. Each box's text watcher moves focus forward and calls the listener once the joined
 * value reaches full length. Each box's key listener handles delete in an empty box by clearing
 * the box before it and moving focus back. The colour, background and clearing methods apply to
 * every box.
 */
package jp.symetix.sdk.ui.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.widget.EditText
import android.widget.LinearLayout
import androidx.annotation.DrawableRes

/**
 * Entry of the SMS PIN: one box per digit; typing moves to the next box, delete to the previous
 * one, and the listener is told when every box is filled.
 */
class PinView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface PinViewEventListener {
        /**
         * The code here only ever passes true for fromUser.
         */
        fun onDataEntered(pinView: PinView, fromUser: Boolean)
    }

    /**
     * Boxes in left-to-right order; the index captured in each box's callbacks is its place in
     * this list.
     */
    private val boxes = ArrayList<EditText>()

    val listEditText: List<EditText>
        get() = boxes

    private var listener: PinViewEventListener? = null

    /**
     * Empty boxes add nothing, so the length is the number of filled boxes: digits 1, none, 3, 4
     * give "134", of length 3.
     */
    val value: String
        get() = listEditText.joinToString("") { it.text.toString() }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        (0 until PIN_LENGTH).forEach { index ->
            EditText(context).apply {
                gravity = Gravity.CENTER
                inputType = InputType.TYPE_CLASS_NUMBER
                // At most one character per box, which keeps value at most PIN_LENGTH long.
                filters = arrayOf(InputFilter.LengthFilter(1))
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        // Clearing a box, from delete or clearValue, also reaches the watcher;
                        // returning here leaves focus and the listener untouched then.
                        if (s.isNullOrEmpty()) return
                        // The last box keeps focus once filled.
                        if (index < PIN_LENGTH - 1) listEditText[index + 1].requestFocus()
                        // Fires whenever a box is filled while every box holds a digit, so
                        // re-filling any box of a full PIN reports it again.
                        if (value.length == PIN_LENGTH) listener?.onDataEntered(this@PinView, true)
                    }
                })
                // Delete in an empty box other than the first clears the box before it, focuses it
                // and consumes the key; otherwise the key reaches the EditText, so delete in a
                // filled box erases its own digit.
                setOnKeyListener { _, keyCode, event ->
                    if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN &&
                        text.isEmpty() && index > 0
                    ) {
                        listEditText[index - 1].apply { setText(""); requestFocus() }
                        true
                    } else false
                }
            }.also {
                boxes.add(it)
                // Width 0 with weight 1 gives each box an equal share of the row.
                addView(it, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            }
        }
    }

    fun setPinViewEventListener(listener: PinViewEventListener) {
        this.listener = listener
    }

    fun clearValue() {
        listEditText.forEach { it.setText("") }
        // first() needs at least one box, which holds while PIN_LENGTH is above zero.
        listEditText.first().requestFocus()
    }

    fun setPinBackgroundRes(@DrawableRes res: Int) {
        listEditText.forEach { it.setBackgroundResource(res) }
    }

    fun setTextColor(color: Int) {
        listEditText.forEach { it.setTextColor(color) }
    }

    companion object {
        /**
         * Number of boxes; value must reach this length before onDataEntered is called.
         */
        private const val PIN_LENGTH = 4
    }
}
