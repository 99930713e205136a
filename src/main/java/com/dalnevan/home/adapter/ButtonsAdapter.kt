/*
 * Lists HomeButtonItemModel items as ButtonHolder rows; each holder is built with the adapter's
 * listener and filled by its bind method.
 */
package com.dalnevan.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.dalnevan.home.databinding.ItemHomeButtonBinding
import com.dalnevan.home.interfaces.IButtonListener
import com.dalnevan.home.models.HomeButtonItemModel
import com.dalnevan.home.viewHolder.ButtonHolder
import com.dalnevan.protocol.base.BaseListAdapter

/** The buttons of the first service button area. */
class ButtonsAdapter(
    private val listener: IButtonListener?
) : BaseListAdapter<HomeButtonItemModel, ButtonHolder>(CALLBACK) {

    /**
     * The same listener goes to every holder, and it cannot change for the adapter's life.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ButtonHolder =
        ButtonHolder(ItemHomeButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false), listener)

    override fun onBindViewHolder(holder: ButtonHolder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {
        private val CALLBACK = object : DiffUtil.ItemCallback<HomeButtonItemModel>() {
            override fun areItemsTheSame(oldItem: HomeButtonItemModel, newItem: HomeButtonItemModel) =
                oldItem.id == newItem.id

            // Only name, transition_url and transition_app_screen are compared, so a change to any
            // other field of an item with the same id does not rebind its row.
            override fun areContentsTheSame(oldItem: HomeButtonItemModel, newItem: HomeButtonItemModel) =
                oldItem.name == newItem.name && oldItem.transition_url == newItem.transition_url &&
                    oldItem.transition_app_screen == newItem.transition_app_screen
        }
    }
}
