/*
 * Shows the favorites list inside a bottom sheet, with food and custom points laid out in a
 * two-column grid. Callers set the sheet callback, listeners and styles first and then call
 * onCreateView. That call attaches the BottomSheetBehavior and builds the adapter from whatever
 * values are set at that moment. The list given to the adapter is kept here and refilled in place
 * by notifyFavoriteDataChanged, while single rows are refreshed with payload strings. Before
 * onCreateView runs, the state getters return false or null and the state setters do nothing.
 */
package com.dalnevan.map.view.favoriteSheetView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller

import com.dalnevan.dataMapper.models.BaseMapModel
import com.dalnevan.dataMapper.models.CustomPoint
import com.dalnevan.dataMapper.models.FoodPoint
import com.dalnevan.map.databinding.LayoutFavoriteSheetBinding
import com.dalnevan.map.view.bottomView.fitListToShownPart
import com.dalnevan.map.view.bottomView.listener.ICustomCategoryListener
import com.dalnevan.map.view.bottomView.listener.IFoodClickListener
import com.dalnevan.map.view.bottomView.style.CustomPointViewStyle
import com.dalnevan.map.view.bottomView.style.FoodViewStyle
import com.dalnevan.map.view.favoriteSheetView.adapter.FavoriteSheetRecyclerAdapter
import com.dalnevan.map.view.favoriteSheetView.adapter.SpaceFavoritePointDecoration
import com.dalnevan.protocol.lifecycle.CompLifeCycleOwner
import com.google.android.material.bottomsheet.BottomSheetBehavior

class FavoriteBottomSheetView : FrameLayout {

    private lateinit var binding: LayoutFavoriteSheetBinding

    private var favoriteSheetAdapter: FavoriteSheetRecyclerAdapter? = null
    private var spaceFavoritePointDecoration: SpaceFavoritePointDecoration? = null
    /**
     * Passed to the adapter as this same list object, and only its contents are ever replaced,
     * never the reference.
     */
    private val favoriteList = mutableListOf<BaseMapModel>()

    private var foodClickListener: IFoodClickListener? = null
    private var customCategoryListener: ICustomCategoryListener? = null

    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    private var bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback? = null

    private var foodViewStyle: FoodViewStyle? = null
    private var customPointViewStyle: CustomPointViewStyle? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(context)
    }

    fun onCreateView(lifecycleOwner: CompLifeCycleOwner) {
        // BottomSheetBehavior.from throws IllegalArgumentException unless this view's layout
        // params are CoordinatorLayout params that carry a BottomSheetBehavior.
        bottomSheetBehavior = BottomSheetBehavior.from(this)
        // Only a callback set before this call gets registered, so calling setBottomSheetCallBack
        // afterwards does not reach the behavior.
        bottomSheetCallback?.let {
            (bottomSheetBehavior as BottomSheetBehavior<*>).addBottomSheetCallback(it)
        }

        // Turning off fit-to-contents enables the half-expanded state, which with a 0.5 ratio sits
        // at half the parent's height.
        bottomSheetBehavior?.isFitToContents = false
        bottomSheetBehavior?.halfExpandedRatio = 0.5f

        initFavoritePointDetail(lifecycleOwner)
    }

    private fun init(context: Context) {
        binding = LayoutFavoriteSheetBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun offsetTopAndBottom(offset: Int) {
        super.offsetTopAndBottom(offset)
        // Runs each time the sheet is moved so the list fits the part that is showing, and skips
        // the call while the binding is not yet set.
        if (this::binding.isInitialized) fitListToShownPart(binding.rvContent)
    }

    private fun initFavoritePointDetail(lifecycleOwner: CompLifeCycleOwner) {
        // The listener and style values are read here, so changing them after onCreateView does
        // not reach this adapter.
        favoriteSheetAdapter = FavoriteSheetRecyclerAdapter(
            context = context,
            itemsList = favoriteList,
            lifecycleOwner = lifecycleOwner,
            foodClickListener = foodClickListener,
            customCategoryListener = customCategoryListener,
            foodViewStyle = foodViewStyle,
            customPointViewStyle = customPointViewStyle
        )

        val gridLayoutManager = GridLayoutManager(context, 2).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // A null adapter gives a null view type, which falls through to the full-row
                    // branch with span 2.
                    val viewType = favoriteSheetAdapter?.getItemViewType(position)
                    // View types 7 and 9 take half the row, everything else the full row
                    return when (viewType) {
                        7,
                        9 -> 1
                        else -> 2
                    }
                }
            }
        }

        binding.rvContent.setLayoutManager(gridLayoutManager)
        // Removing the earlier decoration stops item spacing from stacking if onCreateView runs
        // more than once.
        spaceFavoritePointDecoration?.let { binding.rvContent.removeItemDecoration(it) }
        spaceFavoritePointDecoration = SpaceFavoritePointDecoration().also {
            binding.rvContent.addItemDecoration(it)
        }
        binding.rvContent.adapter = favoriteSheetAdapter
    }

    fun notifyFavoriteDataChanged(favoriteList: List<BaseMapModel>) {
        // Clearing and then adding keeps the same list object that the adapter holds.
        this.favoriteList.clear()
        this.favoriteList.addAll(favoriteList)
        favoriteSheetAdapter?.notifyDataFavoriteChanged()
    }

    fun updateFavoriteFoodStatus(foodPointId: Int, enable: Boolean) {
        val selectedFoodPoint =
            (favoriteList.filterIsInstance<FoodPoint>().firstOrNull { it.id == foodPointId })
        // Finds the item by equality with the matched point. If no FoodPoint has that id, the
        // match is null, no element equals it, and index -1 is passed on unchanged.
        val index = favoriteList.indexOfFirst { it == selectedFoodPoint }
        // The payload string goes into the payload list of the adapter's onBindViewHolder, which
        // marks this as a partial change to the row.
        favoriteSheetAdapter?.notifyItemChanged(
            index,
            if (enable) "favorite_enable" else "favorite_disable"
        )
    }

    fun updateFavoriteCustomPointStatus(pointId: Int, enable: Boolean) {
        // Searches only CustomPoint entries, so a food point with the same id is never matched. A
        // miss gives index -1, as in the food case.
        val selectedCustomPoint =
            favoriteList.filterIsInstance<CustomPoint>().firstOrNull { it.id == pointId }
        val index = favoriteList.indexOfFirst { it == selectedCustomPoint }
        favoriteSheetAdapter?.notifyItemChanged(
            index,
            if (enable) "favorite_enable" else "favorite_disable"
        )
    }

    fun setBottomSheetCallBack(bottomSheet: BottomSheetBehavior.BottomSheetCallback) {
        this.bottomSheetCallback = bottomSheet
    }

    fun setFoodClickListener(foodClickListener: IFoodClickListener?) {
        this.foodClickListener = foodClickListener
    }

    fun setCustomCategoryClickListener(customCategoryListener: ICustomCategoryListener?) {
        this.customCategoryListener = customCategoryListener
    }

    fun setFoodViewStyle(style: FoodViewStyle?) {
        foodViewStyle = style
    }

    fun setCustomPointViewStyle(style: CustomPointViewStyle?) {
        customPointViewStyle = style
    }

    fun expandFavoriteSheet() {
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun collapseFavoriteSheet() {
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    fun expandFavoriteSheetHalf() {
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HALF_EXPANDED
    }

    fun isCollapsedSheet(): Boolean {
        // Also false before onCreateView, because a null behavior state never equals
        // STATE_COLLAPSED.
        return bottomSheetBehavior?.state == BottomSheetBehavior.STATE_COLLAPSED
    }

    fun isHalfStateSheet(): Boolean {
        return bottomSheetBehavior?.state == BottomSheetBehavior.STATE_HALF_EXPANDED
    }

    fun favoriteSheetState(): Int? {
        return bottomSheetBehavior?.state
    }

    fun setFavoriteSheetState(sheetState: Int) {
        bottomSheetBehavior?.state = sheetState
    }

    /**
     * Scrolls back to the first item, either animated or as an instant jump.
     */
    fun resetScrolling(isAnimate: Boolean) {
        scrollToPosition(0, isAnimate)
    }

    private fun scrollToPosition(position: Int, isAnimate: Boolean = true) {
        if (isAnimate) {
            // The animated path snaps the target item to the top and does nothing if the layout
            // manager is null. The other path jumps there with no animation.
            val smoothScroller = object : LinearSmoothScroller(this.context) {
                // snap the target item to the top of the list
                override fun getVerticalSnapPreference(): Int {
                    return SNAP_TO_START
                }
            }
            smoothScroller.targetPosition = position
            binding.rvContent.layoutManager?.startSmoothScroll(smoothScroller)
        } else {
            binding.rvContent.scrollToPosition(position)
        }
    }
}
