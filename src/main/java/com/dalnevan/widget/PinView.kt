/*
 * Builds PIN_LENGTH one-character EditText boxes in init and keeps them in listEditText in screen
 * order, which value and the focus moves rely on. Each box's TextWatcher moves focus forward and
 * tells the listener, and its key listener steps back on delete. isSettingValue is raised while
 * clearValue empties the boxes, so those edits neither move focus nor reach the listener.
 */
package com.dalnevan.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.widget.EditText
import android.widget.LinearLayout

/**
 * A row of one-digit boxes for an SMS code: typing moves on to the next box, delete goes back,
 * and the listener is told each time the code changes.
 */
class PinView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface PinViewEventListener {
        fun onDataEntered(pinView: PinView, fromUser: Boolean)
    }

    val listEditText = mutableListOf<EditText>()
    private var listener: PinViewEventListener? = null
    private var isSettingValue = false

    /** The digits entered so far, in order. */
    val value: String
        get() = listEditText.joinToString("") { it.text.toString() }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        val density = resources.displayMetrics.density
        repeat(PIN_LENGTH) { index ->
            val box = EditText(context).apply {
                gravity = Gravity.CENTER
                inputType = InputType.TYPE_CLASS_NUMBER
                filters = arrayOf(InputFilter.LengthFilter(1))
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)
                isSingleLine = true
            }
            box.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    if (isSettingValue) return
                    // Focus moves on only when the box gained text and is not the last one: typing
                    // into index 3 of 4 keeps focus there. Emptying a box still notifies the
                    // listener, always with fromUser true.
                    if (!s.isNullOrEmpty() && index < PIN_LENGTH - 1) listEditText[index + 1].requestFocus()
                    listener?.onDataEntered(this@PinView, true)
                }
            })
            // Delete on an empty box clears the previous box and focuses it, so one press removes
            // the digit before the cursor. That clear is not guarded by isSettingValue, so the
            // listener hears of it. Returning true consumes the key.
            box.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN &&
                    box.text.isEmpty() && index > 0
                ) {
                    listEditText[index - 1].apply { text.clear(); requestFocus() }
                    true
                } else {
                    false
                }
            }
            // Sizes are in dp: at a density of 2.0 each box is 96 px wide, with 8 px margins on
            // both sides.
            val params = LayoutParams((48 * density).toInt(), LayoutParams.WRAP_CONTENT)
            params.marginStart = (4 * density).toInt()
            params.marginEnd = (4 * density).toInt()
            addView(box, params)
            listEditText.add(box)
        }
    }

    fun setPinViewEventListener(listener: PinViewEventListener?) {
        this.listener = listener
    }

    fun clearValue() {
        isSettingValue = true
        listEditText.forEach { it.text.clear() }
        isSettingValue = false
    }

    /** Focuses the first empty box (the last one when all are filled). */
    fun requestPinEntryFocus() {
        (listEditText.firstOrNull { it.text.isEmpty() } ?: listEditText.last()).requestFocus()
    }

    fun setTextColor(color: Int) {
        listEditText.forEach { it.setTextColor(color) }
    }

    companion object {
        const val PIN_LENGTH = 4
    }
}
