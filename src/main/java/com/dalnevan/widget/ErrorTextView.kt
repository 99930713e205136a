/*
 * A LinearLayout that inflates the error text layout into itself and forwards setText to its
 * textError view. Passing null clears the shown text.
 */
package com.dalnevan.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

import com.dalnevan.appPattern.R

class ErrorTextView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private val textError: TextView

    init {
        inflate(context, R.layout.ltr_error_text_view, this)
        textError = findViewById(R.id.textError)
    }

    fun setText(text: String?) {
        textError.text = text
    }

}
