/*
 * Binds one V3 home button, adding a lifecycle owner and a primary-color style to the binding. The
 * listener is set once at construction. Each bind sets the lifecycle owner, style and model, then
 * flushes pending bindings.
 */
package com.dalnevan.home.viewHolder

import com.dalnevan.home.databinding.ItemHomeButtonV3Binding
import com.dalnevan.home.interfaces.IButtonListener
import com.dalnevan.home.models.HomeButtonItemV3Model
import com.dalnevan.protocol.base.BaseViewHolder
import com.dalnevan.protocol.lifecycle.CompLifeCycleOwner
import com.dalnevan.style_center.StyleCenter

class ButtonV3Holder(
    private val binding: ItemHomeButtonV3Binding,
    private val homeButtonsListener: IButtonListener?,
    private val compLifeCycleOwner: CompLifeCycleOwner?
) :
    BaseViewHolder<HomeButtonItemV3Model>(
        binding.root,
        compLifeCycleOwner
    ) {

    init {
        binding.listener = homeButtonsListener
    }

    override fun bind(homeButtonItemV3Model: HomeButtonItemV3Model) {
        binding.apply {
            // Setting the binding's lifecycleOwner lets it observe lifecycle-aware values the
            // layout uses; myLifecycleOwner comes from BaseViewHolder.
            lifecycleOwner = myLifecycleOwner
            style = modelStyle
            model = homeButtonItemV3Model
            executePendingBindings()
        }
    }

    /**
     * One StyleModel per holder, so the color is read when the holder is built and reused on every
     * bind.
     */
    private val modelStyle = StyleModel()

    class StyleModel {
        val colorPrimary = StyleCenter.getInstance().listen().color().primary()
    }
}
