package com.dalnevan.player.views

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.SystemClock
import android.text.TextUtils
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.GestureDetectorCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import com.dalnevan.common.dialog.DialogCenter
import com.dalnevan.common.dialog.DialogStyle
import com.dalnevan.common.utils.DrawableUtils
import com.dalnevan.common.utils.NetworkUtil
import com.dalnevan.dataMapper.DataMapper
import com.dalnevan.dataMapper.models.response.DMSong
import com.dalnevan.dataMapper.network.DataSource
import com.dalnevan.player.R
import com.dalnevan.player.callbacks.IMusicPlayerActionCallback
import com.dalnevan.player.callbacks.IMusicPlayerServiceCallback
import com.dalnevan.player.databinding.LayoutPlayerBinding
import com.dalnevan.player.listeners.CustomGestureListener
import com.dalnevan.player.listeners.IPlayerFullBarListener
import com.dalnevan.player.models.PlayerSong
import com.dalnevan.player.notifications.IMusicPlayerNotification
import com.dalnevan.player.notifications.MusicPlayerNotification
import com.dalnevan.player.playerManager.IMusicPlayerManager
import com.dalnevan.player.playerManager.MusicPlayerManager
import com.dalnevan.player.playerService.PlayerAliveListenService
import com.dalnevan.player.styles.ImageViewStyle
import com.dalnevan.player.styles.PlayerBarViewStyle
import com.dalnevan.player.styles.PlayerFullViewStyle
import com.dalnevan.player.styles.PlayerNotificationStyle
import com.dalnevan.player.styles.PlayerViewStyle
import com.dalnevan.player.styles.SeekBarStyle
import com.dalnevan.player.styles.noArtistImage
import com.dalnevan.player.viewModels.IPlayerBarViewModel
import com.dalnevan.player.viewModels.IPlayerFullViewModel
import com.dalnevan.player.viewModels.PlayerBarViewModel
import com.dalnevan.player.viewModels.PlayerBaseViewModel
import com.dalnevan.player.viewModels.PlayerFullViewModel
import com.dalnevan.player.widgets.CustomSeekBar
import com.dalnevan.protocol.IPlayerComp
import com.dalnevan.protocol.container.IPlayerContainer
import com.dalnevan.protocol.style.AppStatusBarStyle
import com.dalnevan.style_center.ConfigCenter
import kotlin.math.abs

/**
 * channelId and mainActivityClass are only passed to the notification's init. viewModelStoreOwner
 * supplies the three view models that the bar and full views share. playerListener is the host
 * container that receives the bar height, the shown state, bottom tab offsets and click events. It
 * may be null, and every call on it goes through a safe call.
 */
class PlayerView(
    context: Context, channelId: String = "", mainActivityClass: Class<*>,
    viewModelStoreOwner: ViewModelStoreOwner, var playerListener: IPlayerContainer?,
    private var statusBarStyle: AppStatusBarStyle,
    private val playerViewStyle: PlayerViewStyle,
    private val viewLifecycleOwner: LifecycleOwner,
    private val playerFullViewStyle: PlayerFullViewStyle,
    private val playerBarViewStyle: PlayerBarViewStyle,
    private val seekBarStyle: SeekBarStyle,
    private val playerNotificationStyle: PlayerNotificationStyle,
) : FrameLayout(context), IPlayerComp, IMusicPlayerActionCallback {

    /**
     * Inflated in init with attachToRoot set to true, so the layout's views become children of
     * this FrameLayout, and every findViewById in this class searches them.
     */
    lateinit var mBinding: LayoutPlayerBinding

    /**
     * Obtained through getInstance(context). Its callback is registered in init and cleared in
     * onDestroy.
     */
    private val musicPlayerManager: IMusicPlayerManager = MusicPlayerManager.getInstance(context)
    private lateinit var playerBarView: IPlayerBarView
    private lateinit var playerFullView: IPlayerFullView

    private lateinit var playerBaseViewModel: PlayerBaseViewModel
    private lateinit var playerBarViewModel: IPlayerBarViewModel
    private lateinit var playerFullViewModel: IPlayerFullViewModel

    private val playerFullContainerCS = ConstraintSet()

    /**
     * Screen positions in which index 1 is the y coordinate. They are first read in initView and
     * re-read in updateConstrainLayoutDecor, whose constraint margins are derived from differences
     * between them. bodyControllerContainerPosOrg is also refreshed on every ACTION_DOWN of the
     * controller drag and anchors finalY in that drag's onDraft.
     */
    private val headerActionButtonPosOrg = intArrayOf(0, 0)
    private var bodyArtistContainerPosOrg = intArrayOf(0, 0)
    private var bodyControllerContainerPosOrg = intArrayOf(0, 0)
    private var footerContainerPosOrg = intArrayOf(0, 0)

    /**
     * Last translationY handled by checkTranslateFullViewCallback. The starting value of 1f means
     * that the first layout pass with any other translation, such as 0, runs the callback once.
     */
    private var currentFullPlayerViewTranslateY = 1f
    /**
     * Single slide animator for the full player. animatePlayerFullView cancels it and replaces it
     * before each new slide, so only one slide runs at a time.
     */
    private var playerViewTranslateYValueAnimator = ValueAnimator()

    private var musicPlayerNotification: IMusicPlayerNotification = MusicPlayerNotification()

    /**
     * True after either onPlayFestival variant succeeds and false after onPlayArtist succeeds. It
     * gates the buy-ticket button and is passed to setShowFesName in updateSongs.
     */
    private var isPlayFes = true
    private var festivalName = ""

    /**
     * Always recomputed as the ticket-visibility flag AND isPlayFes AND buyTicketConfig.
     * buyTicketConfig is read once at construction and defaults to true when the config value is
     * null.
     */
    private var isShowBuyTicket = true
    private var buyTicketConfig: Boolean =
        ConfigCenter.getInstance().listen().playerConfig().buyTicket().value ?: true

    /**
     * Replaced on each successful playlist fetch. Index-based lookups in onSlideCompleted and both
     * onItemSongSelected overloads are checked against its size.
     */
    private var listSongs: List<DMSong> = arrayListOf()
    /**
     * Set on each ACTION_DOWN of the controller drag. It is true when the footer's bottom edge on
     * screen equals the full container's bottom edge, and it picks which finalY formula and which
     * bounds onDraft uses.
     */
    private var isShowPlaylist = false

    /**
     * Controller translationY saved on ACTION_DOWN when isShowPlaylist is false. onDraft adds it
     * so that a new drag continues from the current offset.
     */
    private var bodyControllerTranslatedY = 0f
    /**
     * 0 until onNagivationBarShow first reports a change, then SHOWING_NAVIGATION_BAR or
     * HIDDING_NAVIGATION_BAR. While it is HIDDING, the controller targets add the navigation bar
     * height.
     */
    private var isHasNagivationBar = 0
    /**
     * True only while the full container's translationY gives a percent of exactly 1, that is,
     * when the translation is 0.
     */
    private var isPlayerFullViewShow = false

    /**
     * Handed to the full view. When it reports the new list as done, the updateNewList(true) flag
     * set in notifyUpdateNewForNewListSong is cleared.
     */
    private val iPlayerFullListener = object : IPlayerFullBarListener {
        override fun isSetNewListDone() {
            playerFullViewModel.updateNewList(false)
        }
    }

    /**
     * When this is false, the next close of a shown full player skips
     * notifyPlayerShowChanged(false), and playerFullViewUpdate then sets it back to true. It is
     * false during init until the last line, and onItemArtistSelected clears it.
     */
    private var isUpdateStatusBarOfParent = false

    override fun getPlayerView(): FrameLayout {
        return this
    }

    override fun isPlayerFullViewShow(): Boolean {
        return isPlayerFullViewShow
    }

    /**
     * The order matters here. The binding must exist before initView, because every findViewById
     * searches it. The view models must be fetched before initView, because initPlayerFullView and
     * initPlayerBarView hand them to the child views.
     */
    init {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_player, this,
            true
        )
        // All three models come from the same ViewModelStoreOwner. Other views that use the same
        // owner therefore observe and change the same instances.
        playerBaseViewModel =
            ViewModelProvider(viewModelStoreOwner).get(PlayerBaseViewModel::class.java)
        playerBarViewModel =
            ViewModelProvider(viewModelStoreOwner).get(PlayerBarViewModel::class.java)
        playerFullViewModel =
            ViewModelProvider(viewModelStoreOwner).get(PlayerFullViewModel::class.java)

        PlayerAliveListenService.start(context)
        musicPlayerManager.setMusicPlayerManagerCallback(initMusicPlayerManagerCallback())
        musicPlayerNotification.init(
            context.applicationContext, mainActivityClass, channelId, playerNotificationStyle
        )
        this.initView()
        observeStyleChanged()
        addListenFesInfoChanged()
        addListenArtistFavoriteInfoChanged()
        addListenBuyTicket()

        // Applied after the manager callback is registered, using the flag from the constructor's
        // style.
        musicPlayerManager.setRandomPlayMode(playerViewStyle.isRandomPlay)
        isUpdateStatusBarOfParent = true
    }

    /**
     * Whenever the primary gradient changes, a layered drawable is built from it and the current
     * disableContent value, and that drawable goes to both seek bars. A change to disableContent
     * alone does not rebuild it.
     */
    private fun observeStyleChanged() {
        playerBaseViewModel.primaryGrad.observe(viewLifecycleOwner, {
            val bg = DrawableUtils.createLayerDrawable(
                playerBaseViewModel.disableContent.value, it
            )
            playerBaseViewModel.seekBarProgressDrawable.postValue(bg)
            playerFullViewModel.updateSeekBarProgressDrawable(bg)
        })

        // Writes the no-artist image into the style LiveData, using 0 when the emitted value is
        // null.
        playerBaseViewModel.imgNoArtist.observe(viewLifecycleOwner, { img ->
            playerBaseViewModel.playerViewStyleLiveData.noArtistImage(img ?: 0)
        })

        // Overwrites the title color and small icon of every emitted style with the constructor's
        // notification style before it reaches the notification. Those two fields therefore always
        // come from playerNotificationStyle.
        playerBaseViewModel.playerViewStyleLiveData.observe(viewLifecycleOwner, { style ->
            style.titleColorRes = playerNotificationStyle.titleColorRes
            style.smallIconResId = playerNotificationStyle.smallIconResId
            musicPlayerNotification.setNotificationStyle(style)
        })
    }

    /**
     * Re-evaluates ticket visibility each time the DataMapper flag emits, combining it with the
     * isPlayFes value current at that moment.
     */
    private fun addListenBuyTicket() {
        DataMapper.getInstance().listen().visibleButtonTicket()
            .observe(viewLifecycleOwner, {
                isShowBuyTicket = it.first && isPlayFes && buyTicketConfig
                playerFullViewModel.setShowPurchaseButton(isShowBuyTicket)
            })
    }

    /**
     * Same formula as the observer, but it reads the flag's current value once and treats a
     * missing value as false. It is called right after isPlayFes changes, because the observer
     * only fires on new emissions.
     */
    private fun updateShowBuyTicket() {
        val isCheckVisibleTicket =
            DataMapper.getInstance().listen().visibleButtonTicket().value?.first ?: false
        isShowBuyTicket = isCheckVisibleTicket && isPlayFes && buyTicketConfig
    }

    /**
     * Uses the festival name last received by the fesInfo observer, which stays empty until the
     * first emission. On success it switches to festival mode, replaces and plays the list, and
     * tells the host the bar height to make room for.
     */
    override fun onPlayFestival() {
        playerBaseViewModel.updateFesName(festivalName)
        DataMapper.getInstance().action().getFesPlayList { data ->
            when (data) {
                is DataSource.Success -> {
                    isPlayFes = true
                    updateShowBuyTicket()
                    playerFullViewModel.setShowPurchaseButton(isShowBuyTicket)
                    playerFullViewModel.setShowTimetableButton(true)
                    playerFullViewModel.setShowFavouriteHeaderIcon(false)
                    listSongs = data.value ?: emptyList()
                    playListSong(listSongs)
                    playerListener?.notifyAddPlayer(
                        resources.getDimension(R.dimen.default_player_bar_height)
                    )
                }
                is DataSource.Error -> {
                    // Errors are shown only when the code is 0. Any other code produces no dialog.
                    if (data.code == 0) {
                        showErrorMessage(data.message)
                    }
                }
            }
        }
    }

    /**
     * Positions outside 0 until listSongs.size are ignored, so the prev and next buttons keep
     * their current state.
     */
    override fun onSlideCompleted(pos: Int) {
        if (pos >= 0 && listSongs.size > pos) {
            playerFullView.updatePrevNextButtonState(
                musicPlayerManager.checkPrevButtonActive(listSongs[pos]),
                musicPlayerManager.checkNextButtonActive(listSongs[pos])
            )
        }
    }

    /**
     * The dialog is shown only when the context is an Activity, and the message is dropped
     * otherwise. runOnUiThread lets the network callbacks that call this run on any thread.
     */
    private fun showErrorMessage(message: String) {
        (context as? Activity)?.runOnUiThread {
            DialogCenter.showErrorMessage(context, message)
        }
    }

    /**
     * Fetches through getArtistPlayList with the given ids, but sets festival mode exactly as the
     * parameterless overload does.
     */
    override fun onPlayFestival(ids: Array<Int>) {
        playerBaseViewModel.updateFesName(festivalName)
        DataMapper.getInstance().action().getArtistPlayList(ids) { data ->
            when (data) {
                is DataSource.Success -> {
                    isPlayFes = true
                    updateShowBuyTicket()
                    playerFullViewModel.setShowPurchaseButton(isShowBuyTicket)
                    playerFullViewModel.setShowTimetableButton(true)
                    playerFullViewModel.setShowFavouriteHeaderIcon(false)
                    listSongs = data.value ?: emptyList()
                    playListSong(listSongs)
                    playerListener?.notifyAddPlayer(
                        resources.getDimension(R.dimen.default_player_bar_height)
                    )
                }
                is DataSource.Error -> {
                    if (data.code == 0) {
                        showErrorMessage(data.message)
                    }
                }
            }

        }
    }

    /**
     * Artist mode turns off the purchase and timetable buttons. The header favourite icon is shown
     * only if the playlist panel is currently open according to isPlaylistShown.
     */
    override fun onPlayArtist(ids: Array<Int>) {
        playerBaseViewModel.updateFesName(festivalName)
        DataMapper.getInstance().action().getArtistPlayList(ids) { data ->
            when (data) {
                is DataSource.Success -> {
                    isPlayFes = false
                    playerFullViewModel.setShowPurchaseButton(false)
                    playerFullViewModel.setShowTimetableButton(false)
                    playerFullViewModel.setShowFavouriteHeaderIcon(isPlaylistShown())
                    listSongs = data.value ?: emptyList()
                    playListSong(listSongs)
                    playerListener?.notifyAddPlayer(
                        resources.getDimension(R.dimen.default_player_bar_height)
                    )
                }

                is DataSource.Error -> {
                    if (data.code == 0) {
                        showErrorMessage(data.message)
                    }
                }
            }
        }
    }

    /**
     * displayName is preferred when it is non-empty, and name is used otherwise. A null song
     * resets the id to 0 and the song name and image URL to empty strings.
     */
    private fun updateArtistInfo(currentSong: DMSong?) {
        val artistName = if (!TextUtils.isEmpty(currentSong?.artist?.displayName))
            currentSong?.artist?.displayName.toString()
        else
            currentSong?.artist?.name.toString()
        playerBaseViewModel.updateArtistName(artistName)

        playerBaseViewModel.updateArtistId(currentSong?.artist?.id ?: 0)
        playerBaseViewModel.updateSongName(currentSong?.name ?: "")
        playerBarViewModel.updateArtistImgUrl(currentSong?.artist?.image ?: "")
    }

    /**
     * Does nothing when the song or its artist is null. Otherwise the full view's favourite icon
     * follows artist.isFavorite.
     */
    private fun updateArtistFavorite(currentSong: DMSong?) {
        currentSong?.artist?.let { artist ->
            val data = if (artist.isFavorite) playerFullViewStyle.favoriteButton.resource
            else playerFullViewStyle.unFavoriteButton.resource
            playerFullViewModel.updateFavoriteButtonResource(data)
        }
    }

    /**
     * A playing state shows pause icons and a stopped state shows play icons. The mini icons come
     * from base view model LiveData, falling back to 0 when unset, and the full-view icons come
     * from the style.
     */
    private fun updatePlayButtonResource(isPlaying: Boolean) {
        if (isPlaying) {
            playerBarViewModel.updatePlayButtonResource(
                playerBaseViewModel.plPauseMini.value ?: 0
            )
            playerFullViewModel.updatePlayButtonResource(
                playerFullViewStyle.controllerStyle.actionButtonStyle.pauseButton.resource
            )
        } else {
            playerBarViewModel.updatePlayButtonResource(
                playerBaseViewModel.plPlayMini.value ?: 0
            )
            playerFullViewModel.updatePlayButtonResource(
                playerFullViewStyle.controllerStyle.actionButtonStyle.playButton.resource
            )
        }
    }

    /**
     * Every song gets the same isPlaying flag and is marked selected when it equals selectedSong.
     * After updating the list it sets festival-name visibility and makes the bar visible.
     */
    private fun updateSongs(songs: List<DMSong>, isPlaying: Boolean, selectedSong: DMSong?) {
        val playerSongs = arrayListOf<PlayerSong>()
        songs.forEachIndexed { i, song ->
            playerSongs.add(
                PlayerSong(song, isPlaying, songs[i] == selectedSong)
            )
        }
        playerFullViewModel.updateSongs(playerSongs)
        playerBaseViewModel.setShowFesName(isPlayFes)
        setAnimatePlayerBar()
    }

    /**
     * Without a network connection, only the network dialog appears. Otherwise the selected song's
     * artist gets the opposite favourite state. The icon is disabled while the request runs and
     * re-enabled in the callback whatever the result.
     */
    private fun toggleFavouriteIcon() {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            DialogCenter.showNetWorkErrorMessage(
                context,
                action = null,
                dialogStyle = DialogStyle()
            )
            return
        }
        musicPlayerManager.getSong(musicPlayerManager.getSelectedIdx())?.artist?.let { artist ->
            playerFullViewModel.setActiveFavouriteIcon(false)
            DataMapper.getInstance().action().favoriteArtist(
                artist.id, isFavorite = !artist.isFavorite,
                call = {
                    playerFullViewModel.setActiveFavouriteIcon(true)
                    when (it) {
                        is DataSource.Error -> {
                            if (it.code == 0) {
                                showErrorMessage(it.message)
                            }
                        }
                        else -> {}
                    }
                }
            )
        }
    }

    /**
     * The animator is cancelled and rebound to this seek bar, then started from 0 to max with a
     * duration of max milliseconds, so progress grows by one unit per millisecond. For example,
     * totalSongDuration 180000 sweeps 0 to 180000 over 180 seconds.
     */
    private fun updateSeekBarStatus(
        totalSongDuration: Int,
        seekBar: AppCompatSeekBar,
        seekBarAnimator: ObjectAnimator
    ) {
        seekBarAnimator.cancel()
        seekBar.max = totalSongDuration
        seekBarAnimator.target = seekBar
        seekBarAnimator.propertyName = "progress"
        seekBarAnimator.setIntValues(0, seekBar.max)
        seekBarAnimator.duration = seekBar.max.toLong()
        seekBarAnimator.start()
    }

    /**
     * The full view is built before the bar view, and all three gesture handlers are attached
     * before the starting positions are recorded. updateConstrainLayoutDecor re-reads these
     * positions later.
     */
    private fun initView() {
        initPlayerFullView(context)
        initPlayerBarView(context)
        initPlayerGesture()
        initGestureTitlePlayer()
        initGesturePlaylist()

        findViewById<LinearLayout>(R.id.ll_header_action_button).getLocationOnScreen(
            headerActionButtonPosOrg
        )
        findViewById<ConstraintLayout>(R.id.cl_body_artist_container).getLocationOnScreen(
            bodyArtistContainerPosOrg
        )
        findViewById<ConstraintLayout>(R.id.cl_body_controller_container).getLocationOnScreen(
            bodyControllerContainerPosOrg
        )
        findViewById<ConstraintLayout>(R.id.cl_footer_container).getLocationOnScreen(
            footerContainerPosOrg
        )

        setDataBinding()

        // Consume touches so they don't reach the views behind the full player
        findViewById<ConstraintLayout>(R.id.cl_player_full_container).setOnTouchListener { _, _ ->
            true
        }
    }

    private fun setDataBinding() {
        mBinding.statusBarStyle = statusBarStyle
        mBinding.playerViewStyle = playerViewStyle
    }

    /**
     * Both animators are created once and captured by the returned object, so all of its callbacks
     * share them. onAddSeekBarStatus configures them, onUpdateProgressSeekBarAnimation rebases
     * them, and onUpdateSeekBarAnimation starts, pauses or resumes them.
     */
    private fun initMusicPlayerManagerCallback(): IMusicPlayerServiceCallback {
        val seekBarAnimatorForPlayerFullView = ObjectAnimator()
        val seekBarAnimatorForPlayerBarView = ObjectAnimator()
        return object : IMusicPlayerServiceCallback {

            // Builds the same selected and playing flags as updateSongs, but hands them straight
            // to the full view without updating the view model list.
            override fun onUpdatePlayingSong(
                songs: List<DMSong>,
                selectedSong: DMSong?,
                isPlaying: Boolean
            ) {
                val playerSongs = arrayListOf<PlayerSong>()
                songs.forEachIndexed { i, song ->
                    playerSongs.add(
                        PlayerSong(
                            song,
                            isPlaying,
                            songs[i] == selectedSong
                        )
                    )
                }
                playerFullView.updatePlayingSong(playerSongs)
            }

            override fun onUpdateFavoriteArtistInfo(currentSong: DMSong?) {
                updateArtistFavorite(currentSong)
            }

            override fun onUpdateSongs(
                songs: List<DMSong>,
                isPlaying: Boolean,
                selectedSong: DMSong?
            ) {
                // An empty list is ignored. If selectedSong is not in the list, indexOf returns -1
                // and that value is passed to updateItemPosition.
                if (songs.isNotEmpty()) {
                    updateSongs(songs, isPlaying, selectedSong)
                    val idx = songs.indexOf(selectedSong)
                    playerFullView.updateItemPosition(idx)
                }
            }

            // When playing, a paused animator resumes from where it stopped, and any other
            // animator is started from its configured start value, including one just rebased by
            // onUpdateProgressSeekBarAnimation. When stopped, both are paused. The shared
            // isPlaying state is updated in either case.
            override fun onUpdateSeekBarAnimation(isPlaying: Boolean) {
                if (isPlaying) {
                    if (seekBarAnimatorForPlayerBarView.isPaused) {
                        seekBarAnimatorForPlayerBarView.resume()
                    } else {
                        seekBarAnimatorForPlayerBarView.start()
                    }

                    if (seekBarAnimatorForPlayerFullView.isPaused) {
                        seekBarAnimatorForPlayerFullView.resume()
                    } else {
                        seekBarAnimatorForPlayerFullView.start()
                    }
                } else {
                    seekBarAnimatorForPlayerBarView.pause()
                    seekBarAnimatorForPlayerFullView.pause()
                }
                playerBaseViewModel.setIsPlaying(isPlaying)
            }

            // Both seek bars get the same maximum and restart from 0 in step.
            override fun onAddSeekBarStatus(totalSongDuration: Int) {
                val seekBarBar = findViewById<CustomSeekBar>(R.id.as_seek_bar_bar)
                updateSeekBarStatus(
                    totalSongDuration,
                    seekBarBar as AppCompatSeekBar,
                    seekBarAnimatorForPlayerBarView
                )

                val seekBarFull = findViewById<CustomSeekBar>(R.id.as_seek_bar_full)
                updateSeekBarStatus(
                    totalSongDuration,
                    seekBarFull as AppCompatSeekBar,
                    seekBarAnimatorForPlayerFullView
                )
            }

            // Tracking uses displayName only when it is non-null, whereas updateArtistInfo also
            // falls back to name when displayName is empty.
            override fun onAddPlayerInfo(currentSong: DMSong?, isPlaying: Boolean) {
                updateArtistInfo(currentSong)
                updatePlayButtonResource(isPlaying)
                currentSong?.artist?.let { currentArtist ->
                    playerListener?.playerClickListener?.addTrackingPlayerEvent(
                        currentArtist.displayName ?: currentArtist.name,
                        currentArtist.id
                    )
                }
            }

            override fun onUpdatePlayerInfo(isPlaying: Boolean) {
                updatePlayButtonResource(isPlaying)
            }

            override fun onShowMusicPlayerNotification(currentSong: DMSong?, isPlaying: Boolean) {
                musicPlayerNotification.showMusicPlayerNotification(currentSong, isPlaying)
            }

            // Rebases both animators to run from progress to max over max minus progress
            // milliseconds, and leaves them unstarted. For example, max 200000 and progress 50000
            // gives 50000 to 200000 over 150000 ms, which begins when
            // onUpdateSeekBarAnimation(true) starts it.
            override fun onUpdateProgressSeekBarAnimation(progress: Int) {
                seekBarAnimatorForPlayerBarView.cancel()
                seekBarAnimatorForPlayerBarView.setIntValues(
                    progress,
                    findViewById<CustomSeekBar>(R.id.as_seek_bar_bar).max
                )
                seekBarAnimatorForPlayerBarView.duration =
                    (findViewById<CustomSeekBar>(R.id.as_seek_bar_bar).max - progress).toLong()

                seekBarAnimatorForPlayerFullView.cancel()
                seekBarAnimatorForPlayerFullView.setIntValues(
                    progress,
                    findViewById<CustomSeekBar>(R.id.as_seek_bar_full).max
                )
                seekBarAnimatorForPlayerFullView.duration =
                    (findViewById<CustomSeekBar>(R.id.as_seek_bar_full).max - progress).toLong()
            }
        }
    }

    /**
     * The view model list is updated first, with the first song selected and nothing marked
     * playing. Then the songs go to the manager, and playback is queued.
     */
    private fun playListSong(dmSongs: List<DMSong>) {
        notifyUpdateNewForNewListSong(dmSongs)
        musicPlayerManager.setSongs(dmSongs)
        autoPlayMusic()
    }

    /**
     * Raises the new-list flag before pushing the list. iPlayerFullListener lowers it again when
     * the full view reports the list as set.
     */
    private fun notifyUpdateNewForNewListSong(dmSongs: List<DMSong>) {
        val playerSongs = arrayListOf<PlayerSong>()
        dmSongs.forEachIndexed { i, song ->
            playerSongs.add(PlayerSong(song, false, i == 0))
        }
        playerFullViewModel.updateNewList(true)
        playerFullViewModel.updateSongs(playerSongs)
    }

    /**
     * The bar becomes visible only when the context is an Activity.
     */
    private fun setAnimatePlayerBar() {
        (context as? Activity)?.runOnUiThread {
            mBinding.flPlayerBar.visibility = View.VISIBLE
        }
    }

    /**
     * Detaching from the window is the only trigger for onDestroy here, so teardown follows the
     * view's removal.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        onDestroy()
    }

    /**
     * Posted to the full view's message queue, so playListSong on the manager runs after the UI
     * work already queued there.
     */
    private fun autoPlayMusic() {
        playerFullView.getView().post {
            onPlayerLayoutReadyToPlayMusic()
        }
    }

    /**
     * Festival-name display starts off here, and updateSongs sets it later. The inflated bar view
     * is added to flPlayerBar and reports its actions back to this class.
     */
    private fun initPlayerBarView(context: Context) {
        playerBaseViewModel.setShowFesName(false)
        playerBarView = PlayerBarView(context)

        mBinding.flPlayerBar.addView(playerBarView.initPlayerBarView(
            playerBaseViewModel,
            playerBarViewModel,
            playerBarViewStyle,
            ImageViewStyle(R.drawable.img_no_artist),
            seekBarStyle
        ))

        playerBarView.setPlayerBarViewActionCallback(this)
        playerBarView.setLifecycleOwner(viewLifecycleOwner)
    }

    /**
     * After adding the full view, it registers the layout listener that keeps the bottom tab and
     * the shown state in sync with the container.
     */
    private fun initPlayerFullView(context: Context) {

        playerFullView = PlayerFullView(context)

        mBinding.flPlayerFull.addView(playerFullView.initPlayerFullView(
            playerBaseViewModel,
            playerFullViewModel,
            playerFullViewStyle,
            ImageViewStyle(R.drawable.img_no_artist),
            seekBarStyle,
            statusBarStyle,
            iPlayerFullListener
        ))

        playerFullView.setPlayerFullViewActionCallback(this)
        playerFullView.setLifecycleOwner(viewLifecycleOwner)
        playerFullViewChangedListen()
    }

    /**
     * translationY changes do not cause a layout pass. This listener therefore covers size and
     * layout changes, while animatePlayerFullView and calculateFullPlayerViewTranslate call the
     * check themselves.
     */
    private fun playerFullViewChangedListen() {
        findViewById<ConstraintLayout>(R.id.cl_player_full_container).addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            checkTranslateFullViewCallback()
        }
    }

    /**
     * Runs only when translationY has changed since the last check. percent is 1 at translation 0
     * and reaches 0 at yMax. For example, height 2000, marginBottom 150 and bar height 150 give
     * yMax 1700; translation 850 gives percent 0.5 and a bottom tab offset of 75. Translations
     * beyond yMax give a negative percent, so the tab offset is clamped to 0, but the unclamped
     * percent is still passed on.
     */
    private fun checkTranslateFullViewCallback() {
        if (currentFullPlayerViewTranslateY !=
            findViewById<ConstraintLayout>(R.id.cl_player_full_container).translationY
        ) {
            findViewById<ConstraintLayout>(R.id.cl_player_full_container).let { parent ->
                currentFullPlayerViewTranslateY = parent.translationY
                val yMax = parent.height - playerViewStyle.marginBottom - playerBarView
                    .getPlayerBarViewHeight()
                var percent = 1f - currentFullPlayerViewTranslateY / yMax
                var bottomTabPos = percent * playerViewStyle.marginBottom
                if (bottomTabPos < 0) bottomTabPos = 0f
                playerListener?.bottomTabTranslationY(bottomTabPos)
                playerFullViewUpdate(percent)
            }

        }
    }

    /**
     * Reaching exactly 1 marks the player as shown, notifies the host and sends a tracking event
     * each time. Any other percent notifies a close only on the change from shown, and only when
     * isUpdateStatusBarOfParent allows it.
     */
    private fun playerFullViewUpdate(percent: Float) {
        if (percent == 1f) {
            isPlayerFullViewShow = true
            playerListener?.notifyPlayerShowChanged(true)
            playerListener?.playerClickListener?.addTrackingPlayerFullScreen()
        } else {
            if (isPlayerFullViewShow) {
                if (isUpdateStatusBarOfParent) {
                    playerListener?.notifyPlayerShowChanged(false)
                }
                isUpdateStatusBarOfParent = true
            }
            isPlayerFullViewShow = false
        }
    }

    /**
     * A target of 0 opens the player fully, and the container's own height moves it completely
     * down.
     */
    override fun toggleFullPlayer(isShow: Boolean) {
        var translationYDes: Float
        if (isShow) {
            translationYDes = 0f
        } else {
            val parent = findViewById<ConstraintLayout>(R.id.cl_player_full_container)
            translationYDes = parent.height.toFloat()
        }
        animatePlayerFullView(translationYDes, ANIMATION_DURATION_DEFAULT)
    }

    /**
     * Does nothing unless fl_player_full is VISIBLE. Any running slide is cancelled and its
     * listeners removed, so it cannot keep writing translationY, and the new slide starts from the
     * current translation. Each frame applies the value and runs the shown-state check.
     */
    fun animatePlayerFullView(
        targetYPosTranslate: Float,
        duration: Long,
        endAction: Runnable? = null
    ) {
        if (findViewById<FrameLayout>(R.id.fl_player_full).visibility == View.VISIBLE) {
            findViewById<ConstraintLayout>(R.id.cl_player_full_container).let { parent ->
                val currentTranslateY = parent.translationY
                playerViewTranslateYValueAnimator.cancel()
                playerViewTranslateYValueAnimator.removeAllUpdateListeners()
                playerViewTranslateYValueAnimator =
                    ValueAnimator.ofFloat(currentTranslateY, targetYPosTranslate)
                playerViewTranslateYValueAnimator.duration = duration
                playerViewTranslateYValueAnimator.addUpdateListener { animation ->
                    parent.translationY = animation?.animatedValue as Float
                    checkTranslateFullViewCallback()
                    // endAction runs only on a frame whose value equals the target exactly, which
                    // the final frame of an uncancelled animation provides.
                    if (animation.animatedValue == targetYPosTranslate) {
                        endAction?.run()
                    }
                }
                playerViewTranslateYValueAnimator.start()
            }
        }
    }

    /**
     * Makes the container follow the finger, with translation equal to rawY minus the top of the
     * container's parent. It applies only while the finger is at or below that top and above the
     * bar container's top; for example, parent top 0, rawY 900 and bar top 1800 give a translation
     * of 900. The shown-state check runs either way.
     */
    private fun calculateFullPlayerViewTranslate(touchEvent: MotionEvent) {
        val orgPlayerFullTopPos = intArrayOf(0, 0)
        val bodyControllerTopPos = intArrayOf(0, 0)
        val parent = findViewById<ConstraintLayout>(R.id.cl_player_full_container)
        (parent.parent as View).getLocationOnScreen(orgPlayerFullTopPos)
        findViewById<ConstraintLayout>(R.id.cl_player_bar_container).getLocationOnScreen(
            bodyControllerTopPos
        )
        val targetYPosTranslate = touchEvent.rawY - orgPlayerFullTopPos[1]
        if (targetYPosTranslate >= 0 && touchEvent.rawY < bodyControllerTopPos[1]) {
            parent.translationY = touchEvent.rawY - orgPlayerFullTopPos[1]
            findViewById<FrameLayout>(R.id.fl_player_full)?.visibility = View.VISIBLE
        }
        checkTranslateFullViewCallback()
    }

    /**
     * Swiping left plays the next song in order and swiping right plays the previous one. Both
     * first check the network, and both ignore a swipe that comes within 100 of the last accepted
     * one according to SystemClock.currentThreadTimeMillis.
     */
    private fun initPlayerGesture() {
        findViewById<ConstraintLayout>(R.id.cl_player_bar_container).let { targetGesture ->
            val listener = object : CustomGestureListener(targetGesture) {
                var lastPlaySongTime = 0L

                override fun onSwipeUp(): Boolean {
                    findViewById<FrameLayout>(R.id.fl_player_full)?.visibility = View.VISIBLE
                    animatePlayerFullView(0f, ANIMATION_DURATION_DEFAULT)
                    return true
                }

                override fun onSwipeLeft() {
                    if (!NetworkUtil.isNetworkAvailable(context)) {
                        DialogCenter.showNetWorkErrorMessage(
                            context,
                            action = null,
                            dialogStyle = DialogStyle()
                        )
                        return
                    }

                    val now = SystemClock.currentThreadTimeMillis()
                    if (now - lastPlaySongTime > 100) {
                        updatePlayButtonResource(false)
                        musicPlayerManager.playNextSongInOrder()
                        lastPlaySongTime = now
                    }
                }

                override fun onSwipeRight() {
                    if (!NetworkUtil.isNetworkAvailable(context)) {
                        DialogCenter.showNetWorkErrorMessage(
                            context,
                            action = null,
                            dialogStyle = DialogStyle()
                        )
                        return
                    }

                    val now = SystemClock.currentThreadTimeMillis()
                    if (now - lastPlaySongTime > 100) {
                        // The play icon is reset only when a song before the current one exists.
                        if (musicPlayerManager.getSelectedIdx() > 0) {
                            updatePlayButtonResource(false)
                        }
                        musicPlayerManager.playPrevSongInOrder()
                        lastPlaySongTime = now
                    }
                }

                override fun onDraft(
                    e1: MotionEvent, e2: MotionEvent, currentY: Float
                ): Boolean {
                    // A negative y means the finger has moved above the bar container's top edge,
                    // and only then does the full player follow it.
                    if (e2.y < 0) {
                        calculateFullPlayerViewTranslate(e2)
                    }

                    return false
                }

                // A tap opens the full player in the same way as a swipe up.
                override fun onTouch(): Boolean {
                    return onSwipeUp()
                }
            }

            val playerBarGestureDetector = GestureDetector(context, listener)
            // Holds a copy of the last ACTION_DOWN event. The previous copy is recycled and a new
            // one obtained, because MotionEvent objects passed to listeners may be reused.
            var orgPos: MotionEvent? = null

            targetGesture.setOnTouchListener(object : OnTouchListener {
                override fun onTouch(view: View?, p1: MotionEvent?): Boolean {
                    if (p1 != null && p1.action == MotionEvent.ACTION_DOWN) {
                        orgPos?.recycle()
                        orgPos = MotionEvent.obtain(p1)
                    } else if (p1 != null && p1.action == MotionEvent.ACTION_UP) {
                        // If the vertical travel is at most 100 px when the finger lifts, the
                        // container snaps: a translation less than half its height opens it fully,
                        // and anything else closes it. For example, height 2000 and translation
                        // 700 snap to 0.
                        if (abs(p1.y - orgPos!!.y) <= 100) {
                            findViewById<ConstraintLayout>(R.id.cl_player_full_container).let {
                                val isQuickClose = it.translationY < (it.height / 2)
                                val targetYPosTranslate =
                                    if (isQuickClose) 0f else it.height.toFloat()
                                animatePlayerFullView(targetYPosTranslate, ANIMATION_DURATION_DEFAULT)
                            }
                        }
                    }
                    // Returns true only when the gesture detector did not handle the event.
                    return !playerBarGestureDetector.onTouchEvent(p1)
                }
            })
        }
    }

    /**
     * Track hold and swipe event on tv_header_title to slide player view
     */
    private fun initGestureTitlePlayer() {
        // The title also handles taps and drags, so the full player can be closed from its header.
        val headerTitle: View = findViewById<TextView>(R.id.tv_header_title)
        val listener = object : CustomGestureListener(headerTitle) {
            override fun onSwipeUp(): Boolean {
                animatePlayerFullView(0f, ANIMATION_DURATION_DEFAULT)
                return false
            }

            override fun onSwipeDown(): Boolean {
                findViewById<ConstraintLayout>(R.id.cl_player_full_container).let {
                    animatePlayerFullView(
                        it.height.toFloat(),
                        ANIMATION_DURATION_DEFAULT
                    )
                }
                return true
            }

            override fun onDraft(
                e1: MotionEvent,
                e2: MotionEvent,
                currentY: Float
            ): Boolean {
                calculateFullPlayerViewTranslate(e2)
                return false
            }

            // When the gesture finishes, the full player slides fully down.
            override fun onFinished() {
                findViewById<ConstraintLayout>(R.id.cl_player_full_container).let {
                    animatePlayerFullView(it.height.toFloat(), ANIMATION_DURATION_DEFAULT)
                }
            }

            // A tap closes the player. Outside festival-name mode and with a positive artist id,
            // it also opens that artist's details through onItemArtistSelected.
            override fun onTouch(): Boolean {
                onSwipeDown()
                if (playerBaseViewModel.isShowFesName.value != true &&
                    (playerBaseViewModel.artistId.value ?: 0) > 0
                ) {
                    onItemArtistSelected(playerBaseViewModel.artistId.value ?: 0)
                }
                return true
            }
        }

        val mGestureTitle = GestureDetector(context, listener)
        var orgPos: MotionEvent? = null

        headerTitle.setOnTouchListener { _, element ->
            if (element.action == MotionEvent.ACTION_DOWN) {
                orgPos?.recycle()
                orgPos = MotionEvent.obtain(element)
            } else if (element.action == MotionEvent.ACTION_UP) {
                // Here the threshold is reversed compared with the bar. Travel of 100 px or more
                // snaps by the half-height rule, and shorter travel opens the player fully.
                if (abs(element.y - orgPos!!.y) >= 100) {
                    findViewById<ConstraintLayout>(R.id.cl_player_full_container).let {
                        val isQuickClose = it.translationY < (it.height / 2)
                        val targetYPosTranslate = if (isQuickClose) 0f else it.height.toFloat()
                        animatePlayerFullView(targetYPosTranslate, ANIMATION_DURATION_DEFAULT)
                    }
                } else {
                    animatePlayerFullView(0f, ANIMATION_DURATION_DEFAULT)
                }
            }
            return@setOnTouchListener !mGestureTitle.onTouchEvent(element)
        }
    }

    /**
     * All five views move to the same translation, so they stay aligned. Header text size and
     * icons are updated when the footer's slide ends, because isPlaylistShown reads the final
     * positions on screen.
     */
    private fun animateBodyController(toPos: Float) {
        findViewById<ConstraintLayout>(R.id.cl_body_controller_container).let {
            animateView(targetView = it, targetPos = toPos, duration = ANIMATION_DURATION_DEFAULT)
        }

        findViewById<ConstraintLayout>(R.id.cl_footer_container).let {
            animateView(targetView = it, targetPos = toPos, duration = ANIMATION_DURATION_DEFAULT,
                endAction = Runnable {
                    onUpdateHeaderNameTextSize()
                })
        }

        findViewById<ConstraintLayout>(R.id.cl_body_artist_container).let {
            animateView(targetView = it, targetPos = toPos, duration = ANIMATION_DURATION_DEFAULT)
        }

        findViewById<LinearLayout>(R.id.ll_header_action_button).let {
            animateView(targetView = it, targetPos = toPos, duration = ANIMATION_DURATION_DEFAULT)
        }

        findViewById<ConstraintLayout>(R.id.cl_seek_bar_full_container).let {
            animateView(targetView = it, targetPos = toPos, duration = ANIMATION_DURATION_DEFAULT)
        }
    }

    private fun getPlayerFullParentTopPos(): Int {
        val playerFullParentTopPos = intArrayOf(0, 0)
        findViewById<FrameLayout>(R.id.fl_player_full).getLocationOnScreen(
            playerFullParentTopPos
        )
        return playerFullParentTopPos[1]
    }

    private fun getPlayerControllerTopPos(): Int {
        val playerFullParentTopPos = intArrayOf(0, 0)
        findViewById<ConstraintLayout>(R.id.cl_body_controller_container).getLocationOnScreen(
            playerFullParentTopPos
        )
        return playerFullParentTopPos[1]
    }

    /**
     * Compares the controller's vertical center with the full frame's vertical center. For
     * example, a frame top of 0 and height of 2000 give a midpoint of 1000, and a controller top
     * of 400 with height 300 gives a center of 550, so the result is true.
     */
    private fun isPlayerControllerAlignTop(): Boolean {
        val minControlRange = getPlayerFullParentTopPos() + findViewById<FrameLayout>(
            R.id.fl_player_full
        ).height / 2
        return getPlayerControllerTopPos() + findViewById<ConstraintLayout>(
            R.id.cl_body_controller_container
        ).height / 2 < minControlRange
    }

    /*
     * Auto move body controller follow of player
     */
    fun animateBodyControllerAuto() {
        // A controller in the upper half returns to its resting position, and any other controller
        // moves up. Calling this repeatedly therefore toggles the playlist.
        if (isPlayerControllerAlignTop()) {
            animateBodyControllerBottomDown()
        } else {
            animateBodyControllerTopUp()
        }
    }

    /**
     * Resting translation is 0, and the navigation bar height is added while the bar is hidden.
     */
    private fun animateBodyControllerBottomDown() {
        if (isHasNagivationBar == HIDDING_NAVIGATION_BAR) {
            animateBodyController(getNavigationBarHeight().toFloat())
        } else {
            animateBodyController(0f)
        }
    }

    /**
     * The container is enlarged first so that the moved views have room. Both range values are
     * read from fl_player_full, so the distance works out as the four heights minus the frame
     * height. For example, 300 + 200 + 2 + 150 = 652 against a frame height of 2000 gives -1348,
     * which moves the group up by 1348 px.
     */
    private fun animateBodyControllerTopUp() {
        updateConstrainLayoutDecor()

        val playerFullParentTopPos = intArrayOf(0, 0)
        findViewById<FrameLayout>(R.id.fl_player_full).getLocationOnScreen(
            playerFullParentTopPos
        )
        val minControlRange = playerFullParentTopPos[1]

        val footerContainerTopPos = intArrayOf(0, 0)
        findViewById<FrameLayout>(R.id.fl_player_full).getLocationOnScreen(
            footerContainerTopPos
        )
        val maxControlRange = footerContainerTopPos[1] + findViewById<FrameLayout>(
            R.id.fl_player_full
        ).height

        val controllerHeight = findViewById<ConstraintLayout>(
            R.id.cl_body_controller_container
        ).height

        val bodyArtistHeight = findViewById<ConstraintLayout>(
            R.id.cl_header_info_container
        ).height

        val dividerHeight = findViewById<View>(R.id.v_footer_divider).height
        val controlFooterHeight = findViewById<LinearLayout>(
            R.id.ll_footer_controller_container
        ).height

        val playerBodyDistance =
            (controllerHeight + bodyArtistHeight + dividerHeight + controlFooterHeight + minControlRange - maxControlRange).toFloat()
        if (isHasNagivationBar == HIDDING_NAVIGATION_BAR) {
            animateBodyController(playerBodyDistance + getNavigationBarHeight())
        } else {
            animateBodyController(playerBodyDistance)
        }
    }

    /**
     * Dragging the body controller moves the controller, footer, artist block, header buttons and
     * full seek bar together. The finger lifting or the gesture finishing snaps the group through
     * animateBodyControllerAuto or the swipe handlers.
     */
    private fun initGesturePlaylist() {
        findViewById<ConstraintLayout>(R.id.cl_body_controller_container).let { targetGesture ->
            val listener = object : CustomGestureListener(targetGesture) {
                override fun onFinished() {
                    animateBodyControllerAuto()
                }

                override fun onSwipeUp(): Boolean {
                    animateBodyControllerTopUp()
                    return false
                }

                override fun onSwipeDown(): Boolean {
                    animateBodyControllerBottomDown()
                    return false
                }

                override fun onDraft(
                    e1: MotionEvent,
                    e2: MotionEvent,
                    orgPos: Float
                ): Boolean {
                    val orgPlayerFullTopPos = intArrayOf(0, 0)
                    val bodyControllerTopPos = intArrayOf(0, 0)
                    val parent = findViewById<ConstraintLayout>(R.id.cl_player_full_container)
                    (parent.parent as View).getLocationOnScreen(orgPlayerFullTopPos)
                    findViewById<ConstraintLayout>(R.id.cl_player_bar_container).getLocationOnScreen(
                        bodyControllerTopPos
                    )

                    val headerContainerPos = intArrayOf(0, 0)
                    val controllerContainerPos = intArrayOf(0, 0)
                    findViewById<ConstraintLayout>(R.id.cl_header_info_container).getLocationOnScreen(
                        headerContainerPos
                    )
                    findViewById<ConstraintLayout>(R.id.cl_body_controller_container).getLocationOnScreen(
                        controllerContainerPos
                    )
                    // The parent top cancels out, so finalY is rawY minus the controller's y
                    // recorded on ACTION_DOWN. In closed mode, the saved translation is added and
                    // the controller height subtracted. For example, rawY 1200 and a recorded y of
                    // 1000 in open mode give 200, which the checks below reject because only
                    // values of 0 or less move the views.
                    var finalY = if (isShowPlaylist) {
                        e2.rawY
                    } else {
                        e2.rawY + (bodyControllerTranslatedY) - (findViewById<ConstraintLayout>(
                            R.id.cl_body_controller_container
                        ).height)
                    } - orgPlayerFullTopPos[1] - (bodyControllerContainerPosOrg[1] - orgPlayerFullTopPos[1])

                    val fullContainerPos = intArrayOf(0, 0)
                    findViewById<ConstraintLayout>(R.id.cl_player_full_container).getLocationOnScreen(
                        fullContainerPos
                    )

                    // These checks reject moves whose finger is above the bottom of the header
                    // info, or below the frame's bottom minus the controller height, and moves
                    // whose finalY is positive. In closed mode the header limit is extended by the
                    // controller height. Rejected moves leave every translation unchanged.
                    if (isShowPlaylist) {
                        if (e2.rawY < headerContainerPos[1] + findViewById<ConstraintLayout>(
                                R.id.cl_header_info_container
                            ).height) {
                            return true
                        }
                        if (e2.rawY < headerContainerPos[1] + findViewById<ConstraintLayout>(
                                R.id.cl_header_info_container
                            ).height || finalY > 0) {
                            return true
                        }
                        if (e2.rawY > orgPlayerFullTopPos[1] + (parent.parent as View).height - findViewById<ConstraintLayout>(
                                R.id.cl_body_controller_container
                            ).height) {
                            return true
                        }
                    } else {
                        if (e2.rawY < headerContainerPos[1] + findViewById<ConstraintLayout>(
                                R.id.cl_header_info_container
                            ).height + findViewById<ConstraintLayout>(
                                R.id.cl_body_controller_container
                            ).height || finalY > 0) {
                            return true
                        }
                    }

                    targetGesture.translationY = finalY

                    findViewById<ConstraintLayout>(R.id.cl_footer_container).let {
                        it.translationY = finalY
                    }

                    findViewById<ConstraintLayout>(R.id.cl_body_artist_container).let {
                        it.translationY = finalY
                    }

                    findViewById<LinearLayout>(R.id.ll_header_action_button).let {
                        it.translationY = finalY
                    }

                    findViewById<ConstraintLayout>(R.id.cl_seek_bar_full_container).let {
                        it.translationY = finalY
                    }

                    return false
                }
            }
            // One detector instance is kept per controller view and fed every event by the touch
            // listener below.
            val mGesturePlaylist = GestureDetectorCompat(context, listener)
            var orgPos = 0f

            targetGesture.setOnTouchListener(object : OnTouchListener {
                override fun onTouch(view: View?, event: MotionEvent): Boolean {
                    // Each press records the start y and refreshes the controller's position. It
                    // then picks the mode: when the footer and container bottoms line up, the
                    // container is prepared for scrolling; otherwise, the current offset is saved
                    // before the mode flag is cleared.
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        orgPos = event.rawY
                        val footerContainerPos = intArrayOf(0, 0)
                        val playerFullContainerPos = intArrayOf(0, 0)
                        findViewById<ConstraintLayout>(R.id.cl_footer_container).getLocationOnScreen(
                            footerContainerPos
                        )
                        findViewById<ConstraintLayout>(R.id.cl_player_full_container).getLocationOnScreen(
                            playerFullContainerPos
                        )

                        findViewById<ConstraintLayout>(
                            R.id.cl_body_controller_container
                        ).getLocationOnScreen(bodyControllerContainerPosOrg)

                        if (footerContainerPos[1] + findViewById<ConstraintLayout>(
                                R.id.cl_footer_container
                            ).height == playerFullContainerPos[1] + findViewById<ConstraintLayout>(
                                R.id.cl_player_full_container
                            ).height
                        ) {
                            isShowPlaylist = true
                            updateConstrainLayoutDecor()
                        } else {
                            updateBodyControllerTranslateY()
                            isShowPlaylist = false
                        }
                    } else if (event.action == MotionEvent.ACTION_UP) {
                        // Travel of 100 px or more, measured in raw screen coordinates, snaps the
                        // group to whichever end is nearer.
                        if (abs(event.rawY - orgPos) >= 100) {
                            animateBodyControllerAuto()
                        }
                    }
                    return !mGesturePlaylist.onTouchEvent(event)
                }
            })
        }
    }

    /**
     * An open playlist gets the larger header name and the down icon, and a closed one gets the
     * normal size and the up icon. The header favourite icon is shown only with the playlist open
     * and outside festival-name mode.
     */
    private fun onUpdateHeaderNameTextSize() {
        if (isPlaylistShown()) {
            playerFullViewModel.updateHeaderNameTextSize(
                playerFullViewStyle.headerBarStyle.maxHeaderNameStyle.size
            )
            playerFullViewModel.updatePlaylistIcon(
                playerFullViewStyle.playListStyle.playListIconDown.resource
            )
        } else {
            playerFullViewModel.updateHeaderNameTextSize(
                playerFullViewStyle.headerBarStyle.headerNameStyle.size
            )
            playerFullViewModel.updatePlaylistIcon(
                playerFullViewStyle.playListStyle.playListIconUp.resource
            )
        }
        playerFullViewModel.setShowFavouriteHeaderIcon(
            isPlaylistShown() && playerBaseViewModel.isShowFesName.value != true
        )
    }

    /**
     * Returns true when the footer's bottom edge on screen differs from the full container's
     * bottom edge, which is the opposite of the equality test made on ACTION_DOWN.
     */
    private fun isPlaylistShown(): Boolean {
        val footerContainerPos = intArrayOf(0, 0)
        val playerFullContainerPos = intArrayOf(0, 0)

        findViewById<ConstraintLayout>(R.id.cl_footer_container).getLocationOnScreen(
            footerContainerPos
        )
        findViewById<ConstraintLayout>(R.id.cl_player_full_container).getLocationOnScreen(
            playerFullContainerPos
        )

        return footerContainerPos[1] + findViewById<ConstraintLayout>(
            R.id.cl_footer_container
        ).height != playerFullContainerPos[1] + findViewById<ConstraintLayout>(
            R.id.cl_player_full_container
        ).height
    }

    private fun updateBodyControllerTranslateY() {
        findViewById<ConstraintLayout>(R.id.cl_body_controller_container).let {
            bodyControllerTranslatedY = it.translationY
        }
    }

    /**
     * Prepare constrain layout decor in player full view to scroll to show playlist
     */
    private fun updateConstrainLayoutDecor() {
        findViewById<ConstraintLayout>(R.id.cl_player_full_container).let { parent ->
            val params = parent.layoutParams
            // The enlargement happens only while the declared height does not exceed the frame's
            // height, so repeated calls do not keep growing it. The new height is the frame height
            // plus the space left after the header, controller and footer controller. For example,
            // a frame of 2000 with parts of 200, 300 and 150 gives 3350.
            if (parent.layoutParams.height <= findViewById<FrameLayout>(R.id.fl_player_full).height) {
                params.height =
                    findViewById<FrameLayout>(R.id.fl_player_full).height + (findViewById<FrameLayout>(
                        R.id.fl_player_full
                    ).height - (findViewById<ConstraintLayout>(R.id.cl_header_info_container).height + findViewById<ConstraintLayout>(
                        R.id.cl_body_controller_container
                    ).height + findViewById<LinearLayout>(R.id.ll_footer_controller_container).height))
                parent.layoutParams = params
            }

            // Positions are re-read here, because the margins below are computed from the current
            // gaps between the views.
            findViewById<LinearLayout>(R.id.ll_header_action_button).getLocationOnScreen(
                headerActionButtonPosOrg
            )

            findViewById<ConstraintLayout>(R.id.cl_body_artist_container).getLocationOnScreen(
                bodyArtistContainerPosOrg
            )

            findViewById<ConstraintLayout>(R.id.cl_body_controller_container).getLocationOnScreen(
                bodyControllerContainerPosOrg
            )

            findViewById<ConstraintLayout>(R.id.cl_footer_container).getLocationOnScreen(
                footerContainerPosOrg
            )

            // The controller's bottom constraint is cleared so that the controller can travel.
            // Then the artist block is pinned below the header buttons, and the controller below
            // the artist block, each with a margin equal to the current gap. The layout therefore
            // keeps its look but is now chained from the top; for example, buttons at 100 with
            // height 80 and the artist block at 260 give a margin of 80.
            playerFullContainerCS.clone(parent)
            playerFullContainerCS.clear(R.id.cl_body_controller_container, ConstraintSet.BOTTOM)
            playerFullContainerCS.connect(
                R.id.cl_body_artist_container,
                ConstraintSet.TOP,
                R.id.ll_header_action_button,
                ConstraintSet.BOTTOM,
                bodyArtistContainerPosOrg[1] - headerActionButtonPosOrg[1] - findViewById<LinearLayout>(
                    R.id.ll_header_action_button
                ).height
            )
            playerFullContainerCS.connect(
                R.id.cl_body_controller_container,
                ConstraintSet.TOP,
                R.id.cl_body_artist_container,
                ConstraintSet.BOTTOM,
                bodyControllerContainerPosOrg[1] - bodyArtistContainerPosOrg[1] - findViewById<ConstraintLayout>(
                    R.id.cl_body_artist_container
                ).height
            )
            playerFullContainerCS.applyTo(findViewById<ConstraintLayout>(R.id.cl_player_full_container))

            playerFullView.onInternalFullViewScroll()
        }
    }

    /**
     * The stored name is applied only at the next play request, through updateFesName.
     */
    private fun addListenFesInfoChanged() {
        DataMapper.getInstance().listen().fesInfo().observe(viewLifecycleOwner, Observer {
            festivalName = it.name
        })
    }

    private fun addListenArtistFavoriteInfoChanged() {
        DataMapper.getInstance().listen().myArtists().observe(viewLifecycleOwner, {
            musicPlayerManager.favoriteListChanged(it)
        })
    }

    override fun onSpotifyIconClicked() {
        playerListener?.playerClickListener?.onClickedToOpenSpotify()
    }

    override fun onFavouriteIconHeaderClicked() {
        toggleFavouriteIcon()
    }

    override fun onFavouriteIconBodyClicked() {
        toggleFavouriteIcon()
    }

    override fun onPlaylistToggled() {
        animateBodyControllerAuto()
    }

    override fun onHeaderIconArrowDownClicked() {
        toggleFullPlayer(false)
    }

    override fun onTimeTableButtonClicked() {
        playerListener?.playerClickListener?.onClickedToOpenTimeTableEvent()
    }

    override fun onBuyTicketButtonClicked() {
        playerListener?.playerClickListener?.onClickedToOpenBuyTicket()
    }

    override fun onPlayerButtonStateChanged() {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            DialogCenter.showNetWorkErrorMessage(
                context,
                action = null,
                dialogStyle = DialogStyle()
            )
            return
        }

        musicPlayerManager.onPlayerButtonStateChanged()
    }

    /**
     * NO_POSITION and other out-of-range positions are ignored.
     */
    override fun onItemSongSelected(viewHolder: RecyclerView.ViewHolder?) {
        viewHolder?.let { holder ->
            if ((holder.adapterPosition >= 0 && holder.adapterPosition < listSongs.size)) {
                musicPlayerManager.playSong(listSongs[holder.adapterPosition])
            }
        }
    }

    override fun onItemSongSelected(songIndex: Int) {
        // The play icon is shown right away and stays until a manager callback reports the new
        // state.
        updatePlayButtonResource(false)
        if (songIndex < listSongs.size) {
            musicPlayerManager.playSong(listSongs[songIndex])
        }
    }

    override fun onPlayerLayoutReadyToPlayMusic() {
        musicPlayerManager.playListSong()
    }

    override fun onPlayerBarClicked() {
        toggleFullPlayer(true)
    }

    /**
     * A left swipe on the bar goes to the previous song, with the prev button disabled and next
     * enabled. A right swipe mirrors this.
     */
    override fun onPlayerBarSwipedLeft() {
        playerFullView.updatePrevNextButtonState(false, true)
        updatePlayButtonResource(false)
        musicPlayerManager.playPrevSong()
    }

    override fun onPlayerBarSwipedRight() {
        playerFullView.updatePrevNextButtonState(true, false)
        updatePlayButtonResource(false)
        musicPlayerManager.playNextSong()
    }

    override fun onItemArtistSelected(artistId: Int) {
        // Clearing the flag makes the close that follows skip the host's
        // notifyPlayerShowChanged(false), because the host is opening the artist detail.
        isUpdateStatusBarOfParent = false
        playerListener?.playerClickListener?.onClickedToOpenArtistDetail(artistId)
        toggleFullPlayer(false)
    }

    override fun onMiniPlayerSeekBarProgressChanged(progress: Int) {
        findViewById<CustomSeekBar>(R.id.as_seek_bar_bar).progress = progress
    }

    override fun onMediaPlayerSeekTo(progress: Int) {
        musicPlayerManager.onMediaPlayerSeekTo(progress)
    }

    override fun onPauseSongWhenStartDragSeekBarIfPlaying() {
        musicPlayerManager.onPauseSongWhenStartDragSeekBarIfPlaying()
    }

    /**
     * Uses the view's property animator with a decelerating curve. endAction may be null.
     */
    private fun animateView(
        targetView: View, targetPos: Float,
        duration: Long, endAction: Runnable? = null
    ) {
        targetView.animate()
            .translationY(targetPos)
            .setInterpolator(DecelerateInterpolator(1.0f))
            .setDuration(duration)
            .withEndAction { endAction?.run() }
            .start()
    }

    /**
     * Looks up the platform's navigation_bar_height dimension and returns 0 when it is not found.
     */
    private fun getNavigationBarHeight(): Int {
        var result = 0
        val resources: Resources = context.resources
        val resourceNavigationBarHeightId: Int =
            resources.getIdentifier(
                "navigation_bar_height", "dimen",
                "android"
            )
        if (resourceNavigationBarHeightId > 0) {
            result = resources.getDimensionPixelSize(resourceNavigationBarHeightId)
        }
        return result
    }

    /**
     * Showing applies only after a previous hide, and not from the initial state 0: the frame
     * takes screenHeight and the container shrinks by the bar height. Hiding applies only when the
     * container is taller than screenHeight: the frame takes screenHeight and the container grows
     * by the bar height. For example, 3350 with a 126 px bar becomes 3476.
     */
    override fun onNagivationBarShow(isShow: Boolean, screenHeight: Int) {
        if (isShow) {
            if (isHasNagivationBar == HIDDING_NAVIGATION_BAR) {
                isHasNagivationBar = SHOWING_NAVIGATION_BAR
                val params = findViewById<FrameLayout>(R.id.fl_player_full).layoutParams
                params.height = screenHeight
                findViewById<FrameLayout>(R.id.fl_player_full).layoutParams = params

                findViewById<ConstraintLayout>(R.id.cl_player_full_container).let { targetView ->
                    val paramsFullContainer = targetView.layoutParams
                    paramsFullContainer.height = targetView.height - getNavigationBarHeight()
                    targetView.layoutParams = paramsFullContainer
                }
            }
        } else {
            findViewById<ConstraintLayout>(R.id.cl_player_full_container).let { targetView ->
                if (targetView.height > screenHeight) {
                    isHasNagivationBar = HIDDING_NAVIGATION_BAR
                    val params = findViewById<FrameLayout>(R.id.fl_player_full).layoutParams
                    params.height = screenHeight
                    findViewById<FrameLayout>(R.id.fl_player_full).layoutParams = params

                    val paramsFullContainer = targetView.layoutParams
                    paramsFullContainer.height = targetView.height + getNavigationBarHeight()
                    targetView.layoutParams = paramsFullContainer
                }
            }
        }
    }

    /**
     * Removes the three DataMapper observers registered in init and clears the manager callback.
     * Then it destroys the manager and cancels the notification.
     */
    override fun onDestroy() {
        DataMapper.getInstance().listen().visibleButtonTicket().removeObservers(viewLifecycleOwner)
        DataMapper.getInstance().listen().fesInfo().removeObservers(viewLifecycleOwner)
        DataMapper.getInstance().listen().myArtists().removeObservers(viewLifecycleOwner)
        musicPlayerManager.setMusicPlayerManagerCallback(null)
        musicPlayerManager.destroy()
        musicPlayerNotification.cancelMusicPlayerNotification()
    }

    override fun onSongPlayCompleted() {

    }

    /**
     * Durations are in milliseconds. The navigation constants are the two non-zero values of
     * isHasNagivationBar.
     */
    companion object {
        private const val ANIMATION_DURATION_DEFAULT: Long = 300
        private const val SHOWING_NAVIGATION_BAR = 1
        private const val HIDDING_NAVIGATION_BAR = 2
    }
}
