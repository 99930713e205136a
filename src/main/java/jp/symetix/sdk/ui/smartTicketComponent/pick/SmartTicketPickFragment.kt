/*
 * Shows smart tickets in a ListView where the user can mark them for distribution, cancellation or
 * refund. newInstance packs the mode and an order number or distribute ID into the arguments.
 * onViewCreated reads them back, builds the adapter, adds header and footer views supplied by the
 * listener, and starts the matching view model load. Each ticket list that arrives is sorted,
 * wrapped as PickItems and given to the adapter. Taps or the listener's all-pick relay change pick
 * flags, and the full picked set is reported back. Flags saved in onDestroyView are reapplied to a
 * later list of the same size.
 */
package jp.symetix.sdk.ui.smartTicketComponent.pick

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ListView
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketWithDistributionAndOrder
import jp.symetix.sdk.di.AppInjector
import jp.symetix.sdk.ui.smartTicketComponent.BaseSmartTicketFragment
import jp.symetix.sdk.ui.smartTicketComponent.SmartTicketComparator
import jp.symetix.sdk.ui.smartTicketComponent.tracking.SmartTicketTrackingViewModel
import jp.symetix.sdk.utils.logger

class SmartTicketPickFragment : BaseSmartTicketFragment() {

    // region Factory

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    // endregion

    // region Fields

    private var mType: SmartTicketPickFragmentType? = null
    /**
     * Stays null until onViewCreated resolves a type. allPick, the click listener,
     * getPickSmartTickets and onDestroyView dereference it with !!.
     */
    private var mAdapter: SmartTicketPickAdapter? = null
    /**
     * Kept so the footer can be shown once the first ticket list arrives.
     */
    private var mFooterView: View? = null
    lateinit var mListView: ListView

    // endregion

    // region ViewModel

    private val viewModel: SmartTicketPickViewModel by viewModels { factory }
    private val trackingViewModel: SmartTicketTrackingViewModel by viewModels { factory }

    // endregion

    // region Conditions

    var pickedIndices: ArrayList<Boolean> = arrayListOf()

    // endregion

    // region SmartTicketPickFragmentListener

    private val mListener: SmartTicketPickFragmentListener?
        get() {
            // parentFragment wins whenever it exists. If the parent does not implement the
            // interface, the result is null even when targetFragment would.
            val listener = parentFragment ?: targetFragment
            if (listener is SmartTicketPickFragmentListener) {
                return listener
            }
            return null
        }

    /**
     * Host contract: it supplies optional header and footer views and an optional all-pick
     * trigger, and it receives pick changes.
     */
    interface SmartTicketPickFragmentListener {

        fun getSmartTicketPickHeaderView(): View?

        fun getSmartTicketPickFooterView(): View?

        fun getAllPickRelay(): LiveData<Void?>? {
            // The default of null means all-pick is opt-in. Without a relay, allPick is never
            // called.
            return null
        }

        /**
         * Called with the complete current picked set each time, not with only the item that
         * changed.
         */
        fun onChangedPickedSmartTickets(tickets: List<SmartTicketWithDistributionAndOrder>)
    }

    // endregion

    // region Fragment life cycle

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before the viewModels delegates are first read, because they pull factory
        // lazily.
        AppInjector.appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mListView = ListView(context).apply {
            layoutParams = getListViewLayoutParams()
            dividerHeight = 0
            isVerticalScrollBarEnabled = false
            setSelector(android.R.color.transparent)
        }
        return mListView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The type travels as an enum ordinal. An ordinal that matches no entry gives null.
        val type = arguments?.getInt(ARGS_KEY_TYPE)?.let { type ->
            SmartTicketPickFragmentType.values().find {
                it.ordinal == type
            }
        }
        mType = type
        if (type == null) {
            logger.error("type is null")
            initializeFailed()
            return
        }

        mAdapter = SmartTicketPickAdapter(requireContext(), layoutInflater, mType!!)
        // Header and footer are added before the adapter is assigned.
        mListener?.run {
            mListener?.getSmartTicketPickHeaderView()?.also { view ->
                mListView.addHeaderView(view)
            }
            mFooterView = mListener?.getSmartTicketPickFooterView()
            mFooterView?.run {
                // Hidden until bindViewModelEvent receives tickets.
                visibility = View.GONE
                mListView.addFooterView(this)
            }
        }
        mListView.adapter = mAdapter
        mListView.onItemClickListener = getListViewOnItemClickListener(type)

        // View Model
        bindViewModelEvent()
        // For Cancel, getInt returns 0 when the key is absent, so initializeFailed runs there only
        // when the arguments bundle itself is null.
        mType?.let { type ->
            when (type) {
                SmartTicketPickFragmentType.Distribution -> {
                    arguments?.getString(ARGS_KEY_ORDER_NUM)?.let { orderNum ->
                        viewModel.loadDistributableTicket(orderNum)
                    } ?: run {
                        initializeFailed()
                    }
                }
                SmartTicketPickFragmentType.Cancel -> {
                    arguments?.getInt(ARGS_KEY_DISTRIBUTE_ID)?.let { distributeId ->
                        viewModel.loadDistributedTicket(distributeId)
                    } ?: run {
                        initializeFailed()
                    }
                }
                SmartTicketPickFragmentType.Refund -> {
                    arguments?.getString(ARGS_KEY_ORDER_NUM)?.let { orderNum ->
                        viewModel.loadRefundPossibleTicket(orderNum)
                    } ?: run {
                        initializeFailed()
                    }
                }
            }
        }
        // Registered after mAdapter is set, so allPick's !! holds. The early return when the type
        // is unresolved skips this registration.
        mListener?.getAllPickRelay()?.observe(viewLifecycleOwner, Observer {
            allPick()
        })
    }

    /**
     * Only the host activity is finished with the error code. The fragment does no cleanup of its
     * own.
     */
    private fun initializeFailed() {
        activity?.apply {
            setResult(RESULT_ERROR_CODE)
            finish()
        }
    }

    private fun bindViewModelEvent() {
        // In Cancel mode, every item starts picked, so the host is told the full set as soon as
        // data arrives.
        viewModel.ticketsWithDistribution.observe(this.viewLifecycleOwner, Observer { tickets ->
            mFooterView?.run {
                visibility = View.VISIBLE
            }
            applyTickets(tickets)
            if (mType == SmartTicketPickFragmentType.Cancel) {
                mListener?.onChangedPickedSmartTickets(getPickSmartTickets())
            }
        })
    }

    private fun applyTickets(tickets: List<SmartTicketWithDistributionAndOrder>) {
        // A stable order keeps positions consistent with the positional flags in pickedIndices
        // across view recreation.
        val sortedTickets = tickets.sortedWith(SmartTicketComparator)
        val pickItems = sortedTickets.map { order ->
            PickItem(order).apply {
                // Cancel preselects everything and ignores taps. Other modes start with nothing
                // picked.
                isPick = (mType == SmartTicketPickFragmentType.Cancel)
            }
        }
        mAdapter?.applyDataSource(pickItems)
        // This must follow applyDataSource, because restorePickedItems matches flags against the
        // new data source by size.
        restorePickedItems()
    }

    private fun allPick() {
        // allPick runs only through the relay registered after the adapter exists.
        mAdapter!!.let { adapter ->
            adapter.dataSources.forEach {
                it.isPick = true
            }
            adapter.notifyDataSetChanged()
            mListener?.onChangedPickedSmartTickets(getPickSmartTickets())
        }
    }

    private fun getListViewLayoutParams(): ViewGroup.LayoutParams {
        return ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    private fun getListViewOnItemClickListener(type: SmartTicketPickFragmentType): AdapterView.OnItemClickListener {
        return AdapterView.OnItemClickListener { parent, view, position, id ->
            // キャンセル選択不可
            if (type == SmartTicketPickFragmentType.Cancel) {
                return@OnItemClickListener
            }
            // The position counts header rows. With one header, position 3 gives index 2. The
            // footer row gives index == count and is skipped.
            val index = position - mListView.headerViewsCount
            if (index < 0 || mAdapter!!.count <= index) {
                // skip
                return@OnItemClickListener
            }
            mAdapter!!.getItem(index).apply {
                isPick = !isPick
            }
            mAdapter!!.notifyDataSetChanged()
            mListener?.onChangedPickedSmartTickets(getPickSmartTickets())
            // Tracked only for a user toggle, not for all-pick or the initial Cancel report.
            trackingViewModel.trackingEvent28()
        }
    }

    /**
     * Returned in adapter order, which is the sorted order.
     */
    private fun getPickSmartTickets(): List<SmartTicketWithDistributionAndOrder> {
        val list = mutableListOf<SmartTicketWithDistributionAndOrder>()
        mAdapter!!.dataSources.forEach {
            if (it.isPick) {
                list.add(it.item)
            }
        }
        return list
    }

    /**
     * Flags are restored by position only when the counts match. For example, 4 saved flags and 4
     * new items are restored one to one, while 4 flags and 5 items leave the defaults from
     * applyTickets. On first load, pickedIndices is empty, so only an empty list matches.
     */
    private fun restorePickedItems() {
        val prevSize = mAdapter?.dataSources?.size ?: 0
        if (prevSize == pickedIndices.size) {
            mAdapter?.dataSources?.forEachIndexed { index, pickItem ->
                pickItem.isPick = pickedIndices[index]
            }
        }
        mAdapter?.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The flags are captured here because the fragment instance outlives its view, for example
        // on the back stack. pickedIndices is a plain field and is not written to a saved-state
        // Bundle.
        val indices = mAdapter!!.dataSources.map {
            it.isPick
        }
        pickedIndices = ArrayList(indices)
    }

    // endregion

    // region SmartTicketPickFragment companion

    companion object {

        /**
         * Passed to setResult by initializeFailed.
         */
        const val RESULT_ERROR_CODE = 999

        private const val ARGS_KEY_TYPE = "ARGS_KEY_TYPE"
        private const val ARGS_KEY_ORDER_NUM = "ARGS_KEY_ORDER_NUM"
        private const val ARGS_KEY_DISTRIBUTE_ID = "ARGS_KEY_DISTRIBUTE_ID"

        /**
         * A null orderNum or distributeId simply omits that key, so the matching load path falls
         * back to initializeFailed or a default of 0.
         */
        fun newInstance(type: SmartTicketPickFragmentType, orderNum: String?, distributeId: Int?): SmartTicketPickFragment {
            return SmartTicketPickFragment().also {
                val bundle = Bundle().apply {
                    putInt(ARGS_KEY_TYPE, type.ordinal)
                    orderNum?.also { putString(ARGS_KEY_ORDER_NUM, orderNum) }
                    distributeId?.also { putInt(ARGS_KEY_DISTRIBUTE_ID, distributeId) }
                }
                it.arguments = bundle
            }
        }
    }

    // endregion
}
