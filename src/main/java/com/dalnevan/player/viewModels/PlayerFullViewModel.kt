/*
 * Holds the full player's own state for data binding. Most values are private MutableLiveData
 * exposed as LiveData and written only through the interface's setters, all of which use
 * postValue. isNewList, buttonFavoriteTintColor and seekBarProgressDrawable are public
 * MutableLiveData, so code holding the view model can also write them directly. Resource ids start
 * at zero, which Android never gives a real resource, and the show flags start false.
 */
package com.dalnevan.player.viewModels

import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalnevan.player.models.PlayerSong

/** The full player's own state: the playlist, the buttons' images and which buttons show. */
class PlayerFullViewModel : ViewModel(), IPlayerFullViewModel {
    /**
     * Starts as an empty list, not null, so an observer can iterate it before the first playlist
     * arrives.
     */
    private val songsData = MutableLiveData<List<PlayerSong>>(emptyList())
    val songs: LiveData<List<PlayerSong>> = songsData
    /**
     * Exposed as MutableLiveData itself, so it can be written directly as well as through
     * updateNewList.
     */
    val isNewList = MutableLiveData(false)
    private val buttonPlayResourceData = MutableLiveData(0)
    val buttonPlayResource: LiveData<Int> = buttonPlayResourceData
    private val buttonFavoriteResourceData = MutableLiveData(0)
    val buttonFavoriteResource: LiveData<Int> = buttonFavoriteResourceData
    val buttonFavoriteTintColor = MutableLiveData<Int>()
    private val playlistIconData = MutableLiveData(0)
    val playlistIcon: LiveData<Int> = playlistIconData
    /**
     * No initial value, so its observers are not called until the first size is posted.
     */
    private val headerNameTextSizeData = MutableLiveData<Int>()
    val headerNameTextSize: LiveData<Int> = headerNameTextSizeData
    val seekBarProgressDrawable = MutableLiveData<Drawable>()
    private val isShowPurchaseData = MutableLiveData(false)
    val isShowPurchase: LiveData<Boolean> = isShowPurchaseData
    private val isShowTimetableButtonData = MutableLiveData(false)
    val isShowTimetableButton: LiveData<Boolean> = isShowTimetableButtonData
    private val isShowFavouriteHeaderIconData = MutableLiveData(false)
    val isShowFavouriteHeaderIcon: LiveData<Boolean> = isShowFavouriteHeaderIconData
    /**
     * The favourite icon starts active, while every show flag starts false.
     */
    private val isActiveFavouriteIconData = MutableLiveData(true)
    val isActiveFavouriteIcon: LiveData<Boolean> = isActiveFavouriteIconData

    override fun updateSongs(songs: List<PlayerSong>) = songsData.postValue(songs)

    override fun updateNewList(isNewList: Boolean) = this.isNewList.postValue(isNewList)

    override fun updatePlayButtonResource(resource: Int) = buttonPlayResourceData.postValue(resource)

    override fun updateFavoriteButtonResource(resource: Int) = buttonFavoriteResourceData.postValue(resource)

    override fun updatePlaylistIcon(resource: Int) = playlistIconData.postValue(resource)

    override fun updateHeaderNameTextSize(size: Int) = headerNameTextSizeData.postValue(size)

    /**
     * Accepts null; posting null clears the stored drawable.
     */
    override fun updateSeekBarProgressDrawable(drawable: Drawable?) = seekBarProgressDrawable.postValue(drawable)

    override fun setShowPurchaseButton(isShow: Boolean) = isShowPurchaseData.postValue(isShow)

    override fun setShowTimetableButton(isShow: Boolean) = isShowTimetableButtonData.postValue(isShow)

    override fun setShowFavouriteHeaderIcon(isShow: Boolean) = isShowFavouriteHeaderIconData.postValue(isShow)

    override fun setActiveFavouriteIcon(isActive: Boolean) = isActiveFavouriteIconData.postValue(isActive)
}
