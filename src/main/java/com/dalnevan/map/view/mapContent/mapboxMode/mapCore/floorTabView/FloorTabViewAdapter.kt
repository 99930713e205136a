package com.dalnevan.map.view.mapContent.mapboxMode.mapCore.floorTabView

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalnevan.dataMapper.models.entity.FloorMapBox
import com.dalnevan.map.databinding.ItemMapboxFloorBinding
import com.dalnevan.protocol.lifecycle.CompLifeCycleOwner

/**
 * The Mapbox floor tabs, one row a floor; the focused floor is kept in the shared view model, and
 * a tap focuses its floor and tells the callback.
 */
class FloorTabViewAdapter(
    private val viewModel: FloorTabViewModel,
    private val lifecycleOwner: CompLifeCycleOwner?,
    private val callback: IFloorCallback
) : RecyclerView.Adapter<FloorTabViewAdapter.FloorViewHolder>() {

    @get:JvmName("getDataList")
    val data = mutableListOf<FloorMapBox>()

    var currentFocusPosition = 0
        private set

    fun getData(): List<FloorMapBox> = data

    fun updateData(floors: List<FloorMapBox>) {
        data.clear()
        data.addAll(floors)
        if (currentFocusPosition !in data.indices) currentFocusPosition = 0
        viewModel.floorFocusLiveData.value = data.getOrNull(currentFocusPosition)
        notifyDataSetChanged()
    }

    fun goToDefaultFloor() {
        focusPosition(0)
    }

    /** Focuses the floor at position; false when it already was, or there is no such floor. */
    fun focusPosition(position: Int): Boolean {
        if (position !in data.indices || (position == currentFocusPosition && viewModel.floorFocusLiveData.value == data[position])) return false
        currentFocusPosition = position
        viewModel.floorFocusLiveData.value = data[position]
        return true
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FloorViewHolder =
        FloorViewHolder(ItemMapboxFloorBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: FloorViewHolder, position: Int) {
        holder.bind(data[position], position)
    }

    inner class FloorViewHolder(private val binding: ItemMapboxFloorBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(floor: FloorMapBox, position: Int) {
            // The variables before the lifecycle owner, whose start runs the first binding at once.
            binding.viewModel = viewModel
            binding.floor = floor
            binding.hasDivider = position < data.size - 1
            binding.lifecycleOwner = lifecycleOwner
            binding.clCatalog.setOnClickListener {
                val current = bindingAdapterPosition
                if (current != RecyclerView.NO_POSITION && focusPosition(current)) callback.onFloorSelected(data[current], current)
            }
            binding.executePendingBindings()
        }
    }
}
