/*
 * Keeps an artist's video list in LiveData as one row of the artist detail list, with item type 5
 * and a check for whether two rows hold equal lists. getModel wraps a list that may be null. The
 * companion's two builders return fixed ArtistVideo values that differ only in link and text.
 */
package com.dalnevan.lineup.artistDetail.models

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dalnevan.dataMapper.models.response.ArtistVideo

/**
 * This class is both a ViewModel and a row model. With the default argument, the LiveData starts
 * with a null value.
 */
class ArtistDetailVideoModel(
    var videos: MutableLiveData<List<ArtistVideo>> = MutableLiveData()
) : ViewModel(), ArtistDetailBaseModel<ArtistDetailVideoModel> {
    // Item type of the video row
    override val itemType: Int = 5
    // 0 when both hold the same videos, 1 otherwise
    override fun compareTo(other: ArtistDetailVideoModel): Int =
        if (videos.value != other.videos.value) 1 else 0

    companion object {
        /**
         * A null list is stored as it is, so two models built from null compare as 0, while a null
         * list against any non-null list gives 1.
         */
        fun getModel(videos: List<ArtistVideo>?): ArtistDetailVideoModel = ArtistDetailVideoModel(MutableLiveData(videos))

        /**
         * Returns a new instance on each call, with a YouTube link and a long non-empty text
         * argument.
         */
        fun getArtistVideo() = ArtistVideo("2", 1, "https://www.youtube.com/watch?v=yh9edqnwW7A",
                "https://api.testing.example/image/show/DT88iyO9AqFCUCrgZdmQvhx1JLYnYHbyV1LNX58hFNqOgdhT3cP6mSi2Y4FCEAVh",
                "\u30b9\u30bf\u30a1\u30e9\u30a4\u304f\u307f\u30b9\u30bf\u30a1\u30e9\u30a4\u304f\u307f\u30b9\u30bf\u30a1\u30e9\u30a4\u304f\u307f\u30b9\u30bf\u30a1\u30e9\u30a4\u304f\u307f\u30b9\u30bf\u30a1\u30e9\u30a4\u304f\u307f\u30b9\u30bf\u30a1\u30e9\u30a4\u304f\u307f\u30b9\u30bf\u30a1\u30e9\u30a4\u304f\u307f\u30b9\u30bf\u30a1\u30e9\u30a4\u304f\u307f\u30b9\u30bf\u30a1\u30e9\u30a4\u304f\u307f\u30b9\u30bf\u30a1\u30e9\u30a4\u304f\u307f\u30b9\u30bf\u30a1\u30e9\u30a4\u304f\u307f\u30b9\u30bf\u30a1\u30e9\u30a4\u304f\u307f\u307f\u30b9\u30bf\u30a1\u30e9\u30a4\u304f\u307f\u30b9\u30bf\u30a1\u30e9\u30a4\u304f\u307f\u30b9\u30bf\u30a1\u30e9\u30a4\u304f\u307f\u30b9\u30bf\u30a1\u30e9\u30a4\u304f\u307f\u30b9\u30bf\u30a1\u30e9\u30a4\u304f\u307f\u30b9\u30bf\u30a1\u30e9\u30a4\u304f\u307f\u30b9\u30bf\u30a1\u30e9\u30a4\u304f\u307f\u30b9\u30bf\u30a1\u30e9\u30a4\u304f\u307f\u30b9\u30bf\u30a1\u30e9\u30a4\u304f\u307f",
                true, 1)

        /**
         * Uses the same leading and trailing arguments as getArtistVideo, but with a
         * percent-encoded page link and an empty text argument.
         */
        fun getArtistVideo2() = ArtistVideo("2", 1, "https://gyao.yahoo.co.jp/title/Re%3A%E3%83%95%E3%82%A9%E3%83%AD%E3%83%AF%E3%83%BC/5d8d7817-b246-450a-ab5d-b4128523cb65",
            "https://api.testing.example/image/show/DT88iyO9AqFCUCrgZdmQvhx1JLYnYHbyV1LNX58hFNqOgdhT3cP6mSi2Y4FCEAVh",
            "", true, 1)
    }
}
