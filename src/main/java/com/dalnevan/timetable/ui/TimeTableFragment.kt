package com.dalnevan.timetable.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.dalnevan.common.commonErrorView.style.CommonEmptyView
import com.dalnevan.common.dialog.DialogCenter
import com.dalnevan.common.dialog.DialogStyle
import com.dalnevan.common.helper.LogFileHelper
import com.dalnevan.common.helper.PreferencesHelper
import com.dalnevan.common.swipeheadertitle.SwipeHeaderCompType
import com.dalnevan.common.swipeheadertitle.SwipeHeaderTitleView
import com.dalnevan.common.utils.AnimationUtils
import com.dalnevan.common.utils.ConverterUtil
import com.dalnevan.common.utils.DateTimeUtils
import com.dalnevan.common.utils.DimenUtils
import com.dalnevan.common.utils.NetworkUtil
import com.dalnevan.common.utils.TimerUtils
import com.dalnevan.common.widget.IClosureSupporter
import com.dalnevan.common.widget.login.banner.OnBannerLoginViewListener
import com.dalnevan.dataMapper.DataMapper
import com.dalnevan.dataMapper.datasource.LoadingLotteryStatus
import com.dalnevan.dataMapper.datasource.LotteryApplicationStatus
import com.dalnevan.dataMapper.datasource.LotteryTimeTableStatus
import com.dalnevan.dataMapper.models.Artist
import com.dalnevan.dataMapper.models.Event
import com.dalnevan.dataMapper.models.LotteryTicketShareInformation
import com.dalnevan.dataMapper.models.TimeTable
import com.dalnevan.protocol.ITimeTableComp
import com.dalnevan.protocol.container.IContainer
import com.dalnevan.protocol.container.ITimeTableContainer
import com.dalnevan.protocol.listener.ITimeTableListener
import com.dalnevan.style_center.StyleCenter
import com.dalnevan.timetable.databinding.FragmentTimetableBinding
import com.dalnevan.timetable.styles.TimeTableCompStyle
import com.dalnevan.timetable.ui.artistbottomsheet.ArtistBottomSheet
import com.dalnevan.timetable.ui.artistbottomsheet.BottomDialog
import com.dalnevan.timetable.ui.core.ITimeTableShareCaptureViewListener
import com.dalnevan.timetable.ui.core.TimeTableCoreView
import com.dalnevan.timetable.ui.core.childview.TimeBoxArtistView
import com.dalnevan.timetable.ui.core.shareview.TimeTableShareCaptureView
import com.dalnevan.timetable.ui.lotterymodal.LotteryDescriptionModalBottomSheetDialog
import com.dalnevan.timetable.ui.views.timetable.TimeTableLogicHelper
import com.dalnevan.timetable.viewmodels.TimeTableViewInterface
import com.dalnevan.timetable.viewmodels.TimeTableViewModel
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.launch

/**
 * Serves its host as ITimeTableComp and the view model as TimeTableViewInterface; the view model
 * calls back through the interface set in onCreateView. The fields below are changed from view
 * callbacks and LiveData observers, which Android runs on the main thread.
 */
class TimeTableFragment : Fragment(), ITimeTableComp, TimeTableViewInterface {
    /**
     * Style read from the arguments in onCreate. Observers write theme colours and images straight
     * into its nested empty-data, swipe-header and bottom-sheet styles, so views styled later see
     * the latest values; while it is null, handleShareTimeTable returns at once.
     */
    internal var ttCompStyle: TimeTableCompStyle? = null

    /**To bind the UI elements with the data*/
    internal var binding: FragmentTimetableBinding? = null

    /**ViewModel holding the timetable data*/
    var viewModel: TimeTableViewModel = ViewModelProvider.NewInstanceFactory().create(TimeTableViewModel::class.java)
        /**
         * The view model is built when the fragment object is constructed, so onCreate can fill in
         * its type, stage, date and lottery flags before any view exists; only this class can
         * replace it.
         */
        private set

    /**
     * Keep the flags of a showLotteryDescriptionModalDialog call made before onViewCreated;
     * onViewCreated replays them and resets both to false.
     */
    private var isOpenFromNotification = false
    private var isForceLoading = false

    /**TimeTable's listener*/
    internal var listener: ITimeTableListener? = null

    /**
     * Whether the next data set must rebuild the pages instead of only refreshing them*/
    private var isNeedNewTimeTableData = true

    /**
     * Computes pager positions, header date lists, the same-year check and event lookups from
     * lists of TimeTable.
     */
    private var logicHelper = TimeTableLogicHelper()

    private var logHelper = LogFileHelper.getInstance()

    /**
     * Result of checkInputYearSameCurrent for the last rebuilt data set; the header date list, the
     * indicated-event position and the share view all receive it, so they format dates the same
     * way.
     */
    private var isInputYearSameCurrent = false

    /**
     * Index of the day selected in the swipe header. The same index is read from both
     * timeTablesAll and timeTablesMe, so the code treats the two lists as holding the same days in
     * the same order; invalidateCurrentPages, isShowShareButton and the share view all rely on it.
     */
    private var currentPosition = 0

    /**Which event will be indicated
     * = 0: indicate nothing
     * != 0: the ID of the event will be indicated*/
    private var indicateEventId = 0

    /**
     * Event id from an indicateToTimeBox call made before the view existed; 0 means none.
     * onViewCreated replays it with isForceLoadingToEvent and sets it back to 0.
     */
    private var waitingToEventId = 0

    /**
     * The two pages are created lazily by addTimeTableChildAll and addTimeTableChildMy and reused
     * across day changes; onDestroyView and resetTimeTable destroy them and set them to null so
     * the next view builds fresh ones.
     */
    private var timetableAllContainer: TimeTableCoreView? = null
    private var timetableTT20Container: TimeTableCoreView? = null

    /**
     * The TT10 and TT20 empty views cover a whole page when there is no data at all, while the
     * child TT20 one covers the mine page for a day without watched events. Each is created on
     * first need and is null otherwise.
     */
    private var emptyViewTT10: CommonEmptyView? = null
    private var emptyViewTT20: CommonEmptyView? = null
    private var emptyViewChildTT20: CommonEmptyView? = null

    /**
     * Set true on the first fesFetching emission and not reset by this class.
     */
    internal var isLoadFesFinished = false

    /**True while a revision check is running*/
    internal var isLoadingRevision = false

    /**
     * Last lottery description modal opened by openBottomDialog; onTabUnselectedBehavior dismisses
     * it.
     */
    internal var bottomDialogSave: LotteryDescriptionModalBottomSheetDialog? = null

    /**
     * Handed to each page after it loads. It is not saved in the arguments, so a fragment
     * recreated by the system starts without it.
     */
    private var captureListener: TimeTableShareCaptureView.ITimeTableShareCaptureView? = null

    /**
     * All three stay 0 until measured; handleFlipTimeTables does nothing while screenWidth is 0,
     * and each page constructor receives screenHeight and coreViewWidth as they are at creation
     * time.
     */
    internal var screenWidth = 0f
    internal var screenHeight = 0f
    internal var coreViewWidth = 0f

    /**
     * Null until mIsShowEndTime emits. While null, invalidateCurrentPages returns early, neither
     * page loads its data and a time-box tap opens no dialog.
     */
    private var isShowEndTime: Boolean? = null
    /**
     * Latest mIsShowBanner value; checkShowBannerLogin shows or hides the login banner from it,
     * for example after the refresh text slides away.
     */
    private var isNeedShowBanner = false
    /**
     * Set when a data set is parked behind the refresh text, cleared when data is applied.
     */
    private var isShowingReloadText = false
    /**
     * Root id from the arguments, -1 when none was given; it is passed to onClickApplyLottery only
     * for the external type.
     */
    private var rootId: Int? = null

    companion object {
        private const val TIMETABLE_COMP_STYLE = "TIMETABLE_COMP_STYLE"
        private const val TIMETABLE_IS_PREVIEW_MODE = "TIMETABLE_IS_PREVIEW_MODE"
        private const val TIMETABLE_CHOOSE_PERFORMANCE_DATE = "TIMETABLE_CHOOSE_PERFORMANCE_DATE"
        private const val TIMETABLE_CHOOSE_STAGE_ID = "TIMETABLE_CHOOSE_STAGE_ID"
        private const val FROM_LOTTERY = "TIMETABLE_IS_FROM_LOTTERY"
        private const val ROOT_ID = "ROOT_ID"
        private const val TIMETABLE_IS_FIRST_TIME_SHOW_LOTTERY_DESCRIPTION_MODAL =
            "TIMETABLE_IS_FIRST_TIME_SHOW_LOTTERY_DESCRIPTION_MODAL"
        /**
         * Hidden offset of the refresh text in dp. isReloadTextAtRightPlace treats a translationY
         * of exactly 0 as shown, and the code animates the text only between 0 and this offset.
         */
        private const val MAXIMUM_TRANSLATION_Y_REFRESH_TEXT = -100f

        /**
         * Creates the fragment with its arguments.
         *
         *  @param[type] Where the fragment is used, see [TimeTableComp]
         *  @param[ttCompStyle] A [TimeTableCompStyle] to change the style of the whole UI
         *  @param[choosePerformanceDate] The date to be opened
         *  @param[chooseStageId] The stage whose events will be emphasized
         * */
        fun newInstance(
            ttCompStyle: TimeTableCompStyle,
            type: TimeTableComp,
            //Show the preference stage
            chooseStageId: Int = 0,
            choosePerformanceDate: String = "",
            captureListener: TimeTableShareCaptureView.ITimeTableShareCaptureView? = null,
            fromLottery: Boolean?,
            rootId: Int?
        ): TimeTableFragment {
            // Every argument goes into the bundle so it survives recreation; a null fromLottery is
            // stored as false and a null rootId as -1, the same defaults onCreate uses when
            // reading them back.
            return TimeTableFragment().apply {
                val args = Bundle()
                args.putParcelable(
                    TIMETABLE_COMP_STYLE,
                    ttCompStyle
                )
                args.putSerializable(
                    TIMETABLE_IS_PREVIEW_MODE,
                    type
                )
                args.putInt(
                    TIMETABLE_CHOOSE_STAGE_ID,
                    chooseStageId
                )
                args.putString(
                    TIMETABLE_CHOOSE_PERFORMANCE_DATE,
                    choosePerformanceDate
                )
                args.putBoolean(
                    FROM_LOTTERY,
                    fromLottery ?: false
                )
                args.putInt(
                    ROOT_ID,
                    rootId ?: -1
                )
                arguments = args
                setCaptureListener(captureListener)
            }
        }
    }

    /**
     * Set at the end of onViewCreated; until then indicateToTimeBox and
     * showLotteryDescriptionModalDialog store their requests instead of acting on them.
     */
    private var isFragmentCreated = false
    /**
     * Marks a stored lottery modal request, whose sale id is kept in waitingShowLotteryModalId.
     */
    private var isWaitingToShowLotteryDescriptionModal = false

    private fun setCaptureListener(captureListener: TimeTableShareCaptureView.ITimeTableShareCaptureView?) {
        this.captureListener = captureListener
    }

    /**
     * Reads the fragment's arguments and prepares the view model with them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let { args ->
            ttCompStyle =
                args.getParcelable(
                    TIMETABLE_COMP_STYLE
                )
            // A missing or foreign value casts to null; configViewForTimeTableType and
            // navigateTabLayout then change nothing, and every comparison against a specific type
            // is false.
            args.getSerializable(
                TIMETABLE_IS_PREVIEW_MODE
            ).let { viewModel.timetableType = it as? TimeTableComp }
            viewModel.chooseStageId =
                args.getInt(
                    TIMETABLE_CHOOSE_STAGE_ID,
                    0
                )
            viewModel.choosePerformanceDate =
                args.getString(
                    TIMETABLE_CHOOSE_PERFORMANCE_DATE,
                    ""
                )
            isShareForLottery = args.getBoolean(
                FROM_LOTTERY,
                false
            )
            rootId = args.getInt(
                ROOT_ID,
                -1
            )
        }
        // Every type except TIMETABLE_SHARE_WATCH gets a swipe header of comp type NONE.
        if (viewModel.timetableType != TimeTableComp.TIMETABLE_SHARE_WATCH) {
            ttCompStyle?.ttSwipeHeaderStyle?.compType = SwipeHeaderCompType.NONE
        }
        // Published as LiveData so that code reading mTimeTableCompStyle sees this same style
        // object, which the swipe-header observers later change in place.
        viewModel.mTimeTableCompStyle.value = ttCompStyle
        // onAttach runs before onCreate, so the listener found there is already set when this
        // tracking call is made.
        listener?.addTrackingTimeTableScreen()
        // Without arguments isShareForLottery stays null, and the view model is told false.
        viewModel.isLotteryShare = isShareForLottery ?: false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding's lifecycle owner is the fragment itself, and the view model receives this
        // fragment as its view interface before any observer is added in onViewCreated.
        binding = FragmentTimetableBinding.inflate(inflater, container, false)
        binding?.lifecycleOwner = this
        binding?.viewModel = viewModel
        viewModel.iTimeTableViewInterface = this
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The visibility flags are set before the observers in subscribeUi run and before the
        // first share-button decision reads them.
        configViewForTimeTableType()

        // No tab exists yet, so selectedTabPosition is -1 and the mine page starts invisible.
        checkShowTT20()

        // initTabLayout adds the tab listener after both tabs, so the automatic selection of the
        // first tab starts no flip or reload check.
        initTabLayout()
        observeEmptyViewStyle()
        initEvents()
        binding?.timetableDaySwipeHeader?.setDisableFlickImmediately(true)
        // The callback runs after the posted layout pass on the all container; it moves the mine
        // page one screen width aside and only then subscribes to the data and, for share watch,
        // switches to the mine tab.
        initViewPort {
            binding?.timetableRelativeMe?.translationX = screenWidth
            subscribeUi()
            navigateTabLayout()
        }
        // Loading starts before the posted callback runs; values emitted meanwhile still reach the
        // observers added later, as LiveData delivers its latest value to a new observer.
        viewModel.initData(viewLifecycleOwner)
        // Only non-share-watch types report loadDataToViewDone to the listener.
        if (viewModel.timetableType != TimeTableComp.TIMETABLE_SHARE_WATCH) {
            listenFetchingDone()
        }
        // From here on indicate and modal requests act immediately; any stored ones are replayed
        // once below and then cleared.
        isFragmentCreated = true
        if (waitingToEventId != 0) {
            indicateToTimeBox(
                waitingToEventId,
                isForceLoadingToEvent
            )
            waitingToEventId = 0
        }
        if (isWaitingToShowLotteryDescriptionModal) {
            showLotteryDescriptionModalDialog(
                isOpenFromNotification,
                isForceLoading,
                waitingShowLotteryModalId
            )
            isWaitingToShowLotteryDescriptionModal = false
            waitingShowLotteryModalId = -1
            isOpenFromNotification = false
            isForceLoading = false
        }
    }

    /**
     * Builds the empty view for a mine day without watched events, styled with ttEmptyDataStyle20
     * and sized for the music bar.
     */
    private fun initEmptyView() {
        emptyViewChildTT20 = CommonEmptyView(context)
        emptyViewChildTT20?.setStyle(ttCompStyle?.ttEmptyDataStyle20)
        emptyViewChildTT20?.updateHeightChanged(listener?.isMusicPlaying())
        emptyViewChildTT20?.layoutParams =
            RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)

        // When sharing for a lottery with a selected lottery event, the view is created and styled
        // but not added to the mine page.
        if ((isShareForLottery == false) || DataMapper.lotteryAction().currentLotteryEventSelected == null)
            binding?.timetableRelativeMe?.addView(emptyViewChildTT20)
    }

    /**
     * Each theme LiveData writes its value into both empty-data styles and reapplies them to
     * whichever page empty views currently exist; absent views are skipped by the safe calls, and
     * views made later read the updated style when created.
     */
    private fun observeEmptyViewStyle() {
        viewModel.baseColor.observe(
            viewLifecycleOwner,
            Observer { it ->
                ttCompStyle?.ttEmptyDataStyle10?.baseColor = it
                ttCompStyle?.ttEmptyDataStyle20?.baseColor = it
                emptyViewTT10?.setStyle(ttCompStyle?.ttEmptyDataStyle10)
                emptyViewTT20?.setStyle(ttCompStyle?.ttEmptyDataStyle20)
            }
        )
        viewModel.primaryContent.observe(
            viewLifecycleOwner,
            Observer { it ->
                ttCompStyle?.ttEmptyDataStyle10?.primaryContent = it
                ttCompStyle?.ttEmptyDataStyle20?.primaryContent = it
                emptyViewTT10?.setStyle(ttCompStyle?.ttEmptyDataStyle10)
                emptyViewTT20?.setStyle(ttCompStyle?.ttEmptyDataStyle20)
            }
        )
        viewModel.primary.observe(
            viewLifecycleOwner,
            Observer { it ->
                ttCompStyle?.ttEmptyDataStyle10?.primary = it
                ttCompStyle?.ttEmptyDataStyle20?.primary = it
                emptyViewTT10?.setStyle(ttCompStyle?.ttEmptyDataStyle10)
                emptyViewTT20?.setStyle(ttCompStyle?.ttEmptyDataStyle20)
            }
        )
        viewModel.primaryContentSub.observe(
            viewLifecycleOwner,
            Observer { it ->
                ttCompStyle?.ttEmptyDataStyle10?.primaryContentSub = it
                ttCompStyle?.ttEmptyDataStyle20?.primaryContentSub = it
                emptyViewTT10?.setStyle(ttCompStyle?.ttEmptyDataStyle10)
                emptyViewTT20?.setStyle(ttCompStyle?.ttEmptyDataStyle20)
            }
        )
        // Image ids arrive nullable and are stored as 0 when null before the empty views are
        // restyled.
        viewModel.ttImageNoData10.observe(
            viewLifecycleOwner,
            Observer { it ->
                ttCompStyle?.ttEmptyDataStyle10?.imgNoData = it ?: 0
                emptyViewTT10?.setStyle(ttCompStyle?.ttEmptyDataStyle10)
                emptyViewTT20?.setStyle(ttCompStyle?.ttEmptyDataStyle20)
            }
        )
        viewModel.ttImageNoData20.observe(
            viewLifecycleOwner,
            Observer { it ->
                ttCompStyle?.ttEmptyDataStyle20?.imgNoData = it ?: 0
                emptyViewTT10?.setStyle(ttCompStyle?.ttEmptyDataStyle10)
                emptyViewTT20?.setStyle(ttCompStyle?.ttEmptyDataStyle20)
            }
        )
        viewModel.artistPlaceHolder.observe(
            viewLifecycleOwner,
            Observer {
                // The placeholder only updates the bottom-sheet style, so it takes effect for
                // BottomDialogs created after the change.
                ttCompStyle?.ttBottomSheetStyle?.artistPlaceHolder = it ?: 0
            }
        )
    }

    /**
     * Every emission marks the festival load as finished, but the listener hears
     * loadDataToViewDone only when no fetch is requesting and no forced revision check is running.
     */
    private fun listenFetchingDone() {
        viewModel.fesFetching.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(isFetchRequesting: Boolean) {
                isLoadFesFinished = true
                if (!isFetchRequesting && !isLoadingRevision) {
                    listener?.loadDataToViewDone()
                }
            }
        })
    }

    // Shows or hides the header, the tabs and the share button according to the timetable type
    private fun configViewForTimeTableType() {
        // A null type leaves every visibility flag as it is, and so does TIMETABLE_SHARE_LOTTERY.
        viewModel.timetableType?.let {
            when (it) {
                TimeTableComp.TIMETABLE_INTERNAL -> {
                    viewModel.isShowSwipeTitle.value = true
                    viewModel.isShowTabLayout.value = true
                    viewModel.isShowUnderLineTab.value = true
                    viewModel.isShowShareButton.value = true
                }
                TimeTableComp.TIMETABLE_EXTERNAL -> {
                    viewModel.isShowSwipeTitle.value = false
                    viewModel.isShowTabLayout.value = false
                    viewModel.isShowUnderLineTab.value = false
                    viewModel.isShowShareButton.value = false
                }

                TimeTableComp.TIMETABLE_SHARE_WATCH -> {
                    viewModel.isShowSwipeTitle.value = false
                    viewModel.isShowTabLayout.value = false
                    viewModel.isShowUnderLineTab.value = false
                    viewModel.isShowShareButton.value = false
                    (viewModel.mTimeTableCompStyle.value as? TimeTableCompStyle)?.statusBarStyle?.statusBarHeight = 0
                }
                TimeTableComp.TIMETABLE_SHARE_LOTTERY -> {
                }
            }
        }
        logHelper.log("TIMETABLE-SHARE-LOGS", "configViewForTimeTableType: isShowShareButton ${viewModel.isShowShareButton.value}")
    }

    /**
     * Refreshes the time bars, closes the bottom sheet while new data is pending
     * and applies the pending data if there is any.
     * */
    override fun onResume() {
        super.onResume()
        // Both pages redraw their time bars on resume except in the external type.
        if (viewModel.timetableType != TimeTableComp.TIMETABLE_EXTERNAL) {
            getCurrentPageTT10()?.invalidateTimeBar()
            getCurrentPageTT20()?.invalidateTimeBar()
        }
        // When new data is waiting, the open bottom sheet is closed before that data is applied
        // below, so it does not keep showing the old event.
        if (isReloadTextAtRightPlace() || viewModel.tempTimeTable != null) {
            closeBottomSheet()
        }
        // Applies waiting data with animation, but only if the refresh text is shown.
        checkLoadDataUpdated(true)
    }

    /**
     * Looks for the listener in order: a parent fragment implementing ITimeTableListener, an
     * activity implementing ITimeTableContainer, then an IContainer's component listener. With
     * none of them, listener stays null and every listener call in this class is skipped.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (parentFragment != null && parentFragment is ITimeTableListener) {
            listener = parentFragment as ITimeTableListener
        } else if (context is ITimeTableContainer) {
            listener = context.getTimeTableListener()
        } else if (context is IContainer) {
            val compListener = context.getCompListener(compIdentify)
            listener = (compListener as ITimeTableContainer).getTimeTableListener()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both pages are cleared with the view, and the view model drops its observers. The
        // containers and empty views are released so the next view builds new ones.
        getCurrentPageTT10()?.onDestroy()
        getCurrentPageTT20()?.onDestroy()
        timetableAllContainer = null
        timetableTT20Container = null
        emptyViewChildTT20 = null
        emptyViewTT10 = null
        emptyViewTT20 = null
        viewModel.removeObserve()
    }

    private fun initViewPort(callback: () -> Unit) {
        // The runnable is posted to the all container and runs after that view's queue is
        // processed; with no binding the callback never runs and no data observer is added.
        binding?.timetableRelativeAll?.let {
            it.post(ViewPortLayoutRunnable(it, this, callback))
        }
    }

    /**
     * Set action listeners for the components of the tile time table
     */
    private fun initEvents() {
        // Wires the login banner, the refresh text, the day header with its intercept check, and
        // the share button.
        binding?.timeTableBannerLoginView?.addOnBannerLoginViewListener(mOnBannerLoginViewListener)
        binding?.timeTableRefreshView?.setOnClickListener(refreshTextListener)
        binding?.timetableDaySwipeHeader?.setListener(mSwipeHeaderListener)
        binding?.timetableDaySwipeHeader?.setInterceptListener(mSwipeHeaderInterceptListener)
        binding?.timetableShareButton?.setOnClickListener(ShareButtonClickListener(this@TimeTableFragment))
    }

    /**
     * Capture view added by handleShareTimeTable and removed by releaseViewShare; null when no
     * share is in progress.
     */
    internal var tempShareTimeTableView: TimeTableShareCaptureView? = null

    /**
     * Null when the fragment has no arguments; set from the arguments in onCreate and by
     * setSharingSelectedEventItem. Most checks treat null as false.
     */
    private var isShareForLottery: Boolean? = null

    /**
     * Builds an invisible TimeTableShareCaptureView inside the given parent and loads it with the
     * date of the current day. Lottery shares keep the selected lottery event and read the date
     * from the all list; other shares first clear that selection and the ticket texts, then read
     * the date from the mine list.
     */
    internal fun handleShareTimeTable(
        isLotteryShareType: Boolean,
        rootViewToAddShareTimeTable: Int,
        rootViewTimeTableWillAdding: ViewGroup?,
        timeTableViewSlotListener: ITakeTimeTableViewSlotListener
    ) {
        if (ttCompStyle == null) return

        if (!isLotteryShareType) {
            DataMapper.lotteryAction().currentLotteryEventSelected = null
            // A null event makes both ticket texts empty, since getTimeSlotFormatted and
            // getArtistName return empty strings for it.
            updateLotteryTicketShareInformation(null, isShowEndTime)
        }

        tempShareTimeTableView = TimeTableShareCaptureView(
            requireContext(),
            childFragmentManager,
            ttCompStyle!!.copy(),
            ShareTimeTableCaptureListener(this@TimeTableFragment, timeTableViewSlotListener),
            viewLifecycleOwner,
            rootViewToAddShareTimeTable,
            isLotteryShareType,
            DataMapper.lotteryAction().currentLotteryEventSelected
        )

        // The view is added invisible with full-size layout params, so it lays out at the parent's
        // size while staying hidden.
        tempShareTimeTableView?.visibility = View.INVISIBLE
        binding?.timetableShareImageViewTest?.visibility = View.INVISIBLE
        tempShareTimeTableView?.layoutParams =
            RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        rootViewTimeTableWillAdding?.addView(tempShareTimeTableView)
        // Both branches pass the performance date at currentPosition; when that item is not a
        // TimeTable the date is null.
        if (isLotteryShareType) {
            tempShareTimeTableView?.load(
                (ConverterUtil.getListItem(
                    viewModel.timeTablesAll,
                    currentPosition
                ) as? TimeTable)?.performanceDate,
                isInputYearSameCurrent,
                (viewModel.mTimeTableCompStyle.value as? TimeTableCompStyle)?.ttSwipeHeaderStyle?.copy(),
                isShowEndTime
            )
        } else
            tempShareTimeTableView?.load(
                (ConverterUtil.getListItem(
                    viewModel.timeTablesMe,
                    currentPosition
                ) as? TimeTable)?.performanceDate,
                isInputYearSameCurrent,
                (viewModel.mTimeTableCompStyle.value as? TimeTableCompStyle)?.ttSwipeHeaderStyle?.copy(),
                isShowEndTime
            )
    }

    /**
     * Undoes handleShareTimeTable: stops the lottery bitmap observer, detaches and destroys the
     * capture view and drops the reference. The bitmap observer from subscribeUi stays removed
     * until subscribeUi runs again.
     */
    internal fun releaseViewShare() {
        DataMapper.listen().listenBitmapGeneratedForLotterySale().removeObservers(viewLifecycleOwner)
        binding?.fragmentTimetableRelativeContainer?.removeView(tempShareTimeTableView)
        tempShareTimeTableView?.destroy()
        tempShareTimeTableView = null
    }

    /**
     * Set up the data source for the Tab Layout
     */
    private fun initTabLayout() {
        // Tab titles are read by enum value, so the string array order must match TIME_TABLE_ALL
        // at 0 and TIME_TABLE_MY at 1.
        val tabTitleList = resources.getStringArray(com.dalnevan.timetable.R.array.timetable_tab)
        val tabLayout = binding?.timetableTabLayout
        tabLayout?.let {
            //Add the tabs
            tabLayout.addTab(it.newTab().setText(tabTitleList[TimeTableTabEnum.TIME_TABLE_ALL.value]))
            tabLayout.addTab(tabLayout.newTab().setText(tabTitleList[TimeTableTabEnum.TIME_TABLE_MY.value]))
            //Set action when clicking Tab Item
            tabLayout.addOnTabSelectedListener(mBaseOnTabSelectedListener)

            // Fonts are set after both tabs exist, because changeTabsFont only reaches tab views
            // already present.
            changeTabsFont()
        }
    }

    /**
     * Only the share-watch type opens on the mine tab; every other type stays on the all tab.
     */
    private fun navigateTabLayout() {
        viewModel.timetableType?.let {
            when (it) {
                TimeTableComp.TIMETABLE_SHARE_WATCH -> {
                    setShowTimeTable(TimeTableTabEnum.TIME_TABLE_MY)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Change fonts of Tab Layout
     */
    private fun changeTabsFont() {
        // Walks the TabLayout's first child, the tab strip, then each tab view's children, and
        // sets the semibold font on every TextView found. A tab child that is not a ViewGroup
        // throws on the cast.
        val tabLayout = binding?.timetableTabLayout
        val vg = tabLayout?.getChildAt(0) as? ViewGroup
        val tabsCount = vg?.childCount ?: 0
        for (j in 0 until tabsCount) {
            val vgTab = (vg?.getChildAt(j)) as ViewGroup
            val tabChildCount = vgTab.childCount
            for (i in 0 until tabChildCount) {
                val tabViewChild = vgTab.getChildAt(i)
                if (tabViewChild is TextView) {
                    tabViewChild.setTypeface(
                        ResourcesCompat.getFont(context!!, com.dalnevan.timetable.R.font.sf_pro_text_semibold),
                        Typeface.NORMAL
                    )
                }
            }
        }
    }

    /**
     * Handle the animation for tab layout
     */
    private fun handleFlipTimeTables(tab: Int, isAnimate: Boolean) {
        // Slides between the two page containers for the given tab and records the screen for
        // tracking. It returns before doing anything while screenWidth is 0, and recomputes the
        // share button first, since that depends on the selected tab.
        if (screenWidth == 0f) return
        viewModel.isShowShareButton.value = isShowShareButton()
        logHelper.log("TIMETABLE-SHARE-LOGS", "handleFlipTimeTables: isShowShareButton ${viewModel.isShowShareButton.value}")

        if (tab == TimeTableTabEnum.TIME_TABLE_MY.value) {
            // The mine container is made visible before the slide, as the mine tab is already
            // selected when this runs from the tab listener.
            checkShowTT20()
            AnimationUtils.animateHorizontalLeftToRight(
                screenWidth,
                binding?.timetableRelativeAll,
                binding?.timetableRelativeMe,
                isAnimate
            )
            listener?.addTrackingMyTimeTableScreen()
        } else if (tab == TimeTableTabEnum.TIME_TABLE_ALL.value) {
            AnimationUtils.animateHorizontalRightToLeft(
                screenWidth,
                binding?.timetableRelativeMe,
                binding?.timetableRelativeAll,
                isAnimate
            )
            listener?.addTrackingTimeTableScreen()
        }
    }

    /**
     * Subscribe and observe to get the data directly from LiveData. Monitor the data changes to set the UI
     * according to each situation.
     * */
    private fun subscribeUi() {
        //Subscribe Swipe header
        viewModel.baseColor.observe(
            viewLifecycleOwner,
            Observer { it ->
                (viewModel.mTimeTableCompStyle.value as? TimeTableCompStyle)?.ttSwipeHeaderStyle?.mainSwipeHeaderColor = it
                // Each swipe-header observer writes one value into the header style inside
                // mTimeTableCompStyle and reapplies the whole style to the header.
                binding?.timetableDaySwipeHeader?.setStyles((viewModel.mTimeTableCompStyle.value as? TimeTableCompStyle)?.ttSwipeHeaderStyle)
            }
        )
        viewModel.primaryContent.observe(
            viewLifecycleOwner,
            Observer { it ->
                (viewModel.mTimeTableCompStyle.value as? TimeTableCompStyle)?.ttSwipeHeaderStyle?.textTitleColor = it
                binding?.timetableDaySwipeHeader?.setStyles((viewModel.mTimeTableCompStyle.value as? TimeTableCompStyle)?.ttSwipeHeaderStyle)
            }
        )
        viewModel.secondaryContent.observe(
            viewLifecycleOwner,
            Observer { it ->
                (viewModel.mTimeTableCompStyle.value as? TimeTableCompStyle)?.ttSwipeHeaderStyle?.secondaryContent = it
                binding?.timetableDaySwipeHeader?.setStyles((viewModel.mTimeTableCompStyle.value as? TimeTableCompStyle)?.ttSwipeHeaderStyle)
            }
        )
        viewModel.disableContent.observe(
            viewLifecycleOwner,
            Observer { it ->
                (viewModel.mTimeTableCompStyle.value as? TimeTableCompStyle)?.ttSwipeHeaderStyle?.disableContent = it
                binding?.timetableDaySwipeHeader?.setStyles((viewModel.mTimeTableCompStyle.value as? TimeTableCompStyle)?.ttSwipeHeaderStyle)
            }
        )
        // Arrow images come from StyleCenter rather than the view model; null ids become 0.
        StyleCenter.getInstance().listen().resource().arArrowRight().observe(
            viewLifecycleOwner,
            Observer { it ->
                (viewModel.mTimeTableCompStyle.value as? TimeTableCompStyle)?.ttSwipeHeaderStyle?.imgNext = it ?: 0
                binding?.timetableDaySwipeHeader?.setStyles((viewModel.mTimeTableCompStyle.value as? TimeTableCompStyle)?.ttSwipeHeaderStyle)
            }
        )
        StyleCenter.getInstance().listen().resource().arArrowLeft().observe(
            viewLifecycleOwner,
            Observer { it ->
                (viewModel.mTimeTableCompStyle.value as? TimeTableCompStyle)?.ttSwipeHeaderStyle?.imgPrevious = it ?: 0
                binding?.timetableDaySwipeHeader?.setStyles((viewModel.mTimeTableCompStyle.value as? TimeTableCompStyle)?.ttSwipeHeaderStyle)
            }
        )
        // Any emission, true or false, resets the timetable.
        viewModel.mIsFestivalChanged.observe(
            viewLifecycleOwner,
            object : Observer<Boolean> {
                override fun onChanged(t: Boolean?) {
                    resetTimeTable()
                }
            }
        )
        viewModel.mIsShowBanner.observe(
            viewLifecycleOwner,
            object : Observer<Boolean> {
                override fun onChanged(t: Boolean?) {
                    // The value is unboxed with !!, so a null emission throws.
                    isNeedShowBanner = t!!
                    checkShowBannerLogin()
                }
            }
        )
        // Any emission clears both lists and shows the empty views through setDataSource(null).
        viewModel.mIsNoData.observe(
            viewLifecycleOwner,
            object : Observer<Boolean> {
                override fun onChanged(t: Boolean?) {
                    setDataSource(null)
                }
            }
        )

        // Stores the end-time flag, then applies timeTablesAll at once while a forced revision
        // check runs, in the external type, when the timetable is not on top, or when no days are
        // loaded. Otherwise the current list is parked in tempTimeTable behind the refresh text,
        // so the pages are rebuilt only when that text is applied.
        viewModel.mIsShowEndTime.observe(
            viewLifecycleOwner,
            object : Observer<Boolean> {
                override fun onChanged(t: Boolean?) {
                    isShowEndTime = t
                    if (isLoadingRevision || viewModel.timetableType == TimeTableComp.TIMETABLE_EXTERNAL ||
                        listener?.isMeAtTop() != true || viewModel.timeTablesAll?.size == 0
                    ) {
                        logHelper.log("TIMETABLE-LOGS", "isShowEndTime observe: Set source")
                        setDataSource(viewModel.timeTablesAll)
                    } else {
                        logHelper.log("TIMETABLE-LOGS", "isShowEndTime observe: Show message")
                        viewModel.tempTimeTable = viewModel.timeTablesAll
                        setShowRefreshText(isShow = true, isAnimate = true)
                    }
                }
            }
        )
        // New data is applied at once unless the revision changed while the user views a loaded
        // timetable on top, outside a forced check and outside the external type. Example:
        // internal type, revisionChanged true, isMeAtTop true, three days loaded, no check
        // running: the list goes to tempTimeTable, isShowingReloadText becomes true and the
        // refresh text appears unless donNotShowLoadNew is set.
        viewModel.mTimetablesLiveData.observe(
            viewLifecycleOwner,
            object : Observer<List<TimeTable>?> {
                override fun onChanged(listData: List<TimeTable>?) {
                    var canApplyNewData = false
                    when {
                        isLoadingRevision || viewModel.timetableType == TimeTableComp.TIMETABLE_EXTERNAL || !viewModel.revisionChanged ||
                            listener?.isMeAtTop() != true || (viewModel.timeTablesAll?.size == 0) -> {
                            canApplyNewData = true
                        }
                        else -> {
                            logHelper.log("TIMETABLE-LOGS", "mTimetablesLiveData observe: Show message")
                            viewModel.tempTimeTable = listData
                            isShowingReloadText = true
                            if (!viewModel.donNotShowLoadNew)
                                setShowRefreshText(isShow = true, isAnimate = true)
                        }
                    }
                    // Applied data is rebuilt fully only when the revision changed; otherwise the
                    // pages are redrawn in place from the LiveData value, keeping the selected
                    // day.
                    if (canApplyNewData) {
                        isShowingReloadText = false
                        if (viewModel.revisionChanged)
                            setDataSource(listData)
                        else {
                            invalidateCurrentPages(watchOnly = true, isUpdateBySync = true)
                        }
                    }
                    // After data is applied, an open bottom sheet is dismissed unless it was
                    // force-shown.
                    if (canApplyNewData && mIsShowingBottomSheet && mBottomDialog != null && !mForceShowingBottomSheet)
                        mBottomDialog?.dismiss()
                }
            }
        )

        // When the refresh text is already shown, showRefreshText runs again so its container
        // visibility matches the current tab and day. Unless the view model marks a watch revision
        // change, only the box of the saved watched event is updated.
        viewModel.watchedEvents.observe(viewLifecycleOwner, object : Observer<List<Event>?> {
            override fun onChanged(listData: List<Event>?) {
                logHelper.log("TIMETABLE-LOGS", "eventWatched: is show text: ${isReloadTextAtRightPlace()}")
                if (isReloadTextAtRightPlace()) {
                    showRefreshText()
                }

                if (!viewModel.saveWatchRevisionChanged) {
                    invalidateCurrentPages(watchOnly = true)
                    viewModel.saveWatchRevisionChanged = false
                }
            }
        })

        // Lottery status lists are handled by TimeTableObserver with this fragment.
        viewModel.mTimetablesWithLotteryStatus.observe(
            viewLifecycleOwner,
            TimeTableObserver<List<TimeTable>>(this@TimeTableFragment)
        )

        // FINISHED_LOADING clears the view model's loading flag and rebinds the events with their
        // lottery status; LOADING sets the flag; other statuses are ignored.
        DataMapper.listen().loadingLotteryStatus().observe(
            viewLifecycleOwner,
            object : Observer<LoadingLotteryStatus> {
                override fun onChanged(loadingLotteryStatus: LoadingLotteryStatus) {
                    if (loadingLotteryStatus == LoadingLotteryStatus.FINISHED_LOADING) {
                        viewModel.loadingLotteryStatus = false
                        logHelper.log("TIMETABLE-LOGS", " LoadingLotteryStatus.FINISHED_LOADING invalidateCurrentPages ")
                        logStatusLotteries()
                        viewModel.bindingDataToLotteryStatusChanged(viewModel.listEventWithLotteryStatus)
                    } else if (loadingLotteryStatus == LoadingLotteryStatus.LOADING)
                        viewModel.loadingLotteryStatus = true
                }
            }
        )

        // The first non-null generated bitmap removes this observer and reports the apply-lottery
        // tap for the selected lottery event; only the external type passes rootId, defaulting to
        // -1, and others pass -1. A null bitmap is only logged, and the observer stays.
        DataMapper.listen().listenBitmapGeneratedForLotterySale().observe(
            viewLifecycleOwner,
            object : Observer<Bitmap?> {
                override fun onChanged(bitmapGenerated: Bitmap?) {
                    if (bitmapGenerated != null) {
                        DataMapper.listen().listenBitmapGeneratedForLotterySale()
                            .removeObservers(viewLifecycleOwner)
                        DataMapper.lotteryAction().currentLotteryEventSelected?.let {
                            logHelper.log("TIMETABLE-LOGS", " listenBitmapGeneratedForLotterySale generated the bitmap")
                            if (viewModel.timetableType == TimeTableComp.TIMETABLE_EXTERNAL)
                                listener?.onClickApplyLottery(rootId ?: -1, it.eventId, it.lotterySaleId)
                            else
                                listener?.onClickApplyLottery(-1, it.eventId, it.lotterySaleId)
                        }
                    } else {
                        logHelper.log("TIMETABLE-LOGS", " listenBitmapGeneratedForLotterySale can not generate bitmap")
                    }
                }
            }
        )
    }

    /**
     * Debug logging of the lottery statuses of each event in the status list, the all list and the
     * mine list; it changes no state.
     */
    private fun logStatusLotteries() {
        viewModel.mTimetablesWithLotteryStatus.value?.forEach {
            it.stages?.forEach { stage ->
                stage.events?.forEach { event ->
                    com.dalnevan.common.utils.LogUtils.d(
                        "updateTimeTable result 3 mTimetablesWithLotteryStatus id =" +
                            event.eventId + " lotteryApplicationStatus = " + event.lotteryApplicationStatus +
                            " lotteryTimeTableStatus = " + event.lotteryTimeTableStatus
                    )
                }
            }
        }
        viewModel.timeTablesAll?.forEach {
            it.stages?.forEach { stage ->
                stage.events?.forEach { event ->
                    com.dalnevan.common.utils.LogUtils.d(
                        "updateTimeTable result 3 timeTablesAll id =" +
                            event.eventId + " lotteryApplicationStatus = " + event.lotteryApplicationStatus +
                            " lotteryTimeTableStatus = " + event.lotteryTimeTableStatus
                    )
                }
            }
        }
        viewModel.timeTablesMe?.forEach {
            it.stages?.forEach { stage ->
                stage.events?.forEach { event ->
                    com.dalnevan.common.utils.LogUtils.d(
                        "updateTimeTable result 3 timeTablesMe id =" +
                            event.eventId + " lotteryApplicationStatus = " + event.lotteryApplicationStatus +
                            " lotteryTimeTableStatus = " + event.lotteryTimeTableStatus
                    )
                }
            }
        }
    }

    /**
     * Clears everything after a festival change. A rebuild is requested and the all tab shown
     * first, the refresh text is hidden without animation, then the lists, pending data, revision
     * and header days are cleared. The type is forced to TIMETABLE_INTERNAL whatever it was
     * before.
     */
    private fun resetTimeTable() {
        isNeedNewTimeTableData = true
        setShowTimeTable(TimeTableTabEnum.TIME_TABLE_ALL)
        logHelper.log("TIMETABLE-LOGS", "resetTimeTable")
        setShowRefreshText(isShow = false, isAnimate = false)

        viewModel.timeTablesAll?.clear()
        viewModel.timeTablesMe?.clear()
        viewModel.tempTimeTable = null
        viewModel.timetableType = TimeTableComp.TIMETABLE_INTERNAL

        viewModel.revision = 0
        binding?.timetableDaySwipeHeader?.getHeaderData()?.clear()

        // Only when the LiveData still holds days are the value nulled and both pages destroyed
        // and removed; the empty views go with removeAllViews, so their references are dropped and
        // the next empty state builds new ones.
        if ((viewModel.mTimetablesLiveData.value as? List<TimeTable>)?.isNotEmpty() == true) {
            viewModel.mTimetablesLiveData.value = null
            timetableAllContainer?.onDestroy()
            timetableAllContainer = null
            binding?.timetableRelativeAll?.removeAllViews()
            timetableTT20Container?.onDestroy()
            timetableTT20Container = null
            binding?.timetableRelativeMe?.removeAllViews()

            emptyViewChildTT20 = null
            emptyViewTT10 = null
            emptyViewTT20 = null
        }
    }

    /**
     * Shown when there is no data: hides the share button, the day header and the stage line, and
     * shows both page empty views, of which the external type has none.
     */
    private fun showEmptyView() {
        viewModel.isShowShareButton.value = false
        logHelper.log("TIMETABLE-SHARE-LOGS", "showEmptyView: isShowShareButton ${viewModel.isShowShareButton.value}")
        binding?.timetableDaySwipeHeader?.visibility = View.GONE
        binding?.timetableViewLineAboveStage?.visibility = View.GONE

        showParentEmptyView10(isShow = true)
        showParentEmptyView20(isShow = true)
    }

    /**
     * Shows or removes the all-page empty view; the external type never gets one. Showing creates
     * the view on first need and shows it only if it is not already showing. Hiding calls hide,
     * removes the view from the page and sets the field to null, so the next show builds a new
     * one.
     */
    private fun showParentEmptyView10(isShow: Boolean) {
        if (viewModel.timetableType == TimeTableComp.TIMETABLE_EXTERNAL)
            return

        if (emptyViewTT10 == null) {
            emptyViewTT10 = CommonEmptyView(context)
            emptyViewTT10?.setStyle(ttCompStyle?.ttEmptyDataStyle10)
            emptyViewTT10?.updateHeightChanged(listener?.isMusicPlaying())
            emptyViewTT10?.layoutParams =
                RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
            binding?.timetableRelativeAll?.addView(emptyViewTT10)
        }
        if (isShow) {
            if (emptyViewTT10 != null && !emptyViewTT10?.isShowedViewEmpty()!!) {
                emptyViewTT10?.show(true)
            }
        } else {
            emptyViewTT10?.hide(false)
            binding?.timetableRelativeAll?.removeView(emptyViewTT10)
            emptyViewTT10 = null
        }
    }

    /**
     * Same rules as showParentEmptyView10, for the mine page with ttEmptyDataStyle20.
     */
    private fun showParentEmptyView20(isShow: Boolean) {
        if (viewModel.timetableType == TimeTableComp.TIMETABLE_EXTERNAL)
            return

        if (emptyViewTT20 == null) {
            emptyViewTT20 = CommonEmptyView(context)
            emptyViewTT20?.setStyle(ttCompStyle?.ttEmptyDataStyle20)
            emptyViewTT20?.updateHeightChanged(listener?.isMusicPlaying())
            emptyViewTT20?.layoutParams =
                RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
            binding?.timetableRelativeMe?.addView(emptyViewTT20)
        }
        if (isShow) {
            if (emptyViewTT20 != null && !emptyViewTT20?.isShowedViewEmpty()!!) {
                emptyViewTT20?.show(true)
            }
        } else {
            emptyViewTT20?.hide(false)
            binding?.timetableRelativeMe?.removeView(emptyViewTT20)
            emptyViewTT20 = null
        }
    }

    /**
     * Entry point for a whole data set. Null or empty input clears both lists and shows the empty
     * views. Otherwise it replaces timeTablesAll, derives the mine list, and either redraws the
     * current pages in place or hands the day header a new day list.
     */
    private fun setDataSource(timeTables: List<TimeTable>?) {
        if (timeTables == null || timeTables.isEmpty()) {
            viewModel.timeTablesAll?.clear()
            viewModel.timeTablesMe?.clear()
            showEmptyView()
            return
        }
        // Works on a new list, so later adds or removes on the caller's list do not reach
        // timeTablesAll.
        var timetableNeedShow = ArrayList<TimeTable>()
        timetableNeedShow.addAll(timeTables)

        // Only the internal type makes the day header visible again after an empty state.
        if (viewModel.timetableType == TimeTableComp.TIMETABLE_INTERNAL &&
            (binding?.timetableDaySwipeHeader == null || binding?.timetableDaySwipeHeader?.visibility != View.VISIBLE)
        ) {
            binding?.timetableDaySwipeHeader?.visibility = View.VISIBLE
        }
        // Default day to open, computed by the helper from the new list.
        var directPosition = logicHelper.getDirectPositionPager(timetableNeedShow)

        showParentEmptyView10(isShow = false)
        showParentEmptyView20(isShow = false)
        binding?.timetableViewLineAboveStage?.visibility = View.VISIBLE

        viewModel.timeTablesAll?.clear()
        viewModel.timeTablesAll?.addAll(timetableNeedShow)

        viewModel.setDataForTimeTableMine()
        // When no rebuild is requested, the timetable is on top, the all page exists and the type
        // is not external, the pages are redrawn in place and the day header is left as it is.
        if (!isNeedNewTimeTableData && listener?.isMeAtTop() == true &&
            (getCurrentPageTT10() != null) && viewModel.timetableType != TimeTableComp.TIMETABLE_EXTERNAL
        ) {
            invalidateCurrentPages()
            return
        }

        // Update page
        isInputYearSameCurrent = logicHelper.checkInputYearSameCurrent(timetableNeedShow)

        if (indicateEventId != 0) {
            val showDate = viewModel.getPerformanceDateByEvent(indicateEventId)
            val temp = logicHelper.getPositionFromInput(timetableNeedShow, showDate)
            if (temp != -1000) {
                directPosition = temp
            }
        }

        // With an indicated event the header gets its days without a start position and
        // handleIndicateTimeBox moves to the event's day; otherwise the header starts at
        // directPosition.
        if (indicateEventId != 0) {
            binding?.timetableDaySwipeHeader?.setDataSource(
                logicHelper.getPerformanceDateList(
                    timetableNeedShow,
                    isInputYearSameCurrent
                )
            )
            handleIndicateTimeBox()
        } else {
            binding?.timetableDaySwipeHeader?.setDataSourceWithInitPosition(
                logicHelper.getPerformanceDateList(
                    timetableNeedShow,
                    isInputYearSameCurrent
                ),
                directPosition,
                true
            )
        }
        // The header is shown fully, and later data sets only refresh the pages until something
        // sets isNeedNewTimeTableData again.
        binding?.timetableDaySwipeHeader?.alpha = 1f
        isNeedNewTimeTableData = false
    }

    /**
     * Refreshes the currently shown pages
     * @param[watchOnly] only updates the box of the saved watched event when there is one
     * @param[isUpdateBySync] first copies the latest timetable data into the lists of all and mine
     */
    private fun invalidateCurrentPages(watchOnly: Boolean = false, isUpdateBySync: Boolean = false) {
        // Nothing is redrawn before the end-time flag is known.
        val isShowEndTime = isShowEndTime ?: return
        val listTimetable = viewModel.mTimetablesLiveData.value as? List<TimeTable>
        // With isUpdateBySync, the LiveData list replaces timeTablesAll and the mine list is
        // derived again before redrawing; an empty or missing LiveData value keeps the current
        // lists.
        if (isUpdateBySync && listTimetable?.isNotEmpty() == true) {
            var timetableNeedShow = ArrayList<TimeTable>()
            timetableNeedShow.addAll(listTimetable)
            viewModel.timeTablesAll?.clear()
            viewModel.timeTablesAll?.addAll(timetableNeedShow)
            viewModel.setDataForTimeTableMine()
            logHelper.log("TIMETABLE-LOGS", " isUpdateBySync setDataForTimeTableMine")
        }
        (ConverterUtil.getListItem(viewModel.timeTablesAll, currentPosition) as? TimeTable)?.let { ttAll ->
            if (watchOnly && viewModel.savedWatchEvent != null) {
                // A watch-only refresh with a saved event updates just that event's box on the all
                // page, skipping events watched from a lottery, and consumes the saved event;
                // otherwise the whole day is redrawn.
                if (!viewModel.savedWatchEvent!!.watchFromLottery) {
                    getCurrentPageTT10()?.updateWatchBoxTT10(viewModel.savedWatchEvent!!)
                    logHelper.log("TIMETABLE-LOGS", " getCurrentPageTT10()?.updateWatchBoxTT10")
                }
                viewModel.savedWatchEvent = null
            } else {
                logHelper.log("TIMETABLE-LOGS", " getCurrentPageTT10()?.invalidateTimeTable")
                getCurrentPageTT10()?.invalidateTimeTable(ttAll, isShowEndTime)
            }
        }

        (ConverterUtil.getListItem(viewModel.timeTablesMe, currentPosition) as? TimeTable)?.let { ttMine ->
            timetableTT20Container?.visibility = View.VISIBLE
            // A day present in the mine list first shows the mine page; addTimeTableChildMy swaps
            // in the empty view again when that day has no watched event.
            emptyViewChildTT20?.visibility = View.GONE
            if (!viewModel.checkExistedWatchedEventInTimeTable(ttMine.stages)) {
                addTimeTableChildMy()
                logHelper.log("TIMETABLE-LOGS", " timetableTT20 .addTimeTableChildMy else checkExistedWatchedEventInTimeTable")
            } else if (binding?.timetableTabLayout?.selectedTabPosition == TimeTableTabEnum.TIME_TABLE_MY.value) {
                // On the mine tab an existing page is redrawn in place; with no page yet, or off
                // the mine tab, the page is rebuilt.
                val currentPageTT20 = getCurrentPageTT20()
                if (currentPageTT20 != null) {
                    currentPageTT20.invalidateTimeTable(ttMine, isShowEndTime)
                    logHelper.log("TIMETABLE-LOGS", " timetableTT20.invalidateTimeTable")
                } else {
                    addTimeTableChildMy()
                    logHelper.log("TIMETABLE-LOGS", " timetableTT20 .addTimeTableChildMy")
                }
            } else {
                addTimeTableChildMy()
            }
            // The share button is recomputed only when the current day exists in the mine list.
            viewModel.isShowShareButton.value = isShowShareButton()
            logHelper.log("TIMETABLE-SHARE-LOGS", "invalidateCurrentPages: isShowShareButton ${viewModel.isShowShareButton.value}")
        }
    }

    /**
     * The mine container is visible only while the mine tab is selected; before any tab exists the
     * position is -1 and it stays invisible.
     */
    private fun checkShowTT20() {
        if (binding?.timetableTabLayout?.selectedTabPosition == TimeTableTabEnum.TIME_TABLE_MY.value) {
            binding?.timetableRelativeMe?.visibility = View.VISIBLE
        } else {
            binding?.timetableRelativeMe?.visibility = View.INVISIBLE
        }
    }

    private fun getCurrentPageTT10(): TimeTableCoreView? {
        return timetableAllContainer
    }

    private fun getCurrentPageTT20(): TimeTableCoreView? {
        return timetableTT20Container
    }

    /**
     * Used when a day change is intercepted: applies the waiting data only while the refresh text
     * is shown, hiding it without animation and forcing a full rebuild, then refreshes an open
     * bottom sheet.
     */
    private fun applyNewData() {
        if (isReloadTextAtRightPlace()) {
            logHelper.log("TIMETABLE-LOGS", "applyNewData: hide message")
            setShowRefreshText(false, false)
            val temp = viewModel.tempTimeTable
            viewModel.tempTimeTable = null
            isNeedNewTimeTableData = true
            setDataSource(temp)
            checkUpdateBottomSheet()
        }
    }

    /**
     * To re-setup the timetable data of myTT. Will check if having watched events or not.
     * */
    private fun addTimeTableChildMy() {
        // Builds or refreshes the mine page for currentPosition. The external type has no mine
        // page, and a day missing from the mine list changes nothing.
        if (viewModel.timetableType == TimeTableComp.TIMETABLE_EXTERNAL)
            return

        (ConverterUtil.getListItem(viewModel.timeTablesMe, currentPosition) as? TimeTable)?.let { timeTable ->
            if (!viewModel.checkExistedWatchedEventInTimeTable(timeTable.stages) && (isShareForLottery == null || isShareForLottery == false)) {
                // A day without watched events outside a lottery share shows the empty child view
                // instead of the page, clears the page and hides the share button.
                if (emptyViewChildTT20 == null) {
                    initEmptyView()
                }
                viewModel.isShowShareButton.value = false
                logHelper.log("TIMETABLE-SHARE-LOGS", "addTimeTableChildMy: isShowShareButton ${viewModel.isShowShareButton.value}")

                getCurrentPageTT20()?.onDestroy()

                timetableTT20Container?.visibility = View.GONE
                emptyViewChildTT20?.visibility = View.VISIBLE
                return
            } else {
                emptyViewChildTT20?.visibility = View.GONE
                // An existing page is made visible and cleared before reloading; otherwise a new
                // one is created with the current sizes and, for lottery shares, the selected
                // lottery event from iTimeBoxListener.
                timetableTT20Container?.let {
                    it.visibility = View.VISIBLE
                    getCurrentPageTT20()?.onDestroy()
                } ?: run {
                    timetableTT20Container = TimeTableCoreView(
                        requireContext(),
                        iTimeBoxListener,
                        isViewForCaptureProcessing,
                        screenHeight,
                        coreViewWidth,
                        iTimeBoxListener.getSelectedEvent(),
                        isShareForLottery
                    ).also {
                        it.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
                        binding?.timetableRelativeMe?.addView(it)
                    }
                }
            }

            checkShowTT20()

            // onPageHeaderSelected builds the all page first, and addTimeTableChildAll clears
            // indicateEventId, so on that path the mine page sees 0 here.
            if (indicateEventId != 0) {
                timetableTT20Container?.initializePosition(indicateEventId)
                clearIndicateData()
            }

            // Data loads only once the end-time flag is known. A lottery share loads the view
            // model's timetable for the selected lottery event instead of the day from the mine
            // list.
            if (timetableTT20Container != null && isShowEndTime != null) {
                if (isShareForLottery ?: false)
                    timetableTT20Container?.load(
                        viewModel.getTimeTableForLottery(
                            DataMapper.lotteryAction().currentLotteryEventSelected
                        ),
                        isShowEndTime!!,
                        TimeTableTabEnum.TIME_TABLE_MY,
                        viewModel.timetableType ?: TimeTableComp.TIMETABLE_INTERNAL
                    )
                else
                    timetableTT20Container?.load(
                        timeTable,
                        isShowEndTime!!,
                        TimeTableTabEnum.TIME_TABLE_MY,
                        viewModel.timetableType ?: TimeTableComp.TIMETABLE_INTERNAL
                    )
                timetableTT20Container?.setCaptureListener(captureListener)
            }
        }
    }

    /**
     * Builds the all page on first use, or clears the existing one, then scrolls it to any
     * indicated event and loads the day at currentPosition. Loading needs the end-time flag and an
     * index inside the list: with three days, currentPosition 3 loads nothing.
     */
    private fun addTimeTableChildAll() {
        if (timetableAllContainer == null) {
            timetableAllContainer = TimeTableCoreView(
                requireContext(),
                iTimeBoxListener,
                isViewForCaptureProcessing,
                screenHeight,
                coreViewWidth,
                DataMapper.lotteryAction().currentLotteryEventSelected,
                isShareForLottery
            ).also {
                it.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
                binding?.timetableRelativeAll?.addView(it)
            }
        } else {
            getCurrentPageTT10()?.onDestroy()
        }

        // Consumes the indicated event, so only the first page built afterwards receives it.
        if (indicateEventId != 0) {
            timetableAllContainer?.initializePosition(indicateEventId)
            clearIndicateData()
        }

        if (isShowEndTime != null && (viewModel.timeTablesAll?.size ?: 0) > 0
            && currentPosition < (viewModel.timeTablesAll?.size ?: 0)
        ) {
            timetableAllContainer?.load(
                ConverterUtil.getListItem(
                    viewModel.timeTablesAll,
                    currentPosition
                ) as? TimeTable,
                isShowEndTime!!,
                TimeTableTabEnum.TIME_TABLE_ALL,
                viewModel.timetableType ?: TimeTableComp.TIMETABLE_INTERNAL
            )
            timetableAllContainer?.setCaptureListener(captureListener)
        }
    }

    /**
     * Moves to the indicated event's day: it needs header days and a non-zero event id, switches
     * to the all tab without animation and sets the header to the position the helper derives from
     * the event's performance date.
     */
    private fun handleIndicateTimeBox() {
        val size = binding?.timetableDaySwipeHeader?.getHeaderData()?.size ?: 0
        if (size == 0 || indicateEventId == 0) return
        setShowTimeTable(TimeTableTabEnum.TIME_TABLE_ALL, true)
        val showDate = viewModel.getPerformanceDateByEvent(indicateEventId)
        val position = logicHelper.getPositionInputDate(showDate, isInputYearSameCurrent)
        binding?.timetableDaySwipeHeader?.setPositionWithDate(position, true)
    }

    private fun clearIndicateData() {
        indicateEventId = 0
    }

    /**
     * Turn TimeTableFragment to pre-selected or re-selected
     * @param[page] tab selected/reselected
     * @param[isDisableAnim] Close the animation
     */
    private fun setShowTimeTable(page: TimeTableTabEnum, isDisableAnim: Boolean = false) {
        // A translationX of 0 on the all container is how the code knows the all tab is showing;
        // the all tab is left alone when already shown, and the mine tab is reached only from that
        // state.
        if (page == TimeTableTabEnum.TIME_TABLE_ALL) {
            if (binding?.timetableRelativeAll?.translationX == 0f) {
                return
            }
            // Without animation the tab indicator is moved straight to the tab.
            if (isDisableAnim) {
                binding?.timetableTabLayout?.setScrollPosition(
                    TimeTableTabEnum.TIME_TABLE_ALL.value,
                    0f,
                    true
                )
            }
            // select() also fires mBaseOnTabSelectedListener, which flips with animation and
            // checks the refresh text; the direct call after it flips again without animation.
            binding?.timetableTabLayout?.getTabAt(TimeTableTabEnum.TIME_TABLE_ALL.value)?.select()
            handleFlipTimeTables(TimeTableTabEnum.TIME_TABLE_ALL.value, false)
        } else if (page == TimeTableTabEnum.TIME_TABLE_MY) {
            if (binding?.timetableRelativeAll?.translationX == 0f) {
                if (isDisableAnim) {
                    binding?.timetableTabLayout?.setScrollPosition(
                        TimeTableTabEnum.TIME_TABLE_MY.value,
                        0f,
                        true
                    )
                }
                binding?.timetableTabLayout?.getTabAt(TimeTableTabEnum.TIME_TABLE_MY.value)?.select()
                handleFlipTimeTables(TimeTableTabEnum.TIME_TABLE_MY.value, false)
            } else {
                return
            }
        }
    }

    /**
     * Check if the loading refresh text is shown
     * @param[position] Which tab will be checked?
     * */
    private fun checkShowMessageReload(position: Int) {
        // After a tab switch, waiting data is applied on the all tab. On the mine tab the refresh
        // container is hidden and the banner restored, and the data is applied only when the
        // current day has a watched event.
        if (position == TimeTableTabEnum.TIME_TABLE_MY.value) {
            if (isReloadTextAtRightPlace()) {
                binding?.timeTableRefreshContainer?.visibility = View.INVISIBLE
                checkShowBannerLogin()
                if (viewModel.isHaveWatchEventOnTT20(currentPosition)) {
                    checkLoadDataUpdated(false)
                }
            }
        } else if (position == TimeTableTabEnum.TIME_TABLE_ALL.value) {
            if (isReloadTextAtRightPlace())
                checkLoadDataUpdated(false)
        }
    }

    /**
     * Applies data parked in tempTimeTable when the refresh text is shown: requests a full
     * rebuild, hides the text, rebinds lottery statuses, rebuilds from the parked list, clears it
     * and refreshes an open bottom sheet. isShowingReloadText is cleared in every case.
     */
    internal fun checkLoadDataUpdated(isAnimate: Boolean) {
        isShowingReloadText = false
        if (isReloadTextAtRightPlace()) {
            isNeedNewTimeTableData = true
            logHelper.log("TIMETABLE-LOGS", "checkLoadDataUpdated: hide message")
            setShowRefreshText(isShow = false, isAnimate =
            isAnimate)
            viewModel.bindingDataToLotteryStatusChanged(viewModel.listEventWithLotteryStatus)
            setDataSource(viewModel.tempTimeTable)
            viewModel.tempTimeTable = null
            checkUpdateBottomSheet()
        }
    }

    /**
     * Looks up the open sheet's event by id in the rebuilt all list and passes it with the current
     * end-time flag; mIsShowEndTime must hold a value here because of the !!.
     */
    internal fun checkUpdateBottomSheet() {
        if (mIsShowingBottomSheet && mBottomDialog != null) {
            val newEvent = logicHelper.getEventInTimeTable(
                viewModel.timeTablesAll as? List<TimeTable>,
                mBottomDialog?.getEventId()
            )
            mBottomDialog?.updateNewData(activity, newEvent, viewModel.mIsShowEndTime.value!!)
        }
    }

    /**
     * Show or hide the loading refresh
     * @param[isShow] show or hide
     * @param[isAnimate] Have animation or not?
     */
    private fun setShowRefreshText(isShow: Boolean, isAnimate: Boolean) {
        // A detached fragment does nothing.
        context ?: return
        logHelper.log("TIMETABLE-LOGS", "setShowRefreshText: $isShow")
        if (isShow) {
            // On the mine tab with no watched event on this day, the text is moved into place but
            // its container stays invisible; a visible login banner is hidden first, and the text
            // appears once that finishes.
            if (binding?.timetableTabLayout?.selectedTabPosition ==
                TimeTableTabEnum.TIME_TABLE_MY.value && !viewModel.isHaveWatchEventOnTT20(currentPosition)
            ) {
                showRefreshText()
                return
            }
            if (binding?.timeTableBannerLoginView?.visibility == View.VISIBLE) {
                binding?.timeTableBannerLoginView?.hide(object : IClosureSupporter {
                    override fun onCompleted(param: Any?) {
                        binding?.timeTableBannerLoginView?.visibility = View.GONE
                        showRefreshText()
                    }
                })
                return
            }
            showRefreshText()
        } else {
            // Hiding slides the text up to the hidden offset over 300 ms, or 100 ms without
            // animation, then hides the container and restores the login banner.
            val durationAnimation = if (isAnimate) 300 else 100
            binding?.timeTableRefreshView?.animate()
                ?.translationY(DimenUtils.dpToPx(MAXIMUM_TRANSLATION_Y_REFRESH_TEXT).toFloat())
                ?.setDuration(durationAnimation.toLong())
                ?.setInterpolator(DecelerateInterpolator(1f))
                ?.withEndAction(object : Runnable {
                    override fun run() {
                        binding?.timeTableRefreshContainer?.visibility = View.GONE
                        checkShowBannerLogin()
                    }
                })
                ?.start()
        }
    }

    /**
     * Shows or hides the login banner from the last mIsShowBanner value.
     */
    private fun checkShowBannerLogin() {
        if (isNeedShowBanner) {
            binding?.timeTableBannerLoginView?.show()
        } else {
            binding?.timeTableBannerLoginView?.hide(null)
        }
    }

    /**
     * The text is always moved to translationY 0, even when its container stays invisible, so
     * isReloadTextAtRightPlace also reports waiting data on a mine day without watched events.
     */
    private fun showRefreshText() {
        logHelper.log(
            "TIMETABLE-LOGS",
            "showRefreshText: is my ttb: ${(binding?.timetableTabLayout?.selectedTabPosition == TimeTableTabEnum.TIME_TABLE_MY.value)} " +
                "- watched event: ${viewModel.isHaveWatchEventOnTT20(currentPosition)}"
        )
        if (binding?.timetableTabLayout?.selectedTabPosition ==
            TimeTableTabEnum.TIME_TABLE_MY.value && !viewModel.isHaveWatchEventOnTT20(currentPosition)
        ) {
            binding?.timeTableRefreshContainer?.visibility = View.INVISIBLE
        } else {
            binding?.timeTableRefreshContainer?.visibility = View.VISIBLE
        }
        binding?.timeTableRefreshView?.animate()
            ?.translationY(0f)
            ?.setInterpolator(DecelerateInterpolator(1f))
            ?.start()
    }

    /**
     * Doubles as the waiting-data flag: true only while the refresh text sits at 0; with no
     * binding the comparison is false.
     */
    private fun isReloadTextAtRightPlace() =
        binding?.timeTableRefreshView?.translationY == 0f

    /**
     * True only on the mine tab, in the internal type, when the current day has a watched event
     * and the mine page is visible; every other case hides the share button.
     */
    private fun isShowShareButton(): Boolean {
        val table = ConverterUtil.getListItem(viewModel.timeTablesMe, currentPosition) as? TimeTable
        logHelper.log(
            "TIMETABLE-SHARE-LOGS", "isShowShareButton: isShowShareButton: ttb: ${table != null} - " +
                "ttb tab: ${binding?.timetableTabLayout?.selectedTabPosition} - " +
                "type: ${viewModel.timetableType} - " +
                "existed watch: ${viewModel.checkExistedWatchedEventInTimeTable(table?.stages)}"
        )

        if ((
            binding?.timetableTabLayout?.selectedTabPosition
                == TimeTableTabEnum.TIME_TABLE_MY.value
            ) && (viewModel.timetableType == TimeTableComp.TIMETABLE_INTERNAL) &&
            viewModel.checkExistedWatchedEventInTimeTable(table?.stages) &&
            getCurrentPageTT20()?.visibility == View.VISIBLE
        )
            return true
        return false
    }

    /**
     * Moves to the time box of the given event and highlights it
     * @param[eventId] Which event will be indicated
     * @param[isForceLoading] checks the revision before indicating
     */
    override fun indicateToTimeBox(eventId: Int, isForceLoading: Boolean) {
        // Before the view exists the id and flag are stored, even for ids of 0 or less;
        // onViewCreated replays only a non-zero id.
        if (!isFragmentCreated) {
            waitingToEventId = eventId
            isForceLoadingToEvent = isForceLoading
            return
        }
        if (eventId <= 0) {
            return
        }
        // A forced request marks a revision check and hands the event id to
        // IndicateToTimeBoxCallback.
        if (isForceLoading) {
            isLoadingRevision = true
            DataMapper.getInstance().action().checkRevision(IndicateToTimeBoxCallback(this, eventId))
        } else {
            indicateToTimeBoxExecute(eventId)
        }
    }

    private var isForceLoadingToEvent = false

    internal fun indicateToTimeBoxExecute(eventId: Int) {
        // An open bottom sheet is closed before indicating.
        if (mIsShowingBottomSheet) {
            mIsShowingBottomSheet = false
            mBottomDialog?.dismiss()
        }
        indicateEventId = eventId
        handleIndicateTimeBox()
    }

    /**
     * Dismisses the lottery description dialog
     */
    override fun onTabUnselectedBehavior() {
        bottomDialogSave?.dismiss()
    }

    /**
     * Applies waiting data with animation when the timetable tab is selected, then records the
     * screen for the shown tab; other positions record nothing.
     */
    override fun onTabSelectedBehavior() {
        checkLoadDataUpdated(true)
        val tabPosition = binding?.timetableTabLayout?.selectedTabPosition

        when (tabPosition) {
            TimeTableTabEnum.TIME_TABLE_ALL.value -> {
                listener?.addTrackingTimeTableScreen()
            }
            TimeTableTabEnum.TIME_TABLE_MY.value -> {
                listener?.addTrackingMyTimeTableScreen()
            }
        }
    }

    /**
     * Resets the zoom and the time line of the shown page when it has been scrolled,
     * otherwise switches to the other tab.
     */
    override fun onTabReselectedBehavior() {
        if (binding?.timetableRelativeAll?.translationX == 0f) {
            if (getCurrentPageTT10()?.isChangedScrollOffset == true) {
                getCurrentPageTT10()?.resetZoom()
                getCurrentPageTT10()?.indicateTimeLine(false)
            } else {
                binding?.timetableTabLayout?.getTabAt(TimeTableTabEnum.TIME_TABLE_MY.value)?.select()
            }
        } else {
            if (getCurrentPageTT20()?.isChangedScrollOffset == true) {
                getCurrentPageTT20()?.resetZoom()
                getCurrentPageTT20()?.indicateTimeLine(false)
            } else {
                binding?.timetableTabLayout?.getTabAt(TimeTableTabEnum.TIME_TABLE_ALL.value)?.select()
            }
        }
    }

    /**
     * Let the view model call the api to save the watched event information
     * @param event the watched event
     * @param callback action will be executed on the callback
     */
    private fun updateWatchEventApi(event: Event?, callback: (() -> Unit)? = null) {
        // A detached fragment or a null event does nothing. Without a network connection it shows
        // the error dialog, closes the bottom sheet and sends nothing. Otherwise the event is
        // saved in the view model first, so the watch-only refresh in invalidateCurrentPages can
        // update just its box, and the request runs in the view model's coroutine scope.
        context?.let { ctx ->
            if (!NetworkUtil.isNetworkAvailable(ctx)) {
                DialogCenter.showNetWorkErrorMessage(ctx, null, DialogStyle())
                mBottomDialog?.dismiss()
                return
            }
            event?.let {
                viewModel.savedWatchEvent = it
                viewModel.viewModelScope.launch {
                    WatchEventRequest(it, ctx, this@TimeTableFragment, event, callback).watch()
                }
            }
        }
    }

    /**
     * Resizes whichever empty views exist to the current music bar state.
     */
    override fun updateHeightChanged() {
        emptyViewTT10?.updateHeightChanged(listener?.isMusicPlaying())
        emptyViewTT20?.updateHeightChanged(listener?.isMusicPlaying())
        emptyViewChildTT20?.updateHeightChanged(listener?.isMusicPlaying())
    }

    override fun getViewFragment(): Fragment = this
    /**
     * Dismisses the artist bottom sheet if one is open.
     */
    override fun closeBottomSheet() {
        mBottomDialog?.dismiss()
    }

    /**
     * The capture helpers act on getCurrentPage and do nothing when no page exists.
     */
    fun scrollVerticalHeightForCapture() {
        getCurrentPage()?.scrollDownVerticalAPage()
    }

    fun setInternalCaptureListener(listener: ITimeTableShareCaptureViewListener) {
        getCurrentPage()?.setInternalCaptureListener(listener)
    }

    fun scrollToFirstEventCapture() {
        getCurrentPage()?.scrollToFirstEvent(true)
    }

    /**
     * Read when a page is created, so it has effect only if set before that page is built.
     */
    private var isViewForCaptureProcessing = false
    fun setViewForCaptureProcessing(isViewForCaptureProcessing: Boolean) {
        this.isViewForCaptureProcessing = isViewForCaptureProcessing
    }

    /**
     * 0 when no page exists.
     */
    fun getPaddingHaftHour(): Float {
        return getCurrentPage()?.getPaddingHaftHour() ?: 0f
    }

    /**
     * Prefers the mine page whenever it exists, whichever tab is shown; the all page is used only
     * while there is no mine page.
     */
    fun getCurrentPage(): TimeTableCoreView? {
        return if (getCurrentPageTT20() == null) {
            getCurrentPageTT10()
        } else {
            getCurrentPageTT20()
        }
    }

    /**
     * Delegates to the view model with the selected day index.
     */
    fun isOverLastEventOfDay(): Boolean {
        return viewModel.isOverLastEventOfDay(currentPosition)
    }

    fun checkDataNextDateIfPossible() {
        viewModel.checkDataNextDateIfPossible()
    }

    /**
     * Only the external type reserves the player bar height as bottom padding, and only while
     * attached.
     */
    fun updateHeightInside() {
        if (viewModel.timetableType == TimeTableComp.TIMETABLE_EXTERNAL && context != null) {
            viewModel.paddingBottomLayout.value = context!!.resources.getDimension(com.dalnevan.timetable.R.dimen.default_player_bar_height).toInt()
        }
    }

    /**
     * @param[lotterySaleId] which LotterySale will be provided information?
     * @param[isForceLoading] will check the revision before showing the dialog
     * @param[isOpenFromNotification] whether the request comes from a notification
     */
    override fun showLotteryDescriptionModalDialog(
        isOpenFromNotification: Boolean,
        isForceLoading: Boolean,
        lotterySaleId: Int
    ) {
        // Clears the tab-unselect flag first, so only a timetableTabUnSelect call made after this
        // request can cancel the modal.
        onTimeTableTabUnSelect = false
        // Before the view exists the request is stored and replayed at the end of onViewCreated.
        if (!isFragmentCreated) {
            isWaitingToShowLotteryDescriptionModal = true
            waitingShowLotteryModalId = lotterySaleId
            this.isForceLoading = isForceLoading
            this.isOpenFromNotification = isOpenFromNotification
            return
        }
        // A forced request marks a revision check and passes the sale id to
        // ShowLotteryDescriptionCallback.
        if (isForceLoading) {
            isLoadingRevision = true
            DataMapper.getInstance().action().checkRevision(ShowLotteryDescriptionCallback(this, lotterySaleId))
        } else {
            handleShowLotteryDescriptionModalDialog(lotterySaleId)
        }
    }

    /**
     * -1 when no modal request is waiting.
     */
    private var waitingShowLotteryModalId = -1

    internal fun handleShowLotteryDescriptionModalDialog(lotterySaleId: Int) {
        // The data layer can decide that the modal is skipped.
        if (!DataMapper.getInstance().lotteryAction().isSkipShowLotteryModal()) {
            openBottomDialog(lotterySaleId)
        }
    }

    private var onTimeTableTabUnSelect = false
    /**
     * One-shot: the next openBottomDialog call consumes the flag and opens nothing.
     */
    override fun timetableTabUnSelect() {
        onTimeTableTabUnSelect = true
    }

    private fun openBottomDialog(lotterySaleId: Int) {
        if (onTimeTableTabUnSelect) {
            onTimeTableTabUnSelect = false
            return
        }

        // Needs a modal style. A dialog is shown only if none with the same class-name tag is
        // attached, but the first-time preference is written false in both cases.
        ttCompStyle?.ttLotteryDescriptionModalStyle?.let {
            val dialog = LotteryDescriptionModalBottomSheetDialog(it, lotterySaleId)
            if (childFragmentManager.findFragmentByTag(dialog::class.java.simpleName) == null) {
                dialog.show(childFragmentManager, dialog::class.java.simpleName)
                bottomDialogSave = dialog
            }
            PreferencesHelper.writeBoolean(
                requireContext(),
                TIMETABLE_IS_FIRST_TIME_SHOW_LOTTERY_DESCRIPTION_MODAL,
                false
            )
        }
    }

    /**
     * Captures the current timetable for the lottery share and stores the generated image.
     */
    override fun getCurrentViewSelectedTimeSlot(rootIdViewToAttach: Int, eventId: Int, lotterySaleId: Int) {
        // The share view is added to the fragment's container under the fixed share frame layout
        // id. When the image returns, the bitmap observer is removed, a non-null image is stored
        // as the lottery-sale slot image, and the loading indicator is hidden even when no image
        // came back.
        handleShareTimeTable(
            isLotteryShareType = true,
            com.dalnevan.timetable.R.id.timetable_share_frame_layout,
            binding?.fragmentTimetableRelativeContainer,
            object : ITakeTimeTableViewSlotListener {
                override fun returnTimeTableViewSlot(image: Bitmap?) {
                    DataMapper.listen().listenBitmapGeneratedForLotterySale()
                        .removeObservers(viewLifecycleOwner)
                    image?.let { DataMapper.lotteryAction().setCurrentTimeSlotImageGeneratedForLotterySale(it) }
                    listener?.hideLoadingSharingFinish()
                }
            }
        )
    }

    /**
     * Clears the selected lottery event and its captured image and marks the event as cancellable
     * @param[timeTableId] which timetable will be changed status of event watched
     */
    override fun watchEventAfterAppliedLottery(timeTableId: Int) {
        // Does nothing when no lottery event is selected; otherwise it clears the selection and
        // its image, then marks the event in the given timetable as cancellable.
        logHelper.log("TIMETABLE-LOGS", "watchEventAfterAppliedLottery DataMapper ${DataMapper.lotteryAction().currentLotteryEventSelected}")
        DataMapper.lotteryAction().currentLotteryEventSelected?.let {
            DataMapper.lotteryAction().currentLotteryEventSelected = null
            DataMapper.lotteryAction().setCurrentTimeSlotImageGeneratedForLotterySale(null)

            viewModel.updateLotteryTimeTableStateForEvent(
                timeTableId,
                LotteryTimeTableStatus.CAN_CANCEL,
                true
            )
        }
    }

    /**
     * Builds the shared ticket text pair from the event and hands it to DataMapper.
     */
    private fun updateLotteryTicketShareInformation(eventChose: Event?, isShowEndTime: Boolean?) {
        val lotteryTicketShareInformation = LotteryTicketShareInformation(
            getTimeSlotFormatted(eventChose, isShowEndTime),
            getArtistName(eventChose)
        )

        DataMapper.getInstance().action().updateLotteryTicketShareInformation(lotteryTicketShareInformation)
    }

    /**
     * One artist gives that name; several give all names joined by ", ", for example artists A, B
     * and C give "A, B, C"; no event or no artists give an empty string. A null highest-priority
     * name adds nothing.
     */
    private fun getArtistName(eventChose: Event?): String {
        val temp = StringBuilder()
        if (eventChose != null && eventChose.artists != null && eventChose.artists?.size == 1) {
            temp.append(eventChose.artists!![0].getHighestPriorityName() ?: "")
        } else if (eventChose != null && (eventChose.artists?.size ?: 0) > 1) {
            eventChose.artists?.forEachIndexed { index, artist ->
                temp.append(eventChose.artists!![index].getHighestPriorityName() ?: "")
                if (index != (eventChose.artists?.size ?: 0) - 1) temp.append(", ")
            }
        }
        return temp.toString()
    }

    /**
     * Returns an empty string unless the event has at least one artist. With end time shown the
     * text is date, start time, " - ", end time and stage; without it, date, start time, " - " and
     * stage. A missing performance date becomes an empty string.
     */
    private fun getTimeSlotFormatted(eventChose: Event?, isShowEndTime: Boolean?): String {
        return if (eventChose != null && eventChose.artists != null && eventChose.artists?.size == 1) {
            if (isShowEndTime == true)
                String.format(
                    "%s %s - %s %s",
                    eventChose.performanceDate?.let { DateTimeUtils.getDateAndMonthFormattedWithDay(it) } ?: "",
                    TimerUtils.getTimeOver24(
                        eventChose.startAt
                    ),
                    if (isShowEndTime ==
                        true
                    ) TimerUtils.getTimeOver24(eventChose.endAt) else "",
                    eventChose.stageName
                )
            else
                String.format(
                    "%s %s - %s",
                    eventChose.performanceDate?.let { DateTimeUtils.getDateAndMonthFormattedWithDay(it) } ?: "",
                    TimerUtils.getTimeOver24(
                        eventChose.startAt
                    ),
                    eventChose.stageName
                )
        } else if (eventChose != null && (eventChose.artists?.size ?: 0) > 1) {
            if (isShowEndTime == true)
                String.format(
                    "%s %s - %s %s",
                    eventChose.performanceDate?.let { DateTimeUtils.getDateAndMonthFormattedWithDay(it) } ?: "",
                    TimerUtils.getTimeOver24(
                        eventChose.startAt
                    ),
                    if (isShowEndTime ==
                        true
                    ) TimerUtils.getTimeOver24(eventChose.endAt) else "",
                    eventChose.stageName
                )
            else
                String.format(
                    "%s %s - %s",
                    eventChose.performanceDate?.let { DateTimeUtils.getDateAndMonthFormattedWithDay(it) } ?: "",
                    TimerUtils.getTimeOver24(
                        eventChose.startAt
                    ),
                    eventChose.stageName
                )
        } else ""
    }

    /**
     * Stores the event chosen for the lottery share and updates the shared ticket information.
     *
     * @param fromLottery - whether the share is made for a lottery.
     * @param eventSelected - event chosen by the user.
     * @param isShowEndTime - whether the end time of the event is displayed.
     * */
    fun setSharingSelectedEventItem(
        fromLottery: Boolean,
        eventSelected: Event?,
        isShowEndTime: Boolean?
    ) {
        // The flag and selection set here are read by the share view, the mine page and
        // getSelectedEvent.
        isShareForLottery = fromLottery
        DataMapper.lotteryAction().currentLotteryEventSelected = eventSelected
        updateLotteryTicketShareInformation(eventSelected, isShowEndTime)
    }

    /**
     * Both pages update a single box through updateWatchBoxTT10.
     */
    override fun updateLotteryForEvent(eventUpdate: Event) {
        getCurrentPageTT10()?.updateWatchBoxTT10(eventUpdate)
    }

    override fun updateLotteryForEventOfMe(eventUpdate: Event) {
        getCurrentPageTT20()?.updateWatchBoxTT10(eventUpdate)
    }

    /**
     * Artist bottom sheet currently shown, set in onClickTimeBox and cleared in onDismiss.
     */
    internal var mBottomDialog: BottomDialog? = null

    /**
     * When true, applying new data leaves the open sheet showing; onDismiss resets it.
     */
    private var mForceShowingBottomSheet = false

    /**
     * Stops a second sheet from opening; set when a time-box tap opens one and cleared on dismiss.
     */
    private var mIsShowingBottomSheet = false

    /**
     * Runs for each day selected in the header: stores the index, builds the all page first and
     * then the mine page, recomputes the share button and tells the view model loading finished.
     */
    private val mSwipeHeaderListener = object : SwipeHeaderTitleView.ISwipeHeaderTitleView {
        override fun onPageHeaderSelected(position: Int) {
            currentPosition = position
            addTimeTableChildAll()
            addTimeTableChildMy()
            viewModel.isShowShareButton.value = isShowShareButton()

            logHelper.log("TIMETABLE-SHARE-LOGS", "onPageHeaderSelected: isShowShareButton ${viewModel.isShowShareButton.value}")
            viewModel.isLoadDataFinished.value = true
        }
    }

    private val mSwipeHeaderInterceptListener = object : SwipeHeaderTitleView.ISwipeHeaderInterceptEvent {
        // Decides whether a day change must first apply waiting data. Example: with data waiting
        // on the all tab it returns true and the data is applied; on the mine tab it returns true
        // only if the target day has a watched event, otherwise it hides the refresh container and
        // returns false. With no waiting data it returns false.
        override fun isInterceptChangeDate(toPosition: Int): Boolean {
            val isForce = if (viewModel.tempTimeTable != null &&
                binding?.timetableTabLayout?.selectedTabPosition ==
                TimeTableTabEnum.TIME_TABLE_MY.value
            ) {
                if (viewModel.isHaveWatchEventOnTT20(toPosition)) {
                    true
                } else {
                    binding?.timeTableRefreshContainer?.visibility = View.INVISIBLE
                    false
                }
            } else if (viewModel.tempTimeTable != null && binding?.timetableTabLayout?.selectedTabPosition ==
                TimeTableTabEnum.TIME_TABLE_ALL.value
            ) {
                true
            } else {
                false
            }
            if (isForce) {
                applyNewData()
            }
            return isForce
        }
    }

    /**
     * Passed to each BottomDialog created on a time-box tap.
     */
    private val mTimeTableListener = TimeTableViewListener(this@TimeTableFragment)

    private val mBaseOnTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        // Tab selection flips pages with animation, then checks whether waiting data should be
        // applied; reselect and unselect do nothing here.
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.let {
                handleFlipTimeTables(it.position, true)
                checkShowMessageReload(it.position)
            }
        }
    }

    private val iTimeBoxListener = object : TimeBoxArtistView.ITimeBoxArtistView {
        // Restores full alpha on both pages after an indicated time box finishes.
        override fun onIndicateTimeBoxFinished() {
            getCurrentPageTT10()?.alpha = 1f
            getCurrentPageTT20()?.alpha = 1f
        }

        // Copies the tapped event into the shared lottery selection and updates the ticket texts
        // from it; the copy's application status is then reset to NONE unless the event is
        // cancelled. The dialog opens only when none is showing and, for the internal type, the
        // timetable is on top; other types always count as on top. The dialog receives the tapped
        // event itself.
        override fun onClickTimeBox(event: Event) {
            com.dalnevan.common.utils.LogUtils.d("LOTTERY", "onClickTimeBox event eventId ${event.eventId}")
            com.dalnevan.common.utils.LogUtils.d("LOTTERY", "onClickTimeBox event lotterySaleId ${event.lotterySaleId}")
            com.dalnevan.common.utils.LogUtils.d("LOTTERY", "onClickTimeBox event lotteryTimeTableStatus ${event.lotteryTimeTableStatus}")
            com.dalnevan.common.utils.LogUtils.d("LOTTERY", "onClickTimeBox event lotteryApplicationStatus ${event.lotteryApplicationStatus}")

            DataMapper.lotteryAction().currentLotteryEventSelected = Event.copyExactlyToNewObject(event)
            updateLotteryTicketShareInformation(DataMapper.lotteryAction().currentLotteryEventSelected, isShowEndTime)
            DataMapper.lotteryAction().currentLotteryEventSelected?.let {
                if (!it.isCancelled) {
                    it.lotteryApplicationStatus = LotteryApplicationStatus.NONE
                }
            }
            DataMapper.lotteryAction().currentLotteryEventSelected = DataMapper.lotteryAction().currentLotteryEventSelected
            val isMeOnTop = if (viewModel.timetableType == TimeTableComp.TIMETABLE_INTERNAL)
                listener?.isMeAtTop() ?: false
            else true
            if (!mIsShowingBottomSheet && isMeOnTop) {
                mIsShowingBottomSheet = true
                // The dialog needs the end-time flag, so none is created before that flag is
                // known.
                if (isShowEndTime != null) {
                    mBottomDialog =
                        BottomDialog.newInstance(
                            activity,
                            event,
                            ttCompStyle?.ttBottomSheetStyle,
                            mIBottomDialog,
                            mIBlockBottomSheet, mTimeTableListener, isShowEndTime!!
                        )
                    mBottomDialog?.show(childFragmentManager, "BOTTOM_DIALOG")
                }
            }
        }

        // Player bar height while music is playing, else 0.
        override fun getHeightPlayer(): Float {
            if (listener?.isMusicPlaying() == true) {
                return resources.getDimension(com.dalnevan.timetable.R.dimen.default_player_bar_height)
            }
            return 0f
        }

        // Only lottery shares expose the selected lottery event to the pages.
        override fun getSelectedEvent(): Event? {
            return if (isShareForLottery == true) DataMapper.lotteryAction().currentLotteryEventSelected
            else null
        }
    }

    /**
     * Watch taps from the sheet go through updateWatchEventApi; artist taps open details only for
     * a non-null artist.
     */
    private val mIBlockBottomSheet: ArtistBottomSheet.IBlockBottomSheet = object : ArtistBottomSheet.IBlockBottomSheet {
        override fun handleWatchEvent(event: Event) {
            updateWatchEventApi(event)
        }

        override fun handleOpenArtistDetails(artist: Artist?) {
            artist?.let {
                listener?.onClickedToOpenArtistDetail(artist.id)
            }
        }

        override fun dismissDialog() {
            mBottomDialog?.dismiss()
        }
    }

    private val mIBottomDialog = object : BottomDialog.IBottomDialog {

        // Resets all sheet state and clears the indicated box on both pages, so a new sheet can
        // open.
        override fun onDismiss() {
            mBottomDialog = null
            mIsShowingBottomSheet = false
            mForceShowingBottomSheet = false
            getCurrentPageTT10()?.clearIndicateData()
            getCurrentPageTT20()?.clearIndicateData()
        }
    }

    private val mOnBannerLoginViewListener: OnBannerLoginViewListener = BannerLoginListener(this)

    /**
     * Tapping the refresh text applies the waiting data, then asks the view model to refresh
     * lottery sales and statuses.
     */
    private val refreshTextListener = object : View.OnClickListener {
        override fun onClick(v: View?) {
            checkLoadDataUpdated(true)
            viewModel.updateLotterySalesAndTimeTableStatus()
        }
    }

    /**
     * The value is both the tab index and the index into the tab title array.
     */
    enum class TimeTableTabEnum(val value: Int) {
        TIME_TABLE_ALL(0),
        TIME_TABLE_MY(1);
    }

    /**
     * INTERNAL shows header, tabs and share button; EXTERNAL hides them and has no empty views or
     * mine page; SHARE_WATCH hides them, opens on the mine tab and skips fetch-done reporting;
     * SHARE_LOTTERY keeps the flags as they are.
     */
    enum class TimeTableComp {
        TIMETABLE_INTERNAL,
        TIMETABLE_EXTERNAL,
        TIMETABLE_SHARE_WATCH,
        TIMETABLE_SHARE_LOTTERY;
    }
}
