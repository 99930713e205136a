/*
 * Feeds a favourites list that mixes catalog section headers, food points and custom points,
 * always followed by one trailing footer row. getItemViewType maps each model's runtime class to
 * an integer type, and onCreateViewHolder inflates the matching data-binding layout into an inner
 * holder. onBindViewHolder then casts the model back and binds it. Partial updates that carry a
 * favourite payload only change the icon's opacity instead of rebinding. lastIndexHeaderOfPosition
 * is public so the spacing decoration can find where each item's section starts.
 */
package com.dalnevan.map.view.favoriteSheetView.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.dalnevan.dataMapper.models.BaseMapModel
import com.dalnevan.dataMapper.models.CatalogSection
import com.dalnevan.dataMapper.models.CustomPoint
import com.dalnevan.dataMapper.models.FoodPoint
import com.dalnevan.map.databinding.ItemSheetCatalogSectionBinding
import com.dalnevan.map.databinding.ItemSheetContentCustomPointBinding
import com.dalnevan.map.databinding.ItemSheetContentFoodBinding
import com.dalnevan.map.databinding.ItemSheetContentFooterBinding
import com.dalnevan.map.view.bottomView.listener.ICustomCategoryListener
import com.dalnevan.map.view.bottomView.listener.IFoodClickListener
import com.dalnevan.map.view.bottomView.style.CustomPointViewStyle
import com.dalnevan.map.view.bottomView.style.FoodViewStyle
import com.dalnevan.map.view.viewModel.CategorySheetViewModel
import com.dalnevan.map.view.viewModel.FoodSheetViewModel
import com.dalnevan.protocol.base.BaseRecyclerAdapter
import com.dalnevan.protocol.base.BaseViewHolder
import com.dalnevan.protocol.lifecycle.CompLifeCycleOwner

/**
 * Listeners, styles and the lifecycle owner are passed unchanged to the holders that use them; any
 * of them may be null and is handed on as null.
 */
class FavoriteSheetRecyclerAdapter(
    private val context: Context,
    private var itemsList: List<BaseMapModel>,
    private val lifecycleOwner: CompLifeCycleOwner?,
    private val foodClickListener: IFoodClickListener?,
    private val customCategoryListener: ICustomCategoryListener?,
    private val foodViewStyle: FoodViewStyle?,
    private val customPointViewStyle: CustomPointViewStyle?,
): BaseRecyclerAdapter<BaseViewHolder<*>>() {

    // View types: 7 = food, 9 = custom point, 11 = footer, 13 = catalog section
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when(viewType){
            7 -> {
                val view = ItemSheetContentFoodBinding.inflate(LayoutInflater.from(context), parent, false)
                FoodViewHolder(view, this.lifecycleOwner, this.foodClickListener, this.foodViewStyle)
            }

            9 -> {
                val view = ItemSheetContentCustomPointBinding.inflate(LayoutInflater.from(context), parent, false)
                CustomPointViewHolder(view, this.lifecycleOwner, this.customPointViewStyle, this.customCategoryListener)
            }

            13 -> {
                val view = ItemSheetCatalogSectionBinding.inflate(LayoutInflater.from(context), parent, false)
                CatalogSectionViewHolder(view, this.lifecycleOwner)
            }

            else -> {
                val view = ItemSheetContentFooterBinding.inflate(LayoutInflater.from(context), parent, false)
                FooterViewHolder(view, this.lifecycleOwner)
            }
        }
    }

    // One extra slot for the footer
    override fun getItemCount(): Int {
        return itemsList.size + 1
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {

        // Each branch casts the holder with as?, so a holder of the wrong class is skipped, while
        // the model cast is unchecked and relies on getItemViewType having chosen the type from
        // that same model.
        when(getItemViewType(position)){
            11 -> (holder as? FooterViewHolder)?.bind(position)

            7 -> (holder as? FoodViewHolder)?.bind(this.itemsList[position] as FoodPoint)

            9 -> (holder as? CustomPointViewHolder)?.bind(this.itemsList[position] as CustomPoint)

            // The position travels with the section so the holder can tell whether it is the very
            // first row.
            13 -> (holder as? CatalogSectionViewHolder)?.bind(Pair(position, this.itemsList[position] as CatalogSection))
        }

    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int, payloads: MutableList<Any>) {
        // A non-empty payload list means a favourite toggle: only the icon state changes and
        // unknown payloads are ignored. An empty list hands the full bind to the base adapter.
        if(payloads.isNotEmpty()){
            for(payload in payloads)
            {
                when(payload){
                    "favorite_enable" -> holder.statusIconFavorite(true)

                    "favorite_disable" -> holder.statusIconFavorite(false)

                }
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Position equal to the list size is the extra footer slot added by getItemCount; with
        // three models, position 3 is the footer.
        if(position == itemsList.size) return 11

        return when (itemsList[position]) {

            is CatalogSection -> 13

            is FoodPoint -> 7

            is CustomPoint -> 9

            else -> 11
        }
    }

    /**
     * Rebinds every row, and each bind resets the favourite icon to full opacity.
     */
    fun notifyDataFavoriteChanged() {
        this.notifyDataSetChanged()
    }

    inner class FoodViewHolder(
        private val binding: ItemSheetContentFoodBinding,
        parentLifecycleOwner: CompLifeCycleOwner?,
        foodClickListener: IFoodClickListener?,
        foodViewStyle: FoodViewStyle?,
    ): BaseViewHolder<FoodPoint>(binding.root, parentLifecycleOwner){

        /**
         * Runs once per holder, not per bind: each holder gets its own view model with fromSheet
         * posted as favorite, plus the shared style and listener.
         */
        init{
            val foodSheetViewModel = FoodSheetViewModel().apply {
                this.fromSheet.postValue("favorite")
            }
            this.binding.viewModel = foodSheetViewModel
            this.binding.style = foodViewStyle
            this.binding.foodListener = foodClickListener
            this.binding.lifecycleOwner = getMyLifecycleOwner()
            this.binding.executePendingBindings()
        }

        override fun statusIconFavorite(enable: Boolean) {
            super.statusIconFavorite(enable)
            // Half opacity marks a disabled favourite, full opacity an enabled one.
            binding.ivFavorite.alpha = if (enable) 1f else 0.5f
        }

        override fun bind(item: FoodPoint) {
            this.binding.model = item
            // Reset on every bind so a recycled holder does not keep a dimmed icon from an earlier
            // favourite_disable payload.
            binding.ivFavorite.alpha = 1f
            this.binding.executePendingBindings()
        }
    }

    inner class CustomPointViewHolder(
        private val binding: ItemSheetContentCustomPointBinding,
        parentLifecycleOwner: CompLifeCycleOwner?,
        customPointViewStyle: CustomPointViewStyle?,
        customCategoryListener: ICustomCategoryListener?,
    ): BaseViewHolder<CustomPoint>(binding.root, parentLifecycleOwner) {

        init{
            // Same once-per-holder setup as the food holder, using the category view model and
            // listener.
            val customCategorySheetViewModel = CategorySheetViewModel().apply {
                this.fromSheet.postValue("favorite")
            }
            this.binding.viewModel = customCategorySheetViewModel
            this.binding.style = customPointViewStyle
            this.binding.listener = customCategoryListener
            this.binding.lifecycleOwner = getMyLifecycleOwner()
            this.binding.executePendingBindings()
        }

        override fun statusIconFavorite(enable: Boolean) {
            super.statusIconFavorite(enable)
            binding.ivFavorite.alpha = if (enable) 1f else 0.5f
        }

        override fun bind(item: CustomPoint) {
            this.binding.model = item
            binding.ivFavorite.alpha = 1f
            this.binding.executePendingBindings()
        }
    }

    inner class CatalogSectionViewHolder(private val binding: ItemSheetCatalogSectionBinding, parentLifecycleOwner: CompLifeCycleOwner?)
        : BaseViewHolder<Pair<Int, CatalogSection>>(binding.root, parentLifecycleOwner) {

        init {
            this.binding.lifecycleOwner = getMyLifecycleOwner()
            this.binding.executePendingBindings()
        }

        override fun bind(item: Pair<Int, CatalogSection>) {
            // The header is shown only for the section at adapter position 0.
            this.binding.isShowHeader = item.first == 0
            this.binding.catalogName = item.second.name
            this.binding.executePendingBindings()
        }
    }


    inner class FooterViewHolder(private val binding: ItemSheetContentFooterBinding, parentLifecycleOwner: CompLifeCycleOwner?)
        : BaseViewHolder<Int>(binding.root, parentLifecycleOwner) {

        init {
            this.binding.lifecycleOwner = getMyLifecycleOwner()
            this.binding.executePendingBindings()
        }

        /**
         * The footer has no data to show, so binding does nothing.
         */
        override fun bind(item: Int) {
        }
    }

    // Position of the nearest catalog section at or before the given position
    fun lastIndexHeaderOfPosition(position: Int): Int {
        // Walks backwards from position, inclusive, to the nearest section. With rows [section,
        // food, food, section, food], position 4 returns 3 and position 2 returns 0.
        for(index in position downTo 0){
            if(getItemViewType(index) == 13){
                return index
            }
        }
        // If no section precedes the position, 0 is returned, so counting starts from the top of
        // the list.
        return 0
    }
}
