package jp.symetix.efcmc.ui.base

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * An adapter over a list that applies each new list through its diff callback.
 */
abstract class BaseRecyclerAdapter<T, VH : RecyclerView.ViewHolder>(
    private val diffCallBack: RecyclerDiffUtilCallBack<T>
) : RecyclerView.Adapter<VH>() {

    var items: List<T> = emptyList()
        private set

    open fun setItems(newItems: List<T>) {
        diffCallBack.applyItems(items, newItems)
        val result = DiffUtil.calculateDiff(diffCallBack)
        items = ArrayList(newItems)
        result.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int = items.size
}
