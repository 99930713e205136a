/*
 * Holds the mini bar's own state as LiveData for the layout to observe. Writes go through
 * postValue, so the player may update them from any thread. Observers see only the latest value
 * when several posts come quickly.
 */
package com.dalnevan.player.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The mini bar's own state: the artist's picture and the play/pause button's image. */
class PlayerBarViewModel : ViewModel(), IPlayerBarViewModel {
    private val artistImgUrlData = MutableLiveData("")
    val artistImgUrl: LiveData<String> = artistImgUrlData
    private val buttonPlayResourceData = MutableLiveData(0)
    val buttonPlayResource: LiveData<Int> = buttonPlayResourceData

    override fun updateArtistImgUrl(url: String) = artistImgUrlData.postValue(url)

    override fun updatePlayButtonResource(resource: Int) = buttonPlayResourceData.postValue(resource)
}
