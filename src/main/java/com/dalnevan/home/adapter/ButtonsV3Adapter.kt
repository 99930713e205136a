/*
 * Lists HomeButtonItemV3Model items as ButtonV3Holder rows. Each holder is built with the listener
 * and the component lifecycle owner, either of which may be null, and is bound to its item by
 * position.
 */
package com.dalnevan.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.dalnevan.home.databinding.ItemHomeButtonV3Binding
import com.dalnevan.home.interfaces.IButtonListener
import com.dalnevan.home.models.HomeButtonItemV3Model
import com.dalnevan.home.viewHolder.ButtonV3Holder
import com.dalnevan.protocol.base.BaseListAdapter
import com.dalnevan.protocol.lifecycle.CompLifeCycleOwner

/** The service buttons. */
class ButtonsV3Adapter(
    private val listener: IButtonListener?,
    private val compLifeCycleOwner: CompLifeCycleOwner?
) : BaseListAdapter<HomeButtonItemV3Model, ButtonV3Holder>(CALLBACK) {

    /**
     * Both constructor values are handed unchanged to every holder the adapter creates.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ButtonV3Holder =
        ButtonV3Holder(
            ItemHomeButtonV3Binding.inflate(LayoutInflater.from(parent.context), parent, false),
            listener,
            compLifeCycleOwner
        )

    override fun onBindViewHolder(holder: ButtonV3Holder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {
        private val CALLBACK = object : DiffUtil.ItemCallback<HomeButtonItemV3Model>() {
            override fun areItemsTheSame(oldItem: HomeButtonItemV3Model, newItem: HomeButtonItemV3Model) =
                oldItem.id == newItem.id

            // Unlike the other button adapters, contents are compared with equals on the whole
            // model, so any difference it detects rebinds the row.
            override fun areContentsTheSame(oldItem: HomeButtonItemV3Model, newItem: HomeButtonItemV3Model) =
                oldItem == newItem
        }
    }
}
