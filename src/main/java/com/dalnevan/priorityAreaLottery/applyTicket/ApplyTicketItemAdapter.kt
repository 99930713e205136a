/*
 * Shows the tickets to apply as RecyclerView rows, with a final "add more" row whose button
 * reports its position to IApplyTicketItemListener. updateTickets replaces the list, removing
 * duplicates and entries with a null id, and appends a marker DMTicket built from ADD_MORE_ID.
 * getItemViewType treats the last position as that row. Ticket rows are dimmed when disabled and
 * show a split time slot, a serial or ticket caption and a date built from styled month and day
 * parts. getAllSelectedTicket returns the tickets that are neither the marker nor disabled.
 */
package com.dalnevan.priorityAreaLottery.applyTicket

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.dalnevan.appPattern.R
import com.dalnevan.appPattern.databinding.ItemLotteryApplyTicketAddMoreBinding
import com.dalnevan.appPattern.databinding.ItemLotteryApplyTicketBinding
import com.dalnevan.common.utils.DateTimeUtils
import com.dalnevan.common.utils.DimenUtils
import com.dalnevan.dataMapper.models.entity.DMTicket
import com.dalnevan.widget.CustomTypefaceSpan

class ApplyTicketItemAdapter(
    private val mContext: Context,
    var ticketNumberAvailable: ArrayList<DMTicket>,
    var mViewModel: ApplyTicketsViewModel,
    private val mViewLifecycleOwner: LifecycleOwner?,
    private val itemListener: IApplyTicketItemListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type ids that getItemViewType returns and onCreateViewHolder matches on.
     */
    private var TYPE_TICKET = 0
    private val TYPE_ADD_MORE = 1

    /**
     * Reassigned on every onCreateViewHolder call, so these refer to the layouts inflated most
     * recently, not to any given holder.
     */
    lateinit var binding: ItemLotteryApplyTicketBinding
    lateinit var bindingAddMoreBinding: ItemLotteryApplyTicketAddMoreBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Both layouts are inflated on each call whatever the viewType; only one becomes the
        // holder's root.
        binding =  ItemLotteryApplyTicketBinding.inflate(LayoutInflater.from(mContext), parent, false)
        bindingAddMoreBinding = ItemLotteryApplyTicketAddMoreBinding.inflate(LayoutInflater.from(mContext), parent, false)

        val holder: RecyclerView.ViewHolder
        if (viewType == TYPE_TICKET) {
            holder = LotteryAddTicketCameraViewHolder(binding.root)
        } else {
            holder = LotteryAddMoreTicketViewHolder(bindingAddMoreBinding.root )
        }
        return holder
    }

    override fun getItemViewType(position: Int): Int {
        // The last item is always the "add more" entry
        if (position == ticketNumberAvailable.size - 1)  {
            return TYPE_ADD_MORE
        }
        return TYPE_TICKET
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LotteryAddTicketCameraViewHolder) {
            binding.lifecycleOwner = mViewLifecycleOwner
            binding.viewModel = mViewModel
            val ticketNumberAvailable = ticketNumberAvailable[position]
            holder.bind(ticketNumberAvailable)
        } else if (holder is LotteryAddMoreTicketViewHolder) {
            // Uses the binding attached to this holder's view and falls back to the latest
            // inflated add-more binding.
            val addMoreBinding = DataBindingUtil.getBinding<ItemLotteryApplyTicketAddMoreBinding>(holder.itemView)
                ?: bindingAddMoreBinding
            addMoreBinding.lifecycleOwner = mViewLifecycleOwner
            addMoreBinding.viewModel = mViewModel
            addMoreBinding.btnAddMoreTickets.setOnClickListener {
                // Passes the position as it was at bind time.
                itemListener.onAddMoreTicket(position)
            }
        }
    }

    override fun getItemCount(): Int {
        return ticketNumberAvailable.size
    }

    fun updateTickets(tickets: ArrayList<DMTicket>){
        // An empty input leaves the list, and any marker in it, unchanged.
        if (tickets.isNotEmpty()) {
            // clear and addAll change the current list object in place, which may be the one
            // passed to the constructor; the next step replaces it with a new list.
            ticketNumberAvailable.clear()
            ticketNumberAvailable.addAll(tickets)
            ticketNumberAvailable =
                ArrayList(ticketNumberAvailable.distinct().filter { it.id != null })
            addAddMoreItemIfNotExits()
            notifyDataSetChanged()
        }
    }

    fun addAddMoreItemIfNotExits(){
        if (!isContainAddMoreItem()){
            // Appended at the end because getItemViewType treats the last position as the add-more
            // row.
            ticketNumberAvailable.add(DMTicket(DMTicket.ADD_MORE_ID))
            notifyDataSetChanged()
        }
    }

    private fun isContainAddMoreItem(): Boolean {
        return ticketNumberAvailable.any {
            it.isTypeAddMoreID()
        }
    }

    fun getAllSelectedTicket(): ArrayList<DMTicket> {
        // For [A enabled, B with isDisabled 1, marker], the result is [A].
        return ArrayList(ticketNumberAvailable.filter {
            it.id != DMTicket.ADD_MORE_ID
                    && it.isDisabled == 0
        })
    }


    inner class LotteryAddTicketCameraViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val ticketTimeSlotYear: TextView = itemView.findViewById(R.id.ticketTimeSlotYear)
        private val ticketTimeSlotDate: TextView = itemView.findViewById(R.id.ticketTimeSlotDate)
        private val ticketTimeSlotDay: TextView = itemView.findViewById(R.id.ticketTimeSlotDay)
        private val ticketTimeSlot: TextView = itemView.findViewById(R.id.ticketTimeSlot)
        private val ticketTimeSlotText: TextView = itemView.findViewById(R.id.ticketTimeSlotText)
        private val txtTicketInfo: TextView = itemView.findViewById(R.id.txtTicketInfo)
        private val txtTicketInfoDetailFormatted: TextView = itemView.findViewById(R.id.txtTicketInfoDetailFormatted)
        private val cvRootTicketItem: CardView = itemView.findViewById(R.id.cvRootTicketItem)
        private val lnContainer: ConstraintLayout = itemView.findViewById(R.id.item_apply_ticket_linear_container)

        fun bind(ticketAvailable: DMTicket) {

            // isDisabled 0 shows full opacity with 5dp elevation; any other value dims the row to
            // 0.3 and flattens it.
            when (ticketAvailable.isDisabled) {
                0 -> {
                    lnContainer.alpha = 1f
                    cvRootTicketItem.elevation = DimenUtils.dpToPxFloat(5f)
                }
                else -> {
                    lnContainer.alpha = 0.3f
                    cvRootTicketItem.elevation = DimenUtils.dpToPxFloat(0f)
                }
            }

            txtTicketInfo.text = ticketAvailable.txTypeText
            val ticketTimeSlotYearInfo = ticketAvailable.eventStartText1
            // For "X Y", ticketTimeSlot shows "X" and ticketTimeSlotText shows "Y". With no space,
            // both show the whole text. With null, the first gets null and the second gets "".
            ticketTimeSlot.text = ticketTimeSlotYearInfo?.substringBefore(" ")
            ticketTimeSlotText.text = ticketTimeSlotYearInfo?.substringAfter(" ") ?: ""

            // Chooses the serial or ticket caption format; the ticket code is then filled in by
            // String.format.
            val ticketInfoTextFormatted = when (ticketAvailable.isSerialCode()) {
                true -> txtTicketInfoDetailFormatted.context.getString(R.string.txt_serial_info_detail_prefix_formatted)
                else -> txtTicketInfoDetailFormatted.context.getString(R.string.txt_ticket_info_detail_prefix_formatted)
            }

            txtTicketInfoDetailFormatted.text =  String.format(ticketInfoTextFormatted,ticketAvailable.code)

            val eventDate = ticketAvailable.eventDate
            // When eventDate is null, the year, date and day views are not assigned here.
            eventDate?.let { date ->
                ticketTimeSlotYear.text =  DateTimeUtils.getYearFromStringDate(date) + "年"

                ticketTimeSlotDate.apply {
                    context?.let { context ->
                        val fontMedium = ResourcesCompat.getFont(context, R.font.sf_pro_display_medium)
                        // Converts 14sp to pixels with the device's display metrics for the span
                        // size.
                        val fontSize = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_SP,
                            14f,
                            context.resources.displayMetrics
                        );
                        // If the medium font cannot be loaded, ticketTimeSlotDate is not assigned.
                        if (fontMedium != null) {

                            // Builds month digits, "月", day digits and "日". Only the two unit
                            // characters carry the medium font span; if the month text is "3", "月"
                            // is spanned over [1, 2).
                            val sb = SpannableStringBuilder()
                            //--- Month ---
                            sb.append(DateTimeUtils.getMothFromStringDate(date))
                            val spanMonthUnit = CustomTypefaceSpan(
                                "",
                                fontMedium,
                                fontSize
                            )
                            val monthUnitStart = sb.length
                            sb.append("月")
                            // Exclusive at the end, so the day digits appended next do not take on
                            // the month unit's styling.
                            sb.setSpan(spanMonthUnit, monthUnitStart, sb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)


                            //---- Day ---
                            sb.append(DateTimeUtils.getDayFromStringDate(date))
                            // A separate span object is needed: calling setSpan again with the
                            // month's span would move it rather than add a second range.
                            val spanDayUnit = CustomTypefaceSpan(
                                "",
                                fontMedium,
                                fontSize
                            )

                            val dayUnitStart = sb.length
                            sb.append("日")
                            sb.setSpan(spanDayUnit, dayUnitStart, sb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                            ticketTimeSlotDate.text = sb
                        }
                    }
                }

                ticketTimeSlotDay.text = DateTimeUtils.getDateOfWeekFromStringDate(date)
            }
        }
    }

    /**
     * Holds the add-more row; its binding is looked up through DataBindingUtil in
     * onBindViewHolder.
     */
    inner class LotteryAddMoreTicketViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

    /**
     * onAddMoreTicket receives the position of the add-more row when its button is clicked.
     */
    interface IApplyTicketItemListener {
        fun onAddMoreTicket(position: Int)
        fun onSelectedItem(position: Int, checked: Boolean)
    }

}
