/*
 * Runs the gate-pass screen for one order. It shows a clock, a list of tickets the user taps to
 * select, and a swipe row that sends the selection for gate pass. The order number goes from the
 * fragment arguments into the view model. Each successful ticket load updates the brightness rule,
 * and only the first load after a view is built fills the lists. Tapping toggles a selection and
 * decides whether swiping is allowed. Opening the swipe row starts executeGatePass, and the
 * gatePassResult observer marks the tickets, plays the completion animation and starts a service.
 * While any ticket is Normal, the screen goes to full brightness and dims again after a delay.
 */
package jp.symetix.sdk.ui.smartTicketComponent.gatePass

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import java.lang.ref.WeakReference
import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.sdk.R
import jp.symetix.sdk.core.analytics.AnalyticsParam
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicket
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketOrder
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketStatus
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketWithDistributionAndOrder
import jp.symetix.sdk.core.model.entity.smartTicket.txTypeText
import jp.symetix.sdk.databinding.EdsdkFragmentGatePassBinding
import jp.symetix.sdk.di.AppInjector
import jp.symetix.sdk.ui.base.BaseFragment
import jp.symetix.sdk.ui.smartTicketComponent.SmartTicketComparator
import jp.symetix.sdk.ui.smartTicketComponent.gatePass.swipeListView.SwipeListViewListener
import jp.symetix.sdk.ui.smartTicketComponent.service.SmartTicketGatePassService
import jp.symetix.sdk.ui.smartTicketComponent.tracking.SmartTicketTrackingViewModel

import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

class GatePassFragment : BaseFragment(), SwipeListViewListener, AdapterView.OnItemClickListener {

    /**
     * Set when a swipe row opens. While true, taps are ignored and onOpened will not start a
     * second gate pass; the delayed reset in showGatePassedAnimation clears it.
     */
    private var mOpenedCell = false
    /**
     * True from onStartSwipe until the swipe is cancelled or completes. onItemClick ignores taps
     * while it is set.
     */
    private var mIsSwiping = false
    /**
     * True when any selected ticket is outside its gate-pass period, and again after a completed
     * gate pass. onChangeSwipeMode disables swiping while it is true.
     */
    private var mImpossibleGatepass = true
    /**
     * Reset in onDestroyView, so a rebuilt view repeats the first-time setup in the smartTickets
     * observer.
     */
    private var mIsViewPrepared = false // 画面の初期化が終了しているかどうか

    private var mSwipeAdapter: SmartTicketGatePassSwipeAdapter? = null
    private var mPickAdapter: SmartTicketGatePassPickAdapter? = null

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    private val gatePassViewModel: GatePassViewModel by viewModels { factory }
    private val trackingViewModel: SmartTicketTrackingViewModel by viewModels { factory }
    /**
     * Latest successful load. executeGatePass uses it for the tracking bundle and skips tracking
     * while it is still null.
     */
    private var smartTicketResult: Pair<SmartTicketOrder, List<SmartTicketWithDistributionAndOrder>>? = null

    lateinit var binding: EdsdkFragmentGatePassBinding

    /**
     * Gives false when there is no adapter or no selection list, and true as soon as one selected
     * ticket fails validGatepassPeriod.
     */
    private fun isSelectedInvalidGatepassPeriodTicket() =
        mPickAdapter?.selectTickets?.any { !it.validGatepassPeriod() } ?: false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to come first, because both viewModels delegates read factory the first
        // time they are used, which happens in onCreate.
        AppInjector.appComponent.inject(this)
    }

    companion object {
        private const val KEY_ORDER_NUM = "GatePassFragment.KeyOrderNum"
        /**
         * Seconds the screen stays at full brightness after a bright-up or a touch release before
         * it is dimmed again.
         */
        private const val SECONDS_KEEP_BRIGHTNESS = 10
        /**
         * Shows the weekday in Japanese short form and two digits of fractional seconds, which
         * repeatTimer refreshes.
         */
        private val DATE_TIME_FORMAT = DateTimeFormatter.ofPattern("yyyy/MM/dd(E) HH:mm:ss.SS", Locale.JAPANESE)

        /**
         * The result must be set as the fragment arguments, because onCreate reads it with a
         * non-null assertion.
         */
        fun createBundle(orderNum: String): Bundle {
            return Bundle().apply {
                putString(KEY_ORDER_NUM, orderNum)
            }
        }
    }

    private val handlerTimer = Handler(Looper.getMainLooper())
    private val runnableTimer = Runnable { repeatTimer() }

    /**
     * Writes the current time, then re-posts itself every 30 ms. The loop runs until onDestroyView
     * removes handlerTimer callbacks.
     */
    private fun repeatTimer() {
        binding.tvTimer.text = LocalDateTime.now().format(DATE_TIME_FORMAT)
        handlerTimer.postDelayed(runnableTimer, 30)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the fragment has no arguments. A missing key puts null into orderNum.
        gatePassViewModel.orderNum.value = arguments!!.getString(KEY_ORDER_NUM)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EdsdkFragmentGatePassBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews must run before subscribeUI, because the observers call mPickAdapter with
        // non-null assertions.
        initViews()
        subscribeUI()
    }

    private fun initViews() {
        setToolbar()
        prepareTimer()
        prepareTicketPickListView()
    }

    private fun setToolbar() {
        // Pops the back stack first and then records the tracking event.
        requireView().findViewById<ImageButton>(R.id.toolbar_back_button).setOnClickListener {
            findNavController().popBackStack()
            trackingViewModel.trackingEvent23()
        }
    }

    private fun prepareTimer() {
        // Clears any tick still pending, so a rebuilt view never runs two clock loops at once.
        handlerTimer.removeCallbacksAndMessages(null)
        handlerTimer.post(runnableTimer)
    }

    private fun prepareTicketPickListView() {
        // A new pick adapter is made for each view, so the selection does not survive a view
        // rebuild.
        mPickAdapter = SmartTicketGatePassPickAdapter(requireContext())
        binding.ticketPickListview.apply {
            setSelector(android.R.color.transparent)
            dividerHeight = 0
            adapter = mPickAdapter
            // Taps go to the onItemClick overload below.
            onItemClickListener = this@GatePassFragment
        }
    }

    private fun subscribeUI() {
        gatePassViewModel.smartTickets.observe(viewLifecycleOwner, Observer { res ->
            when (res) {
                is Result.Success -> {
                    smartTicketResult = res.data
                    // Brightness changes are allowed only if at least one ticket has Normal
                    // status. The observer in bindEventsOnResume reacts to this value.
                    gatePassViewModel.mAllowChangingBrightness.value =
                            res.data.second.any { it.smartTicket.ticketStatus == SmartTicketStatus.Normal }
                    // 初回
                    if (!mIsViewPrepared) {
                        prepareListView(res.data.first)
                        // The pick list gets tickets in SmartTicketComparator order, so list
                        // positions follow that order.
                        val tickets = res.data.second.sortedWith(SmartTicketComparator)
                        applyTickets(tickets.map { it.smartTicket })
                        // Selects the only unpassed ticket automatically, and then
                        // setSelectTicketCount shows the count.
                        onUpdateLastTicketNotSelect()
                        setSelectTicketCount()
                        mIsViewPrepared = true
                    }
                }
                is Result.Failure -> findNavController().popBackStack()
                else -> {}
            }
        })

        // On a result, passed tickets are marked and redrawn, the completion animation runs, and
        // SmartTicketGatePassService is started.
        gatePassViewModel.gatePassResult.observe(viewLifecycleOwner, Observer {
            mPickAdapter?.run {
                applyGatePassedTickets(it)
                notifyDataSetChanged()
            }
            showGatePassedAnimation()
            requireContext().startService(SmartTicketGatePassService.createIntent(requireContext()))
        })

        // Registered after the other observers; LiveData still delivers the current brightness
        // flag when the observer registers.
        bindEventsOnResume()
    }

    /**
     * The swipe adapter is created only once per fragment instance; the list view is bound to it
     * each time the view is rebuilt.
     */
    private fun prepareListView(model: SmartTicketOrder) {
        if (mSwipeAdapter == null) {
            mSwipeAdapter = SmartTicketGatePassSwipeAdapter(requireContext(), model)
        }
        binding.listview.apply {
            setSelector(android.R.color.transparent)
            dividerHeight = 0
            adapter = mSwipeAdapter
            // A long press will not open a row, so only a swipe reaches onOpened.
            setSwipeOpenOnLongPress(false)
            setSwipeListViewListener(this@GatePassFragment)
        }
    }

    private fun applyTickets(tickets: List<SmartTicket>) {
        mPickAdapter?.setTickets(tickets)
    }

    private fun bindEventsOnResume() {
        // Each time true arrives, brightness goes to full at once and a dim is posted
        // SECONDS_KEEP_BRIGHTNESS later (10 s → 10000 ms).
        gatePassViewModel.mAllowChangingBrightness.observe(viewLifecycleOwner, Observer { isAllowedChange ->
            if (isAllowedChange) {
                mHandler.post(mBrightenUp)
                mHandler.postDelayed(mBrightenDown, TimeUnit.SECONDS.toMillis(SECONDS_KEEP_BRIGHTNESS.toLong()))
            }
        })
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        onItemClick(position)
    }

    /**
     * Taps are ignored while a row is open or a swipe is in progress. Otherwise the tap is
     * tracked, even before the position is checked.
     */
    private fun onItemClick(position: Int) {
        if (mOpenedCell || mIsSwiping)
            return
        trackingViewModel.trackingEvent24()
        // Rejects out-of-range positions, such as -1 from an indexOf that found nothing.
        if (position < 0 || position >= mPickAdapter!!.count) return
        val ticketInfo = mPickAdapter!!.getItem(position)
        // Only Normal tickets can be selected; taps on other tickets have no effect.
        if (ticketInfo.ticketStatus != SmartTicketStatus.Normal) return
        if (mPickAdapter!!.isSelectTicket(ticketInfo))
            mPickAdapter!!.selectTickets?.remove(ticketInfo)
        else
            mPickAdapter!!.selectTickets?.add(ticketInfo)
        // Recomputed after every toggle. Removing the last out-of-period ticket, for example,
        // turns swiping back on.
        mImpossibleGatepass = isSelectedInvalidGatepassPeriodTicket()
        mPickAdapter!!.notifyDataSetChanged()
        setSelectTicketCount()
    }

    private fun onUpdateLastTicketNotSelect() {
        // Selects through onItemClick, so the same guards apply. The single unpassed ticket is
        // selected only if it is Normal, and the tap tracking event fires too.
        val tickets = mPickAdapter!!.mTickets
        // 未チェックインチケット
        val nonPassedTickets = tickets.filter { it.gatepassedAt == null }
        // 未チェックインチケット数が1枚の場合処理を継続する
        if (nonPassedTickets.size == 1) {
            // 未チェックインの１枚だけを選択状態とする。
            val position = tickets.indexOf(nonPassedTickets.first())
            // The index into mTickets is used as the adapter position that getItem and the bounds
            // check use.
            onItemClick(position)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the clock, resets every flag for the next view and cancels pending brightness and
        // toast tasks.
        handlerTimer.removeCallbacksAndMessages(null)
        mOpenedCell = false
        mIsSwiping = false
        mImpossibleGatepass = true
        mIsViewPrepared = false
        mHandler.removeCallbacksAndMessages(null)
        activity?.window?.apply {
            attributes?.apply {
                screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
            }
            // Assigning the attributes back is what makes the window apply the changed brightness.
            attributes = attributes
        }
    }

    /**
     * Opening the swipe row is what starts the gate pass. The flag makes sure a row that opens
     * again does not start a second one.
     */
    override fun onOpened(position: Int, toRight: Boolean, frontView: View?, backView: View?) {
        if (mOpenedCell) {
            return
        }
        mOpenedCell = true

        executeGatePass()
    }

    /**
     * A row counts as opened once it is dragged past 55% of its width. For a 600 px row that is
     * 330 px.
     */
    override fun openedLineX(viewWidth: Int): Int {
        return (viewWidth * 0.55).toInt()
    }

    override fun onListChanged() {
    }

    override fun onMove(position: Int, x: Float) {
    }

    override fun onStartOpen(position: Int, action: Int, right: Boolean) {
    }

    override fun onStartClose(position: Int, right: Boolean) {
    }

    override fun onClosed(position: Int, fromRight: Boolean) {
    }

    override fun onChoiceChanged(position: Int, selected: Boolean) {
    }

    override fun onChoiceStarted() {
    }

    override fun onChoiceEnded() {
    }

    override fun onFirstListItem() {
    }

    override fun onLastListItem() {
    }

    override fun onDismiss(reverseSortedPositions: IntArray?) {
    }

    /**
     * Swiping is enabled only when at least one ticket is selected and none of them is outside its
     * gate-pass period.
     */
    override fun onChangeSwipeMode(position: Int): Int {
        // -1: default swipe mode, 0: swiping disabled
        return if (mPickAdapter!!.selectTicketsCount > 0 && !mImpossibleGatepass)
            -1
        else
            0
    }

    override fun onClickFrontView(position: Int) {
    }

    override fun onClickBackView(position: Int) {
    }

    /**
     * Turns the swipe distance into a fraction of the row width. For example, left = 270 on a 600
     * px row gives 0.45, which falls in the fifth color band.
     */
    override fun onSwipeCell(left: Float, right: Float, viewWidth: Int, frontView: View, backView: View) {
        val swipeLeft = 0 < left
        val position = if (swipeLeft) left / viewWidth else right / viewWidth
        backView.background = (if (swipeLeft)
            getCellBackViewDrawable(false, position)
        else
            getCellBackViewDrawable(true, position))
    }

    /**
     * Undoes the setup from onStartSwipe, which only happens when something is selected.
     */
    override fun onSwipeCanceled(frontView: View?, backView: View?) {
        if (mPickAdapter!!.selectTicketsCount > 0) {
            backView?.setBackgroundColor(Color.TRANSPARENT)
            frontView?.findViewById<View>(R.id.foreground)?.visibility = View.GONE
            hideToast()
            toggleSwipeAccessibilityAnimation(false)
            mIsSwiping = false
        }
    }

    override fun onStartSwipe() {
        // Starting a swipe shows the hint text, starts the help animation and sets mIsSwiping, but
        // only when the gate pass is possible and the selection is not empty.
        if (!mImpossibleGatepass) {
            val count = mPickAdapter!!.selectTicketsCount
            if (count > 0) {
                val message = this.getString(R.string.edsdk_v3_gatepass_toast_slide_msg)
                showToast(message, Toast.LENGTH_SHORT)

                toggleSwipeAccessibilityAnimation(true)
                mIsSwiping = true
                // Uses the first view with the foreground id that findViewById reaches inside the
                // list.
                binding.listview.findViewById<View>(R.id.foreground).visibility = View.VISIBLE
            }
        }
    }

    private fun executeGatePass() {
        // Does nothing when the selection list is missing or empty.
        val targets = mPickAdapter!!.selectTickets ?: return
        if (targets.size == 0) return
        // 選択されたチケットでチェックインを実行
        gatePassViewModel.gatePass.value = targets

        // トラッキングイベントを送信
        smartTicketResult?.let {
            // Sent only after a successful load has set smartTicketResult.
            trackingViewModel.trackingEvent25(getBundleEvent(it.first, targets))
        }
    }

    private fun getBundleEvent(order: SmartTicketOrder, smartTickets: List<SmartTicket>): Bundle {
        return Bundle().apply {
            // Reads gatePass, which executeGatePass has just set to the targets, so this equals
            // the number of selected tickets.
            putInt(AnalyticsParam.NUMBER_OF_TICKETS.stringValue, gatePassViewModel.gatePass.value?.size ?: 0)
            putString(AnalyticsParam.EVENT_DATETIME.stringValue, order.eventDatetime.toString())
            // The two event name parts are joined with no separator.
            putString(AnalyticsParam.EVENT_NAME.stringValue, "${order.eventName1}${order.eventName2}")
            putString(AnalyticsParam.VENUE_NAME.stringValue, order.venueName.toString())
            putString(AnalyticsParam.SEAT_TYPE.stringValue, smartTickets.txTypeText())
        }
    }

    /**
     * Chooses a band by fraction: 0.1-wide steps up to 0.4, then 0.4 to 0.55, then the rest. A
     * right swipe flips the fraction first, so 0.95 becomes 0.05 and uses the first color. An
     * exact 0 falls through to the sixth color.
     */
    private fun getCellBackViewDrawable(right: Boolean, positionPercent: Float): Drawable {
        var position = positionPercent.toDouble()
        if (right) position = (1 - positionPercent).toDouble()
        val bgColor: Int
        bgColor = when {
            0 < position && position < 0.1 -> R.color.edsdk_gatepass_pluck_1st_color
            0.1 <= position && position < 0.2 -> R.color.edsdk_gatepass_pluck_2nd_color
            0.2 <= position && position < 0.3 -> R.color.edsdk_gatepass_pluck_3rd_color
            0.3 <= position && position < 0.4 -> R.color.edsdk_gatepass_pluck_4th_color
            0.4 <= position && position < 0.55 -> R.color.edsdk_gatepass_pluck_5th_color
            else -> R.color.edsdk_gatepass_pluck_6th_color
        }

        val bgColorValue = ContextCompat.getColor(requireContext(), bgColor)
        val result = ContextCompat.getDrawable(requireContext(), R.drawable.edsdk_bg_gatepass_back)!!
        // The color is applied according to the drawable's concrete type. Any other type is
        // returned unchanged.
        when (result) {
            is ShapeDrawable -> result.paint.color = bgColorValue
            is GradientDrawable -> result.setColor(bgColorValue)
            is ColorDrawable -> result.color = bgColorValue
        }
        return result
    }

    /**
     * Shows text in an in-layout view as a toast. The view's tag holds the pending hide runnable,
     * so a new call cancels the old hide. A positive duration is milliseconds; zero or less leaves
     * the text visible until hideToast.
     */
    private fun showToast(text: String, duration: Int) {
        if (binding.toastText.tag != null)
            mHandler.removeCallbacks(binding.toastText.tag as Runnable)
        binding.toastText.visibility = View.VISIBLE
        binding.toastText.text = text
        binding.toastText.requestLayout()

        if (duration > 0) {
            val runnable = Runnable {
                binding.toastText.tag = null
                binding.toastText.visibility = View.GONE
            }
            binding.toastText.tag = runnable
            mHandler.postDelayed(runnable, duration.toLong())
        }
    }

    /**
     * Cancels the pending hide and clears the tag, so a later showToast has nothing stale to
     * remove.
     */
    private fun hideToast() {
        if (binding.toastText.tag != null)
            mHandler.removeCallbacks(binding.toastText.tag as Runnable)
        binding.toastText.visibility = View.GONE
        binding.toastText.tag = null
    }

    /**
     * Does nothing if the help image is not in the list. Stopping first means that activating
     * restarts the animation from a stopped state.
     */
    private fun toggleSwipeAccessibilityAnimation(activate: Boolean) {
        val swipeHelp = binding.listview.findViewById<ImageView>(R.id.gate_swipe_animation)
        if (swipeHelp != null) {
            val frameAnimation = swipeHelp.drawable as AnimationDrawable
            frameAnimation.stop()
            if (activate)
                frameAnimation.start()
        }
    }

    private fun showGatePassedAnimation() {
        // Returns early if the swipe adapter has not captured its front and back views yet.
        val frontView = this.mSwipeAdapter?.frontView ?: return
        val backView = this.mSwipeAdapter?.backView ?: return

        frontView.findViewById<View>(R.id.foreground).visibility = View.GONE
        hideToast()
        toggleSwipeAccessibilityAnimation(false)
        mIsSwiping = false

        val textView = backView.findViewById<TextView>(R.id.gp_finished_textview)
        // The count must be read before setSelectTickets clears the selection on the lines below.
        textView.text = getString(R.string.edsdk_v3_gatepass_comp, mPickAdapter!!.selectTicketsCount)
        textView.visibility = View.VISIBLE

        // Turning swiping off and clearing the selection means another gate pass needs a new
        // selection.
        mImpossibleGatepass = true
        mPickAdapter!!.setSelectTickets(ArrayList())
        setSelectTicketCount()

        binding.listview.closeAnimate(0)
        // After 1500 ms, clears the completion text and mOpenedCell, which lets the next gate pass
        // start.
        Handler().postDelayed({
            textView.text = ""
            textView.visibility = View.GONE
            mOpenedCell = false
        }, 1500)
    }

    /**
     * Shows the number of selected tickets against the total. When the selection is not empty, the
     * first three characters of the formatted text are colored pink.
     */
    private fun setSelectTicketCount() {
        val selectCount = mPickAdapter!!.selectTicketsCount
        val ticketCount = mPickAdapter!!.count
        val tmpText = getString(R.string.edsdk_smart_ticket_gatepass_ticket_select_count, selectCount, ticketCount)
        val spannableTicketCount = SpannableString(tmpText)
        if (selectCount > 0)
            spannableTicketCount.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.edsdk_barbiePink)), 0, 3, 0)
        requireView().findViewById<TextView>(R.id.ticket_count).text = spannableTicketCount
    }


    /* Brightness */

    class BrightnessOverrideTask(activity: Activity, doOverride: Boolean) : Runnable {
        /**
         * Either 1.0f for full brightness or BRIGHTNESS_OVERRIDE_NONE to follow the system
         * setting.
         */
        private var mValue = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
        /**
         * Held weakly so that a posted task does not keep the activity alive. run does nothing
         * once the activity is gone or finishing.
         */
        private val wActivity: WeakReference<Activity> = WeakReference(activity)

        override fun run() {
            wActivity.get()?.let { activity ->
                if (activity.isFinishing)
                    return
                val window = activity.window
                val attr = window.attributes
                attr.screenBrightness = mValue
                window.attributes = attr
            }
        }

        init {
            mValue = if (doOverride) {
                1.0f
            } else {
                WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
            }
        }
    }


    /**
     * Runs the brightness tasks and the toast hide runnables on the main thread. onDestroyView
     * clears it.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Lazy, so requireActivity is called only on first use. Reusing the same instances lets
     * removeCallbacks cancel exactly what was posted.
     */
    private val mBrightenUp: BrightnessOverrideTask by lazy { BrightnessOverrideTask(requireActivity(), true) }
    private val mBrightenDown: BrightnessOverrideTask by lazy { BrightnessOverrideTask(requireActivity(), false) }

    /**
     * Marks that a press has already brightened the screen, so one press does not post the
     * bright-up again.
     */
    private var mIsAbsolutelyBright = false

    /**
     * Not a Fragment override, so the host has to forward touch events here. Down cancels the
     * pending dim and brightens the screen. Up schedules the dim after 10 s. Cancel brightens and
     * schedules the dim. Any other action only clears the flag.
     */
    fun dispatchTouchEvent(ev: MotionEvent) {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // Brighten up the screen immediately while touched down
                if (!mIsAbsolutelyBright && gatePassViewModel.mAllowChangingBrightness.value == true) {
                    mHandler.removeCallbacks(mBrightenDown)
                    mHandler.post(mBrightenUp)
                    mIsAbsolutelyBright = true
                }
            }
            MotionEvent.ACTION_UP -> {
                mHandler.postDelayed(mBrightenDown, TimeUnit.SECONDS.toMillis(SECONDS_KEEP_BRIGHTNESS.toLong()))
                mIsAbsolutelyBright = false
            }
            MotionEvent.ACTION_CANCEL -> {
                if (gatePassViewModel.mAllowChangingBrightness.value == true) {
                    mHandler.removeCallbacks(mBrightenDown)
                    mHandler.post(mBrightenUp)
                    mHandler.postDelayed(mBrightenDown, TimeUnit.SECONDS.toMillis(SECONDS_KEEP_BRIGHTNESS.toLong()))
                    mIsAbsolutelyBright = false
                }
            }
            else -> mIsAbsolutelyBright = false
        }
    }
}
