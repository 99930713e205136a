/*
 * Plays a list of songs through one Android MediaPlayer, either in list order or shuffled, and
 * reports each state change to a service callback that drives the player UI, seek bar and
 * notification. getNextSong and getPrevSong pick the in-order or shuffle path. playSong then
 * resets the player, sets the source, checks the network and prepares asynchronously. Playback
 * starts in the prepared listener, and completion chains into the next song. Shuffle mode keeps a
 * history of played songs, a pool of unplayed songs and a cursor into the history, which setSongs
 * resets together, while audio focus changes and seek-bar drags pause and resume the same player
 * through shared flags.
 */
package com.dalnevan.player.playerManager

import android.app.Activity
import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.os.PowerManager

import com.dalnevan.common.dialog.DialogCenter
import com.dalnevan.common.dialog.DialogStyle
import com.dalnevan.common.utils.NetworkUtil
import com.dalnevan.dataMapper.models.Artist
import com.dalnevan.dataMapper.models.response.DMSong
import com.dalnevan.player.callbacks.IMusicPlayerServiceCallback

class MusicPlayerManager(val context: Context) :
        IMusicPlayerManager,
        AudioManager.OnAudioFocusChangeListener,
        MediaPlayer.OnErrorListener {

    companion object {
        private var instance: MusicPlayerManager? = null

        /**
         * Returns the cached instance when one exists; the context passed on later calls is
         * ignored, so the first context is kept for dialogs, system services and network checks.
         */
        fun getInstance(context: Context) = instance ?: MusicPlayerManager(context).also {
            instance = it
        }
    }

    private var mAudioManager: AudioManager? = null
    private var serviceCallback: IMusicPlayerServiceCallback? = null
    private var isRandomPlay: Boolean = false
    /**
     * Song being played or prepared; null before the first selection and after setSongs.
     */
    private var currentSong: DMSong? = null
    private var songs: List<DMSong> = ArrayList()
    /**
     * Shuffle history in play order; stepping backward and forward in shuffle mode walks this
     * list.
     */
    private var playedSongs = ArrayList<DMSong>()
    /**
     * Shuffle pool of songs not played yet; random picks come from here, and it is refilled from
     * songs when it runs dry.
     */
    private var notPlayedsongs = ArrayList<DMSong>()
    private val NO_INDEX_SONG = -1
    /**
     * Cursor into playedSongs while stepping through the shuffle history; NO_INDEX_SONG means
     * playback is at the live end and the next pick is random.
     */
    private var currentPrevSongIndex = NO_INDEX_SONG
    private var lastSongIndex: Int = NO_INDEX_SONG

    override fun setRandomPlayMode(isRandom: Boolean) {
        this.isRandomPlay = isRandom
    }

    private var mediaPlayer = MediaPlayer()
    /**
     * True after pauseSong, so the play button resumes instead of preparing again.
     */
    private var isPaused = false
    /**
     * Set only when audio focus loss paused playback, so focus gain resumes that pause and not a
     * pause made by the user.
     */
    private var audioStateMedia: Boolean = false
    /**
     * Set when a seek-bar drag paused playing audio, so the seek at drag end resumes it.
     */
    private var isNeedPlaySongWhenStopDragSeekBar = false
    private var isLostNetworkBeforePause = false

    /**
     * Listeners must be in place before any prepareAsync, since playback only starts in the
     * prepared listener.
     */
    init {
        mediaPlayerListen()
    }

    /**
     * Next is reported as available for any song, including null.
     */
    override fun checkNextButtonActive(song: DMSong?): Boolean {
        return true
    }

    /**
     * A null song disables prev. In shuffle mode at least two played songs are needed, and then
     * prev stays enabled unless the song is the first history entry and the cursor is 0;
     * NO_INDEX_SONG counts as not 0. Example: history [A,B], cursor -1, song A gives true.
     */
    override fun checkPrevButtonActive(song: DMSong?): Boolean {
        song?.let {
            if (isRandomPlay) {
                if (playedSongs.size > 1) {
                    if (playedSongs.indexOf(song) > 0 || currentPrevSongIndex != 0) return true
                }
            } else  if(songs.indexOf(song)>0)
            return true
        }
        return false
    }

    /**
     * Shuffles a copy and takes its head; an empty list gives null.
     */
    fun getRandomSong(dmSongs: List<DMSong>): DMSong? {
        return dmSongs.shuffled().firstOrNull()
    }

    fun getNextSong() = if (isRandomPlay) getNextSongRandom() else getNextSongInOrder()

    fun getPrevSong() = if (isRandomPlay) getPrevSongWhenRadom() else getPrevSongInOrder()

    /**
     * indexOf gives -1 when currentSong is null or not listed, so the first song is chosen, and
     * the last song wraps to the first. Example: 3 songs, current at 2, so 2 < 2 fails and
     * songs[0] is returned; an empty list gives null.
     */
    fun getNextSongInOrder(): DMSong? {

        return if (songs.indexOf(currentSong) < songs.size - 1)
            songs[songs.indexOf(currentSong) + 1]
        else songs.firstOrNull()
    }

    /**
     * At index 0, or with the current song missing, the first song is returned, which can be the
     * current song itself; playPrevSongInOrder relies on that. Only an empty list resets the
     * cursor and returns null.
     */
    fun getPrevSongInOrder(): DMSong? {
        if (songs.indexOf(currentSong) > 0)
            return songs[songs.indexOf(currentSong) - 1]
        if (songs.size > 0)
            return songs.first()
        currentPrevSongIndex = NO_INDEX_SONG
        return null
    }

    fun getNextSongRandom(): DMSong? {

        // The refill leaves out the current song so it is not drawn twice in a row; with a single
        // song that is current, the pool stays empty and null is returned.
        if (notPlayedsongs.size == 0) {
            notPlayedsongs.addAll(songs)
            currentSong?.let { notPlayedsongs.remove(it) }
        }
        // While browsing history, step forward one entry. Example: history [A,B,C], cursor 1
        // becomes 2 and C is replayed; from 2 the cursor reaches 3, which equals the size, so
        // browsing ends and a random song is drawn.
        if (currentPrevSongIndex > NO_INDEX_SONG) {
            currentPrevSongIndex++

            if (currentPrevSongIndex == playedSongs.size) {
                currentPrevSongIndex = NO_INDEX_SONG
                return getRandomSong(notPlayedsongs)
            } else
                if (currentPrevSongIndex < playedSongs.size)
                    return playedSongs[currentPrevSongIndex]
                else return getRandomSong(notPlayedsongs)


        } else
            currentPrevSongIndex = NO_INDEX_SONG
        return getRandomSong(notPlayedsongs)
    }

    /**
     * Without browsing, the cursor starts one before the last occurrence of the current song.
     * Example: history [A,B,C] playing C gives cursor 1 and B, then cursor 0 and A. A cursor left
     * below 0 returns the first history entry, and an empty history resets the cursor and returns
     * null.
     */
    fun getPrevSongWhenRadom(): DMSong? {
        if (currentPrevSongIndex > NO_INDEX_SONG) {
            currentPrevSongIndex--
            if (currentPrevSongIndex >= 0)
                return playedSongs[currentPrevSongIndex]
        } else {
            currentPrevSongIndex = playedSongs.lastIndexOf(currentSong) - 1
            if (currentPrevSongIndex >= 0)
                return playedSongs[currentPrevSongIndex]
        }
        if (playedSongs.size > 0)
            return playedSongs.first()
        currentPrevSongIndex = NO_INDEX_SONG
        return null
    }

    /**
     * Replacing the list resets all shuffle state and refills the pool with every song; the player
     * itself is not stopped here.
     */
    override fun setSongs(songs: List<DMSong>) {
        playedSongs.clear()
        notPlayedsongs.clear()
        currentPrevSongIndex = NO_INDEX_SONG
        currentSong = null
        this.songs = songs
        notPlayedsongs.addAll(songs)
    }

    /**
     * Only NO_INDEX_SONG maps to null; any other index outside the list throws from the list
     * access.
     */
    override fun getSong(index: Int): DMSong? {
        return if (index != NO_INDEX_SONG)
            songs[index]
        else
            null
    }

    override fun setMusicPlayerManagerCallback(callback: IMusicPlayerServiceCallback?) {
        this.serviceCallback = callback
    }

    /**
     * Gives -1 when nothing is selected or the current song is not in the list.
     */
    override fun getSelectedIdx(): Int = songs.indexOf(currentSong)

    override fun getLastSongIdx(): Int = this.lastSongIndex

    private fun requestFocus() {
        // Requests lasting focus on the music stream with this object as listener, so later
        // changes arrive in onAudioFocusChange; the AudioManager is looked up on every call.
        mAudioManager = this.context.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
        mAudioManager!!.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
    }

    private fun mediaPlayerListen() {
        // The partial wake lock keeps the CPU running for playback while the screen is off.
        mediaPlayer.setWakeMode(context.getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK)
        mediaPlayer.setOnPreparedListener(object : MediaPlayer.OnPreparedListener {
            override fun onPrepared(mp: MediaPlayer) {
                // Start happens here because prepareAsync returns before the source is ready; with
                // no current song, the player stays prepared but not started.
                if (currentSong != null) {
                    mp.start()
                    serviceCallback?.onAddPlayerInfo(currentSong, true)
                    serviceCallback?.onUpdateFavoriteArtistInfo(currentSong)
                    serviceCallback?.onUpdateSongs(songs, true, currentSong)
                    //Set kich thuoc max cho thanh seekbar
                    serviceCallback?.onAddSeekBarStatus(mp.duration)
                    //lưu tạm thời bài đang chơi ở backgroung
                    serviceCallback?.onShowMusicPlayerNotification(currentSong, mp.isPlaying)
                    isPaused = false
                }
            }
        })
        mediaPlayer.setOnErrorListener(this)
        mediaPlayer.setOnCompletionListener(object : MediaPlayer.OnCompletionListener {
            override fun onCompletion(mp: MediaPlayer?) {
                // Completion goes through playNextSong, so the shuffle setting decides the
                // follow-up song.
                playNextSong()
            }
        })
    }

    /**
     * Shows the current song as not playing, with the seek bar at 0. Unlike updateSongView, it
     * also refreshes favorite info, runs without a current song and passes true to onUpdateSongs.
     */
    fun updatePrepareSongView(){
        serviceCallback?.onAddPlayerInfo(currentSong, false)
        serviceCallback?.onUpdateFavoriteArtistInfo(currentSong)
        serviceCallback?.onUpdateSongs(songs, true, currentSong)
        serviceCallback?.onAddSeekBarStatus(0)
    }

    /**
     * Runs only with a current song; used when there is nothing to play or the network is down.
     */
    fun updateSongView(){
        currentSong?.let {
            serviceCallback?.onAddPlayerInfo(currentSong, false)
            serviceCallback?.onUpdateSongs(songs, false, currentSong)
            serviceCallback?.onAddSeekBarStatus(0)
        }
    }

    override fun playNextSongInOrder(){
        currentSong = getNextSongInOrder()
        playSong(currentSong)
    }

    override fun playPrevSongInOrder(){
        val song = getPrevSongInOrder()
        // At the top of the list getPrevSongInOrder returns the current song, so matching ids
        // leave playback as it is instead of restarting it; two null ids do not match.
        if(currentSong?.id != null && currentSong?.id == song?.id){
            return
        }else{
            currentSong = song
            playSong(currentSong)
        }
    }

    override fun playNextSong() {
        currentSong = getNextSong()
        playSong(currentSong)
    }

    override fun playPrevSong() {
        currentSong = getPrevSong()
        playSong(currentSong)
    }

    /**
     * Starts from a random pool entry in shuffle mode, else from the first song; an empty list
     * does nothing.
     */
    override fun playListSong() {
        if (songs.size > 0) {
            if (isRandomPlay)
                currentSong = getRandomSong(notPlayedsongs)
            else
                currentSong = songs.firstOrNull()
            playSong(currentSong)
        }
    }

    override fun playSong(song: DMSong?){
        // With no song to play, only the view is refreshed.
        if(song == null){
            updateSongView()
            return
        }

        isLostNetworkBeforePause = false
        //nếu đang mở chế độ shuffle
        if (isRandomPlay) {
            //nếu đang chọn bài mới, nên đổi vị trí bài gần nhất để tìm tiến, lùi đúng
            if (currentSong != song && playedSongs.contains(song))
                // A song taken directly from history moves the cursor to its first occurrence, so
                // next and prev continue from there. playNextSong and playPrevSong set currentSong
                // first, so they never reach this step.
                currentPrevSongIndex = playedSongs.indexOf(song)
            currentSong = song
            //nếu bài chưa được phát thì thêm vào danh sách playedSongs, để search khi phát tiếp/lùi
            if (currentPrevSongIndex == NO_INDEX_SONG || playedSongs.contains(song) == false) {
                // With the cursor at NO_INDEX_SONG, or for an unseen song, the song joins the
                // history and leaves the pool; songs replayed while browsing are not appended
                // again.
                playedSongs.add(song)
                notPlayedsongs.remove(song)
            }
        } else {
            currentSong = song
        }
        try {
            // reset brings the player back to idle, which setDataSource requires; a failure is
            // only logged.
            mediaPlayer.reset()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        // An empty list stops here, leaving the player reset and idle.
        if (songs.isEmpty()) {
            return
        }

        requestFocus()

        //set source bái hát sẽ phát
        var source = currentSong?.image
        try {
            mediaPlayer.setAudioAttributes(
                    AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .build())
            mediaPlayer.setDataSource(source)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // When offline, the source is set but not prepared. The later play-button toggle prepares
        // it because isPaused stays false.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            updateSongView()
            //check mhinh có đang bật sáng không
            val powerManager = context.applicationContext.getSystemService(Context.POWER_SERVICE) as PowerManager
            val isScreenOn: Boolean = powerManager.isInteractive()
            // The dialog needs a live Activity and is shown only while the screen is on.
            if (isScreenOn && context is Activity && !(context as Activity).isFinishing && !(context as Activity).isDestroyed)
                DialogCenter.showNetWorkErrorMessage(context, null, DialogStyle())
            return
        }

        try {
            // When preparation completes, the prepared listener starts playback.
            mediaPlayer.prepareAsync()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
        isPaused = false
    }

    /**
     * Posted to the main looper so the toggle always runs on the main thread. Playing audio
     * pauses, a pauseSong pause resumes, and otherwise the player is prepared, as after an offline
     * playSong.
     */
    override fun onPlayerButtonStateChanged(){
        val mainHandler = Handler(Looper.getMainLooper())
        mainHandler.post(object : Runnable {
            override fun run() {
                if (mediaPlayer.isPlaying)
                    pauseSong()
                else {
                    if (isPaused)
                        resumeSong()
                    else {
                        try {
                            mediaPlayer.prepareAsync()
                        } catch (e: IllegalStateException) {
                            e.printStackTrace()
                        }
                    }
                    // Focus is requested for both resume and prepare, but not for pause.
                    requestFocus()
                }
            }
        })
    }


    /**
     * Acts only while playing; false lets a seek-bar drag pause without flipping the play button,
     * while the seek bar, notification and list are always told.
     */
    override fun pauseSong(isNeedUpdateButtonPlay: Boolean) {
        if (mediaPlayer.isPlaying) {
            mediaPlayer.pause()
            if(isNeedUpdateButtonPlay){
                serviceCallback?.onUpdatePlayerInfo(false)
            }
            serviceCallback?.onUpdateSeekBarAnimation(false)
            serviceCallback?.onShowMusicPlayerNotification(currentSong, false)
            serviceCallback?.onUpdatePlayingSong(songs, currentSong, false)
            isPaused = true
        }
    }

    /**
     * playSong clears this flag again.
     */
    override fun notifyNetworkLost(){
        isLostNetworkBeforePause = true;
    }

    /**
     * Does nothing if already playing; the notification and list updates need a current song, but
     * the button and seek bar updates do not.
     */
    private fun resumeSong() {
        if (!mediaPlayer.isPlaying) {
            mediaPlayer.start()
            val song = currentSong
            serviceCallback?.onUpdatePlayerInfo(true)
            serviceCallback?.onUpdateSeekBarAnimation(true)
            if (song != null) {
                serviceCallback?.onShowMusicPlayerNotification(song, true)
                serviceCallback?.onUpdatePlayingSong(songs, currentSong, true)
            }
            isPaused = false
        }
    }

    /**
     * A null list counts as empty, which marks every artist as not favorite. Flags are set on the
     * artist objects held in songs. Example: ids [7] make artistId 7 favorite and all others not.
     */
    override fun favoriteListChanged(artists: List<Artist>?) {
        val artistIds =
                if (artists != null) artists.map { artist -> artist.id } else emptyList()
        //add favorite
        songs.filter { artistIds.contains(it.artistId) }.forEach {
            it.artist?.isFavorite = true
        }
        //remove favorite
        songs.filter { !artistIds.contains(it.artistId) }.forEach {
            it.artist?.isFavorite = false
        }

        currentSong?.let {
            serviceCallback?.onUpdateFavoriteArtistInfo(currentSong)

        }
    }

    /**
     * The UI is set to stopped before the player stops; playSong's reset later brings the player
     * back from the stopped state.
     */
    override fun destroy(){
        serviceCallback?.onUpdatePlayerInfo(false)
        serviceCallback?.onUpdateSeekBarAnimation(false)
        serviceCallback?.onUpdateSongs(songs, false, currentSong)
        mediaPlayer.stop()
    }

    /**
     * The UI moves before the player seeks; a drag-time pause resumes at the new spot, and the
     * flag is cleared so a later seek does not resume.
     */
    override fun onMediaPlayerSeekTo(progress: Int){
        serviceCallback?.onUpdateProgressSeekBarAnimation(progress)
        mediaPlayer.seekTo(progress)
        if(isNeedPlaySongWhenStopDragSeekBar){
            resumeSong()
            isNeedPlaySongWhenStopDragSeekBar = false
        }
    }

    /**
     * Pairs with onMediaPlayerSeekTo: only playing audio is paused, and false keeps the play
     * button unchanged during the drag.
     */
    override fun onPauseSongWhenStartDragSeekBarIfPlaying() {
        if(mediaPlayer.isPlaying){
            isNeedPlaySongWhenStopDragSeekBar = true
            pauseSong(false)
        }
    }

    /**
     * isPlaying throws IllegalStateException in invalid player states; each branch swallows it so
     * a focus callback cannot crash.
     */
    override fun onAudioFocusChange(focusChange: Int) {
        when (focusChange) {
            //tăng âm lượng và resume player
            AudioManager.AUDIOFOCUS_GAIN -> {
                try {
                    // Gaining focus resumes only a pause caused by focus loss, and full volume
                    // also undoes a duck.
                    if (!mediaPlayer.isPlaying && audioStateMedia) {
                        resumeSong()
                        mediaPlayer.setVolume(1.0f, 1.0f)
                        audioStateMedia = false
                    } else if (mediaPlayer.isPlaying) {
                        mediaPlayer.setVolume(1.0f, 1.0f)
                    }
                } catch (e: IllegalStateException) {
                }
            }
            //pause payer nhưng ko clear callback
            AudioManager.AUDIOFOCUS_LOSS -> {
                try {
                    if (mediaPlayer.isPlaying) {
                        // Records that focus loss, not the user, paused the song.
                        audioStateMedia = true
                        pauseSong()
                    }
                } catch (e: IllegalStateException) {
                }
            }
            //pause player - không clear callback
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                try {
                    if (mediaPlayer.isPlaying) {
                        audioStateMedia = true
                        pauseSong()
                    }
                } catch (e: IllegalStateException) {
                }
            }
            //giảm âm lượng của player xuống 0.1 -> ko clear callback
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                try {
                    // Ducking lowers the volume to 0.1 without pausing; focus gain restores 1.0.
                    mediaPlayer.let { if (it.isPlaying) it.setVolume(0.1f, 0.1f) }
                } catch (e: IllegalStateException) {
                }
            }
        }
    }

    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        // Returning true marks the error as handled, so MediaPlayer skips the completion listener
        // and no next song starts.
        return true
    }
}
