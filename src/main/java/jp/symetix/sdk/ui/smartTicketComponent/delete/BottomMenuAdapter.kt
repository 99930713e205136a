/*
 * Shows a list of menu labels in a RecyclerView, one inflated row binding per string, and reports
 * a tapped row's index to an optional listener; labels come from the constructor or applyMenu.
 */
package jp.symetix.sdk.ui.smartTicketComponent.delete

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.symetix.sdk.databinding.EdsdkViewBottomMenuBinding

class BottomMenuAdapter(
    private val context: Context,
    private val inflater: LayoutInflater,
    private val listener: Listener?,
    private var menus: List<String> = emptyList()
) :
    RecyclerView.Adapter<BottomMenuAdapter.ViewHolder>() {

    interface Listener {
        fun onClickBottomMenu(position: Int)
    }

    class ViewHolder(val binding: EdsdkViewBottomMenuBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = menus.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = EdsdkViewBottomMenuBinding.inflate(inflater, parent, false)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val menu = menus[position]

        holder.binding.apply {
            this.text = menu
            // With a null listener, tapping a row does nothing.
            container.setOnClickListener { listener?.onClickBottomMenu(position) }
            // Applies the text variable set just above right away, not on the next frame.
            executePendingBindings()
        }
    }

    fun applyMenu(menus: List<String>) {
        // Only swaps the backing list; this method calls no notify method.
        this.menus = menus
    }
}
