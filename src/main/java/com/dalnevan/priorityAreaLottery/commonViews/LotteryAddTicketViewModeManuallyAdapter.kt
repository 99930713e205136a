/*
 * Keeps a mutable list of ticket strings and shows one editable row per entry. Each row's text
 * watcher writes trimmed input back into the list at its bound position and passes text changes,
 * focus loss, next actions and done actions to the listener. The validation methods scan the list
 * and move focus to a blank row. The focus and error helpers reach rows through the attached
 * RecyclerView, so they do nothing before attach or for rows that are not currently laid out.
 * notifyAddNewItemAndDataSetChanged appends a blank entry and focuses it after a short delay.
 */
package com.dalnevan.priorityAreaLottery.commonViews

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dalnevan.appPattern.R
import com.dalnevan.appPattern.databinding.ItemLotteryAddTicketManuallyBinding
import com.dalnevan.setting.utils.ViewUtils
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class LotteryAddTicketViewModeManuallyAdapter(
    private val mContext: Context,
    var ticketNumberAvailable: ArrayList<String>,
    val mViewModel: LotteryAddTicketsViewModel,
    private val mViewLifecycleOwner: LifecycleOwner?,
    internal val mOnClickArtistListener: IOnClickTicketManualListener,
) : RecyclerView.Adapter<LotteryAddTicketViewModeManuallyAdapter.LotteryAddTicketMannuallyViewHolder>() {
    /**
     * Reassigned on every onCreateViewHolder, so it always refers to the most recently inflated
     * row only.
     */
    lateinit var binding: ItemLotteryAddTicketManuallyBinding
    /**
     * Stays null until the adapter is attached, so every lookup helper below is a no-op before
     * then.
     */
    private var recyclerView: RecyclerView? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LotteryAddTicketMannuallyViewHolder {
        binding = ItemLotteryAddTicketManuallyBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return LotteryAddTicketMannuallyViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: LotteryAddTicketMannuallyViewHolder, position: Int) {
        binding.lifecycleOwner = mViewLifecycleOwner
        binding.viewModel = mViewModel

        holder.bind(ticketNumberAvailable[position], position)
    }

    override fun getItemCount(): Int {
        return ticketNumberAvailable.size
    }

    /**
     * Counts non-blank entries from the start and stops at the first blank one, whose row then
     * receives focus. For example, ["12", "", "34"] returns 1 and focuses position 1. An empty
     * list returns 0.
     */
    fun getAmountCurrentTicketsValid(): Int {
        var result = 0

        for (ticket in ticketNumberAvailable) {
            if (ticket.trim().isEmpty()) {
                showErrorOnLastItemNotEnterTicket(result)
                break
            } else {
                result++
            }
        }

        return result
    }

    /**
     * Collects every non-blank entry regardless of any gaps between them. Focus moves to row 0
     * only when no entry is filled and the list is not empty.
     */
    fun getCurrentTicketsValid(): ArrayList<String> {
        var result = ArrayList<String>()

        for (ticket in ticketNumberAvailable) {
            if (!ticket.trim().isEmpty()) {
                result.add(ticket)
            }
        }

        if (result.isEmpty() && itemCount > 0) {
            showErrorOnLastItemNotEnterTicket(0)
        }

        return result
    }

    /**
     * True only when no entry is blank, because the count stops at the first blank. An empty list
     * gives true (0 == 0). As a side effect, the first blank row is focused.
     */
    fun isAllTicketValid() = getAmountCurrentTicketsValid() == itemCount

    /**
     * Only moves focus to the row at ticketPos; no error text is set here.
     */
    private fun showErrorOnLastItemNotEnterTicket(ticketPos: Int) {
        recyclerView?.findViewHolderForAdapterPosition(ticketPos)?.let { viewHolder ->
            viewHolder as LotteryAddTicketMannuallyViewHolder
            viewHolder.ttb_tie_ticketNumber.requestFocus()
        }
    }

    /**
     * Setting the text to "" fires the row's watcher, which writes "" into the list and notifies
     * the listener. The error cleared afterwards is the one on row 0.
     */
    fun requestFocusOnItemAtPosition(position: Int) {
        recyclerView?.findViewHolderForAdapterPosition(position)?.let { viewHolder ->
            viewHolder as LotteryAddTicketMannuallyViewHolder
            viewHolder.ttb_tie_ticketNumber.requestFocus()
            viewHolder.ttb_tie_ticketNumber.setText("")

            // Clear error on item
            showErrorMessageOnView()

            // Show soft input
            ViewUtils.showSoftInput(viewHolder.ttb_tie_ticketNumber)
        }
    }

    /**
     * The blank entry is added first so that itemCount already includes it. With 2 tickets,
     * positionAdded is 2. Focus is requested after 100 ms because findViewHolderForAdapterPosition
     * returns null for a row that is not yet laid out.
     */
    fun notifyAddNewItemAndDataSetChanged() {
        ticketNumberAvailable.add("")
        notifyDataSetChanged()
        val positionAdded = itemCount - 1
        notifyItemInserted(positionAdded)

        recyclerView?.postDelayed({
            requestFocusOnItemAtPosition(positionAdded)
        }, 100)

    }

    /**
     * The last row has no next row, so with 3 items a call for position 2 does nothing.
     */
    fun requestFocusOnNextItem(position: Int) {
        if (position < itemCount - 1) {
            recyclerView?.findViewHolderForAdapterPosition(position + 1)?.let { viewHolder ->
                viewHolder as LotteryAddTicketMannuallyViewHolder
                viewHolder.ttb_tie_ticketNumber.requestFocus()
                showErrorMessageOnView()
                ViewUtils.showSoftInput(viewHolder.ttb_tie_ticketNumber)
            }
        }
    }

    /**
     * Always targets row 0, whichever row is active. Calling it with the default null message
     * clears that row's error text.
     */
    fun showErrorMessageOnView(message: String? = null) {
        recyclerView?.findViewHolderForAdapterPosition(0)?.let { viewHolder ->
            viewHolder as LotteryAddTicketMannuallyViewHolder
            viewHolder.itemView.findViewById<TextInputLayout>(R.id.ttb_til_ticketNumber).apply {
                error = message
            }
        }
    }

    /**
     * Rows fire these callbacks. Each position is the adapter position captured when the row was
     * bound.
     */
    interface IOnClickTicketManualListener {
        fun onClickRemoveTicketNumber(position: Int)
        fun onClickRemoveLastTicketNumber(position: Int)
        fun onTextHadChanged(toString: String?, position: Int)
        fun onClickedCheckApplicationStatus()
        fun requestFocusOnNextItem(position: Int)
        fun onLostFocus(position: Int)
        fun finishedInputTicket(position: Int)
    }

    /**
     * An inner class, so its callbacks read the adapter's itemCount, list and listener directly.
     */
    inner class LotteryAddTicketMannuallyViewHolder : RecyclerView.ViewHolder {
        private val ttb_til_ticketNumber: TextInputLayout =
            itemView.findViewById(R.id.ttb_til_ticketNumber)

        val ttb_tie_ticketNumber: TextInputEditText =
            itemView.findViewById(R.id.ttb_tie_ticketNumber)

        private var ticketWatcher: TextWatcher? = null

        constructor(itemView: View) : super(itemView)

        fun bind(ticketNumber: String, position: Int) {
            // The watcher from the previous bind is removed first, so only this position is written.
            ticketWatcher?.let { ttb_tie_ticketNumber.removeTextChangedListener(it) }

            // The field is rewritten only when its text differs from the ticket.
            if (ticketNumber != ttb_tie_ticketNumber.text.toString()) {
                // Runs while no watcher is attached, so restoring a recycled row neither writes
                // into the list nor calls the listener.
                ttb_tie_ticketNumber.setText(ticketNumber)
            }

            // One watcher is kept per holder and replaced on every bind.
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // The list stores the trimmed text, so "  12 " is saved as "12". The listener
                // still receives the untrimmed string.
                override fun afterTextChanged(s: Editable?) {
                    s?.trim()?.let { newTicket ->
                        ticketNumberAvailable[position] = newTicket.toString()
                    }

                    // Notify the listener of the text change
                    mOnClickArtistListener.onTextHadChanged(s?.toString(), position)

                    // Hide warning appears at the bottom of an EditText when is not empty
                    s?.trim()?.let {
                        // Only clears the error; an empty field never sets an error here.
                        if (it.isNotEmpty()) {
                            clearErrorMessageOnItem()
                        }
                    }
                }
            }
            ticketWatcher = watcher
            ttb_tie_ticketNumber.addTextChangedListener(watcher)

            // Replaced on each bind, so focus events always report the latest bound position.
            ttb_tie_ticketNumber.onFocusChangeListener = object : View.OnFocusChangeListener {
                override fun onFocusChange(p0: View?, hasFocus: Boolean) {
                    if (!hasFocus) {
                        // LostFocus
                        mOnClickArtistListener.onLostFocus(position)
                    } else {
                        // Change IMEOption depending on its order

                        if (position == itemCount - 1) {
                            // Reapplied on focus because itemCount may have grown since bind. For
                            // example, the former last row switches to NEXT once a new row is
                            // appended.
                            ttb_tie_ticketNumber.imeOptions = EditorInfo.IME_ACTION_DONE
                        } else {
                            ttb_tie_ticketNumber.imeOptions = EditorInfo.IME_ACTION_NEXT
                        }
                    }
                }
            }

            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs after these calls.
            ttb_tie_ticketNumber.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    mOnClickArtistListener.requestFocusOnNextItem(position)
                    // The listener is told first. The adapter then moves focus itself and clears
                    // row 0's error.
                    requestFocusOnNextItem(position)
                }

                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    mOnClickArtistListener.finishedInputTicket(position)
                }

                return@setOnEditorActionListener false
            }

            // Initial IME option. With 2 items, position 1 gets DONE and position 0 gets NEXT.
            if (position == itemCount - 1) {
                ttb_tie_ticketNumber.imeOptions = EditorInfo.IME_ACTION_DONE
            } else {
                ttb_tie_ticketNumber.imeOptions = EditorInfo.IME_ACTION_NEXT
            }

            // The status link in every row calls the same listener method.
            itemView.findViewById<TextView>(R.id.checkApplicationStatus).setOnClickListener {
                mOnClickArtistListener.onClickedCheckApplicationStatus()
            }
        }

        /**
         * Blank means empty after trimming, so a field holding only spaces shows the error.
         */
        fun showStateOfErrorMessageIfEmptyData() {
            val isEmpty: Boolean = when {
                ttb_tie_ticketNumber.text.toString().trim().isEmpty() -> true
                else -> false
            }

            if (isEmpty) setErrorMessageOnItem()
            else clearErrorMessageOnItem()
        }

        /* Clear error message to user view. */
        internal fun clearErrorMessageOnItem() {
            // Disabling error mode and nulling the text together remove the message and its
            // reserved space.
            ttb_til_ticketNumber.isErrorEnabled = false
            ttb_til_ticketNumber.error = null
        }

        /* Set error message to user view. */
        private fun setErrorMessageOnItem() {
            with(ttb_til_ticketNumber) {
                isErrorEnabled = true
                error = context.getString(R.string.ltr_hint_error_on_add_ticket)
            }
        }
    }

    /**
     * Clears the list in place and redraws with zero rows. Afterwards isAllTicketValid returns
     * true and both counts are empty.
     */
    fun removeManualTicketEntered() {
        ticketNumberAvailable.clear()
        notifyDataSetChanged()
    }
}
