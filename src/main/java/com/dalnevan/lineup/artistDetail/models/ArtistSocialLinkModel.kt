/*
 * Holds one social-link row of the artist detail list, with item type 7. Its link kind, link,
 * image and placeholder each sit in LiveData. getModel wraps plain values and fills in a null
 * image and a 0 placeholder when they are omitted.
 */
package com.dalnevan.lineup.artistDetail.models

import androidx.lifecycle.MutableLiveData

class ArtistSocialLinkModel(
    var type: MutableLiveData<ArtistSocialLinkType> = MutableLiveData(),
    var urlSocial: MutableLiveData<String>,
    var urlImage: MutableLiveData<String>,
    var placeHolderNoArtist: MutableLiveData<Int>
) : ArtistDetailBaseModel<ArtistSocialLinkModel> {
    enum class ArtistSocialLinkType(){
        ARTIST_SOCIAL_OFFICAL_WEB,
        ARTIST_SOCIAL_FACEBOOK,
        ARTIST_SOCIAL_TWITTER,
        ARTIST_SOCIAL_INSTAGRAM,
        ARTIST_SOCIAL_FLASH_REPORT
    }
    // Item type of the social link row
    override val itemType: Int = 7
    // 0 when type and both urls match, 1 otherwise
    override fun compareTo(other: ArtistSocialLinkModel): Int {
        // placeHolderNoArtist is left out of the check, so rows that differ only in placeholder
        // count as equal and return 0.
        return if (type.value == other.type.value && urlSocial.value == other.urlSocial.value && urlImage.value == other.urlImage.value)
            0 else 1
    }
    companion object{
        /**
         * An explicit null placeholder is stored as null, not as the default 0.
         */
        fun getModel(type: ArtistSocialLinkType,
                     urlSocial: String?,
                     urlImage: String? = null,
                     placeHolderNoArtist: Int? = 0) =
            ArtistSocialLinkModel(MutableLiveData(type),
                MutableLiveData(urlSocial),
                MutableLiveData(urlImage),
                MutableLiveData(placeHolderNoArtist)
            )

    }
}
