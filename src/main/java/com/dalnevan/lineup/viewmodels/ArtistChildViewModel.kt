package com.dalnevan.lineup.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalnevan.dataMapper.DataMapper
import com.dalnevan.dataMapper.models.Artist

/** The artists of one performance date (all dates for null), as the data layer publishes them. */
class ArtistChildViewModel : ViewModel() {

    /**
     * The date's artists; the flag is true when only a favourite changed (the list keeps its
     * scroll position), false for a new list. The same LiveData comes back for the same date.
     */
    @Suppress("UNCHECKED_CAST")
    fun getArtists(performanceDate: String?): MutableLiveData<Pair<Boolean, MutableList<Artist>?>>? =
        DataMapper.getInstance().listen().lineUpsWithFavorite(performanceDate)
            as MutableLiveData<Pair<Boolean, MutableList<Artist>?>>
}
