/*
 * Base RecyclerView holder that keeps a data binding and uses the binding's root as the item view.
 */
package jp.symetix.sdk.ui.purchaseHistoryComponent.details

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

internal abstract class ViewHolder<out T : ViewDataBinding>(
    protected val binding: T,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Gives the same root view that was passed to the superclass.
     */
    val view: View
        get() = binding.root
}
