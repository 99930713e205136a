/*
 * Binds one artist entry. The binding gets the artist taken from the model, a click listener, and
 * a style whose six values are read from the configuration center. The listener is attached at
 * construction and the style is built once per holder. Each bind sets the lifecycle owner, style
 * and artist, then flushes the binding.
 */
package com.dalnevan.home.viewHolder

import com.dalnevan.home.databinding.ItemHomeArtistBinding
import com.dalnevan.home.models.HomeArtistModel
import com.dalnevan.protocol.base.BaseViewHolder
import com.dalnevan.protocol.lifecycle.CompLifeCycleOwner
import com.dalnevan.protocol.listener.IHomeClickListener
import com.dalnevan.style_center.ConfigCenter

class HomeArtistHolder(
    private val binding: ItemHomeArtistBinding,
    private val homeClickListener: IHomeClickListener?,
    private val compLifeCycleOwner: CompLifeCycleOwner?
) :
    BaseViewHolder<HomeArtistModel>(binding.root, compLifeCycleOwner) {

    init {
        binding.listener = homeClickListener
    }

    /**
     * Its six values are read here, during construction, and not again on later binds.
     */
    private val modelStyle = StyleModel()

    override fun bind(item: HomeArtistModel) {
        binding.apply {
            lifecycleOwner = myLifecycleOwner
            style = modelStyle
            // Only the model's artist reaches the layout; nothing else from HomeArtistModel is
            // bound.
            artistItem = item.artist
            executePendingBindings()
        }
    }

    class StyleModel {
        val arItemTitleColor =
            ConfigCenter.getInstance().listen().hoConfig().arItemTitleColor()
        val arItemTitleFont =
            ConfigCenter.getInstance().listen().hoConfig().arItemTitleFont()
        val arItemTitleSize =
            ConfigCenter.getInstance().listen().hoConfig().arItemTitleSize()
        val arItemIconPlay =
            ConfigCenter.getInstance().listen().hoConfig().arItemIconPlay()
        val arItemNoArtist =
            ConfigCenter.getInstance().listen().hoConfig().arItemNoArtist()
        val hoVisiblePlayButton =
            ConfigCenter.getInstance().listen().hoConfig().hoVisiblePlayButton()
    }

}
