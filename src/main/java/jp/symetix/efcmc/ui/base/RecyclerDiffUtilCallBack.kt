package jp.symetix.efcmc.ui.base

import androidx.recyclerview.widget.DiffUtil

/**
 * DiffUtil callback over an old and a new list; subclasses say when two rows are the same item
 * and when their content is the same.
 */
abstract class RecyclerDiffUtilCallBack<T> : DiffUtil.Callback() {

    private var oldItems: List<T> = emptyList()
    private var newItems: List<T> = emptyList()

    fun applyItems(oldItems: List<T>, newItems: List<T>) {
        this.oldItems = ArrayList(oldItems)
        this.newItems = ArrayList(newItems)
    }

    fun getOldItemPosition(oldItemPosition: Int): T = oldItems[oldItemPosition]

    fun getNewItemPosition(newItemPosition: Int): T = newItems[newItemPosition]

    abstract fun sameItem(oldItemPosition: Int, newItemPosition: Int): Boolean

    abstract fun sameContent(oldItemPosition: Int, newItemPosition: Int): Boolean

    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        sameItem(oldItemPosition, newItemPosition)

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        sameContent(oldItemPosition, newItemPosition)
}
