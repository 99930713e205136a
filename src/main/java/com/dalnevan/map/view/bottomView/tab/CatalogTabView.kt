/*
 * Shows one catalog entry as a tappable tab. The view-model constructor inflates the layout, sets
 * default icon margins and installs a touch handler. bindDataTab fills in the name, id and image
 * and keeps the model, which a debounced tap passes to the registered CatalogTabListener. Pressing
 * dims the container to half alpha until the finger lifts or the touch is cancelled.
 */
package com.dalnevan.map.view.bottomView.tab

import android.annotation.SuppressLint
import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.RelativeLayout

import com.dalnevan.common.utils.DimenUtils
import com.dalnevan.dataMapper.models.response.DMCatalog
import com.dalnevan.map.databinding.ItemCatalogBinding
import com.dalnevan.map.view.bottomView.style.BottomSheetViewStyle
import com.dalnevan.map.viewModel.AreaMapViewModel

class CatalogTabView : RelativeLayout {

    /**
     * Only init assigns this, and only the view-model constructor runs init, so after the
     * one-argument constructor the bind methods would throw.
     */
    private lateinit var binding: ItemCatalogBinding
    private var catalogTabListener: CatalogTabListener? = null
    private var bottomSheetStyle: BottomSheetViewStyle? = null
    private var dataModel: DMCatalog? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, areaMapViewModel: AreaMapViewModel) : super(context) {
        init(context, areaMapViewModel)
    }

    private fun init(context: Context?, areaMapViewModel: AreaMapViewModel) {
        val inflater = LayoutInflater.from(context)
        val binding = ItemCatalogBinding.inflate(inflater, this, true)
        binding.setViewModel(areaMapViewModel)
        // The defaults are 15 dp converted to pixels; bindIconMargin can replace them later with
        // raw values.
        binding.setIconMarginStart(DimenUtils.dpToPx(DEFAULT_MARGIN_ICON_START))
        binding.setIconMarginEnd(DimenUtils.dpToPx(DEFAULT_MARGIN_ICON_END))

        this.binding = binding
        onClickCatalog()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun onClickCatalog() {
        // The listener lambda captures this, so it keeps its value between gestures; because it
        // starts at 0, the first tap's elapsed time is large and it normally passes.
        var lastClickTime: Long = 0
        val minClickInterval = 1000L
        val mTouchListener =
            OnTouchListener { view, event ->
                when (event.action) {
                    MotionEvent.ACTION_UP ->{
                        binding.clCatalog.alpha = 1f

                        val currentClickTime: Long = SystemClock.elapsedRealtime()
                        val elapsedTime = currentClickTime - lastClickTime
                        // This is set before the check, so ignored taps also restart the window:
                        // taps at 5000, 5600 and 6400 ms give gaps of 600 and 800 ms, and both
                        // later taps are dropped.
                        lastClickTime = currentClickTime

                        // Ignore if elapsedTime is less than minClickInterval
                        if (elapsedTime < minClickInterval) {
                            return@OnTouchListener true
                        }

                        // The tab is reported only when both a listener and a bound model exist;
                        // otherwise the tap only restores the alpha.
                        catalogTabListener?.let {
                            dataModel?.let { it1 -> it.onClickCatalogTab(this, it1) }
                        }
                        false
                    }

                    MotionEvent.ACTION_CANCEL -> {
                        binding.clCatalog.alpha = 1f
                        false
                    }

                    // Returning true claims the gesture, so the later UP or CANCEL reaches this
                    // listener; returning false here would lose them and leave the alpha at 0.5.
                    MotionEvent.ACTION_DOWN -> {
                        binding.clCatalog.alpha = 0.5f
                        true
                    }

                    else -> false
                }
            }

        binding.clCatalog.setOnTouchListener(mTouchListener)
    }

    fun bindDataTab(model: DMCatalog) {
        dataModel = model
        binding.setCatalogName(model.name)
        binding.setCatalogId(model.id)
        binding.setCatalogIconUrl(model.image)

    }

    fun bindIconMargin(iconMarginStart: Int, iconMarginEnd: Int) {
        binding.setIconMarginStart(iconMarginStart)
        binding.setIconMarginEnd(iconMarginEnd)
    }

    fun setBottomSheetStyle(bottomSheetViewStyle: BottomSheetViewStyle?){
        this.bottomSheetStyle = bottomSheetViewStyle
    }

    fun setCatalogListener(catalogTabListener: CatalogTabListener) {
        this.catalogTabListener = catalogTabListener
    }

    interface CatalogTabListener {
        fun onClickCatalogTab(tabView: CatalogTabView, model: DMCatalog)
    }

    companion object {
        const val DEFAULT_MARGIN_ICON_START = 15
        const val DEFAULT_MARGIN_ICON_END = 15
        const val ICON_SIZE = 50
    }
}
