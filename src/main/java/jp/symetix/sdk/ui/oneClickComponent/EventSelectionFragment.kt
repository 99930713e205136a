/*
 * Shows a list of event groups inside a themed layout. The list can be in one of three states: a
 * shimmer placeholder while loading, the list itself, or an error view. Dependencies are injected
 * in onAttach. The EventRequest is read from the arguments in onCreate, so the fragment must be
 * created with the bundle from newBundle. Each time connectivity reports true, events and holidays
 * are loaded through the view model. Both results are merged into the adapter, and a tapped row
 * navigates to ticket selection with a shared-element transition. After a load, a pixel height for
 * the frame is reported to a parent fragment or activity that implements
 * EventSelectionExtProtocol.
 */
package jp.symetix.sdk.ui.oneClickComponent

import android.content.Context
import android.os.Bundle
import android.transition.TransitionInflater
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import io.supercharge.shimmerlayout.ShimmerLayout
import javax.inject.Inject
import jp.symetix.edsdk.common.core.model.entity.EventGroup
import jp.symetix.edsdk.common.core.model.entity.Holiday
import jp.symetix.edsdk.common.interfaces.SdkConfig
import jp.symetix.sdk.R
import jp.symetix.sdk.core.analytics.AnalyticsEventIds
import jp.symetix.sdk.core.analytics.AnalyticsLogger
import jp.symetix.sdk.core.model.EventRequest
import jp.symetix.sdk.databinding.ItemEventSelectionBinding
import jp.symetix.sdk.di.AppInjector
import jp.symetix.sdk.di.Injectable
import jp.symetix.sdk.livedata.ConnectionLiveData
import jp.symetix.sdk.protocol.EventSelectionExtProtocol
import jp.symetix.sdk.ui.base.BaseFragment
import jp.symetix.sdk.ui.mainComponent.OneClickActivity
import jp.symetix.sdk.ui.oneClickComponent.ticketSelections.ticketSelection.TicketSelectionFragment
import jp.symetix.sdk.ui.widget.ErrorStateView
import jp.symetix.sdk.ui.widget.MyLinearLayoutManager
import jp.symetix.sdk.utils.AppUtils
import jp.symetix.sdk.utils.SPUtils
import jp.symetix.sdk.utils.ScreenUtils
import jp.symetix.sdk.utils.click
import jp.symetix.sdk.utils.getSizeIncludeStatusBar
import jp.symetix.sdk.utils.margin

/**
 * Open so subclasses can swap the layout, the click handling and the header offset. Any
 * replacement layout must still contain every view id looked up in initViews.
 */
open class EventSelectionFragment : BaseFragment(), Injectable {

    /**
     * Read lazily by the viewModels delegate, so it must be injected in onAttach before viewModel
     * is first touched in subscribeUi.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var spUtils: SPUtils

    private var mainAdapter: EventSelectionAdapter? = null
    /**
     * These view references are valid only between onCreateView and onDestroyView, where they are
     * cleared.
     */
    private var rvOneClick: RecyclerView? = null
    /**
     * onItemClick indexes this list by adapter position, so it must be the same list, in the same
     * order, that notifyData last gave the adapter.
     */
    internal var eventGroups: List<EventGroup>? = null
    private var holidays: List<Holiday>? = null
    private var vShimmerContainer: ShimmerLayout? = null
    private var errorStateView: ErrorStateView? = null
    internal var viewBackGround: View? = null
    internal var tvTourName: TextView? = null
    private var rootView: View? = null
    private lateinit var eventRequest: EventRequest

    protected val viewModel: EvenSelectionViewModel by viewModels {
        viewModelFactory
    }

    /**
     * Lazy because requireContext fails before the fragment is attached.
     */
    private val connectionLiveData: ConnectionLiveData by lazy {
        ConnectionLiveData(requireContext())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppInjector.getAppComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Move transition for the shared element on the way back, pairing with the extras built in
        // onItemClick.
        sharedElementReturnTransition = TransitionInflater.from(context)
            .inflateTransition(android.R.transition.move)
        // The !! throws if the fragment was created without the KEY_EVENT_REQUEST argument.
        eventRequest = arguments?.getParcelable<EventRequest>(KEY_EVENT_REQUEST)!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The cloned inflater carries the chosen light or dark theme, so the layout resolves theme
        // attributes from it instead of the host activity's theme.
        val theme =
            if (spUtils.darkMode) R.style.EDSDKBaseAppThemeDark else R.style.EDSDKBaseAppThemeLight
        val contextThemeWrapper = ContextThemeWrapper(activity, theme)
        val localInflater = inflater.cloneInContext(contextThemeWrapper)
        rootView = localInflater.inflate(getLayoutId(), container, false)
        // Postpones the enter transition. The pre-draw listener added in onViewCreated gets this
        // fragment.
        postponeEnterTransition()
        return rootView
    }

    @LayoutRes
    protected open fun getLayoutId(): Int {
        return R.layout.fragment_event_selection
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast requires the root view to be attached to a parent container at this point.
        val parentViewGroup = rootView?.parent as ViewGroup
        // OneShotPreDrawListener runs once, before the parent's next draw, and then removes
        // itself.
        OneShotPreDrawListener.add(
            parentViewGroup,
            EventSelectionOnPreDraw(parentViewGroup, this)
        )
        initViews()
        subscribeUi()
        val context = context!!
        // Shows the offline error at once. Loading itself waits for connectionLiveData to report
        // true.
        if (!AppUtils.isConnectedToInternet(context))
            showErrorState(
                getString(R.string.error_state_title),
                getString(R.string.error_offline),
                getString(R.string.error_retry),
                false
            )
    }

    private fun initViews() {
        vShimmerContainer = rootView?.findViewById(R.id.v_shimmer_container)
        vShimmerContainer?.setShimmerColor(
            ContextCompat.getColor(
                requireContext(),
                if (spUtils.darkMode) R.color.edsdk_shimmer_effect_night_color else R.color.edsdk_shimmer_effect_color
            )
        )
        vShimmerContainer?.setMaskWidth(0.7F)
        rvOneClick = rootView?.findViewById(R.id.rv_one_click)
        errorStateView = rootView?.findViewById(R.id.ev_state)
        viewBackGround = rootView?.findViewById(R.id.view_background)
        tvTourName = rootView?.findViewById(R.id.tv_tour_name)
        rvOneClick?.apply {
            val myLinearLayoutManager = MyLinearLayoutManager(context)
            // Lets the request turn scrolling off, for example when the list is embedded in a host
            // that scrolls.
            myLinearLayoutManager.setScrollEnabled(eventRequest.isScrollEnabled)
            layoutManager = myLinearLayoutManager
            addItemDecoration(OneClickItemDecoration(this))
            // Below the one-click activity's header, which the list scrolls under (a host's list has none).
            SdkConfig.getHeaderHeight(requireActivity()).takeIf { it > 0 }?.let {
                updatePadding(top = context.getSizeIncludeStatusBar(it))
            }
            mainAdapter = EventSelectionAdapter { onItemClick(it) }
            adapter = this@EventSelectionFragment.mainAdapter
        }
        // Retry checks connectivity again: if still offline, the offline error is shown again,
        // otherwise only events are reloaded, not holidays.
        requireView().findViewById<TextView>(R.id.tv_retry).click {
            val context = requireContext()
            if (!AppUtils.isConnectedToInternet(context))
                showErrorState(
                    getString(R.string.error_state_title),
                    getString(R.string.error_offline),
                    getString(R.string.error_retry),
                    false
                )
            else viewModel.triggerLoadEvent(eventRequest)
        }
        requireView().findViewById<Button>(R.id.btn_retry).click {
            val context = requireContext()
            AppUtils.openAppOnStore(context)
        }
    }

    private fun subscribeUi() {
        // Every true emission reloads both events and holidays, so regaining the network refreshes
        // the list. Observing with viewLifecycleOwner stops delivery once the view is destroyed.
        connectionLiveData.observe(viewLifecycleOwner) {
            if (it) {
                viewModel.triggerLoadEvent(eventRequest)
                viewModel.triggerLoadHolidays()
            }
        }
        viewModel.getEvents().observe(viewLifecycleOwner, EventsObserver(this))
        viewModel.getHolidays().observe(
            viewLifecycleOwner
        ) { holidays ->
            this.holidays = holidays
            notifyData()
        }
    }

    protected open fun onItemClick(viewHolder: EventSelectionAdapter.EventSelectionVH) {
        val navController = findNavController()
        // After the first navigation the current destination changes, so a repeated tap is
        // ignored. Without this, NavController throws IllegalArgumentException for an action that
        // is unknown from another destination.
        if (navController.currentDestination?.id == R.id.EventSelectionFragment) {
            viewModel.createDeepSaleEventOrder()
            // layoutPosition is used as an index into eventGroups.
            val position = viewHolder.layoutPosition
            val vShadow = (viewHolder.binding as ItemEventSelectionBinding).vShadow
            // Maps vShadow to its own transitionName, which is also passed in the bundle so the
            // next screen can use the same name.
            val extras = FragmentNavigatorExtras(vShadow to vShadow.transitionName)
            val eventGroup = eventGroups!![position]
            AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.GA_OC10_OC20SELECT)
            navController.navigate(
                R.id.action_EventSelectionFragment_to_ticketSelectionFragment,
                TicketSelectionFragment.createBundle(
                    eventGroup.eventId,
                    eventGroup.saleStatus(),
                    eventGroup.group,
                    vShadow.transitionName
                ),
                null,
                extras
            )
        }
    }

    /**
     * Either list may still be null when the other arrives.
     */
    internal fun notifyData() {
        mainAdapter?.setItems(eventGroups, holidays)
    }

    internal fun hideSkeletonView() {
        vShimmerContainer?.visibility = View.GONE
        rvOneClick?.visibility = View.VISIBLE
        vShimmerContainer?.stopShimmerAnimation()
    }

    /**
     * Also hides the error view, so a reload started from the error state shows only the
     * placeholder.
     */
    internal fun showSkeletonView() {
        errorStateView?.visibility = View.GONE
        vShimmerContainer?.visibility = View.VISIBLE
        rvOneClick?.visibility = View.GONE
        vShimmerContainer?.startShimmerAnimation()
    }

    internal fun hideErrorState() {
        errorStateView?.isVisible = false
    }

    /**
     * Hides the list and the placeholder and stops the shimmer, so the error view is the only
     * state shown.
     */
    internal fun showErrorState(
        title: String,
        message: String,
        buttonText: String,
        isShowLargeButton: Boolean,
    ) {
        rvOneClick?.visibility = View.GONE
        vShimmerContainer?.visibility = View.GONE
        vShimmerContainer?.stopShimmerAnimation()
        errorStateView?.visibility = View.VISIBLE
        errorStateView?.setTitle(title)
        errorStateView?.setMessage(message)
        errorStateView?.setButtonText(buttonText, isShowLargeButton)
    }

    /**
     * Views are offset by the header height minus 10dp, and the background by the full header
     * height. For example, with a 200px header and 10dp equal to 30px, the list, placeholder and
     * error view get a 170px top margin and the background 200px. If the header has not been laid
     * out yet, its height is unknown, so the work waits for its next layout. The casts require the
     * host to be OneClickActivity.
     */
    protected open fun adjustHeaderMargin() {
        val headerView = (requireActivity() as OneClickActivity).headerView ?: return
        if (ViewCompat.isLaidOut(headerView) && !headerView.isLayoutRequested) {
            val headerTop =
                (requireActivity() as OneClickActivity).headerView.height - ScreenUtils.dpToPx(10).toInt()
            vShimmerContainer?.margin(top = headerTop)
            rvOneClick?.margin(top = headerTop)
            errorStateView?.margin(top = headerTop)
            viewBackGround?.margin(top = headerTop + ScreenUtils.dpToPx(10).toInt())
        } else {
            headerView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    // Removed first so the margins are applied for one layout pass only, not on
                    // every later layout of the header.
                    v.removeOnLayoutChangeListener(this)
                    val headerTop =
                        (requireActivity() as OneClickActivity).headerView.height - ScreenUtils.dpToPx(10).toInt()
                    vShimmerContainer?.margin(top = headerTop)
                    rvOneClick?.margin(top = headerTop)
                    errorStateView?.margin(top = headerTop)
                    viewBackGround?.margin(top = headerTop + ScreenUtils.dpToPx(10).toInt())
                }
            })
        }
    }

    /**
     * The height is the sum of row heights and spacings. For example, 4 groups with 100px rows and
     * 8px spacing give 4*8 + 4*100 = 432px. A failed load, or one with no groups, falls back to
     * the three-row placeholder height. The parent fragment and the activity are checked
     * separately, so both are notified if both implement the protocol.
     */
    internal fun triggerEventLoadCompleted(isSuccess: Boolean) {
        // Falls back to the loading placeholder height when there is nothing to show
        val frameHeight: Int = if (isSuccess) {
            val size = eventGroups?.size ?: 0
            val contentHeight =
                resources.getDimensionPixelSize(R.dimen.event_selection_item_spacing) * size +
                        size * resources.getDimensionPixelSize(R.dimen.event_selection_item_height)
            if (contentHeight == 0) {
                getDefaultFrameHeight(requireContext())
            } else {
                contentHeight
            }
        } else {
            getDefaultFrameHeight(requireContext())
        }
        if (parentFragment is EventSelectionExtProtocol) {
            val eventSelectionExtProtocol = parentFragment as EventSelectionExtProtocol
            eventSelectionExtProtocol.onEventLoadCompleted(eventRequest.frameId, frameHeight)
        }

        if (requireActivity() is EventSelectionExtProtocol) {
            val eventSelectionExtProtocol = requireActivity() as EventSelectionExtProtocol
            eventSelectionExtProtocol.onEventLoadCompleted(eventRequest.frameId, frameHeight)
        }
    }

    override fun onDestroyView() {
        // The fragment can outlive its view, for example on the back stack, so the view references
        // are cleared to avoid holding a destroyed hierarchy.
        mainAdapter = null
        rootView = null
        rvOneClick = null
        errorStateView = null
        viewBackGround = null
        tvTourName = null
        vShimmerContainer = null
        super.onDestroyView()
    }

    companion object {
        const val KEY_EVENT_REQUEST = "EventSelectionFragment.KEY_EVENT_REQUEST"
        /**
         * Builds the arguments that onCreate requires. The four values are wrapped in one
         * parcelable EventRequest under KEY_EVENT_REQUEST.
         */
        fun newBundle(
            frameId: Int,
            type: String,
            dataArray: String,
            isScrollEnabled: Boolean,
        ): Bundle {
            return Bundle().apply {
                putParcelable(
                    KEY_EVENT_REQUEST,
                    EventRequest(
                        frameId,
                        type,
                        dataArray,
                        isScrollEnabled
                    )
                )
            }
        }

        private const val DEFAULT_LOADING_ROW = 3

        /**
         * Height of three placeholder rows: 3*spacing + 3*item height. For example, 8px spacing
         * and 100px rows give 324px.
         */
        fun getDefaultFrameHeight(context: Context): Int {
            return DEFAULT_LOADING_ROW * context.resources.getDimensionPixelSize(R.dimen.event_selection_item_spacing) +
                    DEFAULT_LOADING_ROW * context.resources.getDimensionPixelSize(R.dimen.event_selection_item_height)
        }
    }

}
