package com.dalnevan.lineup.artistDetail.models

import androidx.lifecycle.MutableLiveData

/**
 * Title is held as an Int, passed straight through by getModel, so equality is by that number
 * alone.
 */
class ArtistTextTitleModel(
    var title: MutableLiveData<Int> = MutableLiveData()
) : ArtistDetailBaseModel<ArtistTextTitleModel> {
    // Item type of the text title row
    override val itemType: Int = 6
    // 0 when both titles match, 1 otherwise
    override fun compareTo(other: ArtistTextTitleModel): Int {
        return if (title.value == other.title.value)
            0 else 1
    }

    companion object {

        /**
         * Wraps the given title Int in LiveData.
         */
        fun getModel(title: Int) = ArtistTextTitleModel(MutableLiveData(title))

    }
}
