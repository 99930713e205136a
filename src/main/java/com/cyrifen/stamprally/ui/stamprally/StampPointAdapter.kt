/*
 * Binds stamp points into a RecyclerView grid. setStampPoints, setMLineColor and
 * updateHighlightPoint only store state, and none of them notifies the adapter, so a change shows
 * only once the caller notifies it. onBindViewHolder then reads that state for each cell, shows or
 * hides its four road segments from its position, and sends taps to the StampPointListener.
 */
package com.cyrifen.stamprally.ui.stamprally

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyrifen.stamprally.core.model.entity.StampPoint
import com.cyrifen.stamprally.databinding.ItemStampPointBinding

/**
 * The rally's point grid (3 columns): each point joined to the next by a road in the rally's line
 * colour; the point whose beacon is near is ringed by the progress arc.
 */
class StampPointAdapter(
    private val context: Context,
    private val listener: StampPointListener
) : RecyclerView.Adapter<StampPointAdapter.StampPointHolder>() {

    interface StampPointListener {
        fun onClickItem(stampPoint: StampPoint)
    }

    private var stampPoints: List<StampPoint> = emptyList()
    private var lineColor: Int = Color.LTGRAY
    private var idHighlight: String? = null

    init {
        // A point keeps its cell when the list is reloaded (notifyDataSetChanged), so a tap on a
        // cell while the rally reloads still opens its point.
        setHasStableIds(true)
    }

    fun setStampPoints(points: List<StampPoint>) {
        stampPoints = points
    }

    /**
     * Falls back to light grey on a string parseColor rejects, e.g. "#12" throws
     * IllegalArgumentException and gives Color.LTGRAY.
     */
    fun setMLineColor(color: String) {
        lineColor = try {
            Color.parseColor(color)
        } catch (e: IllegalArgumentException) {
            Color.LTGRAY
        }
    }

    /**
     * Only one point is highlighted at a time. Turning one on replaces the previous id, and
     * turning any id off clears the highlight, even when a different point was the one
     * highlighted.
     */
    fun updateHighlightPoint(idPoint: String, isHighLight: Boolean) {
        idHighlight = if (isHighLight) idPoint else null
    }

    override fun getItemCount(): Int = stampPoints.size

    /**
     * Item ids come from the hash of stampPointId, so two entries sharing a stampPointId get the
     * same id.
     */
    override fun getItemId(position: Int): Long = stampPoints[position].stampPointId.hashCode().toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StampPointHolder =
        StampPointHolder(ItemStampPointBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: StampPointHolder, position: Int) {
        val point = stampPoints[position]
        val binding = holder.binding
        binding.item = point
        // With 7 points, position 5 is column 2: the right road is hidden, the top one is shown (5
        // >= 3) and the bottom one is hidden (8 is not below 7). Left roads need only column > 0,
        // since such a cell always has a neighbour before it.
        val column = position % COLUMNS
        val hasNext = position < stampPoints.size - 1
        binding.roadLeft.visibility = if (column > 0) View.VISIBLE else View.INVISIBLE
        binding.roadRight.visibility = if (column < COLUMNS - 1 && hasNext) View.VISIBLE else View.INVISIBLE
        binding.roadTop.visibility = if (position >= COLUMNS) View.VISIBLE else View.INVISIBLE
        binding.roadBottom.visibility = if (position + COLUMNS < stampPoints.size) View.VISIBLE else View.INVISIBLE
        listOf(binding.roadLeft, binding.roadRight, binding.roadTop, binding.roadBottom)
            .forEach { it.setLineColor(lineColor) }
        // A done point never shows the arc, even when it is the highlighted one.
        binding.progressBar.visibility =
            if (!point.isDone && point.stampPointId == idHighlight) View.VISIBLE else View.GONE
        binding.root.setOnClickListener { listener.onClickItem(point) }
        // Applies the new item now rather than at the next frame, so a recycled cell does not
        // briefly show its old point.
        binding.executePendingBindings()
    }

    class StampPointHolder(val binding: ItemStampPointBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * The road logic assumes the grid shows this many cells per row.
         */
        private const val COLUMNS = 3
    }
}
