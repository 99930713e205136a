/*
 * Holds the state that the mini bar and the full player share. Each value is a private
 * MutableLiveData exposed read-only and written through the IPlayerBaseViewModel setters. Every
 * setter uses postValue, so updates may come from any thread and reach observers on the main
 * thread, where quick successive posts collapse into the last one. Colours and images are read
 * from StyleCenter as the fields are initialised, that is, once when the view model is
 * constructed.
 */
package com.dalnevan.player.viewModels

import android.graphics.drawable.LayerDrawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalnevan.player.styles.PlayerNotificationStyle
import com.dalnevan.style_center.StyleCenter

/** The player's shared state (song, artist, festival, button states) and the app's colours and images for it. */
class PlayerBaseViewModel : ViewModel(), IPlayerBaseViewModel {

    //style ::start
    val header = StyleCenter.getInstance().listen().color().header()
    /**
     * Each style value is fetched from the StyleCenter singleton while this object is being
     * constructed.
     */
    val primaryContent = StyleCenter.getInstance().listen().color().primaryContent()
    val secondaryContent = StyleCenter.getInstance().listen().color().secondaryContent()
    val floatPanel = StyleCenter.getInstance().listen().color().floatPanel()
    val floatPanelBackground = StyleCenter.getInstance().listen().color().blurPanel()
    val fixedTimetableLine = StyleCenter.getInstance().listen().color().fixedTimetableLine()
    val baseHighlight = StyleCenter.getInstance().listen().color().baseHighLight()
    val disableContent = StyleCenter.getInstance().listen().color().disableContent()
    val primaryGrad = StyleCenter.getInstance().listen().color().primary()
    val miniPlayerPlay = StyleCenter.getInstance().listen().color().playButtonPrimary()
    /**
     * From here the values come from resource() instead of color(): the artist placeholder and the
     * button and play/pause images.
     */
    val imgNoArtist = StyleCenter.getInstance().listen().resource().artistPlaceHolder()
    val plButtonTTBResource = StyleCenter.getInstance().listen().resource().plButtonTTBResource()
    val plButtonBuyTicketResource = StyleCenter.getInstance().listen().resource().plButtonBuyTicketResource()
    val plPlayMini = StyleCenter.getInstance().listen().resource().plPlayMini()
    val plPauseMini = StyleCenter.getInstance().listen().resource().plPauseMini()
    //style ::end

    val seekBarProgressDrawable = MutableLiveData<LayerDrawable>()
    /**
     * Starts with a default PlayerNotificationStyle, so observers receive a value before any style
     * is set.
     */
    val playerViewStyleLiveData = MutableLiveData(PlayerNotificationStyle())

    /**
     * Text starts empty and numbers start at zero, so a bound view shows blanks, not null, before
     * the first song arrives.
     */
    private val songNameData = MutableLiveData("")
    val songName: LiveData<String> = songNameData
    private val artistNameData = MutableLiveData("")
    val artistName: LiveData<String> = artistNameData
    private val artistIdData = MutableLiveData(0)
    val artistId: LiveData<Int> = artistIdData
    private val fesNameData = MutableLiveData("")
    val fesName: LiveData<String> = fesNameData
    private val isShowFesNameData = MutableLiveData(false)
    val isShowFesName: LiveData<Boolean> = isShowFesNameData
    private val isPlayingData = MutableLiveData(false)
    val isPlaying: LiveData<Boolean> = isPlayingData
    /**
     * Previous starts inactive, matching the first-song default described below.
     */
    private val isActivePrevButtonData = MutableLiveData(false)
    val isActivePrevButton: LiveData<Boolean> = isActivePrevButtonData
    // A playlist starts on its first song (previous inactive, next active) until the slider
    // reports a song's own state (PlayerView.onSlideCompleted).
    private val isActiveNextButtonData = MutableLiveData(true)
    val isActiveNextButton: LiveData<Boolean> = isActiveNextButtonData

    /**
     * postValue leaves the value unchanged until the main thread runs it, so reading songName
     * right after this call may still return the old name.
     */
    override fun updateSongName(songName: String) = songNameData.postValue(songName)

    override fun updateArtistName(artistName: String) = artistNameData.postValue(artistName)

    override fun updateArtistId(artistId: Int) = artistIdData.postValue(artistId)

    override fun updateFesName(fesName: String) = fesNameData.postValue(fesName)

    override fun setShowFesName(isShow: Boolean) = isShowFesNameData.postValue(isShow)

    override fun setIsPlaying(isPlaying: Boolean) = isPlayingData.postValue(isPlaying)

    override fun setIsActivePrevBtn(isActive: Boolean) = isActivePrevButtonData.postValue(isActive)

    override fun setIsActiveNextBtn(isActive: Boolean) = isActiveNextButtonData.postValue(isActive)
}
