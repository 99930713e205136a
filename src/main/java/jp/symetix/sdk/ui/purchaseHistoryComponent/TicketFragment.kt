/*
 * Hosts a two-page ViewPager2 that switches between a purchase history page and a smart ticket
 * page, with a segmented header whose buttons and swipes both end up in onTabChange. onCreate
 * reads the arguments that decide whether the header is shown and which page opens first.
 * setupViewPager then builds TicketAdapter, selects the first page and styles it. onTabChange
 * keeps the tracking view model's target screen, the header button styling and the activity-scoped
 * sync view model's ticket tag in step. The fragment passes itself to TicketAdapter as
 * PurchaseHistoryProtocol so that scroll state reports can lock paging.
 */
package jp.symetix.sdk.ui.purchaseHistoryComponent

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import javax.inject.Inject
import jp.symetix.sdk.R
import jp.symetix.sdk.core.analytics.AnalyticsEventIds
import jp.symetix.sdk.core.analytics.AnalyticsLogger
import jp.symetix.sdk.databinding.EdsdkFragmentTicketBinding
import jp.symetix.sdk.di.AppInjector
import jp.symetix.sdk.protocol.PurchaseHistoryProtocol
import jp.symetix.sdk.ui.base.BaseFragment
import jp.symetix.sdk.ui.smartTicketComponent.download.SyncTicketViewModel
import jp.symetix.sdk.ui.smartTicketComponent.tracking.PurchaseScreen
import jp.symetix.sdk.ui.smartTicketComponent.tracking.SmartTicketTrackingViewModel
import jp.symetix.sdk.utils.applyTextColorBasedOnMode
import jp.symetix.sdk.utils.click

class TicketFragment : BaseFragment(), PurchaseHistoryProtocol {
    private lateinit var mAdapter: TicketAdapter
    /**
     * Starts as the argument's initial-page choice, then onTabChange overwrites it on every tab
     * change so it mirrors the current page.
     */
    private var shouldSelectSmartTicketTab = false

    /**
     * Defaults to true, matching the fallback used when the argument is absent.
     */
    private var hasSmartTicketTabBar = true

    /**
     * Set in onAttach, which runs before onCreate, so the view model delegates below already have
     * a factory when onCreate first reads trackingViewModel.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    lateinit var binding: EdsdkFragmentTicketBinding

    /**
     * activityViewModels scopes this to the host activity, so other fragments of that activity
     * share the same instance.
     */
    private val syncTicketViewModel: SyncTicketViewModel by activityViewModels {
        factory
    }

    private val trackingViewModel: SmartTicketTrackingViewModel by activityViewModels {
        factory
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing arguments bundle or key falls back to true, which shows the header.
        hasSmartTicketTabBar =
            arguments?.getBoolean(IS_SHOW_SMART_TICKET_TAB) ?: true

        // Provisional value; setupViewPager later calls onTabChange, which overwrites targetScreen
        // to match the page actually selected.
        if (hasSmartTicketTabBar) {
            trackingViewModel.targetScreen = PurchaseScreen.SMART_TICKETS
        } else {
            trackingViewModel.targetScreen = PurchaseScreen.PURCHASE_HISTORY
        }

        shouldSelectSmartTicketTab =
            arguments?.getBoolean(IS_SHOW_SMART_TICKET_TAB_DEFAULT) ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.edsdk_fragment_ticket,
            container,
            false
        )

        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before any view model delegate is read, because both delegates need the
        // injected factory.
        AppInjector.getAppComponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewPager()
    }

    private fun setupViewPager() {

        // The tab header and the plain title are mutually exclusive, so only one of them is ever
        // visible.
        binding.llTabHeader.visibility =
            if (hasSmartTicketTabBar) View.VISIBLE else View.GONE

        binding.tvHeaderTitle.visibility =
            if (hasSmartTicketTabBar) View.GONE else View.VISIBLE

        // This literal key must match the one written in newInstance, or the flag silently reads
        // false.
        mAdapter = TicketAdapter(
            arguments?.getBoolean("PurchaseHistoryActivity.OpenFromPurchaseFlow") ?: false,
            this
        )

        mAdapter.setShowSmartTicket(hasSmartTicketTabBar)

        binding.vpTicket.apply {
            // With only two pages, a limit of 2 keeps both page fragments alive, so swiping does
            // not recreate them.
            offscreenPageLimit = 2
            // Starts enabled; onScrollStateChanged toggles it afterwards.
            binding.vpTicket.isUserInputEnabled = true
            adapter = mAdapter

            val initialTab =
                if (shouldSelectSmartTicketTab) TicketTabItem.SMART_TICKET else TicketTabItem.PURCHASE_HISTORY

            // The tab's order doubles as the page index, and smoothScroll false jumps there
            // without animation.
            setCurrentItem(initialTab.order, false)
            // Called directly because the page change callback is registered only below, so it
            // does not see this first selection.
            onTabChange(initialTab)

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // If TicketTabItem.at maps the position to neither tab, the else branch of
                    // onTabChange leaves the current state untouched.
                    onTabChange(TicketTabItem.at(position))
                    // Hide the refresh button of the purchase history page on tab change
                    val showPurchaseHistoryFragment =
                        childFragmentManager.fragments.filterIsInstance<PurchaseHistoryFragment>()
                            .firstOrNull()
                    // The result is null until the purchase history page has been created as a
                    // child fragment; the safe call then skips it.
                    showPurchaseHistoryFragment?.showRefreshButton(false)
                }
            })
        }

        // Only the page is switched here with animation; the resulting onPageSelected call runs
        // onTabChange, so the header restyles itself.
        binding.layoutHeader.btHistoryTicket.setOnClickListener {
            binding.vpTicket.setCurrentItem(TicketTabItem.PURCHASE_HISTORY.order, true)
        }

        binding.layoutHeader.btSmartTicket.setOnClickListener {
            binding.vpTicket.setCurrentItem(TicketTabItem.SMART_TICKET.order, true)
        }

        // The event is logged and tracked before the back press, while the activity is still in
        // place.
        binding.ivClose.click {
            AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.T1_BACK)
            trackingViewModel.trackingClickClosePurchaseActivity()
            requireActivity().onBackPressed()
        }
    }

    /**
     * Runs the same steps for button taps, swipes and the initial selection, so tracking fires on
     * each of them.
     */
    private fun onTabChange(selectedTab: TicketTabItem) {
        when (selectedTab) {
            TicketTabItem.PURCHASE_HISTORY -> {
                trackingViewModel.targetScreen = PurchaseScreen.PURCHASE_HISTORY
                activePurchaseTab()
                shouldSelectSmartTicketTab = false
                syncTicketViewModel.setTargetTicketTag(false)
                trackingViewModel.trackingClickPurchaseTab()
            }
            TicketTabItem.SMART_TICKET -> {
                trackingViewModel.targetScreen = PurchaseScreen.SMART_TICKETS
                activeSmartTicketTab()
                shouldSelectSmartTicketTab = true
                syncTicketViewModel.setTargetTicketTag(true)
                trackingViewModel.trackingClickSmartTicketTab()
            }
            else -> {
                /* Do nothing */
            }
        }
    }

    /**
     * The selected button gets white text on a blue bordered background, and the other gets the
     * theme link color on a transparent background; activeSmartTicketTab mirrors this.
     */
    private fun activePurchaseTab() {
        binding.layoutHeader.btHistoryTicket.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.bg_white
            )
        )
        binding.layoutHeader.btHistoryTicket.background =
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.edsdk_bg_blue_button_border_right
            )
        binding.layoutHeader.btSmartTicket.applyTextColorBasedOnMode(R.attr.EDSDKPrimaryLinkColor)
        binding.layoutHeader.btSmartTicket.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                android.R.color.transparent
            )
        )
    }

    private fun activeSmartTicketTab() {
        binding.layoutHeader.btHistoryTicket.applyTextColorBasedOnMode(R.attr.EDSDKPrimaryLinkColor)
        binding.layoutHeader.btHistoryTicket.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                android.R.color.transparent
            )
        )
        binding.layoutHeader.btSmartTicket.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.bg_white
            )
        )
        binding.layoutHeader.btSmartTicket.background =
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.edsdk_bg_blue_button_border_left
            )
    }

    private fun currentTabItem() = TicketTabItem.at(binding.vpTicket.currentItem)

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // For example, a DRAGGING or SETTLING report disables swiping between pages, and only IDLE
        // re-enables it, so an inner list's scroll is not taken over by the pager.
        binding.vpTicket.isUserInputEnabled = newState == RecyclerView.SCROLL_STATE_IDLE
    }

    companion object {
        const val IS_SHOW_SMART_TICKET_TAB = "is_show_smart_ticket"
        const val IS_SHOW_SMART_TICKET_TAB_DEFAULT = "is_show_smart_ticket_tab_default"

        /**
         * Returns only the arguments Bundle for the caller to attach. The default values match the
         * fallbacks used when onCreate and setupViewPager read these keys.
         */
        fun newInstance(
            hasSmartTicketTabBar: Boolean = true,
            shouldSelectSmartTicketTab: Boolean = false,
            openFromPurchaseFlow: Boolean = false
        ): Bundle {
            val bundle = Bundle()
            bundle.putBoolean(IS_SHOW_SMART_TICKET_TAB, hasSmartTicketTabBar)
            bundle.putBoolean(IS_SHOW_SMART_TICKET_TAB_DEFAULT, shouldSelectSmartTicketTab)
            bundle.putBoolean("PurchaseHistoryActivity.OpenFromPurchaseFlow", openFromPurchaseFlow)
            return bundle
        }
    }
}
