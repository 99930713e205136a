/*
 * Shows SettingUrl rows in a RecyclerView through a ListAdapter that diffs submitted lists with
 * DiffCallback. Each row inflates a data-binding layout. Its holder gives the binding a lifecycle
 * owner, the click listener, the item and a style model of LiveData colors from ConfigCenter, so
 * rows follow style changes.
 */
package com.dalnevan.setting.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.dalnevan.appPattern.databinding.ItemSettingFestivalUrlBinding
import com.dalnevan.appPattern.diff.DiffCallback
import com.dalnevan.protocol.base.BaseViewHolder
import com.dalnevan.protocol.lifecycle.CompLifeCycleOwner
import com.dalnevan.setting.listener.ISettingFestivalUrlListener
import com.dalnevan.style_center.ConfigCenter
import com.dalnevan.style_center.configs.models.SettingUrl
import com.dalnevan.style_center.helpers.StyleMutableLiveData

class SettingFestivalUrlAdapter(
    private val lifecycleOwner: CompLifeCycleOwner?,
    private val listener: ISettingFestivalUrlListener?
) :
    ListAdapter<SettingUrl, SettingFestivalUrlAdapter.ViewHolder>(
        DiffCallback()
    ) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        return ViewHolder(
            ItemSettingFestivalUrlBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            lifecycleOwner,
            listener
        )
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val item = getItem(position)
        holder.bind(item)
    }

    class ViewHolder(
        private val mBinding: ItemSettingFestivalUrlBinding,
        private val lifecycleOwner: CompLifeCycleOwner?,
        private val settingFestivalUrlListener: ISettingFestivalUrlListener?
    ) : BaseViewHolder<SettingUrl>(mBinding.root, lifecycleOwner) {

        /**
         * Holds the LiveData colors that the item layout reads as viewModel; each holder creates
         * its own instance when it is constructed.
         */
        class StyleModel {
            val itemColor: StyleMutableLiveData<Int> =
                ConfigCenter.getInstance().listen().settingConfig().itemBgColor()
            val textPrimaryColor: StyleMutableLiveData<Int> =
                ConfigCenter.getInstance().listen().settingConfig().textPrimaryColor()
            val lineColor: StyleMutableLiveData<Int> =
                ConfigCenter.getInstance().listen().settingConfig().lineColor()
        }

        private val modelStyle: StyleModel = StyleModel()

        override fun bind(settingUrl: SettingUrl) {
            mBinding.apply {
                // Inside apply this sets the binding's lifecycle owner from BaseViewHolder's
                // myLifecycleOwner; without it the layout would not observe the StyleModel
                // LiveData.
                lifecycleOwner = myLifecycleOwner
                listener = settingFestivalUrlListener
                items = settingUrl
                viewModel = modelStyle

                // Applies the bindings now rather than on the next frame, so a recycled row never
                // shows the previous item's URL while it is measured.
                executePendingBindings()
            }
        }
    }
}
