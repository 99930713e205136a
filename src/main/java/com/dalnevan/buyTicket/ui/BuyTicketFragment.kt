package com.dalnevan.buyTicket.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.dalnevan.appPattern.R
import com.dalnevan.appPattern.databinding.FragmentBuyTicketBinding
import com.dalnevan.buyTicket.styles.BuyTicketStyle
import com.dalnevan.dataMapper.DataMapper
import com.dalnevan.protocol.IBuyTicketComp
import com.dalnevan.protocol.container.IBuyTicketContainer
import com.dalnevan.protocol.container.IContainer
import jp.symetix.sdk.protocol.EventSelectionExtProtocol
import kotlinx.coroutines.launch

/**
 * The buy-ticket sheet the host pushes over the tabs: the host's header (its back arrow closes the
 * sheet), the sale SDK's list of the festival's ticket events (the tours its ticket types name; a
 * tapped event opens the SDK's ticket selection) and, under it, the host's ticket details.
 */
class BuyTicketFragment : Fragment(), IBuyTicketComp, EventSelectionExtProtocol {
    companion object {
        private const val BUY_TICKET_STYLE = "buy_ticket_style"

        /** The sale SDK lists the events of the tours named in the request. */
        const val EVENT_REQUEST_TYPE = "tour_sub"

        fun newInstance(style: BuyTicketStyle): BuyTicketFragment {
            val fragment = BuyTicketFragment()
            fragment.arguments = Bundle().apply { putParcelable(BUY_TICKET_STYLE, style) }
            return fragment
        }
    }

    private lateinit var binding: FragmentBuyTicketBinding
    private lateinit var style: BuyTicketStyle
    private var buyTicketContainer: IBuyTicketContainer? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        buyTicketContainer = if (context is IBuyTicketContainer) {
            context
        } else if (context is IContainer) {
            context.getCompListener(compIdentify) as? IBuyTicketContainer
        } else {
            null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built through newInstance: a missing style throws here.
        style = arguments?.getParcelable<BuyTicketStyle>(BUY_TICKET_STYLE)!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBuyTicketBinding.inflate(inflater, container, false)
        val root = binding.root as LinearLayout
        root.setBackgroundColor(style.bgColor)
        root.setPadding(0, style.statusBarStyle.statusBarHeight, 0, 0)
        // Touches stay on the sheet, not on the tab below it.
        root.isClickable = true
        buyTicketContainer?.getHeaderView()?.let { header ->
            (header.parent as? ViewGroup)?.removeView(header)
            root.addView(header, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        }
        val content = NestedScrollView(requireContext())
        val column = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        column.addView(FrameLayout(requireContext()).apply { id = R.id.fl_buy_ticket_event_list },
            LinearLayout.LayoutParams.MATCH_PARENT, buyTicketContainer?.getDefaultFrameHeight() ?: 0)
        column.addView(FrameLayout(requireContext()).apply { id = R.id.fl_buy_ticket_detail },
            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        content.addView(column, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        root.addView(content, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState != null) return
        buyTicketContainer?.getBottomSheetDetailView()?.let {
            childFragmentManager.beginTransaction().replace(R.id.fl_buy_ticket_detail, it).commitNow()
        }
        // The festival's ticket types name the sale's tours by their codes.
        viewLifecycleOwner.lifecycleScope.launch {
            DataMapper.getInstance().action().getTicketTypeOfCurrentFestival { ticketTypes ->
                val tourIds = ticketTypes.flatMap { it.codes.orEmpty() }.map { it.code }.distinct()
                if (tourIds.isEmpty() || getView() == null) return@getTicketTypeOfCurrentFestival
                val eventList = buyTicketContainer?.getEventSelectionFragmentExt(
                    R.id.fl_buy_ticket_event_list, EVENT_REQUEST_TYPE, tourIds.joinToString(","), true
                ) ?: return@getTicketTypeOfCurrentFestival
                childFragmentManager.beginTransaction().replace(R.id.fl_buy_ticket_event_list, eventList).commitNow()
            }
        }
    }

    /** The event list has loaded: its frame takes the height of the list's rows. */
    override fun onEventLoadCompleted(frameId: Int, frameHeight: Int) {
        val frame = view?.findViewById<View>(frameId) ?: return
        frame.layoutParams = frame.layoutParams.apply { height = frameHeight }
    }

    override fun getViewFragment(): Fragment = this
}
