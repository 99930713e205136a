/*
 * Shows a snapping vertical list of quantities from a product's minimum to its maximum, starts it
 * on the current quantity, and hands the quantity the user settles on to a subclass before
 * closing. The SelectStockBlock comes from the arguments built by createExtras. initViews sets the
 * margins and the list, and subscribeUI then fills the list and scrolls it. While the list
 * scrolls, checkSelectedItem tracks the row inside the middle band and sets it in semibold. When
 * scrolling stops, or the starting row is tapped, updateStocksAndBack reports the value once and
 * pops the back stack.
 */
package jp.symetix.efcmc.ui.placeOrderComponent.selectStock

import android.os.Bundle
import android.os.Handler
import androidx.annotation.LayoutRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.symetix.efcmc.R
import jp.symetix.efcmc.databinding.EfcmcFragmentSelectStockBinding
import jp.symetix.efcmc.ui.base.BaseFragment
import jp.symetix.efcmc.utils.StartSnapHelper
import jp.symetix.efcmc.utils.click
import jp.symetix.efcmc.utils.margin
import unnamed.ScreenUtils

abstract class BaseSelectStockFragment : BaseFragment<EfcmcFragmentSelectStockBinding>() {
    @LayoutRes
    override val resLayoutId: Int = R.layout.efcmc_fragment_select_stock
    /**
     * Set by the first updateStocksAndBack call, so later idle or tap events neither report a
     * second value nor pop twice.
     */
    private var isBack = false
    lateinit var selectStockBlock: SelectStockBlock
    /**
     * Pixel offset of the selection band from the list's top, shared by the padding setup and
     * checkSelectedItem.
     */
    private var distanceTop: Int = 0
    /**
     * Index of the starting quantity: a tap on it confirms at once, while a tap on any other row
     * only scrolls there.
     */
    private var indexSelected: Int = 0
    /**
     * Last adapter position seen inside the selection band, read when scrolling goes idle.
     */
    private var currentItem: Int = 0
    private var selectBlockAdapter = SelectStockAdapter(onItemClick = { idx, _ ->
        if (indexSelected != idx) {
            // The scroll ends in SCROLL_STATE_IDLE, and that event then confirms whichever row is
            // centred.
            binding.rvTicketNumber.smoothScrollToPosition(idx)
        } else {
            updateStocksAndBack(numberTickets[idx])
        }
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the fragment was created without the arguments from createExtras.
        selectStockBlock = requireArguments().getParcelable(KEY_SELECT_STOCK_BLOCK)!!
    }

    override fun initViews() {
        calculateMarginToTop()
        initRecyclerView()
        binding.tvProductName.text = selectStockBlock.productName
        binding.tvProductPrice.text = selectStockBlock.productPrice
        binding.tvProductDescription.text = selectStockBlock.productDescription
        binding.clContainer.click {
            parentFragmentManager.popBackStack()
        }
    }

    override fun onBackPressed(): Boolean {
        parentFragmentManager.popBackStack()
        return true
    }

    override fun subscribeUI() {
        initDefaultData()
    }

    /**
     * Positions the selection marker and the list padding around the screen's vertical middle.
     */
    private fun calculateMarginToTop() {
        // Half of the screen height less 30dp: for example, 2000px at 3x density gives (2000 - 90)
        // / 2 = 955.
        val top = (ScreenUtils.getScreenHeight(requireContext()) - ScreenUtils.dpToPx(30).toInt()) / 2
        this.distanceTop = top
        val marginTop = top + resources.getDimensionPixelSize(R.dimen.distance_from_select_stock_to_top)
        binding.tvSelectQuantityTitle.margin(top = marginTop)
        binding.ivSelection.margin(top = marginTop)

        // The bottom padding is the root height minus the top padding minus one row, so the last
        // row can still scroll up to the band.
        val marginBottom =
            selectStockBlock.viewRootHeight - top - resources.getDimensionPixelSize(R.dimen.efcmc_ticket_select_stock_height_item)
        binding.rvTicketNumber.setPadding(
            0,
            top,
            0,
            marginBottom
        )
    }

    private fun initRecyclerView() {
        val rvAvailableTickets = binding.rvTicketNumber
        rvAvailableTickets.layoutManager = LinearLayoutManager(rvAvailableTickets.context)
        rvAvailableTickets.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Confirms the row last marked by checkSelectedItem, which is index 0 if no
                    // scroll callback has run yet.
                    this@BaseSelectStockFragment.updateStocksAndBack(numberTickets[currentItem])
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                this@BaseSelectStockFragment.checkSelectedItem()
            }
        })
        rvAvailableTickets.adapter = selectBlockAdapter
        StartSnapHelper().attachToRecyclerView(rvAvailableTickets)
    }

    private var numberTickets: List<Int> = mutableListOf()

    private fun initDefaultData() {
        // Builds one entry for each value from min to max inclusive: min 3 and max 6 give [3, 4,
        // 5, 6].
        numberTickets = List(selectStockBlock.minMaxQuantity.max - selectStockBlock.minMaxQuantity.min + 1) {
            selectStockBlock.minMaxQuantity.min + it
        }
        selectBlockAdapter.setData(numberTickets)

        // Only an entry equal to currentStocks scrolls the list; if none matches, the list stays
        // at the top and indexSelected stays 0.
        numberTickets.forEachIndexed { index, i ->
            if (i == selectStockBlock.currentStocks) {
                val layoutManager = binding.rvTicketNumber.layoutManager as LinearLayoutManager
                layoutManager.scrollToPosition(index)
                this.indexSelected = index
                // Only views already laid out get their font here, and they are matched by layout
                // positions 0 up to childCount.
                for (i in 0 until binding.rvTicketNumber.childCount) {
                    (binding.rvTicketNumber.findViewHolderForLayoutPosition(i) as? SelectStockAdapter.StockVH)?.let {
                        val font = if (i == index)
                            R.font.sf_pro_text_semibold else R.font.sf_pro_text_regular
                        it.binding.tvNumberTickets.typeface = ResourcesCompat.getFont(requireContext(), font)
                    }
                }
            }
        }

        // Makes the list visible just before its next draw.
        OneShotPreDrawListener.add(binding.rvTicketNumber) { binding.rvTicketNumber.isVisible = true }
    }

    private fun checkSelectedItem() {
        val recyclerView = binding.rvTicketNumber
        // Half a row's height, which sets the width of the band on each side of the selection
        // line.
        val verticalCenter = recyclerView.resources.getDimensionPixelSize(R.dimen.efcmc_ticket_select_stock_height_item) / 2
        for (i in 0 until recyclerView.childCount) {
            val viewHolder = recyclerView.getChildViewHolder(recyclerView.getChildAt(i))
            if (viewHolder is SelectStockAdapter.StockVH) {
                val itemView = viewHolder.itemView
                val itemTop = itemView.top - distanceTop - recyclerView.resources.getDimensionPixelSize(R.dimen.padding_4dp)

                // With 60px rows, a row counts as selected when its adjusted top lies between -30
                // and 30.
                val isSelectedItem = (-verticalCenter) <= itemTop && verticalCenter >= itemTop

                // update UI
                viewHolder.binding.tvNumberTickets.typeface = ResourcesCompat.getFont(
                    requireContext(), if (isSelectedItem) R.font.sf_pro_text_semibold else R.font.sf_pro_text_regular
                )

                if (isSelectedItem) {
                    // If two rows fall inside the band, the one visited last wins.
                    currentItem = viewHolder.layoutPosition
                }
            }
        }
    }

    private fun updateStocksAndBack(stock: Int) {
        if (isBack) return
        isBack = true
        onStockUpdate(stock)
        // The fragment pops 50 ms after the value is reported.
        Handler().postDelayed({
            parentFragmentManager.popBackStack()
        }, 50L)
    }

    /**
     * Called once per fragment with the chosen quantity, before the pop.
     */
    abstract fun onStockUpdate(stock: Int)

    companion object {
        private const val KEY_SELECT_STOCK_BLOCK = "key_select_stock"

        // Packs the block under the key that onCreate reads back.
        fun createExtras(selectQuantity: SelectStockBlock): Bundle {
            return Bundle().apply {
                putParcelable(KEY_SELECT_STOCK_BLOCK, selectQuantity)
            }
        }
    }
}
