/*
 * Abstract RecyclerView holder that takes a ready binding, uses its root as the item view, and
 * exposes that root as view.
 */
package jp.symetix.sdk.ui.base

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class ViewHolder<T : ViewDataBinding> (val binding: T) :
    RecyclerView.ViewHolder(binding.root) {

    val view: View
        get() = binding.root
}
