/*
 * Lists HomeButtonItemV2Model items as ButtonV2Holder rows. Each holder receives the adapter's
 * listener when created and its item on every bind.
 */
package com.dalnevan.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.dalnevan.home.databinding.ItemHomeButtonV2Binding
import com.dalnevan.home.interfaces.IButtonListener
import com.dalnevan.home.models.HomeButtonItemV2Model
import com.dalnevan.home.viewHolder.ButtonV2Holder
import com.dalnevan.protocol.base.BaseListAdapter

/** The buttons of the second service button area. */
class ButtonsV2Adapter(
    private val listener: IButtonListener?
) : BaseListAdapter<HomeButtonItemV2Model, ButtonV2Holder>(CALLBACK) {

    /**
     * Holders keep the listener they were created with; the adapter's listener never changes.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ButtonV2Holder =
        ButtonV2Holder(ItemHomeButtonV2Binding.inflate(LayoutInflater.from(parent.context), parent, false), listener)

    override fun onBindViewHolder(holder: ButtonV2Holder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {
        private val CALLBACK = object : DiffUtil.ItemCallback<HomeButtonItemV2Model>() {
            // Rows are matched by id, so an item whose id changes is treated as removed and
            // inserted.
            override fun areItemsTheSame(oldItem: HomeButtonItemV2Model, newItem: HomeButtonItemV2Model) =
                oldItem.id == newItem.id

            // A row rebinds only when name, transition_url or transition_app_screen differs.
            override fun areContentsTheSame(oldItem: HomeButtonItemV2Model, newItem: HomeButtonItemV2Model) =
                oldItem.name == newItem.name && oldItem.transition_url == newItem.transition_url &&
                    oldItem.transition_app_screen == newItem.transition_app_screen
        }
    }
}
