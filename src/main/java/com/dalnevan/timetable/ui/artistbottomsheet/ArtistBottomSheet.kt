/*
 * Fills a bottom sheet for one timetable event, showing either a single-artist panel or a
 * scrolling list of artists. showBottomSheet drives the order of work: it stores the event, sets
 * up the blur, applies the style, clears old text, then publishes the event to the view model and
 * builds the matching layout. Clicks on watch, play, details and lottery controls go to two
 * listeners supplied from outside. IBlockBottomSheet handles watching, artist details and
 * dismissal, while ITimeTableView handles playback and lottery navigation. Lottery text fetches
 * sale info on the IO dispatcher in the view model's scope and posts the view updates back.
 */
package com.dalnevan.timetable.ui.artistbottomsheet

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.format.DateFormat
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalnevan.common.dialog.DialogCenter
import com.dalnevan.common.dialog.DialogStyle
import com.dalnevan.common.helper.PaletteColorSingleTon
import com.dalnevan.common.utils.ConverterUtil
import com.dalnevan.common.utils.DimenUtils
import com.dalnevan.common.utils.TimerUtils
import com.dalnevan.common.utils.ViewUtils
import com.dalnevan.dataMapper.DataMapper
import com.dalnevan.dataMapper.models.Artist
import com.dalnevan.dataMapper.models.Event
import com.dalnevan.timetable.R
import com.dalnevan.timetable.bindBottomSheetSmallWatchImageView
import com.dalnevan.timetable.bindBottomSheetWatchImageView
import com.dalnevan.timetable.bindVisibleBodyWatchImage
import com.dalnevan.timetable.databinding.LayoutBlockBottomSheetBinding
import com.dalnevan.timetable.extensions.click
import com.dalnevan.timetable.styles.BottomSheetStyle
import com.dalnevan.timetable.ui.ITimeTableView
import eightbitlab.com.blurview.RenderScriptBlur
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.apache.commons.lang3.ObjectUtils

class ArtistBottomSheet : RelativeLayout, View.OnClickListener {

    /**
     * Receives watch, artist-details and dismiss requests; it stays null until setListener is
     * called, and every use is a safe call, so those actions are skipped until then.
     */
    private var mIBlockBottomSheet: IBlockBottomSheet? = null

    /**
     * Receives play-music and lottery navigation calls; it is reached only through safe calls, so
     * with no listener set these clicks forward nothing.
     */
    private var mListener: ITimeTableView? = null

    /**
     * Every constructor ends in init, so the binding and click wiring exist whether the view is
     * built in code or inflated from XML.
     */
    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    /**
     * Assigned only inside init when a context is present; reading it when that did not happen
     * throws, as with any lateinit property.
     */
    lateinit var binding: LayoutBlockBottomSheetBinding

    /**
     * Style bottom sheet
     */
    private var mStyle: BottomSheetStyle? = null
    private var mEvent: Event? = null
    /**
     * Starts empty and is replaced by the event's artist list in setViewForArtist; the first item
     * is what play and details act on in the single-artist layout.
     */
    private var mArtists: List<Artist>? = ArrayList()
    /**
     * Decides whether the end time appears before the stage name in both layouts; it is set in
     * showBottomSheet before the content is built.
     */
    private var mIsShowEndTime = true
    /**
     * Keeps the running lottery-label fetch so the next call can cancel it before starting a new
     * one.
     */
    private var mLotteryLabelJob: Job? = null

    /**
     * Created directly through NewInstanceFactory, so it belongs to this view instance; its mEvent
     * holds the shown event, which the layout binding and every click handler read.
     */
    private var mViewModel: ArtistBottomSheetViewModel =
        ViewModelProvider.NewInstanceFactory().create(ArtistBottomSheetViewModel::class.java)

    private fun init() {
        // Inflation and click wiring happen only with a non-null context; otherwise the binding is
        // never assigned.
        if (ObjectUtils.allNotNull(context)) {
            binding =
                LayoutBlockBottomSheetBinding.inflate(LayoutInflater.from(context), this, true)
            // Clips the footer's drawing to its outline shape, so children cannot paint past its
            // bounds.
            binding.bottomOneArtistRelativeFooter.clipToOutline = true
            setEvent()
        }
    }

    /**
     * Handed to the multi-artist adapter; both actions forward the tapped artist and then close
     * the sheet.
     */
    private val mIOnClickArtistListener = object : ArtistTimetableAdapter.IOnClickArtistListener {
        override fun onClickArtistItem(artist: Artist) {
            mIBlockBottomSheet?.handleOpenArtistDetails(artist)
            mIBlockBottomSheet?.dismissDialog()
        }

        override fun onClickPlayMusic(artist: Artist) {
            mListener?.handlePlayMusic(artist)
            mIBlockBottomSheet?.dismissDialog()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setUpBlurView(activity: Activity?) {
        // A null activity skips blur setup entirely.
        activity?.apply {
            val decorView = this.window.decorView
            val rootView = decorView.requireViewById<ViewGroup>(android.R.id.content)
            val windowBackground = decorView.background
            val numberOfArtists = mEvent?.artists?.size ?: 0

            // Several artists blur the whole content root with radius 25, while one artist blurs
            // only its own image with radius 20. For example, an event with three artists uses
            // artistsBottomSheetBlur over android.R.id.content.
            if (numberOfArtists > 1) {
                binding.artistsBottomSheetBlur.setupWith(rootView)
                    .setBlurAlgorithm(RenderScriptBlur(context))
                    .setFrameClearDrawable(windowBackground)
                    .setBlurRadius(25f)
                    .setBlurAutoUpdate(true)
                    .setHasFixedTransformationMatrix(true)
            } else {
                binding.artistBottomSheetBlur.setupWith(binding.bottomOneArtistRelativeImage)
                    .setBlurAlgorithm(RenderScriptBlur(context))
                    .setFrameClearDrawable(windowBackground)
                    .setBlurRadius(20f)
                    .setBlurAutoUpdate(true)
                    .setHasFixedTransformationMatrix(true)
            }
        }
    }

    /**
     * Show bottom sheet from activity
     */
    fun showBottomSheet(
        rootView: Activity?,
        event: Event?,
        tableSheetStyle: BottomSheetStyle,
        isShowEndTime: Boolean,
        isPreviewMode: Boolean
    ) {

        // Returns with nothing changed for a null event, null artists or an empty list, so
        // whatever the sheet showed before stays.
        if (event == null || event.artists == null || event.artists?.size == 0) return

        mEvent = event

        // Must come after mEvent is assigned, because the blur choice reads the artist count from
        // mEvent.
        setUpBlurView(rootView)

        // Set before setViewForArtist, which reads it when it formats the time text.
        mIsShowEndTime = isShowEndTime


        // Lets layout binding expressions read the view model's event.
        binding.viewModel = mViewModel
        binding.isEnablePriorityArea = tableSheetStyle.isEnablePriorityArea
        // Configure style bottom sheet after have bottom sheet.
        configStyle(tableSheetStyle, isPreviewMode)
        // Clears the previous event's text and image after styling, so nothing stale shows while
        // the new content loads.
        resetData()

        // Set content view for bottom sheet

        setViewForArtist(event)
    }

    /**
     * Config styles
     */
    private fun configStyle(
        style: BottomSheetStyle,
        isForLotteryPreview: Boolean
    ) {
        if (ObjectUtils.allNotNull(context, style)) {
            this.mStyle = style
            // The big watch icon belongs to the single-artist layout and the small one to the
            // multi-artist layout.
            binding.bottomOneArtistImageWatch.setImageResource(style.watchButtonBig)
            binding.bottomArtistsImageWatch.setImageResource(style.watchButtonSmall)
            binding.bottomOneArtistImagePlay.setImageResource(style.playImage)
            binding.bottomOneArtistImageDetails.setImageResource(style.detailsImage)
            binding.bottomArtistsTextTime.typeface = ResourcesCompat.getFont(context, style.fontResourcesIDBold)
        }

    }

    /**
     * Reset data of bottom sheet
     */
    private fun resetData() {
        binding.bottomOneArtistTvEventInfo.apply {
            text = ""
        }
        binding.bottomArtistsTextTime.apply {
            text = ""
        }
        binding.bottomOneArtistTextArtistName.apply {
            text = ""
        }
        // Both cancel labels are hidden on each reset, whichever layout is used next.
        binding.bottomOneArtistTextCancel.visibility = View.GONE
        binding.bottomArtistsTextCancel.visibility = View.GONE
        // A placeholder shape stays until the image load in initContentOneArtists replaces it.
        binding.bottomOneArtistImageArtist
            .setImageResource(R.drawable.shape_loading_artist)
    }

    private fun setViewForArtist(blockDetail: Event) {
        // Published first because both content builders and all click handlers read the event from
        // the view model, not from this parameter.
        mViewModel.mEvent.value = blockDetail
        mArtists = blockDetail.artists
        // A size of 1 shows the single-artist container and a size above 1 shows the list; a size
        // of 0 would show neither, but showBottomSheet already rejects empty lists.
        mArtists?.apply {

            // Init view with one artist
            if (size == 1) {
                binding.bottomOneArtistRelativeContainer?.visibility = View.VISIBLE
                binding.bottomArtistsRelativeContainer?.visibility = View.GONE
                initContentOneArtists()
            } else if (size > 1) {
                binding.bottomOneArtistRelativeContainer?.visibility = View.GONE
                binding.bottomArtistsRelativeContainer?.visibility = View.VISIBLE
                initContentManyArtists()
                initRecyclerView()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initContentOneArtists() {
        val event = mViewModel.mEvent.value
        event?.let {
            // Falls back to a default BottomSheetStyle when configStyle has not stored one.
            val style = mStyle ?: BottomSheetStyle()
            val placeHolder = style.artistPlaceHolder
            // Takes the first artist; the safe cast yields null if the item is not an Artist, and
            // the name and image then receive null.
            val artist = ConverterUtil.getListItem(mArtists, 0) as? Artist
            /**
             * set place holder color for image view
             */
            PaletteColorSingleTon.getInstance().loadImage(
                binding.bottomOneArtistImageArtist,
                artist?.image,
                placeHolder
            )
            /**
             * set artist name for one artist
             */
            binding.bottomOneArtistTextArtistName?.text = artist?.getLowestPriorityName()
            binding.bottomOneArtistTextArtistName?.typeface =
                ResourcesCompat.getFont(context, style.artistNameFontResId)
            // Gives "<start> - <end> <stage>" when end time is shown, and otherwise "<start> -
            // <stage>".
            binding.bottomOneArtistTvEventInfo.text =
                "${TimerUtils.getTimeOver24(event.startAt)} - ${if (mIsShowEndTime) {
                    TimerUtils.getTimeOver24(event.endAt) + " " + event.stageName
                } else {
                    "" + event.stageName
                }}"


            // Update status of artist item
            if (artist?.canPlay == false) {
                // Only an explicit canPlay of false disables play and dims it to half opacity;
                // true or a null artist keeps it enabled at full opacity.
                binding.bottomOneArtistImagePlay?.isEnabled = false
                binding.bottomOneArtistImagePlay?.alpha = 0.5f
                binding.bottomOneArtistTextPlaylist?.alpha = 0.5f
            } else {
                binding.bottomOneArtistImagePlay?.isEnabled = true
                binding.bottomOneArtistImagePlay?.alpha = 1.0f
                binding.bottomOneArtistTextPlaylist?.alpha = 1.0f
            }
            updateLotteryButtonsFormattedWithStartTime(event)

        }
    }

    private fun updateLotteryButtonsFormattedWithStartTime(event: Event) {
        // Cancelling first stops an earlier event's fetch from later overwriting the labels for
        // this event.
        mLotteryLabelJob?.cancel()
        if (event.isBeforeLottery) {
            // Collection runs on the IO dispatcher, so every view write below is posted to the
            // view's thread.
            mLotteryLabelJob = mViewModel.viewModelScope.launch(Dispatchers.IO) {
                DataMapper.lotteryAction().getLotterySaleInfo(event.lotterySaleId)
                    .asFlow().collect {
                        // Null sale info or a missing start string leaves both labels unchanged.
                        it?.startAt?.let { startTimeStr ->
                            val calendar = TimerUtils.convertStringToDate(
                                date = startTimeStr,
                                formatType = TimerUtils.FormatType.TYPE_16
                            )

                            // Hour and minute are two-digit 24-hour values, while day and month
                            // are unpadded; 9 March at 14:05 gives month "3", day "9" and time
                            // "14:05".
                            val hour =
                                DateFormat.format("HH", calendar)
                            val minutes = DateFormat.format("mm", calendar)
                            val day = DateFormat.format("d", calendar)
                            val month = DateFormat.format("M", calendar)
                            binding.bottomArtistsBtnApplyLottery.post {
                                binding.bottomArtistsBtnApplyLottery.text =
                                    String.format(
                                        context.getString(R.string.before_lottery_accepted_application_formated),
                                        month,
                                        day,
                                        "$hour:$minutes"
                                    )
                            }
                            binding.bottomOneArtistBtnApplyLottery.post {
                                binding.bottomOneArtistBtnApplyLottery.text =
                                    String.format(
                                        context.getString(R.string.before_lottery_accepted_application_formated),
                                        month,
                                        day,
                                        "$hour:$minutes"
                                    )

                            }
                        }


                    }
            }
        } else {
            // Outside the before-lottery state, both buttons get the plain apply text at once,
            // with no fetch.
            binding.bottomArtistsBtnApplyLottery.text =
                context.getString(R.string.text_button_apply_lottery)
            binding.bottomOneArtistBtnApplyLottery.text =
                context.getString(R.string.text_button_apply_lottery)
        }
    }

    private fun initContentManyArtists() {
        // Set time block for many artists

        val blockDetail = mViewModel.mEvent.value
        blockDetail?.let {
            // Matches the single-artist format; with end time hidden the text becomes "<start> -
            // <stage>".
            val endTime = if (mIsShowEndTime) {
                TimerUtils.getTimeOver24(mViewModel.mEvent.value?.endAt) + " " + it.stageName
            } else {
                "" + it.stageName
            }
            binding.bottomArtistsTextTime.text =
                String.format(
                    "%s - %s",
                    TimerUtils.getTimeOver24(it.startAt),
                    endTime
                )

            // Both layouts' lottery buttons are updated together, so either layout shows the same
            // text.
            updateLotteryButtonsFormattedWithStartTime(it)

        }

    }

    private fun initRecyclerView() {
        // Create layout manager for recycler view
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        // Create adapter for recycler view
        val adapter = ArtistTimetableAdapter(
            context,
            mArtists,
            mIOnClickArtistListener,
            mViewModel
        )
        binding.bottomArtistsRecyclerArtists?.layoutManager = layoutManager
        binding.bottomArtistsRecyclerArtists?.adapter = adapter
        // The stored style, possibly null, goes to the adapter after it is attached.
        adapter.updateStyle(mStyle)
        val params: ConstraintLayout.LayoutParams =
            binding.bottomArtistsRecyclerArtists.layoutParams as ConstraintLayout.LayoutParams
        // Three or more artists get a fixed height of 165 dp so the list scrolls; two artists wrap
        // their content.
        if ((mArtists?.size ?: 0) >= 3) {
            params.height = DimenUtils.dpToPx(165)
        } else {
            params.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
        }
    }

    /**
     * Called once from init; watch, details and play are routed through onClick, and lottery
     * controls use the click extension.
     */
    private fun setEvent() {
        binding.bottomArtistsImageWatch?.setOnClickListener(this)
        binding.bottomOneArtistImageWatch?.setOnClickListener(this)
        binding.bottomOneArtistImageDetails?.setOnClickListener(this)
        binding.bottomOneArtistImagePlay?.setOnClickListener(this)
        setEventForBottomSheetOneArtist()
        setEventForBottomSheetArtists()
    }

    private fun setEventForBottomSheetOneArtist() {
        // Lottery controls in both layouts call the same handlers.
        binding.bottomOneArtistBtnApplyLottery.click {
            onClickApplyLottery()
        }
        binding.bottomOneArtistIvLotteryInfo.click {
            onClickLotteryQA()
        }
        binding.bottomOneArtistRlLotteryWinState.click {
            onClickNumberedTicket()
        }

    }

    private fun setEventForBottomSheetArtists() {

        binding.bottomArtistsBtnApplyLottery.click {
            onClickApplyLottery()
        }
        binding.bottomArtistsIvLotteryInfo.click {
            onClickLotteryQA()
        }
        binding.bottomArtistsRlLotteryWinState.click {
            onClickNumberedTicket()
        }
    }

    override fun onClick(v: View) {
        when (v) {
            // Both watch icons share one handler, guarded by preventFastTouching against rapid
            // repeat taps.
            binding.bottomArtistsImageWatch, binding.bottomOneArtistImageWatch -> {
                ViewUtils.preventFastTouching(v)
                onClickWatchButton()
            }
            binding.bottomOneArtistImagePlay -> {
                onClickPlayMusic()
            }
            binding.bottomOneArtistImageDetails -> {
                onClickOpenArtistDetails()
            }
        }
    }

    /**
     * Dismisses first, then passes the event's lottery sale id to the timetable listener.
     */
    private fun onClickLotteryQA() {
        mIBlockBottomSheet?.dismissDialog()
        mViewModel.mEvent.value?.apply {
            mListener?.onClickLotteryQA(lotterySaleId)
        }
    }

    /**
     * Does nothing with no IBlockBottomSheet, no event, a cancelled event or no ITimeTableView.
     */
    private fun onClickApplyLottery() {
        mIBlockBottomSheet?.apply {
            val mEvent = mViewModel.mEvent.value
            if (mEvent != null && !mEvent.isCancelled && mListener != null) {
                // Before the lottery, a dialog with the opening time is shown instead of
                // navigating; otherwise the sheet closes and the event is forwarded.
                if (mEvent.isBeforeLottery) {
                    mViewModel.viewModelScope.launch(Dispatchers.IO) {
                        DataMapper.lotteryAction()
                            .getLotterySaleInfo(mEvent.lotterySaleId)
                            .asFlow().collect {
                                it?.startAt?.let { startTimeStr ->
                                    val calendar = TimerUtils.convertStringToDate(
                                        date = startTimeStr,
                                        formatType = TimerUtils.FormatType.TYPE_16
                                    )

                                    val hour =
                                        DateFormat.format("HH", calendar).toString()
                                    val minute = DateFormat
                                        .format("mm", calendar)
                                        .toString()
                                    // Day and month are zero-padded here, unlike the button label;
                                    // 9 March gives "03" and "09".
                                    val day = DateFormat.format("dd", calendar).toString()
                                    val month = DateFormat.format("MM", calendar).toString()

                                    val message = String.format(
                                        context.getString(
                                            R.string.ltr_dialog_before_lottery_message
                                        ),
                                        month,
                                        day,
                                        "$hour:$minute"
                                    )

                                    // Posted to the root view so the dialog is created on the
                                    // view's thread, not the IO thread.
                                    binding.root.post {
                                        context?.apply {
                                            DialogCenter.showMessage(
                                                this, getString(R.string.ltr_dialog_before_lottery_title),
                                                message,
                                                DialogStyle(),
                                                object : DialogCenter.IDialogListener {
                                                    override fun onOkClicked() {
                                                    }
                                                }
                                            )
                                        }
                                    }
                                }
                                // Runs for every emitted value, whether or not a start time was
                                // present, so the sheet closes even when no dialog appears.
                                mIBlockBottomSheet?.dismissDialog()

                            }
                    }
                } else {
                    dismissDialog()
                    mListener?.onClickApplyLottery(mEvent)
                }


            }
        }
    }

    /**
     * Closes the sheet, then passes the event id, not the lottery sale id.
     */
    private fun onClickNumberedTicket() {
        mIBlockBottomSheet?.dismissDialog()
        mViewModel.mEvent.value?.apply {
            mListener?.onClickNumberedTicket(eventId)
        }
    }

    private fun onClickOpenArtistDetails() {
        mIBlockBottomSheet?.apply {
            // Acts on the first artist only, as the single-artist layout shows just that one.
            if (mArtists != null && mArtists?.isNotEmpty() == true) {
                dismissDialog()
                handleOpenArtistDetails(ConverterUtil.getListItem(mArtists, 0) as? Artist)
            }
        }
    }

    private fun onClickPlayMusic() {
        mListener?.apply {
            if (mArtists != null && mArtists?.isNotEmpty() == true) {
                handlePlayMusic(ConverterUtil.getListItem(mArtists, 0) as? Artist)
            }
        }
        // Dismissal happens whether or not a timetable listener is set.
        mIBlockBottomSheet?.dismissDialog()
    }

    private fun onClickWatchButton() {
        mIBlockBottomSheet?.apply {
            val value = mViewModel.mEvent.value
            mViewModel.mEvent.value?.apply {
                // Watch requests are forwarded only for events that are not cancelled.
                if (!value?.isCancelled!!) {
                    handleWatchEvent(value)
                }
            }
        }
    }

    /**
     * Always reports false, whatever the view's real visibility.
     */
    override fun isShown(): Boolean {
        return false
    }

    /**
     * Implemented by the host that owns the dialog; dismissDialog is called after most actions so
     * the sheet closes once the action is handed off.
     */
    interface IBlockBottomSheet {
        fun handleWatchEvent(event: Event)
        fun handleOpenArtistDetails(artist: Artist?)
        fun dismissDialog()
    }

    /**
     * Kotlin picks between the two setListener overloads by argument type, and each fills a
     * separate field.
     */
    fun setListener(externalListener: ITimeTableView) {
        this.mListener = externalListener
    }


    fun setListener(iBlockBottomSheet: IBlockBottomSheet) {
        this.mIBlockBottomSheet = iBlockBottomSheet
    }


    /**
     * Changes isWatched on the shared event object, then rebinds the three watch images so both
     * layouts show the new state.
     */
    fun updateWatchStatus(watched: Boolean) {
        mViewModel.mEvent.value?.isWatched = watched
        bindBottomSheetWatchImageView(binding.bottomOneArtistImageWatch, mViewModel)
        bindBottomSheetSmallWatchImageView(binding.bottomArtistsImageWatch, mViewModel)
        bindVisibleBodyWatchImage(binding.bottomArtistsImageWatchBody, mViewModel)
    }
}
