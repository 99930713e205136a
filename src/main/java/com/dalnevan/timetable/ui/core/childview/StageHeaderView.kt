/*
 * Builds a horizontal strip of stage header cells, one child per StageHeaderItem, each placed by
 * translation at its column offset and showing the item's logo when one is given. load records a
 * StageCacheItem for every child in a list parallel to the child views, so adjustView can later
 * rescale widths and offsets from the unscaled values. setTranslation only stores the horizontal
 * scroll offset, which takes effect on the next adjustView. clear empties both lists and the
 * children; without it a second load appends to the first.
 */
package com.dalnevan.timetable.ui.core.childview

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import com.dalnevan.common.helper.ImageHelper
import com.dalnevan.timetable.R
import com.dalnevan.timetable.databinding.LayoutStageHeaderBinding
import com.dalnevan.timetable.ui.core.TimeTableCoreViewModel
import com.dalnevan.timetable.ui.core.model.CacheItem
import com.dalnevan.timetable.ui.core.model.StageCacheItem
import com.dalnevan.timetable.ui.core.model.StageHeaderItem

class StageHeaderView : FrameLayout {
    companion object {
        private const val CONTENT_TYPE_SVG = "image/svg+xml"
    }

    private var scaleFactor = 1f
    /**
     * Unscaled geometry of each header cell; entry i pairs with timeBoxViewItems[i], which
     * adjustView relies on.
     */
    private val timeBoxCacheItems = mutableListOf<CacheItem>()
    private val timeBoxViewItems = mutableListOf<View>()
    private var parentTranslateX = 0f

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun load(
        stageColumnWidth: Float,
        stageHeaderTitleIcon: List<StageHeaderItem>,
        viewModel: TimeTableCoreViewModel?
    ) {
        // With no view model the colour is 0, which is fully transparent.
        val value = viewModel?.timetableBarBackground?.value ?: 0
        setBackgroundColor(value)
        // pass every stage column to a view as child
        stageHeaderTitleIcon.forEachIndexed { index, _ ->
            val layoutInflater = LayoutInflater.from(context)
            val binding = LayoutStageHeaderBinding.inflate(layoutInflater, null, false)
            addView(binding.root)
            // Example: stageColumnWidth 120 and index 2 give pX 240; the height comes from a
            // dimension resource and is never scaled.
            val item = StageCacheItem(
                stageColumnWidth,
                resources.getDimension(R.dimen.timetable_stage_header_height),
                index * stageColumnWidth,
                0f
            )
            setViewPosition(binding.root, item)
            binding.item = stageHeaderTitleIcon[index]
            // TextUtils.isEmpty is true for null as well as empty, so the !! below only runs on a
            // non-null URL.
            if (!TextUtils.isEmpty(stageHeaderTitleIcon[index].logoUrl)) {
                binding.stageHeaderImageView.visibility = VISIBLE
                if (stageHeaderTitleIcon[index].contentType == CONTENT_TYPE_SVG) {
                    val logoUrl = stageHeaderTitleIcon[index].logoUrl?: ""
                    ImageHelper.loadSvgImage(
                        context, logoUrl,
                        binding.stageHeaderImageView, R.drawable.shape_stage_placeholder
                    )
                } else {
                    ImageHelper.load(
                        context,
                        binding.stageHeaderImageView,
                        ImageView.ScaleType.CENTER,
                        R.drawable.shape_stage_placeholder,
                        stageHeaderTitleIcon[index].logoUrl!!
                    )
                }
            } else {
                binding.stageHeaderImageView.visibility = GONE
            }
            timeBoxCacheItems.add(item)
            timeBoxViewItems.add(binding.root)
        }
    }

    private fun setViewPosition(view: View, cache: CacheItem) {
        // Width is truncated to Int before scaling, so 120.7 at scale 1.5 becomes 180; pX 240 at
        // scale 1.5 with a scroll of 50 gives translationX 310.
        view.layoutParams = LayoutParams((cache.width.toInt() * scaleFactor).toInt(), cache.height.toInt())
        view.translationX = (cache.pX * scaleFactor - parentTranslateX)
    }

    fun adjustView(scale: Float) {
        this.scaleFactor = scale
        timeBoxCacheItems.forEachIndexed { index, _ ->
            val view = timeBoxViewItems[index]
            val cacheItem = timeBoxCacheItems[index]
            setViewPosition(view, cacheItem)
        }
    }

    fun setTranslation(translateX: Float) {
        parentTranslateX = translateX
    }

    fun clear() {
        timeBoxCacheItems.clear()
        timeBoxViewItems.clear()
        removeAllViews()
    }
}
