/*
 * Inflates a layout holding one TextView and forwards text to it.
 */
package jp.symetix.efcmc.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import jp.symetix.efcmc.R

class ErrorTextView : LinearLayout {

    private var textError: TextView

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        View.inflate(context, R.layout.efcmc_error_text_view, this)
        // The TextView is cached once after inflation, and setText passes null straight to it.
        textError = findViewById(R.id.textError)
    }

    fun setText(text: String?) {
        textError.text = text
    }
}
