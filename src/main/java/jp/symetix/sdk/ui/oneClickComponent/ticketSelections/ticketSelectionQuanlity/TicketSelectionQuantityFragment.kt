/*
 * Shows a snapping vertical list of allowed quantities for one ticket and writes the chosen count
 * back into the shared ticket selection note. newInstance stores a parcelable bundle that onCreate
 * reads. onViewCreated runs initViews before subscribeUI, because subscribeUI fills the adapter
 * and scrolls the layout manager that initViews creates. While scrolling, checkSelectedItem bolds
 * the row at the selection line and records it in currentItem. When scrolling stops, or the
 * preselected row is tapped, updateQuantityAndGoBack updates the note once and pops this screen
 * after a short delay.
 */
package jp.symetix.sdk.ui.oneClickComponent.ticketSelections.ticketSelectionQuanlity

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.symetix.sdk.R
import jp.symetix.sdk.core.model.QuantityTicketBundle
import jp.symetix.sdk.databinding.FragmentTicketSelectionQuantityBinding
import jp.symetix.sdk.di.AppInjector
import jp.symetix.sdk.di.Injectable
import jp.symetix.sdk.ui.base.BaseFragment
import jp.symetix.sdk.ui.oneClickComponent.ticketSelections.adapter.TicketSelectionQuantityAdapter
import jp.symetix.sdk.ui.oneClickComponent.ticketSelections.ticketSelection.TicketSelectionFragment
import jp.symetix.sdk.ui.oneClickComponent.ticketSelections.ticketSelection.TicketSelectionViewModel
import jp.symetix.sdk.ui.widget.StartSnapHelper
import jp.symetix.sdk.utils.AppUtils
import jp.symetix.sdk.utils.click
import jp.symetix.sdk.utils.findTicketSelectionFragment
import jp.symetix.sdk.utils.ticketSelectionViewModel

class TicketSelectionQuantityFragment : BaseFragment(), Injectable {
    private lateinit var binding: FragmentTicketSelectionQuantityBinding
    private var numberTickets: List<Int> = ArrayList()
    private lateinit var mLinearLayoutManager: LinearLayoutManager
    /**
     * Set on the first commit; later idle scroll events or taps then return early, so the note is
     * changed and the back stack popped only once.
     */
    private var isBack = false
    /**
     * Layout position last found at the selection line by checkSelectedItem; it starts at 0 and is
     * what an idle scroll commits.
     */
    private var currentItem = 0
    /**
     * Set only in subscribeUI to the index of the incoming quantity; a tap on that row commits
     * directly instead of scrolling.
     */
    private var indexSelected = 0
    private lateinit var quantityTicketBundle: QuantityTicketBundle

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppInjector.getAppComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments and the parcelable must both be present, so a fragment made without
        // newInstance throws here.
        quantityTicketBundle = arguments!!.getParcelable(QUANTITY_TICKET_BUNDLE)!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_ticket_selection_quantity,
            container,
            false
        )
        return binding.root
    }

    private lateinit var myAdapter: TicketSelectionQuantityAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        subscribeUI()
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                goBack()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    private fun initViews() {
        mLinearLayoutManager = LinearLayoutManager(context)
        binding.rvTicketNumber.apply {
            layoutManager = mLinearLayoutManager
        }
        // The header margin and the list's top padding both start at distanceTop (plus 14dp and
        // 4dp), so the first row's top lies at distanceTop + 4dp, the line checkSelectedItem
        // measures against. The bottom padding, viewRootHeight - distanceTop - 48dp, leaves space
        // for the last rows to scroll up to that line.
        binding.setMarginTop(
            quantityTicketBundle.distanceTop + binding.rvTicketNumber.resources.getDimensionPixelSize(
                R.dimen.padding_14dp
            )
        )
        binding.rvTicketNumber.setPadding(
            0,
            quantityTicketBundle.distanceTop + binding.rvTicketNumber.resources.getDimensionPixelSize(
                R.dimen.padding_4dp
            ),
            0,
            quantityTicketBundle.viewRootHeight - quantityTicketBundle.distanceTop - binding.rvTicketNumber.resources.getDimensionPixelSize(
                R.dimen.padding_48dp
            )
        )
        binding.rvTicketNumber.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Committing on idle takes currentItem after the fling and snap have settled, so
                // the value written is the row left at the selection line.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    updateQuantityAndGoBack(currentItem)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                checkSelectedItem()
            }
        })
        // Tapping another row only scrolls it into place; the idle callback then commits it.
        myAdapter = TicketSelectionQuantityAdapter { layoutPosition, _ ->
            if (indexSelected != layoutPosition) {
                binding.rvTicketNumber.smoothScrollToPosition(layoutPosition)
            } else updateQuantityAndGoBack(layoutPosition)
        }
        binding.rvTicketNumber.adapter = myAdapter
        // Without a name, the formatted price takes the title slot and the separate price view is
        // hidden.
        if (quantityTicketBundle.ticketName.isNullOrBlank()) {
            binding.tvTicketName.text = getString(
                R.string.ticket_selection_price_min,
                AppUtils.formatCurrency(quantityTicketBundle.price)
            )
            binding.tvPrice.visibility = View.GONE
        } else {
            binding.tvPrice.visibility = View.VISIBLE
            binding.tvTicketName.text = quantityTicketBundle.ticketName
        }
        binding.tvPrice.text = getString(
            R.string.ticket_selection_price_min,
            AppUtils.formatCurrency(quantityTicketBundle.price)
        )
        binding.clContainer.click {
            goBack()
        }
        StartSnapHelper().attachToRecyclerView(binding.rvTicketNumber);
    }

    private fun subscribeUI() {
        // A missing limit or unit becomes 0; calculateNumberTickets then returns [0], so position
        // 0 always exists.
        val upperLimit = quantityTicketBundle.upperLimit ?: 0
        val unit = quantityTicketBundle.unit ?: 0
        numberTickets = calculateNumberTickets(upperLimit, unit)
        myAdapter.setData(numberTickets)
        // If no entry equals the incoming quantity, the list stays at the top and indexSelected
        // stays 0.
        numberTickets.forEachIndexed { index, item ->
            if (item == quantityTicketBundle.quantity) {
                mLinearLayoutManager.scrollToPosition(index)
                indexSelected = index
                // Only view holders the RecyclerView returns for positions 0 to childCount - 1 are
                // restyled; positions it returns no holder for are skipped.
                for (i in 0 until binding.rvTicketNumber.childCount) {
                    val vh = binding.rvTicketNumber.findViewHolderForLayoutPosition(i)
                    if (vh is TicketSelectionQuantityAdapter.QuantityVH) {
                        if (i == index) {
                            vh.binding.tvNumberTickets.typeface =
                                ResourcesCompat.getFont(
                                    requireContext(),
                                    R.font.sf_pro_text_semibold
                                )
                        } else vh.binding.tvNumberTickets.typeface = ResourcesCompat.getFont(
                            requireContext(),
                            R.font.sf_pro_text_regular
                        )
                    }
                }
            }
        }
        // The list is shown only just before its next draw, after the scroll to the initial
        // quantity has been applied.
        OneShotPreDrawListener.add(binding.rvTicketNumber) {
            binding.rvTicketNumber.visibility = View.VISIBLE
        }
    }

    // Bolds the item lying within half an item height of the selection line and remembers its position
    fun checkSelectedItem() {
        val heightItem =
            binding.rvTicketNumber.resources.getDimensionPixelSize(R.dimen.ticket_selection_quantity_height_item)
        // For a 48px row, diff is 24, so a row whose top lies within 24px above or below
        // distanceTop + 4dp counts as selected.
        val diff = heightItem / 2
        for (i in 0 until binding.rvTicketNumber.childCount) {
            // Only attached children are checked, so each scroll step restyles just the rows
            // currently laid out.
            val vh = binding.rvTicketNumber.getChildViewHolder(binding.rvTicketNumber.getChildAt(i))
            if (vh is TicketSelectionQuantityAdapter.QuantityVH) {
                if (-diff <= vh.itemView.top - quantityTicketBundle.distanceTop - binding.rvTicketNumber.resources.getDimensionPixelSize(
                        R.dimen.padding_4dp
                    )
                    && diff >= vh.itemView.top - quantityTicketBundle.distanceTop - binding.rvTicketNumber.resources.getDimensionPixelSize(
                        R.dimen.padding_4dp
                    )
                ) {
                    vh.binding.tvNumberTickets.typeface = ResourcesCompat.getFont(
                        requireContext(),
                        R.font.sf_pro_text_semibold
                    )
                    currentItem = vh.layoutPosition
                } else vh.binding.tvNumberTickets.typeface = ResourcesCompat.getFont(
                    requireContext(),
                    R.font.sf_pro_text_regular
                )
            }
        }
    }

    /**
     * layoutPosition indexes numberTickets, so it must be below its size.
     */
    private fun updateQuantityAndGoBack(layoutPosition: Int) {
        if (isBack) {
            return
        }
        isBack = true
        val ticketSelectionVM = ticketSelectionViewModel()
        val note = ticketSelectionVM.getNoteByPosition(quantityTicketBundle.tabPosition)
        val selectedTickets = note.getSelectedTickets()
        // Removes the first entry with this ticket's id before the new quantity is added. If the
        // note has no selected list, nothing is stored.
        selectedTickets?.firstOrNull { qt ->
            qt.id == quantityTicketBundle.id
        }
            ?.let {
                selectedTickets.remove(it)
            }
        quantityTicketBundle.quantity = numberTickets[layoutPosition]
        // A quantity of 0 leaves the ticket out, which deselects it.
        if (quantityTicketBundle.quantity != 0) selectedTickets?.add(quantityTicketBundle)
        selectedTickets?.let { note.setSelectedTickets(it) }
        // The pop runs 50 ms later on the looper of the thread that created the Handler.
        Handler().postDelayed({
            goBack()
        }, 50)
    }

    private fun goBack() {
        // Pops the parent selection fragment's child back stack; if that fragment is not found,
        // nothing happens.
        findTicketSelectionFragment()?.childFragmentManager?.popBackStack()
    }

    /**
     * Returns 0 (when unit > 0) followed by multiples of unit up to upperLimit. For example,
     * upperLimit 5 and unit 2 give [0, 2, 4], because 6 exceeds the limit and breaks the loop.
     * Unit 0 gives [0].
     */
    private fun calculateNumberTickets(upperLimit: Int, unit: Int): ArrayList<Int> {
        val mArrayList = ArrayList<Int>()
        if (unit > 0) mArrayList.add(0)
        mArrayList.add(unit)
        var i = unit
        while (unit > 0 && i < upperLimit) {
            i += unit
            if (i > upperLimit) break
            mArrayList.add(i)
        }
        return mArrayList
    }

    companion object {
        private const val QUANTITY_TICKET_BUNDLE = "quantity_ticket_bundle"
        /**
         * Stores the bundle under QUANTITY_TICKET_BUNDLE, the key onCreate reads back.
         */
        fun newInstance(quantityTicket: QuantityTicketBundle): TicketSelectionQuantityFragment {
            val ticketSelectionQuantityFragment = TicketSelectionQuantityFragment()
            val args = Bundle()
            args.putParcelable(
                QUANTITY_TICKET_BUNDLE,
                quantityTicket
            )
            ticketSelectionQuantityFragment.arguments = args
            return ticketSelectionQuantityFragment
        }
    }
}
