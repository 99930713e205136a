package com.dalnevan.common.commonErrorView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dalnevan.common.databinding.ViewCommonErrorBinding

/**
 * A comp's error state (view_common_error): an icon, a title, a description and a retry button,
 * as its CommonErrorStyle sets them. A tap on retry goes to the listener.
 */
class CommonErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewCommonErrorBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setCommonErrorStyle(CommonErrorStyle.defaultInit())
    }

    fun setListener(listener: ICommonErrorListener?) {
        binding.btnRetry.setOnClickListener { listener?.onClickRetry() }
    }

    fun setCommonErrorStyle(style: CommonErrorStyle?) {
        style ?: return
        binding.style = style
        binding.executePendingBindings()
    }
}
