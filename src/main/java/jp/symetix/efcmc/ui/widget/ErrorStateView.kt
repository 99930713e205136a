/*
 * A LinearLayout that inflates an error layout into itself and lets callers set its title, message
 * and retry label, or switch it to a transparent style. Each setter looks up its views by id on
 * every call.
 */
package jp.symetix.efcmc.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import jp.symetix.efcmc.R

class ErrorStateView : LinearLayout {

    /**
     * This is the only constructor, so the view is created from XML or with an AttributeSet.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        View.inflate(context, R.layout.efcmc_error_state_view, this)
    }

    fun setTitle(text: String) {
        findViewById<TextView>(R.id.tv_title).text = text
    }

    fun setMessage(text: String) {
        findViewById<TextView>(R.id.tv_message).text = text
    }

    fun setButtonText(text: String, isShowLargeButton: Boolean) {
        findViewById<TextView>(R.id.tv_retry).text = text
        // When isShowLargeButton is true, btn_retry is shown and tv_retry is hidden; when it is
        // false, the reverse happens. Both views get the same text.
        findViewById<TextView>(R.id.tv_retry).visibility = if (!isShowLargeButton) View.VISIBLE else View.GONE
        findViewById<Button>(R.id.btn_retry).text = text
        findViewById<Button>(R.id.btn_retry).visibility = if (!isShowLargeButton) View.GONE else View.VISIBLE
    }

    /**
     * This clears the root background and turns the title and message text white.
     */
    fun transparentBackground() {
        findViewById<LinearLayout>(R.id.v_root).setBackgroundColor(
            ContextCompat.getColor(
                context,
                android.R.color.transparent
            )
        )
        findViewById<TextView>(R.id.tv_title).setTextColor(ContextCompat.getColor(context, android.R.color.white))
        findViewById<TextView>(R.id.tv_message).setTextColor(ContextCompat.getColor(context, android.R.color.white))
    }
}
