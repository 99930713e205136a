/*
 * Shows a list of ticket number strings in a RecyclerView, one row per entry, each row with a
 * remove button. The adapter owns the list: callers add entries with addANewTicket, empty it with
 * removeCameraTicketEntered, and read it back through getCurrentTicketAmount or
 * getCurrentTicketsValid. A tap on remove rebuilds the list, redraws every row and reports the
 * removed position to the listener, with a second callback when the list becomes empty. The
 * attached RecyclerView is kept so that showErrorMessageOnView can restyle the first row while it
 * is on screen.
 */
package com.dalnevan.priorityAreaLottery.commonViews

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.dalnevan.appPattern.R
import com.dalnevan.appPattern.databinding.ItemLotteryAddTicketCameraBinding

class LotteryAddTicketViewModeCameraAdapter(
    private val mContext: Context,
    var ticketNumberAvailable: ArrayList<String>,
    var mViewModel: LotteryAddTicketsViewModel,
    val mViewLifecycleOwner: LifecycleOwner?,
    private val mOnClickArtistListener: IOnClickTicketCameraListener

) : RecyclerView.Adapter<LotteryAddTicketViewModeCameraAdapter.LotteryAddTicketCameraViewHolder>() {

    /**
     * Reassigned on every onCreateViewHolder call, so it holds the binding of the most recently
     * inflated row.
     */
    lateinit var binding: ItemLotteryAddTicketCameraBinding
    /**
     * Set in onAttachedToRecyclerView; while it is null, showErrorMessageOnView does nothing.
     */
    private var recyclerView: RecyclerView? = null

    /**
     * Interface for click events
     */
    interface IOnClickTicketCameraListener {
        /**
         * Receives the index the removed entry had before it was taken out of the list.
         */
        fun onClickRemoveTicketNumber(position: Int)
        /**
         * Called after onClickRemoveTicketNumber, and only when that removal left the list empty.
         */
        fun onClickRemoveLastTicketNumber(position: Int)
    }

    inner class LotteryAddTicketCameraViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val btnRemoveTicketCamera: ImageButton = itemView.findViewById(R.id.btnRemoveTicketCamera)
        private val ticketNumberFromCamera: TextView =
            itemView.findViewById(R.id.ticketNumberFromCamera)


        fun bind(
            ticketNumber: String,
        ) {
            ticketNumberFromCamera.text = ticketNumber
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LotteryAddTicketCameraViewHolder {
        binding = ItemLotteryAddTicketCameraBinding.inflate(
            LayoutInflater.from(mContext), parent, false
        )
        return LotteryAddTicketCameraViewHolder(binding.root)
    }


    // binds the individual items to the view holder
    override fun onBindViewHolder(holder: LotteryAddTicketCameraViewHolder, position: Int) {
        binding.lifecycleOwner = mViewLifecycleOwner
        binding.viewModel = mViewModel
        holder.bind(ticketNumberAvailable[position])

        // remove this ticket from the list
        holder.btnRemoveTicketCamera.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Builds a new list without the entry at position, e.g. ["A","B","C"] with
                // position 1 gives ["A","C"]; the field is replaced rather than edited in place.
                this@LotteryAddTicketViewModeCameraAdapter.ticketNumberAvailable =
                    this@LotteryAddTicketViewModeCameraAdapter.ticketNumberAvailable.filterIndexedTo(ArrayList()) { index, _ ->
                        index != position
                    }
                // Redraws every row, since every entry after the removed one moves down one index.
                this@LotteryAddTicketViewModeCameraAdapter.notifyDataSetChanged()
                mOnClickArtistListener?.onClickRemoveTicketNumber(position)
                // The list is checked after the removal, so a one-entry list triggers both
                // callbacks.
                if (this@LotteryAddTicketViewModeCameraAdapter.ticketNumberAvailable.count() == 0) {
                    mOnClickArtistListener?.onClickRemoveLastTicketNumber(position)
                }

            }
        })
    }

    // keeps a reference to the RecyclerView this adapter is attached to
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun getItemCount() = ticketNumberAvailable.size

    /**
     * clear adapter data
     */
    fun clearData() {
        ticketNumberAvailable.clear()
    }

    fun addANewTicket(ticketNumber: String) {
        ticketNumberAvailable.add(ticketNumber)
        // The new entry is last, so once the list holds 3 entries the inserted index is 2.
        notifyItemInserted(itemCount - 1)
    }

    fun getCurrentTicketAmount(): Int {
        return ticketNumberAvailable.count()
    }

    fun getCurrentTicketsValid(): ArrayList<String> {
        val validsElemens = ArrayList<String>()
        ticketNumberAvailable.forEach {
            // Entries that are empty or only whitespace are skipped, e.g. ["12"," ",""] returns
            // ["12"]; kept entries are added untrimmed.
            if (it.trim().isNotEmpty()) {
                validsElemens.add(it)
            }
        }
        return validsElemens
    }

    fun removeCameraTicketEntered() {
        // clearData empties the list without notifying, so the notifyDataSetChanged on the next
        // line is what redraws the now-empty list.
        clearData()
        notifyDataSetChanged()
    }

    fun showErrorMessageOnView(message: String?) {
        // show or hide the error message on the first item
        val viewHolder = recyclerView?.findViewHolderForAdapterPosition(0)
        viewHolder?.let {
            // A non-null message shows the error text and switches to the error border; null hides
            // the text and restores the normal border.
            if (message != null) {
                it.itemView.findViewById<TextView>(R.id.errorField).visibility =
                    LinearLayout.VISIBLE
                it.itemView.findViewById<TextView>(R.id.errorField).text = message
                it.itemView.findViewById<LinearLayout>(R.id.item_bottom_linear_container)
                    .setBackgroundResource(
                        R.drawable.shape_border_lottery_items_add_tickets_camera_error
                    )
            } else {
                it.itemView.findViewById<LinearLayout>(R.id.item_bottom_linear_container)
                    .setBackgroundResource(
                        R.drawable.shape_border_lottery_items_add_tickets_camera
                    )
                it.itemView.findViewById<TextView>(R.id.errorField).visibility =
                    LinearLayout.GONE
            }
        }
    }
}
