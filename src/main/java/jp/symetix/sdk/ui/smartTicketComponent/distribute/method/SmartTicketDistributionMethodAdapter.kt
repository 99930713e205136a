/*
 * Shows each giving method as a single-choice row with its title and keeps the position of the
 * chosen row, which getSelectedMethod turns into the method. Until a row is tapped the position is
 * NO_POSITION and getSelectedMethod returns null.
 */
package jp.symetix.sdk.ui.smartTicketComponent.distribute.method

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView

import androidx.recyclerview.widget.RecyclerView

/**
 * The ways to give tickets as a single-choice list; nothing is chosen at first.
 */
class SmartTicketDistributionMethodAdapter(
    private val context: Context,
    private val methods: List<SmartTicketDistributionMethod>
) : RecyclerView.Adapter<SmartTicketDistributionMethodAdapter.ViewHolder>() {

    private var selectedPosition = RecyclerView.NO_POSITION

    fun getSelectedMethod(): SmartTicketDistributionMethod? = methods.getOrNull(selectedPosition)

    override fun getItemCount(): Int = methods.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(context)
                .inflate(android.R.layout.simple_list_item_single_choice, parent, false) as CheckedTextView
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.view.setText(methods[position].titleResID)
        holder.view.isChecked = position == selectedPosition
        // A tap redraws both the old and the new row so that only one stays checked. Tapping the
        // checked row again keeps it chosen.
        holder.view.setOnClickListener {
            val previous = selectedPosition
            // Reads the holder's position at tap time rather than the position it was bound with,
            // since rows may have moved since binding.
            selectedPosition = holder.adapterPosition
            notifyItemChanged(previous)
            notifyItemChanged(selectedPosition)
        }
    }

    class ViewHolder(val view: CheckedTextView) : RecyclerView.ViewHolder(view)
}
