package com.dalnevan.home.adapter

import androidx.recyclerview.widget.DiffUtil
import com.dalnevan.home.models.HomeItemModel

/**
 * Compares the home list before and after a change: a row is the same row when its type is the
 * same (each type has one slot, artists aside), and unchanged when its model is equal.
 */
class DiffCallback(
    private val oldList: List<HomeItemModel>,
    private val newList: List<HomeItemModel>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldList[oldItemPosition]
        val new = newList[newItemPosition]
        if (old.type != new.type) return false
        return old !is com.dalnevan.home.models.HomeArtistModel ||
            (new is com.dalnevan.home.models.HomeArtistModel && old.artist.id == new.artist.id)
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
