/*
 * Holds the artist wiki row, tagged TYPE_WIKI; its description sits in a MutableLiveData so a view
 * can observe changes to it.
 */
package com.dalnevan.lineup.artistDetail.models

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalnevan.dataMapper.models.Artist
import com.dalnevan.style_center.StyleCenter

class ArtistDetailDetailWikiModel(
	var id: Int = 0,
	var description: MutableLiveData<String?> = MutableLiveData("")
) : ViewModel(), ArtistDetailBaseModel<ArtistDetailDetailWikiModel> {

    override val itemType = ArtistDetailBaseModel.TYPE_WIKI

    override fun compareTo(other: ArtistDetailDetailWikiModel): Int {
        // Compares the current LiveData values rather than the LiveData objects, so two models
        // built from the same artist text return 0; a different id or text returns 1.
        if (this.id != other.id || (this.description.value != other.description.value)) {
            return 1
        }
        return 0
    }

	companion object {
		fun getWikiModelFromArtist(artist: Artist): ArtistDetailDetailWikiModel {
			// Wraps artist.description in a new MutableLiveData, so each model gets its own
			// holder.
			return ArtistDetailDetailWikiModel(artist.id, MutableLiveData(artist.description))
		}
	}

    val primaryContentColor = StyleCenter.getInstance().listen().color().primaryContent()
}
