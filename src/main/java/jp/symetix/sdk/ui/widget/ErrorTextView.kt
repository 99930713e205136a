/*
 * Wraps one TextView inflated from error_text_view and exposes its text through setText and the
 * text property.
 */
package jp.symetix.sdk.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import jp.symetix.sdk.R

class ErrorTextView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private  var textError : TextView
    init {
        inflate(context, R.layout.error_text_view, this)
        // Looked up once here and reused by every later read and write.
        textError = findViewById(R.id.textError)
    }

    fun setText(text: String?){
        textError.text = text
    }

    // Callers also write `text = …`; the setter keeps its own JVM name beside setText.
    var text: String?
        get() = textError.text?.toString()
        /**
         * Routes through setText so there is one place that writes textError.
         */
        @JvmName("setTextValue") set(text) {
            setText(text)
        }
}
