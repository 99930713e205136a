/*
 * Holds a generated binding whose root is the item view; the secondary constructor inflates the
 * layout itself, and context is read from the item view.
 */
package jp.symetix.efcmc.ui.base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A view holder that inflates its row layout through data binding.
 */
open class DataBindingViewHolder<B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Inflates with attachToParent false because RecyclerView attaches item views itself; the
     * layout must be a data binding layout for B.
     */
    constructor(inflater: LayoutInflater, parent: ViewGroup, @LayoutRes layoutId: Int) :
        this(DataBindingUtil.inflate<B>(inflater, layoutId, parent, false))

    val context: Context
        get() = itemView.context
}
