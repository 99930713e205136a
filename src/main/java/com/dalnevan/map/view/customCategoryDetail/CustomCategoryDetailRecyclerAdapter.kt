/*
 * Builds the rows of a RecyclerView from one mixed list: a CustomPoint description row,
 * DMCustomMenu menu rows, SocialLinkModel title or link rows, and a menu header row for any other
 * object. getItemViewType maps each element's runtime class to an integer code. onCreateViewHolder
 * uses that code to inflate a binding, and onBindViewHolder uses it to cast both the holder and
 * the item back. All three methods must share the same set of codes. The social rows reuse view
 * holders from FoodDetailRecyclerAdapter, and the optional style and lifecycle owner are passed on
 * to the holders that accept them.
 */
package com.dalnevan.map.view.customCategoryDetail

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dalnevan.dataMapper.models.CustomPoint
import com.dalnevan.dataMapper.models.response.DMCustomMenu
import com.dalnevan.map.databinding.ItemCustomDetailDesBinding
import com.dalnevan.map.databinding.ItemCustomDetailMenuBinding
import com.dalnevan.map.databinding.ItemDetailMenuHeaderBinding
import com.dalnevan.map.databinding.ItemFoodCategorySocialLinkBinding
import com.dalnevan.map.databinding.ItemFoodCategorySocialTitleBinding
import com.dalnevan.map.model.SocialLinkModel
import com.dalnevan.map.view.customCategoryDetail.style.CustomCategoryDetailViewStyle
import com.dalnevan.map.view.foodDetail.FoodDetailRecyclerAdapter
import com.dalnevan.map.view.listener.ISocialLinkListener
import com.dalnevan.protocol.base.BaseRecyclerAdapter
import com.dalnevan.protocol.base.BaseViewHolder
import com.dalnevan.protocol.lifecycle.CompLifeCycleOwner
import com.dalnevan.style_center.StyleCenter

/**
 * The adapter keeps the list it is given and reads size, types and items from it directly, so the
 * list must not change behind the adapter.
 */
class CustomCategoryDetailRecyclerAdapter(
    private val categoryItemList:List<Any>,
    private val customCategoryDetailViewStyle:CustomCategoryDetailViewStyle?,
    private var socialLinkListener: ISocialLinkListener,
    private val lifeCycleOwner: CompLifeCycleOwner? = null
) : BaseRecyclerAdapter<BaseViewHolder<*>>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<*> {
        // Only codes 0, 1, 2, 3 and 8 are handled, and any other code throws RuntimeException, so
        // getItemViewType must never return another value.
        return when (viewType) {
            0 -> {
                val binding = ItemCustomDetailDesBinding
                    .inflate(
                        LayoutInflater.from(parent.context),
                        parent, false)
                return CustomDetailDescriptionViewHolder(binding, customCategoryDetailViewStyle, lifeCycleOwner)
            }
            1 -> {
                val binding = ItemDetailMenuHeaderBinding
                    .inflate(
                        LayoutInflater.from(parent.context),
                        parent, false)
                return CustomDetailMenuHeaderViewHolder(binding)
            }
            2 -> {
                val binding = ItemCustomDetailMenuBinding
                    .inflate(
                        LayoutInflater.from(parent.context),
                        parent, false)
                return CustomDetailMenuViewHolder(
                    binding,
                    customCategoryDetailViewStyle,
                    lifeCycleOwner
                )
            }
            3 -> {
                val binding = ItemFoodCategorySocialTitleBinding
                    .inflate(
                        LayoutInflater.from(parent.context),
                        parent, false)

                return FoodDetailRecyclerAdapter.ViewHolderTextTitle(
                    binding,
                    lifeCycleOwner
                )
            }
            8 -> {
                val binding = ItemFoodCategorySocialLinkBinding
                    .inflate(
                        LayoutInflater.from(parent.context),
                        parent, false)

                return FoodDetailRecyclerAdapter.ViewHolderSocialLink(
                    binding,
                    socialLinkListener,
                    lifeCycleOwner
                )
            }
            else -> throw RuntimeException("No match for $viewType")
        }
    }


    override fun getItemCount(): Int {
        return categoryItemList.size
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<*>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        // The code is worked out again from the item at this position, so each cast matches the
        // holder built in onCreateViewHolder only if that position still holds the same kind of
        // item.
        when (getItemViewType(position)) {
            0 -> {
                (holder as CustomDetailDescriptionViewHolder).bind(categoryItemList[position] as CustomPoint)
            }
            // The header row is bound with its position, not with the list element.
            1 -> {
                (holder as CustomDetailMenuHeaderViewHolder).bind(position)
            }
            2 -> {
                (holder as CustomDetailMenuViewHolder).bind(categoryItemList[position] as DMCustomMenu )
            }
            3 -> {
                (holder as FoodDetailRecyclerAdapter.ViewHolderTextTitle).bind(categoryItemList[position] as SocialLinkModel)
            }
            8 -> {
                (holder as FoodDetailRecyclerAdapter.ViewHolderSocialLink).bind(categoryItemList[position] as SocialLinkModel)
            }
            else -> {
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Checks run in order and anything unmatched becomes a header (1). For example, a
        // SocialLinkModel with type 3 gives code 3, one with type 5 gives 8, and a plain String
        // gives 1.
        return when (categoryItemList[position]) {
            is CustomPoint -> 0
            is SocialLinkModel -> {
                // Social entries of type 3 are shown as a title row, the rest as links
                when ((categoryItemList[position] as SocialLinkModel).type) {
                    3 -> 3
                    else -> 8
                }
            }
            is DMCustomMenu -> 2
            else -> 1
        }
    }

    class CustomDetailMenuHeaderViewHolder (
        binding: ItemDetailMenuHeaderBinding
    ): BaseViewHolder<Any>(binding.root) {
        /**
         * onBindViewHolder passes the position, so the cast to Int succeeds on that path; any
         * other value would throw ClassCastException.
         */
        override fun bind(item: Any) {
            bind(item as Int)
        }

        fun bind(item: Int) {

        }
    }

    class CustomDetailMenuViewHolder(
        private val binding: ItemCustomDetailMenuBinding,
        customCategoryDetailViewStyle: CustomCategoryDetailViewStyle?,
        parentLifeCycleOwner: CompLifeCycleOwner?
    ): BaseViewHolder<DMCustomMenu>(binding.root, parentLifeCycleOwner) {
        /**
         * The style does not depend on the item, so it is bound once when the holder is created,
         * while the menu itself changes on every bind.
         */
        init {
            binding.styleVM = StyleViewModel()
            binding.style = customCategoryDetailViewStyle
            // executePendingBindings applies the binding at once rather than on the next frame, so
            // the row is laid out with the current values.
            binding.executePendingBindings()
        }

        override fun bind(item: DMCustomMenu) {
            // The lifecycle owner is set on each bind here, whereas the description holder sets it
            // only once, in init.
            binding.lifecycleOwner = myLifecycleOwner
            binding.menu = item
            binding.executePendingBindings()
        }
    }

    class CustomDetailDescriptionViewHolder(
        private val binding: ItemCustomDetailDesBinding,
        customCategoryDetailViewStyle:CustomCategoryDetailViewStyle?,
        parentLifeCycleOwner: CompLifeCycleOwner?
    ): BaseViewHolder<CustomPoint>(binding.root, parentLifeCycleOwner) {
        init {
            binding.lifecycleOwner = myLifecycleOwner
            binding.styleVM = StyleViewModel()
            binding.style = customCategoryDetailViewStyle
            binding.executePendingBindings()
        }

        override fun bind(item: CustomPoint) {
            binding.customPoint = item
            // Binding immediately keeps a recycled row from briefly showing the previous
            // CustomPoint.
            binding.executePendingBindings()
        }
    }

    /**
     * Each holder gets its own instance, which reads the base, primary-content and base-line
     * colors from StyleCenter when it is constructed.
     */
    class StyleViewModel {
        val baseColor= StyleCenter.getInstance().listen().color().base()
        val primaryContentColor = StyleCenter.getInstance().listen().color().primaryContent()
        val baseLine = StyleCenter.getInstance().listen().color().baseLine()
    }
}
