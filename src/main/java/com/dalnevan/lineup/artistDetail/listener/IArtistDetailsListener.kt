package com.dalnevan.lineup.artistDetail.listener

import android.view.View
import com.dalnevan.lineup.artistDetail.models.ArtistSocialLinkModel

/**
 * A listener interface for click, open and toggle events on details screen
 */
interface IArtistDetailsListener {
    /**
     * Fires when user clicks on a artist video item
     * @param videoUrl video Link of the item
     * @param showApp show App if installed
     * @param imageView imageView of the item
     */
    fun onClickedToOpenArtistVideo(videoUrl: String?, showApp: Int?, imageView: View)

	/**
	 * Fires when user clicks on a artist spice item
	 */
	fun onClickedToOpenSpice(spiceTitle: String?, spiceUrl: String?)

    /**
     * Fires when user clicks on an artist social media link
     */
    fun onClickItem(
        url: String?,
        socialType: ArtistSocialLinkModel.ArtistSocialLinkType?
    )

    /**
     * Fires when wiki text collapses
     */
    fun onCollapseWiki()
}
