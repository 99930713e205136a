package com.dalnevan.map.view.bottomView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalnevan.dataMapper.models.BaseMapModel
import com.dalnevan.dataMapper.models.CustomPoint
import com.dalnevan.dataMapper.models.FoodPoint
import com.dalnevan.dataMapper.models.response.DMCatalog
import com.dalnevan.map.databinding.LayoutBottomSheetBinding
import com.dalnevan.map.view.bottomView.adapter.AreaMapCategoryAdapter
import com.dalnevan.map.view.bottomView.listener.IArtistClickListener
import com.dalnevan.map.view.bottomView.listener.ICongestionClickListener
import com.dalnevan.map.view.bottomView.listener.ICustomCategoryListener
import com.dalnevan.map.view.bottomView.listener.IFoodClickListener
import com.dalnevan.map.view.bottomView.listener.IStageClickListener
import com.dalnevan.map.view.bottomView.style.BottomSheetViewStyle
import com.dalnevan.map.view.bottomView.tab.CatalogTabView
import com.dalnevan.map.viewModel.AreaMapViewModel
import com.dalnevan.protocol.lifecycle.CompLifeCycleOwner
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * A sheet keeps its parent's height and slides down out of it; its list, which reaches the sheet's
 * foot, ends where the sheet leaves its parent (padding for the hidden part), so each row scrolls
 * into the part that shows, whether the sheet is collapsed, half or fully open.
 */
fun View.fitListToShownPart(list: RecyclerView) {
    val parentHeight = (parent as? View)?.height ?: return
    val hidden = (bottom - parentHeight).coerceIn(0, height)
    if (list.paddingBottom != hidden) list.setPadding(list.paddingLeft, list.paddingTop, list.paddingRight, hidden)
}

/**
 * The area map's catalogue sheet: a row of catalogue tabs (stages, food, congestion, then the
 * festival's own catalogues) over one list holding every catalogue's content; a tab scrolls the
 * list to its catalogue and opens the sheet. Listeners and style are set before onCreateView, as
 * the adapter takes them when it is built.
 */
class BottomSheetView : FrameLayout {

    private val binding: LayoutBottomSheetBinding =
        LayoutBottomSheetBinding.inflate(LayoutInflater.from(context), this, true)

    private val items = mutableListOf<BaseMapModel>()
    private var adapter: AreaMapCategoryAdapter? = null
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    private var bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback? = null

    private var style: BottomSheetViewStyle? = null
    private var foodClickListener: IFoodClickListener? = null
    private var customCategoryListener: ICustomCategoryListener? = null
    private var artistClickListener: IArtistClickListener? = null
    private var stageClickListener: IStageClickListener? = null
    private var congestionClickListener: ICongestionClickListener? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    /** Must be called once the view sits in a CoordinatorLayout, or BottomSheetBehavior.from throws. */
    fun onCreateView(lifecycleOwner: CompLifeCycleOwner?) {
        bottomSheetBehavior = BottomSheetBehavior.from(this).also { behavior ->
            bottomSheetCallback?.let { behavior.addBottomSheetCallback(it) }
            behavior.isFitToContents = false
            behavior.halfExpandedRatio = 0.5f
        }
        adapter = AreaMapCategoryAdapter(
            context, items, style, foodClickListener, customCategoryListener,
            artistClickListener, stageClickListener, congestionClickListener, lifecycleOwner
        )
        binding.rvContent.layoutManager = LinearLayoutManager(context)
        binding.rvContent.adapter = adapter
    }

    /** One tab per catalogue, in the order given. */
    fun setCatalogs(catalogs: List<DMCatalog>, areaMapViewModel: AreaMapViewModel) {
        binding.llCatalogTab.removeAllViews()
        catalogs.forEach { catalog ->
            val tab = CatalogTabView(context, areaMapViewModel)
            tab.setBottomSheetStyle(style)
            tab.bindDataTab(catalog)
            tab.setCatalogListener(object : CatalogTabView.CatalogTabListener {
                override fun onClickCatalogTab(tabView: CatalogTabView, model: DMCatalog) {
                    openCatalog(model.id)
                }
            })
            binding.llCatalogTab.addView(tab)
        }
    }

    /** The list is kept by the adapter, so it is refilled in place. */
    fun notifyDataChanged(items: List<BaseMapModel>) {
        this.items.clear()
        this.items.addAll(items)
        adapter?.customNotifyDataChanged()
    }

    /** Scrolls to the catalogue with this id and opens the sheet; false when the list has no such catalogue. */
    fun openCatalog(catalogId: Int): Boolean =
        openAt(items.indexOfFirst { it is DMCatalog && it.id == catalogId })

    /** The same, for a custom catalogue given by name. */
    fun openCatalog(catalogName: String): Boolean =
        openAt(items.indexOfFirst { it is DMCatalog && it.name == catalogName })

    private fun openAt(position: Int): Boolean {
        if (position < 0) return false
        (binding.rvContent.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, 0)
        expandSheetHalf()
        return true
    }

    fun updateFavoriteFoodStatus(foodPointId: Int, enable: Boolean) {
        val index = items.indexOfFirst { it is FoodPoint && it.id == foodPointId }
        if (index >= 0) adapter?.notifyItemChanged(index, if (enable) "favorite_enable" else "favorite_disable")
    }

    fun updateFavoriteCustomPointStatus(pointId: Int, enable: Boolean) {
        val index = items.indexOfFirst { it is CustomPoint && it.id == pointId }
        if (index >= 0) adapter?.notifyItemChanged(index, if (enable) "favorite_enable" else "favorite_disable")
    }

    fun notifyRefreshEventTime() {
        adapter?.notifyRefreshEventTime()
    }

    fun setBottomSheetCallBack(callback: BottomSheetBehavior.BottomSheetCallback) {
        bottomSheetCallback = callback
    }

    fun setBottomSheetStyle(style: BottomSheetViewStyle?) {
        this.style = style
    }

    fun setListeners(
        foodClickListener: IFoodClickListener?,
        customCategoryListener: ICustomCategoryListener?,
        artistClickListener: IArtistClickListener?,
        stageClickListener: IStageClickListener?,
        congestionClickListener: ICongestionClickListener?
    ) {
        this.foodClickListener = foodClickListener
        this.customCategoryListener = customCategoryListener
        this.artistClickListener = artistClickListener
        this.stageClickListener = stageClickListener
        this.congestionClickListener = congestionClickListener
    }

    /** The behaviour lays the sheet out at its parent's top, then moves it by this offset. */
    override fun offsetTopAndBottom(offset: Int) {
        super.offsetTopAndBottom(offset)
        fitListToShownPart(binding.rvContent)
    }

    fun expandSheetHalf() {
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HALF_EXPANDED
    }

    fun collapseSheet() {
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    fun isCollapsedSheet(): Boolean = bottomSheetBehavior?.state == BottomSheetBehavior.STATE_COLLAPSED
}
