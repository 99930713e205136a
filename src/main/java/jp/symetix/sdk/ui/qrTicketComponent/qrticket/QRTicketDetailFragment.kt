/*
 * Shows the QR tickets of one order and keeps them current while the screen is open. onCreate
 * reads the order id from the arguments, and onViewCreated builds the views and observers before
 * handing that id to the view model, unless the device is offline. The fetchQRTickets result then
 * drives the loading, empty, error or ticket state. On success the tickets fill a horizontal
 * ViewPager2: event info comes from the first ticket, and the bottom sheet shows the seat notes of
 * the selected page. A web socket opened on success pushes gate-pass and bundle updates into the
 * adapter's list, and returning from the login or share screen reloads the order.
 */
package jp.symetix.sdk.ui.qrTicketComponent.qrticket

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.doOnPreDraw
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior

import javax.inject.Inject

import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.edsdk.common.core.model.response.ResultsResponse
import jp.symetix.edsdk.common.core.model.api.TicketInformationApi
import jp.symetix.edsdk.common.core.model.api.BundleApi
import jp.symetix.edsdk.common.utils.DateUtils
import jp.symetix.edsdk.common.utils.DateUtils.FormatType.TYPE_3
import jp.symetix.edsdk.common.utils.DateUtils.FormatType.TYPE_6
import jp.symetix.edsdk.common.utils.DateUtils.FormatType.TYPE_9
import jp.symetix.sdk.R
import jp.symetix.sdk.core.api.BaseDataSource.ApiErrorCode
import jp.symetix.sdk.core.api.toApiErrorCode
import jp.symetix.sdk.core.model.WrapperQrTicket
import jp.symetix.sdk.core.model.api.GoogleWalletDataApi
import jp.symetix.sdk.core.model.api.QRItemsResponse
import jp.symetix.sdk.core.model.api.QRTicketApi
import jp.symetix.sdk.databinding.EdsdkFragmentQrTicketDetailBinding
import jp.symetix.sdk.di.AppInjector
import jp.symetix.sdk.di.Injectable
import jp.symetix.sdk.manager.SdkManager
import jp.symetix.sdk.ui.base.BaseFragment
import jp.symetix.sdk.ui.purchaseHistoryComponent.PurchaseHistoryStatus
import jp.symetix.sdk.ui.purchaseHistoryComponent.QRTicketWebViewActivity
import jp.symetix.sdk.ui.qrTicketComponent.brighten.BrightenManager
import jp.symetix.sdk.ui.qrTicketComponent.socket.BundleSocketResponse
import jp.symetix.sdk.ui.qrTicketComponent.socket.WebSocketManager
import jp.symetix.sdk.ui.webViewComponent.WebViewActivity
import jp.symetix.sdk.utils.AppUtils
import jp.symetix.sdk.utils.SPUtils
import jp.symetix.sdk.utils.click
import jp.symetix.sdk.utils.getLogger

import kotlinx.coroutines.launch

/**
 * Open so subclasses can swap the drawables below, react to the bottom sheet's expand and collapse
 * hooks, set onGetShareUrlCompletedListener and override openQRTShareScreen.
 */
open class QRTicketDetailFragment : BaseFragment(), Injectable {

    /**
     * Filled by AppInjector in onCreate, so viewModel must not be read before that call.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var webSocketManager: WebSocketManager

    @Inject
    lateinit var spUtils: SPUtils

    /**
     * Created on first access with the injected factory; the first access is in onViewCreated,
     * after injection.
     */
    private val viewModel: QRTicketDetailViewModel by viewModels { viewModelFactory }

    /**
     * Assigned in onCreateView; every view access below goes through it, so it is only valid
     * between onCreateView and onDestroyView.
     */
    protected lateinit var binding: EdsdkFragmentQrTicketDetailBinding

    /**
     * Assigned in initViews and read again in onDestroyView to unregister the callback.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>

    private lateinit var mAdapter: QRViewPagerAdapter

    /**
     * Decides what the empty-state button does. Only the fetch observer changes it, to
     * PURCHASE_NO_DATA or PURCHASE_ERROR_RETRY; PURCHASE_ERROR_RETRY and any other unlisted value
     * reach the click handler's empty else branch.
     */
    internal var qrTicketStatus: PurchaseHistoryStatus = PurchaseHistoryStatus.PURCHASE_LOGIN

    /**
     * Read from the arguments in onCreate; a null id is sent to the view model as "".
     */
    private var orderId: String? = ""

    /**
     * Called with the share URL, which may be null, after a successful fetch that has at least one
     * ticket whose invalidFlag is not "1".
     */
    protected var onGetShareUrlCompletedListener: ((String?) -> Unit)? = null

    /**
     * Shown in the thumbnail when the tour has no type-1 image with a non-blank URL.
     */
    protected open val imageQRDefault = R.drawable.edsdk_qr_default_image

    protected open val backgroundItemId = R.drawable.edsdk_bg_qr_code_detail

    protected open val backgroundEndItemId = R.color.edsdk_qr_ticket_background_color

    /**
     * Lazy, so requireActivity is first called in onResume, when the fragment is attached. The
     * lambda reads the flag each time it is called, and a null value counts as false.
     */
    private val brightenManager: BrightenManager by lazy {
        BrightenManager(requireActivity()) {
            viewModel.mAllowChangingBrightness.value ?: false
        }
    }

    /**
     * Injection has to come before any access to viewModel or the socket manager. The arguments!!
     * requires that arguments were set, for example with newBundle.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppInjector.getAppComponent().inject(this)
        orderId = arguments!!.getString(ORDER_ID)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.edsdk_fragment_qr_ticket_detail,
            container,
            false
        )

        return binding.root
    }

    /**
     * initViews has to run before subcribeUi, because the observers use mAdapter, the pager and
     * the bottom sheet that it creates. When offline, setOrderId is skipped, so only the offline
     * message is shown.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        subcribeUi()
        if (!AppUtils.isConnectedToInternet(context!!)) {
            showNoNetworkMessage()
        } else {
            viewModel.setOrderId(orderId ?: "")
        }
    }

    /**
     * Its first access here also creates brightenManager.
     */
    override fun onResume() {
        super.onResume()
        brightenManager.onResume()
    }

    override fun onPause() {
        super.onPause()
        brightenManager.onPause()
    }

    /**
     * Empty hook for subclasses, called when the sheet settles in STATE_COLLAPSED.
     */
    protected open fun onCollapseTicketContentBottomSheet() {

    }

    /**
     * Empty hook for subclasses, called when the sheet settles in STATE_EXPANDED.
     */
    protected open fun onExpandedTicketContentBottomSheet() {

    }

    /**
     * Registered in initViews and removed in onDestroyView. Only the expanded and collapsed states
     * are forwarded; dragging and settling states are ignored.
     */
    private val bottomSheetCallbackNormal: BottomSheetBehavior.BottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            var slideOffset = 0f
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        onExpandedTicketContentBottomSheet()
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                       onCollapseTicketContentBottomSheet()
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
               this.slideOffset = slideOffset
            }
        }

    /**
     * This is not a Fragment override, so it runs only when other code passes touches in. A touch
     * is forwarded only if it lies above the sheet's top edge and the flag is exactly true; with
     * the sheet at y=1200, a touch at y=900 is forwarded and one at y=1300 is not.
     */
    fun dispatchTouchEvent(ev: MotionEvent) {
        val y = binding.layoutNoteForm.bottomSheet.y
        if (ev.y < y && viewModel.mAllowChangingBrightness.value == true) {
            brightenManager.dispatchTouchEvent(ev)
        }
    }

    private fun initViews() {
        binding.layoutHeader.tvHeaderTitle.text = getString(R.string.qr_ticket_detail_title)
        binding.layoutHeader.tvBack.click {
            findNavController().popBackStack()
        }

        // Not hideable, so the sheet can shrink no further than its peek height of padding_80dp.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.layoutNoteForm.bottomSheet)
        bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallbackNormal)
        bottomSheetBehavior.isHideable = false
        bottomSheetBehavior.peekHeight = resources.getDimensionPixelSize(R.dimen.padding_80dp)

        // The same button serves every empty or error state, and the action comes from
        // qrTicketStatus at the moment of the click.
        binding.layoutEmptyState.btnSubmit.click {
            when (qrTicketStatus) {
                PurchaseHistoryStatus.PURCHASE_LOGIN -> {
                    // Request code 3958 is the one onActivityResult checks; a RESULT_OK for it
                    // reloads the order.
                    with(SdkManager) { this@QRTicketDetailFragment.loginForResultFromFragment(3958) }
                }
                PurchaseHistoryStatus.PURCHASE_FORCE_UPDATE -> {
                    AppUtils.openAppOnStore(requireContext())
                }
                PurchaseHistoryStatus.PURCHASE_NO_DATA -> {
                    activity?.onBackPressed()
                }
                else -> {

                }
            }
        }
        binding.layoutTicketDetail.apply {
            mAdapter = QRViewPagerAdapter()
            vpQrCode.apply {
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    // Runs for each page selection, including the first page after data is set, so
                    // the sheet text, counter and wallet button always follow the visible ticket.
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        val item = mAdapter.mList[position]
                        onPageChangeTicket(item.ticket)

                        // Shows a 1-based counter, for example position 0 of 3 items gives "1/3".
                        tvNumber.text = "${position + 1}/${mAdapter.itemCount}"
                        // A ticket with invalidFlag "1" hides the wallet button with INVISIBLE,
                        // which keeps its space in the layout.
                        if (item.ticket.invalidFlag != "1") {
                            btnWallet.visibility = View.VISIBLE
                        } else {
                            btnWallet.visibility = View.INVISIBLE
                        }
                        // The listener is replaced on every selection so that it captures the
                        // current page's item.
                        btnWallet.click {
                            onGoogleWalletClick(item)
                        }

                        // Sends the COLLAPSE_ITEM payload to every item, so the adapter can rebind
                        // them partly rather than fully; nothing is sent when there is only one
                        // ticket.
                        if (mAdapter.mList.size > 1) {
                            mAdapter.notifyItemRangeChanged(
                                0,
                                mAdapter.mList.size,
                                "COLLAPSE_ITEM"
                            )
                        }
                    }
                })
                // The transformer is set before the adapter; it is applied again after data
                // arrives.
                orientation = ViewPager2.ORIENTATION_HORIZONTAL
                setTransformer()
                adapter = mAdapter
            }
        }
    }

    /**
     * Moves each page by its position times -(8dp + 1.3 × padding_40dp). At density 2 with
     * padding_40dp = 80px, the step is 16 + 104 = 120px, so the page at position 1 shifts -120px
     * toward the centre and the one at -1 shifts +120px. With RTL the sign flips. The transformer
     * is cleared before it is set again.
     */
    private fun setTransformer() {
        val offsetPx = 8 * resources.displayMetrics.density
        binding.layoutTicketDetail.vpQrCode.apply {
            setPageTransformer(null)
            setPageTransformer { page, position ->
                val pageOffset = offsetPx + (resources.getDimensionPixelSize(R.dimen.padding_40dp) * 1.3f)
                // The position is fractional while swiping, so the shift changes smoothly with the
                // drag.
                val offset = position * -pageOffset
                if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                    if (ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                        page.translationX = -offset
                    } else {
                        page.translationX = offset
                    }
                } else {
                    page.translationY = offset
                }
            }
            // Let neighbouring pages show inside the padding
            clipToPadding = false
        }
    }

    /**
     * Logs the ticket and fills the bottom sheet with its seat notes.
     */
    private fun onPageChangeTicket(ticket: TicketInformationApi) {
        getLogger().debug("TicketInformation: $ticket")
        setDataSeatInformation(ticket)
    }

    /**
     * Only sends the id, with null becoming ""; the link comes back through the googleWallet
     * observer.
     */
    private fun onGoogleWalletClick(qrTicket: QRTicketApi) {
        getLogger().debug("QRTicketId: ${qrTicket.ticket.id}")
        viewModel.setTicketId(qrTicket.ticket.id ?: "")
    }

    /**
     * Called only with the first ticket, so these event details stand for the whole pager.
     */
    @SuppressLint("SetTextI18n")
    private fun bindDataEventInfo(item: QRTicketApi) {
        val tourInformationApi = item.tour
        val eventInformationApi = item.event

        binding.layoutEventInfo.apply {
            clText.setBackgroundResource(backgroundItemId)
            llTourImage.setBackgroundResource(backgroundEndItemId)
            // Joins name1 and name2 with one space.
            tvName.text = tourInformationApi.name1 +" "+ tourInformationApi.name2
            val startDate = eventInformationApi.startDate ?: ""
            val endDate = eventInformationApi.endDate ?: ""

            tvYear.text = DateUtils.changeDateFormat(startDate, TYPE_3, TYPE_9)
            tvStartDayTime.text = DateUtils.dateMixingStyle(startDate, false)
            tvStartDayName.text = DateUtils.changeDateFormat(startDate, TYPE_3, TYPE_6)
            // Type "0" shows the open and start times and hides the end-day block. Any other type
            // shows the end date and hides the times. INVISIBLE keeps the hidden block's space.
            if (eventInformationApi.type == "0") {
                tvOpenTime.text = eventInformationApi.openTime
                tvOpenTimeName.text = eventInformationApi.openTimeName

                tvStartTime.text = eventInformationApi.startTime
                tvStartTimeName.text = eventInformationApi.startTimeName

                llOpenTime.visibility = View.VISIBLE
                llEndDay.visibility = View.INVISIBLE
            } else {
                tvEndDayName.text = DateUtils.changeDateFormat(endDate, TYPE_3, TYPE_6)
                tvEndDateTime.text = DateUtils.dateMixingStyle(endDate, true)

                llEndDay.visibility = View.VISIBLE
                llOpenTime.visibility = View.INVISIBLE
            }

            val venueInformationApi = item.venue
            tvPrefectureName.text = venueInformationApi.venueName

            // Uses the URL of the first tour image with type 1. If there is none, or the URL is
            // blank, the default image is loaded.
            val tourImage =
                tourInformationApi.tourImages.firstOrNull { it.type == 1 }?.url ?: ""

            if (tourImage.isNotBlank()) {
                Glide.with(ivThumbnail.context).load(tourImage).into(ivThumbnail)
            } else {
                Glide.with(ivThumbnail.context).load(imageQRDefault).into(ivThumbnail)
            }
        }
    }

    /**
     * Builds HTML from the seat detail, detail copy, resale-ban info and contact info, skipping
     * blank parts. Each part but contactInfo is followed by two <br /> tags; for example, a detail
     * "A" and contact "C" give "A<br /><br />C". With all four blank the text is empty.
     */
    internal fun setDataSeatInformation(item: TicketInformationApi) {
        val contentBuilderSeat: StringBuilder = StringBuilder()
        if (item.seat.detail.isNullOrBlank().not()) {
            contentBuilderSeat.append(item.seat.detail).append("<br /><br />")
        }
        if (item.seat.detailCopy.isNullOrBlank().not()) {
            contentBuilderSeat.append(item.seat.detailCopy).append("<br /><br />")
        }
        if (item.resaleBanInfo.isNullOrBlank().not()) {
            contentBuilderSeat.append(item.resaleBanInfo).append("<br /><br />")
        }
        if (item.contactInfo.isNullOrBlank().not()) {
            contentBuilderSeat.append(item.contactInfo)
        }

        binding.layoutNoteForm.tvQrticketInfo.apply {
            setHtml(contentBuilderSeat.toString())
            // The pager selects its first page in the middle of a layout pass, which may already
            // have measured the sheet for the old text: the new text is measured in the next pass.
            post { requestLayout() }
        }
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so it stops with the view and is added again
     * when the view is recreated.
     */
    private fun subcribeUi() {
        viewModel.fetchQRTickets.observe(viewLifecycleOwner, object : Observer<Result<WrapperQrTicket>?> {
            override fun onChanged(result: Result<WrapperQrTicket>?) {
                if (result is Result.Loading)   {
                    showLoading()
                } else if (result is Result.Success) {
                    hideLoading()
                    // Runs on every success, including an empty one; the socket method itself
                    // skips the connection when one is already open or no URL was sent.
                    startGatePassSocket(result.data.qrItemsResponse)
                    // Covers a null response, null items and an empty list alike.
                    if (result.data.qrItemsResponse?.items.isNullOrEmpty()) {
                        qrTicketStatus = PurchaseHistoryStatus.PURCHASE_NO_DATA
                        showErrorMessage(getString(R.string.qr_content_empty), getString(R.string.qr_title_empty), getString(R.string.qr_button_empty))
                        // The button is hidden when the qr_button_empty string resource is empty.
                        binding.layoutEmptyState.btnSubmit.visibility =
                            if (getString(R.string.qr_button_empty).length > 0) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                    } else {
                        // Both values are non-null and the list is not empty here, because of the
                        // check above.
                        val items = result.data.qrItemsResponse!!.items!!
                        // Turning the flag on makes its observer call brightenManager.onResume.
                        viewModel.mAllowChangingBrightness.value = true

                        // Keeps every ticket page attached. The list is non-empty here, so the
                        // limit is at least 1, which ViewPager2 requires.
                        binding.layoutTicketDetail.vpQrCode.offscreenPageLimit = items.size

                        bindDataEventInfo(items[0])
                        mAdapter.setData(items)
                        mAdapter.notifyDataSetChanged()
                        // Applies the transformer again once the new pages are laid out and about
                        // to be drawn.
                        binding.layoutTicketDetail.vpQrCode.doOnPreDraw { setTransformer() }

                        if (items.any { it.ticket.invalidFlag != "1" }) {
                            onGetShareUrlCompletedListener?.invoke(result.data.shareQrTicketApi?.url)
                        }
                    }

                } else if (result is Result.Failure) {
                    hideLoading()
                    // UNAUTHORIZED_ACCESS shows the login state. TIMEOUT and IO_EXCEPTION get
                    // local texts, and OBJECT_NOT_FOUND is shown as an empty order. Any other code
                    // keeps the server's message.
                    when (result.code.toApiErrorCode()) {
                        ApiErrorCode.UNAUTHORIZED_ACCESS -> {
                            showLoginErrorState()
                        }
                        else -> {
                            // Starts from the server's message, with null becoming "".
                            var errorContent = result.message ?: ""
                            when (result.code.toApiErrorCode()) {
                                ApiErrorCode.TIMEOUT -> {
                                    errorContent = getString(R.string.error_timeout)
                                }
                                ApiErrorCode.IO_EXCEPTION -> {
                                    errorContent = getString(R.string.error_no_internet)
                                }
                                ApiErrorCode.OBJECT_NOT_FOUND -> {
                                    qrTicketStatus = PurchaseHistoryStatus.PURCHASE_NO_DATA
                                    showErrorMessage(getString(R.string.qr_content_empty), getString(R.string.qr_title_empty), getString(R.string.qr_button_empty))
                                    binding.layoutEmptyState.btnSubmit.visibility =
                                        if (getString(R.string.qr_button_empty).length > 0) {
                                            View.VISIBLE
                                        } else {
                                            View.GONE
                                        }
                                    // Cleared so that the retry state below does not replace the
                                    // empty state.
                                    errorContent = ""
                                }
                                else -> {

                                }
                            }

                            // With a blank message no error view is shown, and only the views that
                            // hideLoading made visible remain.
                            if (errorContent.isNotBlank()) {
                                qrTicketStatus = PurchaseHistoryStatus.PURCHASE_ERROR_RETRY
                                showErrorMessage(
                                    errorContent,
                                    getString(R.string.error_state_title),
                                    getString(R.string.error_retry)
                                )
                            }
                        }
                    }
                }
            }
        })

        // Shows the wallet spinner while loading, then opens the returned Google Wallet link,
        // which may be null, in WebViewActivity. Of the failures, only UNAUTHORIZED_ACCESS gives
        // visible feedback; the others just hide the spinner.
        viewModel.googleWallet.observe(viewLifecycleOwner, object : Observer<Result<ResultsResponse<GoogleWalletDataApi>>?> {
            override fun onChanged(result: Result<ResultsResponse<GoogleWalletDataApi>>?) {
                if (result is Result.Loading) {
                    isWalletLoading(true)
                } else if (result is Result.Success) {
                    isWalletLoading(false)
                    hideLoading()
                    lifecycleScope.launch {
                        startActivity(WebViewActivity.createIntent(context, result.data.data?.googleWalletLink))
                    }
                } else if (result is Result.Failure) {
                    isWalletLoading(false)
                    hideLoading()
                    when (result.code.toApiErrorCode()) {
                        ApiErrorCode.UNAUTHORIZED_ACCESS -> {
                            showLoginErrorState()
                        }
                        else -> {

                        }
                    }
                }
            }
        })

        // Turns brightenManager on or off whenever the flag changes; a null value counts as off.
        viewModel.mAllowChangingBrightness.observe(viewLifecycleOwner, object : Observer<Boolean?> {
            override fun onChanged(it: Boolean?) {
                if (it == true) brightenManager.onResume()
                else brightenManager.onPause()
            }
        })
    }

    /**
     * Shows the empty-state layout with the given texts and hides both the ticket area and the
     * bottom sheet.
     */
    private fun showErrorMessage(content: String, title: String, textSubmit: String) {
        binding.layoutEmptyState.tvContent.text = content
        binding.layoutEmptyState.tvTitle.text = title
        binding.layoutEmptyState.btnSubmit.text = textSubmit
        binding.layoutEmptyState.lnEmptyState.visibility = View.VISIBLE
        binding.lnQrTicketDetail.visibility = View.GONE
        binding.layoutNoteForm.bottomSheet.visibility = View.GONE
    }

    /**
     * Leaves qrTicketStatus unchanged, so the button acts according to its current value, which
     * starts as PURCHASE_LOGIN.
     */
    private fun showLoginErrorState() {
        val contentError = getString(R.string.purchase_detail_content_empty_state)
        val errorTitle = getString(R.string.purchase_detail_history_empty_state)
        val textRefresh = getString(R.string.tv_refresh_data)
        showErrorMessage(contentError, errorTitle, textRefresh)
    }

    private fun showNoNetworkMessage() {
        showErrorMessage(getString(R.string.error_offline), getString(R.string.error_state_title), getString(R.string.error_retry))
    }

    private fun showLoading() {
        binding.layoutNoteForm.bottomSheet.visibility = View.GONE
        binding.lnQrTicketDetail.visibility = View.GONE
        binding.pbLoading.visibility = View.VISIBLE
        binding.layoutEmptyState.lnEmptyState.visibility = View.GONE
    }

    /**
     * Does not hide the empty-state layout; showLoading hides it when a Loading result comes
     * first.
     */
    private fun hideLoading() {
        binding.layoutNoteForm.bottomSheet.visibility = View.VISIBLE
        binding.lnQrTicketDetail.visibility = View.VISIBLE
        binding.pbLoading.visibility = View.GONE
    }

    private fun isWalletLoading(isLoading: Boolean) {
        // Looks up walletLoading by id inside the ticket-detail layout.
        binding.layoutTicketDetail.root.findViewById<ProgressBar>(R.id.walletLoading).visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    private fun startGatePassSocket(qrItemsResponse: QRItemsResponse?) {
        val socketUrl = qrItemsResponse?.socketUrl
        // Skipped while a connection is open, so a later success keeps the first subscription
        // list.
        if (!webSocketManager.isConnected() && socketUrl != null) {
            val listSubscribeId =
                qrItemsResponse.items?.map { it.wsSubscribeId } ?: emptyList()

            webSocketManager.initData(socketUrl, listSubscribeId) { socketResponse ->
                Log.d(
                    "WebSocketManager",
                    "on message return = $socketResponse"
                )
                // The message's pass value is matched against wsSubscribeId. A message with no
                // matching ticket is ignored.
                val currentQrTicketId = socketResponse.pass
                val currentQrTicket = mAdapter.mList.firstOrNull { it.wsSubscribeId == currentQrTicketId }
                if (currentQrTicket != null) {
                    val currentQrTicketPosition = mAdapter.mList.indexOf(currentQrTicket)
                    if (socketResponse.bundle == null) {
                        Log.d("WebSocketManager", "bundle = null")
                        // A message without a bundle updates the ticket's own gate pass. Its
                        // status must be non-null; "1" after trimming means passed, and any other
                        // value means not passed.
                        val gatePassStatus =
                            when (socketResponse.status!!.trim()) {
                                "1" -> true
                                else -> false
                            }
                        updateGatePassStatus(
                            currentQrTicket,
                            currentQrTicketPosition,
                            gatePassStatus
                        )
                    } else {
                        Log.d("WebSocketManager", "bundle = ${socketResponse.bundle}")
                        // A message with a bundle updates that bundle instead, with status "1"
                        // mapped to PASS and anything else to NOT_PASS.
                        val bundleStatus =
                            when (socketResponse.status!!.trim()) {
                                "1" -> BundleStatusType.PASS.status
                                else -> BundleStatusType.NOT_PASS.status
                            }
                        updateBundleStatus(currentQrTicketPosition, socketResponse.bundle, bundleStatus)
                    }

                }
            }
            // Connects only after initData has set the URL, the subscription ids and the message
            // handler.
            webSocketManager.connect()
        }
    }

    /**
     * Unregisters the sheet callback and closes the socket together with the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        bottomSheetBehavior.removeBottomSheetCallback(bottomSheetCallbackNormal)
        webSocketManager.disconnect()
    }

    /**
     * A login that returns OK (3958) and a share screen that is cancelled (2983) both reload the
     * same order. Any other result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            requestCode == 3958 && resultCode == Activity.RESULT_OK -> {
                viewModel.setOrderId(orderId ?: "")
                return
            }
            requestCode == 2983 && resultCode == Activity.RESULT_CANCELED -> {
                viewModel.setOrderId(orderId ?: "")
                return
             }
        }
    }

    /**
     * Opened with request code 2983, so cancelling the share screen reloads the order.
     */
    protected open fun openQRTShareScreen(url: String) {
        startActivityForResult(QRTicketWebViewActivity.createIntent(requireActivity(), url, ""), 2983)
    }

    /**
     * Changes the ticket in its list in place, then sends the GATE_PASS payload to every item, not
     * just the changed one.
     */
    private fun updateGatePassStatus(
        currentQrTicket: QRTicketApi,
        currentQrTicketPosition: Int,
        gatePassStatus: Boolean
    ) {
        currentQrTicket.gatePassed = gatePassStatus
        mAdapter.notifyItemRangeChanged(
            0,
            mAdapter.mList.size,
            "GATE_PASS"
        )
    }

    /**
     * Replaces the first bundle whose type equals the message suffix and puts the new one first in
     * the list. For example, [A, B] with an update for B becomes [B', A], and an unknown type is
     * simply added at the front.
     */
    private fun updateBundleStatus(
        currentQrTicketPosition: Int,
        bundleSocketResponse: BundleSocketResponse,
        bundleStatus: String
    ) {
        var newBundle = BundleApi(
            type = bundleSocketResponse.suffix,
            status = bundleStatus,
            message = bundleSocketResponse.message,
            gatepassAt = bundleSocketResponse.gatepassAt
        )
        val currentBundles = mAdapter.mList[currentQrTicketPosition].bundles
        val currentBundle = currentBundles.firstOrNull { it.type == bundleSocketResponse.suffix }
        if (currentBundle != null) {
            currentBundles.remove(currentBundle)
        }
        currentBundles.add(0, newBundle)

        mAdapter.notifyItemRangeChanged(
            0,
            mAdapter.mList.size,
            "BUNDLE"
        )
        Log.d(
            "WebSocketManager",
            "updateBundleStatus = ${mAdapter.mList[currentQrTicketPosition].bundles}  currentQrTicketPosition = $currentQrTicketPosition"
        )
    }

    /**
     * ORDER_ID is the argument key that onCreate reads; newBundle builds arguments with that key.
     */
    companion object {
        const val ORDER_ID = "b_order_id"
        fun newBundle(orderId: String) = bundleOf(ORDER_ID to orderId)
    }

}
