/*
 * Inflates an error layout into itself and offers a message setter and a retry callback. The retry
 * button's handler reads onRetryClick each time it fires, so the callback can be set or replaced
 * at any time after construction, and while it is null a tap does nothing.
 */
package jp.symetix.efcmc.ui.exposeProductComponent.error

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView

import jp.symetix.efcmc.R
import jp.symetix.efcmc.utils.click

class CustomErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var onRetryClick: (() -> Unit)? = null

    init {
        inflate(context,R.layout.efcmc_custom_error,this)
        findViewById<TextView>(R.id.btRetry).click {
            onRetryClick?.invoke()
        }
    }

    /**
     * A null message leaves the text view empty.
     */
    fun setErrorMessage(message: String?) {
        findViewById<TextView>(R.id.tv_error_message).text = message
    }

    fun setOnRetryClick(onRetryClick: (() -> Unit)?) {
        this.onRetryClick = onRetryClick
    }
}
