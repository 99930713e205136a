/*
 * Binds one ArtistSocialLinkModel into an ItemSocialLinkBinding. The view model and listener are
 * set once, when the holder is created. bind sets the lifecycle owner, copies each LiveData's
 * current value into the binding, and turns the link type into the title's string resource.
 */
package com.dalnevan.lineup.artistDetail.viewholder

import com.dalnevan.lineup.R
import com.dalnevan.lineup.artistDetail.adapters.ArtistDetailAdapter
import com.dalnevan.lineup.artistDetail.listener.IArtistDetailsListener
import com.dalnevan.lineup.artistDetail.models.ArtistSocialLinkModel
import com.dalnevan.lineup.databinding.ItemSocialLinkBinding
import com.dalnevan.protocol.base.BaseViewHolder
import com.dalnevan.protocol.lifecycle.CompLifeCycleOwner

/**
 * One link of the artist (official site, Facebook, Twitter, Instagram, flash report): its name,
 * picture and the tap that opens it through the listener.
 */
class ViewHolderSocialLink(
    private val binding: ItemSocialLinkBinding,
    private val artistListener: IArtistDetailsListener?,
    parentLifeCycleOwner: CompLifeCycleOwner?
) : BaseViewHolder<Any>(binding.root, parentLifeCycleOwner) {

    init {
        // Each holder gets its own ArtistDetailAdapter.ViewModel. Together with the listener, it
        // is set here once because neither changes from row to row.
        binding.viewModel = ArtistDetailAdapter.ViewModel()
        binding.listener = artistListener
    }

    /**
     * The base type passes Any; an item that is not an ArtistSocialLinkModel throws
     * ClassCastException at this cast.
     */
    override fun bind(item: Any) {
        bind(item as ArtistSocialLinkModel)
    }

    fun bind(item: ArtistSocialLinkModel) {
        binding.lifecycleOwner = myLifecycleOwner
        // The values are read once, at bind time, so later changes to the model's LiveData do not
        // show until the row is bound again.
        val type = item.type.value
        binding.socialType = type
        binding.urlSocial = item.urlSocial.value
        binding.urlImage = item.urlImage.value
        binding.placeHolder = item.placeHolderNoArtist.value
        binding.title = binding.root.context.getString(titleOf(type))
        binding.executePendingBindings()
    }

    /**
     * A null type, and any type not listed, gets the official web title.
     */
    private fun titleOf(type: ArtistSocialLinkModel.ArtistSocialLinkType?): Int = when (type) {
        ArtistSocialLinkModel.ArtistSocialLinkType.ARTIST_SOCIAL_FACEBOOK -> R.string.artist_social_facebook
        ArtistSocialLinkModel.ArtistSocialLinkType.ARTIST_SOCIAL_TWITTER -> R.string.artist_social_twitter
        ArtistSocialLinkModel.ArtistSocialLinkType.ARTIST_SOCIAL_INSTAGRAM -> R.string.artist_social_instagram
        ArtistSocialLinkModel.ArtistSocialLinkType.ARTIST_SOCIAL_FLASH_REPORT -> R.string.artist_social_flash_report
        else -> R.string.artist_social_official_web
    }
}
