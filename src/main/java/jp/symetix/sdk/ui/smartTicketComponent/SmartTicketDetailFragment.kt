/*
 * Shows the detail screen for one smart-ticket order. The order number from the navigation
 * arguments goes into the view model, and the fragment observes the loaded ticket result and the
 * result of deleting the order. The loaded result fills the RecyclerView adapter and sets the
 * gate-pass button. Taps from the layout, the adapter, dialogs and the bottom menu come back
 * through listener callbacks; each one either navigates to the gate-pass, refund, distribution or
 * distribution-cancel destination, or opens a dialog whose tag later decides what its button does.
 * The last loaded result is cached in findTicketResult, and distributeTicket carries a ticket
 * across the last-ticket confirmation dialog.
 */
package jp.symetix.sdk.ui.smartTicketComponent

import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.Locale
import javax.inject.Inject
import jp.symetix.sdk.R
import jp.symetix.sdk.core.analytics.AnalyticsParam
import jp.symetix.sdk.core.data.RoomDeleteResult
import jp.symetix.sdk.core.model.entity.smartTicket.OrderStatus
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicket
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketStatus
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketWithDistributionAndOrder
import jp.symetix.sdk.core.model.entity.smartTicket.hasAnyInvalidGatepassPeriodTicket
import jp.symetix.sdk.core.model.entity.smartTicket.hasAnyNotYetValidGatepassPeriodTicket
import jp.symetix.sdk.core.model.entity.smartTicket.hasDistribute
import jp.symetix.sdk.core.model.entity.smartTicket.isAnyValidTicket
import jp.symetix.sdk.core.model.entity.smartTicket.txNumber
import jp.symetix.sdk.core.model.entity.smartTicket.txPrice
import jp.symetix.sdk.core.model.entity.smartTicket.txPriceEventDay
import jp.symetix.sdk.core.model.entity.smartTicket.txTypeText
import jp.symetix.sdk.di.AppInjector
import jp.symetix.sdk.ui.base.BaseFragment
import jp.symetix.sdk.ui.dialog.SimpleDialogFragment
import jp.symetix.sdk.ui.smartTicketComponent.delete.BottomMenuFragment
import jp.symetix.sdk.ui.smartTicketComponent.delete.SmartTicketDetailMenu
import jp.symetix.sdk.ui.smartTicketComponent.distribute.cancel.SmartTicketDistributionCancelFragment
import jp.symetix.sdk.ui.smartTicketComponent.distribute.method.SmartTicketDistributionMethodFragment
import jp.symetix.sdk.ui.smartTicketComponent.gatePass.GatePassFragment
import jp.symetix.sdk.ui.smartTicketComponent.refund.SmartTicketRefundFragment
import jp.symetix.sdk.ui.smartTicketComponent.refund.dialog.SingleChoiseDialogFragment
import jp.symetix.sdk.ui.smartTicketComponent.tracking.SmartTicketTrackingViewModel
import jp.symetix.sdk.ui.webViewComponent.WebViewActivity
import jp.symetix.sdk.databinding.EdsdkSmartTicketDetailFragmentBinding
import jp.symetix.sdk.utils.getLogger
import jp.symetix.sdk.utils.toBoolean
import org.threeten.bp.format.DateTimeFormatter

/**
 * スマートチケット詳細画面
 */
class SmartTicketDetailFragment :
    BaseFragment(),
    SmartTicketDetailViewListener,
    SmartTicketDetailAdapterListener,
    SimpleDialogFragment.EventListener,
    SingleChoiseDialogFragment.EventListener,
    BottomMenuFragment.Listener {

    /**
     * Dialog tags are resource ids turned into strings, so each tag is a distinct numeric string.
     * onClickButtonOfSimpleDialogFragment compares the incoming tag against these values to decide
     * what a button press does.
     */
    companion object {
        private val DIALOG_TAG_ERROR =
            R.id.dialog_tag_smart_ticket_detail_error.toString()
        private val DIALOG_TAG_NOTICE_CANCEL_DISTRIBUTION = R.id.dialog_tag_smart_ticket_detail_notice_cancel_distribution.toString()
        private val DIALOG_TAG_MENU = R.id.dialog_tag_smart_ticket_detail_menu.toString()
        private val DIALOG_TAG_CONFIRM_DISTRIBUTE_LAST_TICKET = R.id.dialog_tag_smart_ticket_detail_confirm_distribute_last_ticket.toString()
        private val DIALOG_TAG_REMOVE_CONFIRM = R.id.dialog_tag_smart_ticket_detail_remove_confirm.toString()
        private val DIALOG_TAG_DISTRIBUTE_CANCEL = R.id.dialog_tag_smart_ticket_detail_distribute_cancel.toString()
        /**
         * Builds the date label for each entry in the distribution-cancel choice list. The
         * Japanese locale makes the (E) field print a Japanese day-of-week abbreviation inside the
         * brackets.
         */
        private val DISTRIBUTE_DATE_TIME_FORMAT = DateTimeFormatter.ofPattern("【yyyy/MM/dd(E) HH:mm】", Locale.JAPANESE)

        /**
         * The bundle key is read from a string resource through the given context, so the caller
         * must pass a context that can resolve resources.
         */
        fun createBundle(context: Context, orderNum: String): Bundle {
            return Bundle().apply {
                putString(context.getString(R.string.order_num), orderNum)
            }
        }
    }

    /**
     * Assigned in onCreateView; every method that touches the views relies on that having run
     * first, or the lateinit access throws.
     */
    private lateinit var binding: EdsdkSmartTicketDetailFragmentBinding

    /**
     * Filled by the injection call in onAttach; both view models below are created lazily through
     * this factory, so neither may be accessed before onAttach.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private val args: SmartTicketDetailFragmentArgs by navArgs()
    private val smartTicketDetailViewModel: SmartTicketDetailViewModel by viewModels { factory }
    private val trackingViewModel: SmartTicketTrackingViewModel by viewModels { factory }
    /**
     * Latest result from the observer; it stays null until the first emission, which makes the
     * distribution handlers count zero tickets or return early.
     */
    private var findTicketResult: SmartTicketDetailViewModel.FindTicketResult? = null
    /**
     * Holds the ticket chosen for distribution while the last-ticket confirmation dialog is open;
     * it is cleared after that dialog's button is handled.
     */
    private var distributeTicket: SmartTicket? = null
    private lateinit var ticketAdapter: SmartTicketDetailAdapter

    /**
     * Injection runs here so that factory is set before onViewCreated first reads a view model.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppInjector.appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EdsdkSmartTicketDetailFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 初期設定
        initViews()

        // データの状態を監視
        subscribeUI()
    }

    /**
     * Gives the data-binding layout the view model, the listener and a lifecycle owner so its
     * LiveData expressions update. It also creates ticketAdapter, which the result observer needs
     * before any data arrives.
     */
    private fun initViews() {
        binding.apply {
            viewModel = smartTicketDetailViewModel
            listener = this@SmartTicketDetailFragment
            lifecycleOwner = this@SmartTicketDetailFragment
            ticketAdapter = SmartTicketDetailAdapter(layoutInflater, this@SmartTicketDetailFragment)
            recyclerViewTicket.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = ticketAdapter
                setHasFixedSize(true)
            }
        }
    }

    private fun subscribeUI() {
        // Pushes the order number into the view model's orderData. The observers are registered
        // next; LiveData still hands them the latest value when they start observing.
        smartTicketDetailViewModel.orderData.value = SmartTicketDetailViewModel.OrderData(args.orderNum)

        observerData()
    }

    private fun observerData() {
        // チケットデータが読み込まれたことを監視
        smartTicketDetailViewModel.findTicketResultLoadLiveData.observe(
            viewLifecycleOwner
        ) {
            // The result is cached before the view is updated so that later click handlers see the
            // same data the screen shows.
            findTicketResult = it
            onTicketDataLoaded(it)
            onUpdateGatePassButtonStatus(it)
        }

        // チケット削除を監視
        smartTicketDetailViewModel.deleteSmartTicketLiveData.observe(
            viewLifecycleOwner,
            { deleteResult ->
                when (deleteResult) {
                    // A successful delete shows a toast and finishes the whole host activity, so
                    // the user leaves the screen as well as this fragment.
                    RoomDeleteResult.SUCCESS -> {
                        Toast.makeText(
                            context,
                            this@SmartTicketDetailFragment.getString(R.string.edsdk_v3_smartticket_remove_ticket_msg),
                            Toast.LENGTH_SHORT
                        ).show()

                        activity?.finish()
                    }
                    else -> {
                        // Any other delete result shows the generic error dialog under the error
                        // tag. onClickButtonOfSimpleDialogFragment has no branch for that tag, so
                        // OK only dismisses it.
                        SimpleDialogFragment.createDialog(
                            message = context?.getString(R.string.edsdk_error_system_message),
                            positiveRes = R.string.edsdk_ok
                        ).show(childFragmentManager, DIALOG_TAG_ERROR)
                    }
                }
            }
        )
    }

    /**
     * The image only reflects the gate-pass period, while the enabled state depends on ticket
     * validity and order status. For example, with one ticket outside its period, one valid ticket
     * and a non-invalid order, the button shows the closed image but stays visible and enabled.
     * With no valid ticket it is disabled and its visibility is left as it was.
     */
    private fun onUpdateGatePassButtonStatus(findResult: SmartTicketDetailViewModel.FindTicketResult) {
        val existValidTickets = findResult.tickets.isAnyValidTicket()
        // ゲートパスボタン状態更新（ゲートパス期間外のチケットがあれば表示を変える）
        if (findResult.tickets.hasAnyInvalidGatepassPeriodTicket()) {
            binding.intoButtonContainer.setImageResource(R.drawable.edsdk_btn_goto_gatepass_close)
        } else {
            binding.intoButtonContainer.setImageResource(R.drawable.edsdk_btn_goto_gatepass_open)
        }
        // A null orderStatus skips this early disable; the branch below then decides the enabled
        // state on its own.
        findResult.order.orderStatus?.let {
            if (it == OrderStatus.INVALID.value) {
                // 無効注文であればボタンを無効にする
                binding.intoButtonContainer.isEnabled = false
            }
        }
        // レイアウトの更新
        if (existValidTickets) {
            // 1つでも有効なチケットがあればGatePassボタンを表示して有効にする
            binding.intoButtonContainer.visibility = View.VISIBLE
            // This runs after the invalid-order check, so the button is enabled here only when
            // the order is not invalid.
            binding.intoButtonContainer.isEnabled = findResult.order.orderStatus != OrderStatus.INVALID.value
        } else {
            // 有効なチケットがなければGatePassボタンを無効にする
            binding.intoButtonContainer.isEnabled = false
        }
    }

    /**
     * Finishes the host activity first, then records the close-tap tracking event.
     */
    override fun tapBackButton() {
        activity?.finish()
        trackingViewModel.trackingEvent17() // スマートチケット詳細閉じるタップ
    }

    /**
     * Called from the result observer. It replaces the adapter's items, then passes the order to
     * the view model twice: for the read-order update and for the refund reason.
     */
    override fun onTicketDataLoaded(findResult: SmartTicketDetailViewModel.FindTicketResult) {
        ticketAdapter.setTicketItems(findResult.smartTicketDetailItems)
        smartTicketDetailViewModel.onUpdateReadOrder(findResult.order)

        // リファンド 理由の取得
        smartTicketDetailViewModel.onUpReadRefundReason(findResult.order)
    }

    override fun ticketDataLoadFailed() {
        // TODO 処理未定義
    }

    /**
     * Stops the drawable animation on the gate-pass button whenever the fragment stops.
     */
    override fun onStop() {
        super.onStop()
        binding.intoButtonContainer.stopAnimationOfDrawable()
    }

    override fun confirmDistributeLastTicket() {
        showConfirmDistributeLastTicket()
    }

    /**
     * Navigates to the distribution-method screen with the ticket's order number and a one-element
     * list holding its sptxId.
     */
    override fun goToDistribution(ticket: SmartTicket) {
        val sptxIds = listOf(ticket.sptxId)
        if (sptxIds.isEmpty()) return
        findNavController().navigate(
            R.id.action_smartTicketDetailFragment_to_smartTicketDistribution,
            SmartTicketDistributionMethodFragment.createBundle(
                orderNum = ticket.orderNum,
                sptxIds = sptxIds
            )
        )
    }

    override fun goToDistributionCancel(ticket: SmartTicket) {
        pushSmartTicketDistributionCancelFragment(ticket)
    }

    /**
     * The checks run in a fixed order. For non-sample orders, a ticket outside its gate-pass
     * period shows the "not available yet" alert if any ticket's period has not started, and the
     * "no longer available" alert otherwise. Next, if no ticket is Normal and some ticket is
     * distributed, the notice dialog leads toward cancelling the distribution. Only when neither
     * case applies does it navigate to the gate pass and record the tracking event.
     */
    override fun onGatePassClick(findResult: SmartTicketDetailViewModel.FindTicketResult) {
        with(findResult) {
            // サンプルデータの場合はゲートパス期間の判定から除外
            if (!order.sampleDataFlag.toBoolean() && tickets.hasAnyInvalidGatepassPeriodTicket()) {
                if (tickets.hasAnyNotYetValidGatepassPeriodTicket()) {
                    visibleAlertGatepassIsNotAvailableYetDialog()
                } else {
                    visibleAlertGatepassIsNotAvailableNoLongerDialog()
                }
            } else if (tickets.map { it.smartTicket }
                .none { it.ticketStatus == SmartTicketStatus.Normal } && tickets.hasDistribute()) {
                // すべてのチケットが無効 かつ 配券済みのチケットが存在する場合
                visibleNoticeCancelDistributionDialog()
            } else {
                findNavController().navigate(
                    R.id.action_smartTicketDetailFragment_to_smartGatePassFragment,
                    GatePassFragment.createBundle(order.orderNum)
                )
                // スマートチケットゲートパスへボタンタップ
                trackingViewModel.trackingEvent18()
            }
        }
    }

    /**
     * Navigates to the refund screen. The tracking event is sent only when getBundleEvent finds a
     * loaded order.
     */
    override fun onClickRefund(orderNum: String) {
        findNavController().navigate(
            R.id.action_smartTicketDetailFragment_to_smartTicketRefundFragment,
            SmartTicketRefundFragment.createBundle(orderNum)
        )
        // スマートチケット変更をするボタンタップ
        getBundleEvent()?.let { trackingViewModel.trackingEvent19(bundle = it) }
    }

    /**
     * The menu titles follow the enum's declaration order. onClickBottomMenu maps the tapped
     * position back through values()[position], so both places must keep the same order.
     */
    override fun onClickDelete(findResult: SmartTicketDetailViewModel.FindTicketResult) {
        BottomMenuFragment.create(
            menus = SmartTicketDetailMenu.values().map { getString(it.titleRes) }
                .toTypedArray()
        )
            .show(childFragmentManager, DIALOG_TAG_MENU)
    }

    /**
     * リンクをクリックした時に呼ばれる
     * WebViewで表示する
     */
    override fun onClickBackInfoLink(ticket: SmartTicket) {
        // The page address comes from a string resource, so every ticket opens the same page.
        startActivity(
            WebViewActivity.createIntent(
                context,
                getString(R.string.edsdk_eplus_smart_ticket_back_info)
            )
        )
    }

    /**
     * Counts Normal tickets in the cached result. With two or more, it goes straight to
     * distribution. With one, with none, or before any load (count 0), it stores the ticket and
     * asks for confirmation first, because it may be the last usable ticket.
     */
    override fun onClickDistribution(ticket: SmartTicket) {
        val normalTicketCount = findTicketResult?.tickets?.count {
            it.smartTicket.ticketStatus == SmartTicketStatus.Normal
        } ?: 0
        if (normalTicketCount > 1) {
            goToDistribution(ticket)
        } else {
            distributeTicket = ticket
            confirmDistributeLastTicket()
        }
        // スマートチケット配券をするボタンタップ
        getBundleEvent()?.let { trackingViewModel.trackingEvent20(bundle = it) }
    }

    override fun onClickDistributionCancel(ticket: SmartTicket) {
        goToDistributionCancel(ticket)
        // スマートチケット配券解除をするボタンタップ
        getBundleEvent()?.let { trackingViewModel.trackingEvent21(bundle = it) }
    }

    /**
     * アイテムが展開し始めた通知
     */
    override fun onItemStartExpand(adapterPosition: Int, topItem: Int, bottomItem: Int) {
        // topItem and bottomItem are the item's edges measured from the RecyclerView's top, so
        // adding recyclerView.top puts them in the same coordinates as top and bottom. The lower
        // limit is the view's bottom minus twice the item padding. Example: top 100, bottom 900
        // and padding 20 give a limit of 860. bottomItem 800 gives 900 > 860, so the shift is -40
        // and the content scrolls up by 40 pixels. If instead topItem is -30, then 70 < 100, so
        // the shift is 30 and the content scrolls down by 30.
        getLogger(this).debug(
            "recyclerview ${binding.recyclerViewTicket.top} - ${binding.recyclerViewTicket.bottom} " +
                "- ${binding.recyclerViewTicket.height}"
        )
        getLogger(this).debug("item $topItem - $bottomItem")

        binding.recyclerViewTicket.let { recyclerView ->
            val top = recyclerView.top
            val bottom =
                recyclerView.bottom - resources.getDimensionPixelSize(R.dimen.padding_ticket_item) * 2
            val transitionVertical: Int
            val itemVerticalBottom = bottomItem + recyclerView.top
            if (itemVerticalBottom > bottom) {
                transitionVertical = bottom - itemVerticalBottom
            } else {
                val itemVerticalTop = topItem + recyclerView.top
                transitionVertical = if (itemVerticalTop < top) {
                    top - itemVerticalTop
                } else {
                    0
                }
            }

            // A zero shift means the item already fits, so no animator is created.
            if (transitionVertical != 0) {
                try {
                    val offsetInterpolator = SmartTicketDetailAdapter.interpolator
                    // count holds the previous animated value, so each frame scrolls only the
                    // difference. Over the run from the shift value to 0, the total scrolled
                    // equals minus the shift, e.g. 40 pixels for -40.
                    var count = transitionVertical

                    // 展開したアイテムが見えるようにスクロールする
                    ValueAnimator.ofInt(transitionVertical, 0).apply {
                        addUpdateListener {
                            val offset = it.animatedValue as Int
                            val delta = offset - count
                            count = offset
                            if (delta != 0) {
                                binding.recyclerViewTicket.scrollBy(0, delta)
                            }
                        }
                        // The scroll animates over 400 ms using the interpolator shared from
                        // SmartTicketDetailAdapter.
                        duration = 400L
                        interpolator = offsetInterpolator
                    }.start()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // The expand tracking event is recorded whether or not any scrolling happened.
        trackingViewModel.trackingEvent22()
    }

    /**
     * アイテムの展開状態更新
     */
    override fun onClickExpandItem(adapterPosition: Int, isExpanded: Boolean) {
        ticketAdapter.setExpandItem(adapterPosition, isExpanded)
    }

    /**
     * Uses the error tag, so pressing OK triggers nothing beyond dismissing the dialog.
     */
    private fun visibleAlertGatepassIsNotAvailableYetDialog() {
        SimpleDialogFragment.createDialog(
            messageRes = R.string.edsdk_v3_smartticket_alert_gatepass_is_not_available_yet,
            positiveRes = R.string.edsdk_ok
        ).show(childFragmentManager, DIALOG_TAG_ERROR)
    }

    private fun visibleAlertGatepassIsNotAvailableNoLongerDialog() {
        SimpleDialogFragment.createDialog(
            messageRes = R.string.edsdk_v3_smartticket_alert_gatepass_is_not_available_no_longer,
            positiveRes = R.string.edsdk_ok
        ).show(childFragmentManager, DIALOG_TAG_ERROR)
    }

    /**
     * This tag routes the dialog's button press to visibleDistributeCancelListDialog.
     */
    private fun visibleNoticeCancelDistributionDialog() {
        SimpleDialogFragment.createDialog(
            messageRes = R.string.edsdk_v3_smartticket_notice_cancel_distribution,
            positiveRes = R.string.edsdk_v3_smartticket_notice_cancel_distribution_positive
        ).show(childFragmentManager, DIALOG_TAG_NOTICE_CANCEL_DISTRIBUTION)
    }

    /**
     * Does nothing when the ticket has no distribute id; otherwise it forwards the order number
     * and that id.
     */
    private fun pushSmartTicketDistributionCancelFragment(ticket: SmartTicket) {
        ticket.distribute?.let {
            pushSmartTicketDistributionCancelFragment(ticket.orderNum, it)
        }
    }

    private fun pushSmartTicketDistributionCancelFragment(orderNumber: String, distributeId: Int) {
        findNavController().navigate(
            R.id.action_smartTicketDetailFragment_to_smartTicketDistributionCancel,
            SmartTicketDistributionCancelFragment.createBundle(orderNumber, distributeId)
        )
    }

    private fun showConfirmDistributeLastTicket() {
        SimpleDialogFragment.createDialog(
            messageRes = R.string.edsdk_smart_ticket_detail_confirm_distribute_last_ticket,
            positiveRes = R.string.edsdk_ok,
            negativeRes = R.string.cancel
        )
            .show(
                childFragmentManager,
                DIALOG_TAG_CONFIRM_DISTRIBUTE_LAST_TICKET
            )
    }

    /**
     * Collects the distributions of tickets in Distribute status and removes duplicates with
     * distinct. None means no action. Exactly one navigates straight to its cancel screen. Several
     * open a single-choice list whose labels are the mail address followed by the formatted date.
     */
    private fun visibleDistributeCancelListDialog() {
        val findTicketResult = findTicketResult ?: return
        val order = findTicketResult.order ?: return
        val tickets = findTicketResult.tickets ?: return
        val distributes = tickets
            .filter {
                it.smartTicket.ticketStatus == SmartTicketStatus.Distribute
            }
            .mapNotNull { it.distribute }
            .distinct()
        if (distributes.isEmpty()) return
        if (distributes.size == 1) {
            pushSmartTicketDistributionCancelFragment(order.orderNum, distributes[0].id)
        } else {
            // The order of this list is what onClickItemOfSingleChoiseDialogFragment relies on
            // when it rebuilds the same list to resolve the tapped position.
            val items = distributes.map {
                buildString {
                    it.mailAddress?.let { mail ->
                        append(mail)
                    }
                    append(it.distributeDate?.format(DISTRIBUTE_DATE_TIME_FORMAT))
                }
            }.toTypedArray()
            val dialog = SingleChoiseDialogFragment.newInstance(
                titleRes = R.string.edsdk_v3_smartticket_distribute_cancel,
                items = items,
                negativeRes = R.string.cancel
            )
            dialog.show(childFragmentManager, DIALOG_TAG_DISTRIBUTE_CANCEL)
        }
    }

    /**
     * Dispatches by dialog tag. Tags with no branch here, such as the error tag, cause no further
     * action.
     */
    override fun onClickButtonOfSimpleDialogFragment(
        fragmentTag: String,
        button: SimpleDialogFragment.Choice
    ) {
        if (fragmentTag == DIALOG_TAG_REMOVE_CONFIRM) {
            when (button) {
                SimpleDialogFragment.Choice.POSITIVE -> {
                    // 削除処理
                    smartTicketDetailViewModel.ticketResult.order.orderNum.let {
                        smartTicketDetailViewModel.removeOrderByOrderNum(it)
                    }
                }
                else -> return
            }
        } else if (fragmentTag == DIALOG_TAG_CONFIRM_DISTRIBUTE_LAST_TICKET) {
            // With no held ticket, nothing is navigated. On either button the held ticket is
            // cleared afterwards, so a later tap must choose a ticket again.
            val distributeTicket = distributeTicket ?: return
            if (button == SimpleDialogFragment.Choice.POSITIVE) {
                goToDistribution(distributeTicket)
            }
            this.distributeTicket = null
        } else if (fragmentTag == DIALOG_TAG_NOTICE_CANCEL_DISTRIBUTION) {
            visibleDistributeCancelListDialog()
        }
    }

    /**
     * Dismisses the choice dialog, then rebuilds the filtered, deduplicated list the same way
     * visibleDistributeCancelListDialog did. position indexes the same entry only while
     * findTicketResult is unchanged since the list was shown.
     */
    override fun onClickItemOfSingleChoiseDialogFragment(fragmentTag: String, position: Int) {
        (childFragmentManager.findFragmentByTag(fragmentTag) as? SingleChoiseDialogFragment)?.dismiss()
        val findTicketResult = findTicketResult ?: return
        val order = findTicketResult.order ?: return
        val tickets = findTicketResult.tickets ?: return
        val distributes = tickets
            .filter {
                it.smartTicket.ticketStatus == SmartTicketStatus.Distribute
            }
            .mapNotNull { it.distribute }
            .distinct()
        pushSmartTicketDistributionCancelFragment(order.orderNum, distributes[position].id)
    }

    /**
     * The position maps into the enum in declaration order, matching the titles built in
     * onClickDelete; REMOVE opens the confirmation dialog that the remove tag handles.
     */
    override fun onClickBottomMenu(tag: String?, position: Int) {
        when (SmartTicketDetailMenu.values()[position]) {
            SmartTicketDetailMenu.REMOVE -> {
                SimpleDialogFragment.createDialog(
                    messageRes = R.string.edsdk_v3_smartticket_confirm_remove,
                    positiveRes = R.string.edsdk_ok,
                    negativeRes = R.string.cancel
                )
                    .show(childFragmentManager, DIALOG_TAG_REMOVE_CONFIRM)
            }
        }
    }

    /**
     * スマートチケット詳細のデータを元にアナリティクスイベント付加するデータを生成
     */
    private fun getBundleEvent(): Bundle? {
        // Reads the LiveData's current value directly. When nothing has loaded, the function
        // returns null and every caller skips its tracking event.
        val currentOrder = smartTicketDetailViewModel.findTicketResultLoadLiveData.value?.order
        val currentTickets = smartTicketDetailViewModel.findTicketResultLoadLiveData.value?.tickets?.map { it.smartTicket }

        // The inner return exits getBundleEvent with the filled bundle, so the result is either
        // that bundle or null.
        return currentOrder?.let {
            return Bundle().apply {
                putString(
                    AnalyticsParam.EVENT_DATETIME.stringValue,
                    it.eventDatetime.toString()
                )
                putString(
                    AnalyticsParam.EVENT_NAME_1.stringValue,
                    it.eventName1
                )
                putString(
                    AnalyticsParam.EVENT_NAME_2.stringValue,
                    it.eventName2
                )
                // The ticket-derived values are computed from the SmartTicket list. They are put
                // as null when the loaded result has no ticket list.
                putString(
                    AnalyticsParam.TX_TYPE_TEXT.stringValue,
                    currentTickets?.txTypeText()
                )
                putString(
                    AnalyticsParam.TX_PRICE.stringValue,
                    currentTickets?.txPrice()
                )
                putString(
                    AnalyticsParam.TX_PRICE_EVENT_DAY.stringValue,
                    currentTickets?.txPriceEventDay()
                )
                putString(
                    AnalyticsParam.TICKET_NUMBER.stringValue,
                    currentTickets?.txNumber()
                )
            }
        }
    }
}
