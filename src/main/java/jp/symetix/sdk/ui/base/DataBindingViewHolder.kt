/*
 * RecyclerView holder that wraps a data binding. Both inflating constructors chain down to the
 * binding constructor, which uses the binding root as the item view.
 */
package jp.symetix.sdk.ui.base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class DataBindingViewHolder<Binding : ViewDataBinding> : RecyclerView.ViewHolder {
    var binding: Binding

    /**
     * Read from the binding root on each access.
     */
    val context: Context
        get() = binding.root.context

    constructor (binding: Binding) : super(binding.root) {
        this.binding = binding
    }

    constructor(parent: ViewGroup, layout: Int) : this(LayoutInflater.from(parent.context), parent, layout) {
    }

    /**
     * attachToRoot is false because RecyclerView attaches item views itself.
     */
    constructor(inflater: LayoutInflater, parent: ViewGroup, layout: Int) : this(DataBindingUtil.inflate(inflater, layout, parent, false)) {
    }

}
