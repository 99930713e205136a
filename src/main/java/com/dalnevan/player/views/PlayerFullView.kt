/*
 * Builds the full-screen player panel by inflating a data-bound layout into this ConstraintLayout
 * and handing the binding its view models, styles and listener. It then wires the buttons, seek
 * bar, artist slider and footer playlist to one action callback. initPlayerFullView must run
 * first, because every other method reads the lateinit binding and adapters it creates.
 * updateItemPosition keeps the slider and the playlist on the current song, saving the playlist
 * scroll while that list has no height until onInternalFullViewScroll replays it. Two flags,
 * shared with the slider's scroll listener, tell user swipes apart from scrolls the view starts
 * itself.
 */
package com.dalnevan.player.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dalnevan.common.helper.DecreteSliderItemDecorator
import com.dalnevan.common.utils.DimenUtils
import com.dalnevan.player.R
import com.dalnevan.player.adapters.PlayerArtistSongAdapter
import com.dalnevan.player.adapters.PlayerSlideShowAdapter
import com.dalnevan.player.callbacks.IMusicPlayerActionCallback
import com.dalnevan.player.callbacks.IUpdateTime
import com.dalnevan.player.databinding.LayoutPlayerFullBinding
import com.dalnevan.player.listeners.IPlayerFullBarListener
import com.dalnevan.player.listeners.OnMusicPlayerClickListener
import com.dalnevan.player.listeners.OnSeekBarChangeListener
import com.dalnevan.player.models.PlayerSong
import com.dalnevan.player.styles.ArtistListStyle
import com.dalnevan.player.styles.ImageViewStyle
import com.dalnevan.player.styles.PlayerFullViewStyle
import com.dalnevan.player.styles.SeekBarStyle
import com.dalnevan.player.viewModels.IPlayerBaseViewModel
import com.dalnevan.player.viewModels.IPlayerFullViewModel
import com.dalnevan.player.viewModels.PlayerBaseViewModel
import com.dalnevan.player.viewModels.PlayerFullViewModel
import com.dalnevan.protocol.style.AppStatusBarStyle
import com.yarolegovich.discretescrollview.DiscreteScrollView

class PlayerFullView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    IUpdateTime, IPlayerFullView {
    companion object {
        /**
         * One span makes the grid a single-column list, and GridLayoutManager extends
         * LinearLayoutManager, which updateItemPosition casts to.
         */
        private const val SPAN_COUNT = 1
    }

    /**
     * Set by updateItemPosition just before a programmatic smooth scroll to a different slide.
     * onScrollEnd reads it to skip reporting a selection, then clears it after every scroll.
     */
    private var isAutoScroll = false
    /**
     * Set when a swipe lands on a new slide, so the next updateItemPosition leaves isAutoScroll
     * unset. It is cleared there after one use.
     */
    private var isSlided = false
    private lateinit var playerFullBinding: LayoutPlayerFullBinding
    private lateinit var playerSlideShowAdapter: PlayerSlideShowAdapter
    private lateinit var playerArtistSongAdapter: PlayerArtistSongAdapter
    /**
     * Playlist index saved while the footer list has zero height, for onInternalFullViewScroll to
     * apply later.
     */
    private var waitingScrollPosition: Int = 0
    /**
     * Starts true with position 0, so the first onInternalFullViewScroll scrolls the playlist to 0
     * even when no index was saved.
     */
    private var isWaitingScrollToSong: Boolean = true
    /**
     * Read by setPlayerSlideShowEvent for the slider's minimum item scale, so it must be set in
     * initPlayerFullView before the callback is wired.
     */
    lateinit var mArtistStyle: ArtistListStyle
    override fun getView(): View {
        return this
    }

    /**
     * The two view-model interfaces must really be PlayerBaseViewModel and PlayerFullViewModel, or
     * the casts below throw ClassCastException. The layout is attached to this view, and the
     * method returns this.
     */
    override fun initPlayerFullView(
        playerBaseModel: IPlayerBaseViewModel,
        playerFullViewModel: IPlayerFullViewModel,
        playerFullViewStyle: PlayerFullViewStyle,
        artistStyle: ImageViewStyle,
        seekBarStyle: SeekBarStyle,
        statusBarStyle: AppStatusBarStyle,
        listener: IPlayerFullBarListener,
    ): View {
        playerFullBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_player_full,
            this,
            true
        )

        mArtistStyle = playerFullViewStyle.artistListStyle

        playerFullBinding.apply {
            this.playerBaseModel = playerBaseModel as PlayerBaseViewModel
            this.playerFullViewModel = playerFullViewModel as PlayerFullViewModel
            this.playerFullViewStyle = playerFullViewStyle
            this.artistStyle = artistStyle
            this.listener = listener
            this.seekBarStyle = seekBarStyle
            this.statusBarStyle = statusBarStyle
        }

        // Disable the change animation of the slider items
        (playerFullBinding.dvArtistSlider.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false

        playerFullBinding.rvFooterSongsPlaylist.layoutManager =
            GridLayoutManager(context, SPAN_COUNT)

        // Start hidden below the screen
        playerFullBinding.clPlayerFullContainer.translationY =
            DimenUtils.getScreenHeight(context).toFloat()
        playerFullBinding.svSongName.isSelected = true

        val screenWidth = getScreenWidth()

        // The slider adapter is only attached to dvArtistSlider later, in setPlayerSlideShowEvent.
        playerSlideShowAdapter = PlayerSlideShowAdapter(screenWidth)
        playerArtistSongAdapter = PlayerArtistSongAdapter(context)

        setMaxHeightForBodyArtistContainer()

        return this
    }

    private fun setMaxHeightForBodyArtistContainer() {
        // Posting waits until viewBodyContainer has been laid out; reading its height right away
        // would give 0 and cap the container at zero height.
        playerFullBinding.viewBodyContainer.post {
            playerFullBinding.clBodyArtistContainer.maxHeight =
                playerFullBinding.viewBodyContainer.height
        }
    }

    /**
     * Both adapters are attached to their lists here, so songs submitted before this call sit in
     * an adapter no list shows yet. The callback may be null; each listener and adapter receives
     * it as is.
     */
    override fun setPlayerFullViewActionCallback(callback: IMusicPlayerActionCallback?) {
        setMusicPlayerEvent(OnMusicPlayerClickListener(callback))
        setSeekBarEvent(OnSeekBarChangeListener(callback, this))
        setPlayerSlideShowEvent(callback)
        setPlayerArtistSongEvent(callback)
    }

    override fun setLifecycleOwner(viewLifecycleOwner: LifecycleOwner) {
        playerFullBinding.lifecycleOwner = viewLifecycleOwner
    }

    override fun updatePlayingSong(songs: List<PlayerSong?>) {
        // Only the footer playlist adapter gets the songs; the slider adapter receives none here.
        playerArtistSongAdapter.submitList(songs)
    }

    private fun setMusicPlayerEvent(listener: OnMusicPlayerClickListener) {
        playerFullBinding.llHeaderButtonTimeTable.setOnClickListener(listener)
        playerFullBinding.llHeaderButtonPurchase.setOnClickListener(listener)
        playerFullBinding.ivActionButtonPrev.setOnClickListener(listener)
        playerFullBinding.ivActionButtonNext.setOnClickListener(listener)
        playerFullBinding.ivIconSpotify.setOnClickListener(listener)
        playerFullBinding.ivBodyFavouriteIcon.setOnClickListener(listener)
        playerFullBinding.ivHeaderFavouriteIcon.setOnClickListener(listener)
        playerFullBinding.ivActionButtonPlayOrPause.setOnClickListener(listener)
        playerFullBinding.ivIconArrowDown.setOnClickListener(listener)
        playerFullBinding.llFooterControllerContainer.setOnClickListener(listener)
    }

    private fun getScreenWidth(): Int {
        return context.resources.displayMetrics.widthPixels
    }

    private fun setPlayerSlideShowEvent(callback: IMusicPlayerActionCallback?) {
        // Local state captured by the listener below; it holds -1 until the first scroll starts.
        var currentSlidePos = -1

        playerFullBinding.dvArtistSlider.apply {
            adapter = playerSlideShowAdapter
            addScrollStateChangeListener(object :
                DiscreteScrollView.ScrollStateChangeListener<RecyclerView.ViewHolder> {

                override fun onScrollStart(
                    currentItemHolder: RecyclerView.ViewHolder,
                    adapterPosition: Int
                ) {
                    currentSlidePos = adapterPosition
                }

                override fun onScrollEnd(
                    currentItemHolder: RecyclerView.ViewHolder,
                    adapterPosition: Int
                ) {
                    // A swipe from slide 2 that ends on 3 reports 3 as selected and sets isSlided.
                    // A swipe that snaps back to 2 reports nothing, and neither does a
                    // programmatic scroll from 2 to 5 with isAutoScroll set.
                    if (adapterPosition != currentSlidePos && !isAutoScroll) {
                        isSlided = true
                        callback?.onItemSongSelected(currentItemHolder.adapterPosition)
                    }
                    isAutoScroll = false
                    // Fires after every scroll end, whether a user swipe or a programmatic scroll.
                    callback?.onSlideCompleted(currentItemHolder.adapterPosition)
                }

                override fun onScroll(
                    scrollPosition: Float,
                    currentPosition: Int,
                    newPosition: Int,
                    currentHolder: RecyclerView.ViewHolder?,
                    newCurrentHolder: RecyclerView.ViewHolder?
                ) {
                }
            })
        }

        playerSlideShowAdapter.setMusicPlayerActionCallback(callback)
        // The decorator receives the screen width less 40dp together with the style's minimum
        // scale for side items.
        playerFullBinding.dvArtistSlider.addItemDecoration(
            DecreteSliderItemDecorator(
                DimenUtils.getScreenWidth(context) - DimenUtils.dpToPx(40),
                mArtistStyle.artistItemMinScale
            )
        )
    }

    private fun setPlayerArtistSongEvent(callback: IMusicPlayerActionCallback?) {
        playerFullBinding.rvFooterSongsPlaylist.adapter = playerArtistSongAdapter
        playerArtistSongAdapter.setMusicPlayerActionCallback(callback)
    }

    private fun setSeekBarEvent(listener: OnSeekBarChangeListener) {
        playerFullBinding.asSeekBarFull.setOnSeekBarChangeListener(listener)
    }

    /**
     * Called as IUpdateTime, for example by the OnSeekBarChangeListener, which receives this view.
     */
    override fun onUpdateTime(leftTime: String, rightTime: String) {
        playerFullBinding.tvTimerLeft.text = leftTime
        playerFullBinding.tvTimerRight.text = rightTime
    }

    override fun updateItemPosition(index: Int) {
        // A slider that is gone, unmeasured or sitting at y 0 is jumped without animation, and the
        // flags are left unchanged.
        if (
            playerFullBinding.dvArtistSlider.visibility == View.GONE ||
            playerFullBinding.dvArtistSlider.height == 0 ||
            playerFullBinding.dvArtistSlider.y == 0F
        ) {
            // A zero-height playlist also stores the index, so onInternalFullViewScroll can repeat
            // the scroll once the list has room.
            if (playerFullBinding.rvFooterSongsPlaylist.height == 0) {
                waitingScrollPosition = index
                isWaitingScrollToSong = true
            }
            playerFullBinding.dvArtistSlider.scrollToPosition(index)
            playerFullBinding.rvFooterSongsPlaylist.scrollToPosition(index)
        } else {
            if (playerFullBinding.rvFooterSongsPlaylist.height == 0) {
                waitingScrollPosition = index
                isWaitingScrollToSong = true
            } else if (
                ((playerFullBinding.rvFooterSongsPlaylist.layoutManager) as LinearLayoutManager)
                    .findFirstCompletelyVisibleItemPosition() > index ||
                ((playerFullBinding.rvFooterSongsPlaylist.layoutManager) as LinearLayoutManager)
                    .findLastCompletelyVisibleItemPosition() < index
            ) {
                playerFullBinding.rvFooterSongsPlaylist.scrollToPosition(index)
            }

            // With a single slide, no slider scroll happens and isSlided keeps its value.
            if (this.playerSlideShowAdapter.itemCount != 1) {
                // If the slider is on 2 and index is 5 with no swipe before, the scroll is marked
                // automatic, so onScrollEnd does not send 5 back as a user selection.
                if (!isSlided && index != playerFullBinding.dvArtistSlider.currentItem) {
                    this.isAutoScroll = true
                }
                this.isSlided = false
                playerFullBinding.dvArtistSlider.smoothScrollToPosition(index)
            }
        }
    }

    override fun updatePrevNextButtonState(isActivePrev: Boolean, isActiveNext: Boolean) {
        // Safe calls skip the update when the binding holds no base model.
        playerFullBinding.playerBaseModel?.setIsActivePrevBtn(isActivePrev)
        playerFullBinding.playerBaseModel?.setIsActiveNextBtn(isActiveNext)
    }

    override fun onInternalFullViewScroll() {
        // Replays the saved index once; later calls do nothing until updateItemPosition saves
        // another.
        if (isWaitingScrollToSong) {
            isWaitingScrollToSong = false
            playerFullBinding.rvFooterSongsPlaylist.scrollToPosition(waitingScrollPosition)
        }
    }
}
