/*
 * A compound error view inflated from error_state_view, with a title, a message and a retry
 * control. Each setter looks its views up by id on every call rather than caching them.
 * setButtonText puts the same text on a TextView and a Button and shows exactly one of them.
 * transparentBackground clears the root background and turns the title and message white.
 */
package jp.symetix.sdk.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import jp.symetix.sdk.R

/**
 * Only this two-argument constructor exists, so creating it needs an AttributeSet, as XML
 * inflation provides.
 */
class ErrorStateView(context: Context, attrs: AttributeSet ) : LinearLayout(context, attrs) {

    init {
        // Inflates into this layout, so the ids below are found among its own children.
        inflate(context, R.layout.error_state_view, this)
    }
    fun setTitle(text: String){
        findViewById<TextView>(R.id.tv_title).text = text
    }
    fun setMessage(text: String){
        findViewById<TextView>(R.id.tv_message).text = text
    }
    fun setButtonText(text: String, isShowLargeButton: Boolean){
        findViewById<TextView>(R.id.tv_retry).text = text
        // True shows btn_retry and hides tv_retry, false the reverse; GONE means the hidden one
        // takes no space.
        findViewById<TextView>(R.id.tv_retry).visibility = if(isShowLargeButton) View.GONE else View.VISIBLE

        findViewById<Button>(R.id.btn_retry).text = text
        findViewById<Button>(R.id.btn_retry).visibility = if(isShowLargeButton) View.VISIBLE else View.GONE
    }
    fun transparentBackground(){
        // Only the root background and the title and message colours change; the retry controls
        // keep their colours.
        findViewById<LinearLayout>(R.id.v_root).setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
        findViewById<TextView>(R.id.tv_title).setTextColor(ContextCompat.getColor(context, android.R.color.white))
        findViewById<TextView>(R.id.tv_message).setTextColor(ContextCompat.getColor(context, android.R.color.white))
    }
}
