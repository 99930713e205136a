/*
 * Shows a food place's details as one RecyclerView list of mixed items. getItemViewType picks a
 * view type from each item's runtime class, and for SocialLinkModel from its type field.
 * onCreateViewHolder inflates the matching data-binding layout and holder, and onBindViewHolder
 * casts holder and item back to that pair before binding. Holders get a StyleViewModel of
 * StyleCenter LiveData, plus the optional FoodDetailViewStyle and lifecycle owner, so bound
 * layouts can follow style changes. The list is read as given and never changed here.
 */
package com.dalnevan.map.view.foodDetail

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dalnevan.dataMapper.models.FoodPoint
import com.dalnevan.dataMapper.models.response.DMFoodMenu
import com.dalnevan.map.R
import com.dalnevan.map.databinding.ItemDetailMenuHeaderBinding
import com.dalnevan.map.databinding.ItemFoodCategorySocialLinkBinding
import com.dalnevan.map.databinding.ItemFoodCategorySocialTitleBinding
import com.dalnevan.map.databinding.ItemFoodDetailDesBinding
import com.dalnevan.map.databinding.ItemFoodDetailMenuBinding
import com.dalnevan.map.model.SocialLinkModel
import com.dalnevan.map.view.foodDetail.style.FoodDetailViewStyle
import com.dalnevan.map.view.listener.ISocialLinkListener
import com.dalnevan.protocol.base.BaseRecyclerAdapter
import com.dalnevan.protocol.base.BaseViewHolder
import com.dalnevan.protocol.lifecycle.CompLifeCycleOwner
import com.dalnevan.style_center.StyleCenter
import com.dalnevan.style_center.helpers.ResourceStyleLiveData
import com.dalnevan.style_center.helpers.StyleMutableLiveData

/**
 * foodItemList is read by index in getItemViewType and onBindViewHolder, and getItemCount reports
 * its size. socialLinkListener reaches only the social link holders.
 */
class FoodDetailRecyclerAdapter(
    private val foodItemList: List<Any>,
    private val foodDetailViewStyle: FoodDetailViewStyle?,
    private var socialLinkListener: ISocialLinkListener,
    private val lifeCycleOwner: CompLifeCycleOwner? = null
) : BaseRecyclerAdapter<BaseViewHolder<*>>() {

    /**
     * Only view types 0 and 2 are named. Types 1, 3 and 8 are written as literals below, and all
     * five must stay in step with getItemViewType.
     */
    companion object {
        private const val TYPE_DESCRIPTION = 0
        private const val TYPE_MENU = 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {

        // Each branch inflates with attachToParent false, because RecyclerView attaches the row
        // itself. getItemViewType here returns only 0, 1, 2, 3 or 8, so the else branch is reached
        // only by another type value.
        when (viewType) {
            TYPE_DESCRIPTION -> {
                val binding = ItemFoodDetailDesBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return FoodDescriptionViewHolder(binding, foodDetailViewStyle, lifeCycleOwner)
            }
            TYPE_MENU -> {
                val binding = ItemFoodDetailMenuBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return FoodDetailMenuViewHolder(binding, foodDetailViewStyle, lifeCycleOwner)
            }
            // Type 3 is a SocialLinkModel whose type field is 3, shown as a title row.
            3 -> {
                val binding = ItemFoodCategorySocialTitleBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return ViewHolderTextTitle(binding, lifeCycleOwner)
            }
            // Type 8 covers every other SocialLinkModel, shown as a clickable link row.
            8 -> {
                val binding = ItemFoodCategorySocialLinkBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return ViewHolderSocialLink(binding, socialLinkListener, lifeCycleOwner)
            }
            // Type 1 catches any item that is none of the other classes. Its holder gets no
            // lifecycle owner.
            1 -> {
                val binding = ItemDetailMenuHeaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return FoodDetailMenuHeaderViewHolder(binding)
            }
            else -> throw RuntimeException("No match for $viewType")
        }

    }

    override fun getItemCount(): Int {
        return foodItemList.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        super.onBindViewHolder(holder, position)
        // The type is recomputed from the item rather than read from the holder. So each cast
        // below holds only while the item at this position still has the class the holder was made
        // for.
        val itemViewType: Int = getItemViewType(position)
        when (itemViewType) {
            0 -> (holder as FoodDescriptionViewHolder).bind(foodItemList[position] as FoodPoint)
            // The header holder gets the position, not the list item, and its bind does nothing
            // with it.
            1 -> (holder as FoodDetailMenuHeaderViewHolder).bind(position)
            2 -> (holder as FoodDetailMenuViewHolder).bind(foodItemList[position] as DMFoodMenu)
            3 -> (holder as ViewHolderTextTitle).bind(foodItemList[position] as SocialLinkModel)
            8 -> (holder as ViewHolderSocialLink).bind(foodItemList[position] as SocialLinkModel)
        }
    }

    override fun getItemViewType(position: Int): Int {

        // Example: [FoodPoint, DMFoodMenu, SocialLinkModel(type 3), SocialLinkModel(type 5), any
        // other object] maps to 0, 2, 3, 8, 1.
        return when (foodItemList[position]) {
            is FoodPoint -> 0
            is SocialLinkModel -> if ((foodItemList[position] as SocialLinkModel).type == 3) 3 else 8
            is DMFoodMenu -> 2
            else -> 1
        }
    }

    /**
     * Style, style view model and lifecycle owner are set once when the holder is created, so each
     * bind only swaps the FoodPoint.
     */
    class FoodDescriptionViewHolder(
        private val binding: ItemFoodDetailDesBinding,
        foodDetailViewStyle: FoodDetailViewStyle?,
        parentLifeCycleOwner: CompLifeCycleOwner?
    ) : BaseViewHolder<FoodPoint>(binding.root, parentLifeCycleOwner) {
        init {
            // A lifecycle owner lets the layout's LiveData expressions, such as those on styleVM,
            // refresh the row when the style changes.
            this.binding.lifecycleOwner = myLifecycleOwner
            this.binding.styleVM = StyleViewModel()
            this.binding.style = foodDetailViewStyle
            // Applies the bindings now rather than on the next frame, so the row is drawn with
            // current values.
            this.binding.executePendingBindings()
        }

        override fun bind(item: FoodPoint) {

            binding.food = item
            binding.executePendingBindings()
        }
    }

    /**
     * Each instance fetches its LiveData from StyleCenter at construction. Each holder builds its
     * own, and ViewHolderSocialLink also builds one on every bind.
     */
    class StyleViewModel {
        val baseColor: StyleMutableLiveData<Int> = StyleCenter.getInstance().listen().color().base()
        val primaryContentColor: StyleMutableLiveData<Int> = StyleCenter.getInstance().listen().color().primaryContent()
        /**
         * Resource values are nullable Int. ViewHolderSocialLink falls back to 0 when one is null.
         */
        val arOfficalWebsite: ResourceStyleLiveData<Int?> = StyleCenter.getInstance().listen().resource().arOfficalWebsite()
        val arSocialFacebook: ResourceStyleLiveData<Int?> = StyleCenter.getInstance().listen().resource().arSocialFacebook()
        val arSocialTwitter: ResourceStyleLiveData<Int?> = StyleCenter.getInstance().listen().resource().arSocialTwitter()
        val arSocialInstagram: ResourceStyleLiveData<Int?> = StyleCenter.getInstance().listen().resource().arSocialInstagram()
        val baseLine: StyleMutableLiveData<Int> = StyleCenter.getInstance().listen().color().baseLine()
    }


    class FoodDetailMenuHeaderViewHolder(
        binding: ItemDetailMenuHeaderBinding
    ) : BaseViewHolder<Int>(binding.root) {

        /**
         * Binds nothing, so the row shows only what its layout defines.
         */
        override fun bind(item: Int) {

        }
    }

    class ViewHolderTextTitle(
        private val itemTextTitleBinding: ItemFoodCategorySocialTitleBinding,
        parentLifeCycleOwner: CompLifeCycleOwner?
    ) : BaseViewHolder<SocialLinkModel>(itemTextTitleBinding.root, parentLifeCycleOwner) {

        init {

            // Only the style view model is set here. The lifecycle owner is attached in bind.
            itemTextTitleBinding.viewModel = StyleViewModel()
            itemTextTitleBinding.executePendingBindings()

        }

        override fun bind(item: SocialLinkModel) {
            itemTextTitleBinding.lifecycleOwner = myLifecycleOwner
            // The title text comes from the model's url field.
            itemTextTitleBinding.title = item.url
            itemTextTitleBinding.executePendingBindings()

        }
    }


    class FoodDetailMenuViewHolder(
        private val binding: ItemFoodDetailMenuBinding,
        foodDetailViewStyle: FoodDetailViewStyle?,
        parentLifeCycleOwner: CompLifeCycleOwner?
    ) : BaseViewHolder<DMFoodMenu>(binding.root, parentLifeCycleOwner) {
        init {
            // As in the description holder, style is fixed at creation, but the lifecycle owner is
            // set on each bind.
            this.binding.styleVM = StyleViewModel()
            this.binding.style = foodDetailViewStyle
            this.binding.executePendingBindings()
        }

        override fun bind(item: DMFoodMenu) {
            binding.lifecycleOwner = myLifecycleOwner
            binding.menu = item
            binding.executePendingBindings()
        }
    }


    class ViewHolderSocialLink(
        private val itemSocialLinkBinding: ItemFoodCategorySocialLinkBinding,
        mlistener: ISocialLinkListener?,
        parentLifeCycleOwner: CompLifeCycleOwner?
    ) : BaseViewHolder<SocialLinkModel>(itemSocialLinkBinding.root, parentLifeCycleOwner) {

        /**
         * Chooses the title string and placeholder icon from social.type: each of 3 to 7 maps to
         * one string resource and one style resource. Any other type leaves url and placeHolder at
         * their initial values.
         */
        override fun bind(social: SocialLinkModel) {
            // A fresh view model gives current resource values. These are read once through value,
            // so a later style change reaches this row only when it is bound again.
            val viewStyle = StyleViewModel()
            var placeHolder = 0
            var url = ""
            when (social.type) {
                3 -> {
                    url = itemSocialLinkBinding.root.context.getString(R.string.text_social_link)
                    placeHolder = viewStyle.arOfficalWebsite.value ?: 0
                }
                4 -> {
                    url = itemSocialLinkBinding.root.context.getString(R.string.text_offical_web)
                    placeHolder = viewStyle.arOfficalWebsite.value ?: 0
                }
                5 -> {
                    url = itemSocialLinkBinding.root.context.getString(R.string.text_facebook)
                    // For type 5, the title is text_facebook and the placeholder is the current
                    // arSocialFacebook value, or 0 if it is null.
                    placeHolder = viewStyle.arSocialFacebook.value ?: 0
                }
                6 -> {
                    url = itemSocialLinkBinding.root.context.getString(R.string.text_twitter)
                    placeHolder = viewStyle.arSocialTwitter.value ?: 0
                }
                7 -> {
                    url = itemSocialLinkBinding.root.context.getString(R.string.text_instagram)
                    placeHolder = viewStyle.arSocialInstagram.value ?: 0
                }
            }

            itemSocialLinkBinding.urlImage = ""
            itemSocialLinkBinding.title = url
            itemSocialLinkBinding.placeHolder = placeHolder
            itemSocialLinkBinding.listener = itemSocialLinkBinding.listener
            // The model's url goes to urlSocial, kept apart from the displayed title.
            itemSocialLinkBinding.urlSocial = social.url
            itemSocialLinkBinding.executePendingBindings()


        }

        /**
         * The listener is set once per holder here, and bind leaves it as set.
         */
        init {
            itemSocialLinkBinding.viewModel = StyleViewModel()
            itemSocialLinkBinding.listener = mlistener
            itemSocialLinkBinding.executePendingBindings()

        }
    }

}
