/*
 * Shows an artist's detail page as one RecyclerView list of mixed rows: wiki description, next
 * timetable event, spice header and articles, a video strip, section titles and social links. Each
 * item's itemType picks a layout in onCreateViewHolder, and onBindViewHolder casts the holder and
 * item back by the same type code, so a model's itemType must agree with its class. Styles from
 * artistDetailViewStyle are set once per holder when it is created. Click and touch handlers
 * forward to artistListener or artistDetailProtocol. ArtistDetailDiffCallBack lets submitList
 * update only changed rows, matching rows by per-type keys and comparing their contents with
 * compareTo.
 */
package com.dalnevan.lineup.artistDetail.adapters

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dalnevan.common.utils.DimenUtils
import com.dalnevan.common.utils.ViewUtils
import com.dalnevan.dataMapper.models.response.ArtistVideo
import com.dalnevan.lineup.R
import com.dalnevan.lineup.adapters.VideoArtistAdapter
import com.dalnevan.lineup.artistDetail.listener.IArtistDetailsListener
import com.dalnevan.lineup.artistDetail.models.ArtistDetailBaseModel
import com.dalnevan.lineup.artistDetail.models.ArtistDetailDetailArticleItemModel
import com.dalnevan.lineup.artistDetail.models.ArtistDetailDetailNextEventModel
import com.dalnevan.lineup.artistDetail.models.ArtistDetailDetailSpiceHeaderModel
import com.dalnevan.lineup.artistDetail.models.ArtistDetailDetailWikiModel
import com.dalnevan.lineup.artistDetail.models.ArtistDetailVideoModel
import com.dalnevan.lineup.artistDetail.models.ArtistSocialLinkModel
import com.dalnevan.lineup.artistDetail.models.ArtistTextTitleModel
import com.dalnevan.lineup.artistDetail.styles.ArtistDetailViewStyle
import com.dalnevan.lineup.artistDetail.styles.VideoContentStyle
import com.dalnevan.lineup.artistDetail.viewholder.ViewHolderSocialLink
import com.dalnevan.lineup.artistDetail.views.ExpandableTextView
import com.dalnevan.lineup.databinding.ItemArtistDescriptionBinding
import com.dalnevan.lineup.databinding.ItemHeaderSpiceBinding
import com.dalnevan.lineup.databinding.ItemNextTimetableBinding
import com.dalnevan.lineup.databinding.ItemRecyclerVideoArtistBinding
import com.dalnevan.lineup.databinding.ItemSocialLinkBinding
import com.dalnevan.lineup.databinding.ItemSpiceBinding
import com.dalnevan.lineup.databinding.ItemTextTitleBinding
import com.dalnevan.protocol.base.BaseViewHolder
import com.dalnevan.protocol.lifecycle.CompLifeCycleOwner
import com.dalnevan.protocol.listener.IArtistDetailClickListener
import com.dalnevan.style_center.StyleCenter

/**
 * artistDetailProtocol and lifeCycleOwner may be null. artistListener is required and is passed to
 * the description, spice article, social link and video holders.
 */
class ArtistDetailAdapter(
    private var artistDetailViewStyle : ArtistDetailViewStyle,
    private var artistDetailProtocol : IArtistDetailClickListener? = null,
    private var artistListener: IArtistDetailsListener,
    private val lifeCycleOwner: CompLifeCycleOwner? = null
) : ListAdapter<Any, RecyclerView.ViewHolder>(ArtistDetailDiffCallBack()) {
    /**
     * Models that extend ArtistDetailBaseModel report their own itemType. Any other object falls
     * back to the default type 0, which onCreateViewHolder sends to its else branch (a spice
     * header layout) and onBindViewHolder leaves unbound.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        if (item is ArtistDetailBaseModel<*>) {
            return item.itemType
        }
        return super.getItemViewType(position)
    }

    /**
     * Type codes are 1 wiki description, 2 next event, 4 spice article, 6 section title, 7 social
     * link and 5 video strip. Every other code, including 3, builds the spice header row. The
     * title, social link and video holders get no setStyle call here; the video holder receives
     * its style through its constructor instead.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val itemBinding: ItemArtistDescriptionBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                    R.layout.item_artist_description, parent, false)
                itemBinding.setStyle(artistDetailViewStyle.artistDetailWikiStyle)
                ViewHolderDescription(artistListener, itemBinding, lifeCycleOwner)
            }
            2 -> {
                val itemBinding: ItemNextTimetableBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                    R.layout.item_next_timetable, parent, false)
                val holder = ViewHolderNextTimeTable(itemBinding, lifeCycleOwner)
                itemBinding.setStyle(artistDetailViewStyle.nextTimeTableStyle)
                // The listener is attached once per holder, not on each bind. It reads
                // itemBinding.viewModel at click time, so a recycled row always opens the event
                // currently bound to it. A null protocol, view model or eventId makes the tap do
                // nothing.
                holder.itemView.findViewById<RelativeLayout>(R.id.rlItemNextTimetableContainer)?.setOnClickListener(object:View.OnClickListener{
                    override fun onClick(v: View?) {
                        itemBinding.viewModel?.eventId?.let {
                            artistDetailProtocol?.onClickedToOpenTimeTableEvent(it)
                        }
                    }
                })
                holder
            }
            4 -> {
                val itemBinding: ItemSpiceBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                    R.layout.item_spice, parent, false)
                val holder = ViewHolderSpiceItem(itemBinding, lifeCycleOwner)
                itemBinding.setStyle(artistDetailViewStyle.spiceItemStyle)
                holder
            }
            6 -> {
                val itemBinding: ItemTextTitleBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                    R.layout.item_text_title, parent, false)
                ViewHolderTextTitle(itemBinding, lifeCycleOwner)
            }
            7 -> {
                val itemBinding: ItemSocialLinkBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                    R.layout.item_social_link, parent, false)
                ViewHolderSocialLink(itemBinding, artistListener, lifeCycleOwner)
            }
            5 -> {
                val itemBinding: ItemRecyclerVideoArtistBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                    R.layout.item_recycler_video_artist, parent, false)
                ViewHolderVideoArtist(itemBinding, artistDetailViewStyle.videoContentStyle, artistListener)
            }
            else -> {
                val itemBinding: ItemHeaderSpiceBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                    R.layout.item_header_spice, parent, false)
                val holder = ViewHolderSpiceHeader(itemBinding, lifeCycleOwner)
                itemBinding.setStyle(artistDetailViewStyle.spiceHeaderStyle)
                holder
            }
        }
    }

    /**
     * The casts depend on the type codes used in onCreateViewHolder. A code with no branch here,
     * such as 0, leaves the row unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder.itemViewType) {
            1 -> (holder as ViewHolderDescription).bind(getItem(position) as ArtistDetailDetailWikiModel)
            2 -> (holder as ViewHolderNextTimeTable).bind(getItem(position) as ArtistDetailDetailNextEventModel)
            3 -> (holder as ViewHolderSpiceHeader).bind(getItem(position) as ArtistDetailDetailSpiceHeaderModel)
            4 -> (holder as ViewHolderSpiceItem).bind(getItem(position) as ArtistDetailDetailArticleItemModel, artistListener)
            // The title's value is a string resource id, which ViewHolderTextTitle resolves; a
            // null value is replaced by 0.
            6 -> (holder as ViewHolderTextTitle).bind(((getItem(position) as ArtistTextTitleModel).title.value ?: 0))
            7 -> (holder as ViewHolderSocialLink).bind(getItem(position) as ArtistSocialLinkModel)
            // videos.value may be null, and the video holder treats null the same as an empty list
            // by hiding the strip.
            5 -> (holder as ViewHolderVideoArtist).bind((getItem(position) as ArtistDetailVideoModel).videos.value)
        }
    }

    /**
     * Hosts a horizontal nested list of one artist's videos, styled with videoContentStyle. Taps
     * inside that list go to artistListener through VideoArtistAdapter.
     */
    class ViewHolderVideoArtist(
        private val binding: ItemRecyclerVideoArtistBinding,
        private val videoContentStyle: VideoContentStyle,
        private val artistListener: IArtistDetailsListener
    ): RecyclerView.ViewHolder(binding.root) {
        fun bind(artistVideos: List<ArtistVideo>?) {
            if (artistVideos.isNullOrEmpty()) {
                binding.artistVideoRecyclerView.visibility = View.GONE
            } else {
                binding.artistVideoRecyclerView.visibility = View.VISIBLE
                // The bottom margin depends on titles: 12 dp if any video has a non-empty title,
                // otherwise 30 dp. For example, titles ["Live", null] give 12 dp, while [null, ""]
                // give 30 dp. The value is converted with DimenUtils.dpToPx before it reaches the
                // binding.
                binding.marginBottomValue = if (hasVideoWithTitle(artistVideos)) {
                    DimenUtils.dpToPx(VIDEO_WITH_TITLE_MARGIN_BOTTOM)
                } else {
                    DimenUtils.dpToPx(VIDEO_NO_TITLE_MARGIN_BOTTOM)
                }

                // A new adapter and layout manager are built on every bind, so a recycled holder
                // never keeps the previous artist's videos. Setting itemAnimator to null turns off
                // change animations inside the strip.
                val videoAdapter = VideoArtistAdapter(videoContentStyle, artistListener)
                binding.artistVideoRecyclerView.adapter = videoAdapter
                binding.artistVideoRecyclerView.itemAnimator = null
                val linearManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
                binding.artistVideoRecyclerView.layoutManager = linearManager
                videoAdapter.submitList(artistVideos)
            }
        }

        private fun hasVideoWithTitle(artistVideos: List<ArtistVideo>) = artistVideos.any { !it.title.isNullOrEmpty() }

        companion object {
            private const val VIDEO_WITH_TITLE_MARGIN_BOTTOM = 12
            private const val VIDEO_NO_TITLE_MARGIN_BOTTOM = 30
        }
    }

    /**
     * Unlike the other header and event holders, this one extends RecyclerView.ViewHolder directly
     * rather than BaseViewHolder.
     */
    class ViewHolderSpiceItem(private val itemSpiceBinding: ItemSpiceBinding,  parentLifeCycleOwner: CompLifeCycleOwner?) : RecyclerView.ViewHolder(itemSpiceBinding.root) {
        fun bind(dmArticle: ArtistDetailDetailArticleItemModel, artistDetailListener: IArtistDetailsListener?) {
            // The touch listener is replaced on each bind, so it captures the article currently
            // shown. Returning true on ACTION_DOWN claims the gesture, which makes the later UP or
            // CANCEL arrive here. While the row is pressed it dims to half alpha.
            itemSpiceBinding.rlItemSpiceArticleContainer.setOnTouchListener(object :
                View.OnTouchListener {
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    when (event!!.getAction()) {
                        MotionEvent.ACTION_DOWN -> {
                            v!!.alpha = 0.5F
                            return true
                        }
                        MotionEvent.ACTION_UP -> {
                            v!!.alpha = 1F
                            // On release the alpha is restored and the view is passed to
                            // ViewUtils.delayEnableViewAfterTouch. Then the article's title and
                            // url go to the listener, if one was given.
                            ViewUtils.delayEnableViewAfterTouch(v)
                            artistDetailListener?.onClickedToOpenSpice(dmArticle.title,dmArticle.url)
                            return true
                        }
                        // A cancelled gesture, such as a parent taking over a scroll, only
                        // restores the alpha and does not open the article.
                        MotionEvent.ACTION_CANCEL -> {
                            v!!.alpha = 1F
                            return true
                        }
                    }
                    return true
                }
            })
            // executePendingBindings applies the new article at once rather than on the next
            // frame, so a recycled row does not briefly show the old article.
            itemSpiceBinding.articleItemInfo = dmArticle
            itemSpiceBinding.executePendingBindings()
        }
    }

    class ViewHolderSpiceHeader(private var itemHeaderSpiceBinding: ItemHeaderSpiceBinding, parentLifeCycleOwner: CompLifeCycleOwner?) : BaseViewHolder<ArtistDetailDetailSpiceHeaderModel>(itemHeaderSpiceBinding.root, parentLifeCycleOwner) {
        override fun bind(item: ArtistDetailDetailSpiceHeaderModel) {
            // The lifecycle owner is set before the view model so that LiveData expressions in the
            // layout, if any, are observed under this holder's owner from BaseViewHolder.
            itemHeaderSpiceBinding.lifecycleOwner = myLifecycleOwner
            itemHeaderSpiceBinding.viewModel = item
            itemHeaderSpiceBinding.executePendingBindings()
        }
    }

    class ViewHolderNextTimeTable(private var itemNextTimetableBinding: ItemNextTimetableBinding, parentLifeCycleOwner: CompLifeCycleOwner?) : BaseViewHolder<ArtistDetailDetailNextEventModel>(itemNextTimetableBinding.root, parentLifeCycleOwner) {
        override fun bind(item: ArtistDetailDetailNextEventModel) {
            // The click handler for this row is set in onCreateViewHolder; bind only swaps the
            // view model that the handler reads.
            itemNextTimetableBinding.lifecycleOwner = myLifecycleOwner
            itemNextTimetableBinding.viewModel = item
            itemNextTimetableBinding.executePendingBindings()
        }
    }

    /**
     * Groups the colors and icons that ViewHolderTextTitle's layout binds to. Each property is
     * read from StyleCenter.instance.listen() once, when the object is constructed.
     */
    class ViewModel{
        val baseColor = StyleCenter.instance.listen().color().base()
        val primaryContent = StyleCenter.instance.listen().color().primaryContent()
        val baseLine = StyleCenter.instance.listen().color().baseLine()
        val playPrimaryColor = StyleCenter.instance.listen().color().playButtonPrimary()

        val playIcon = StyleCenter.instance.listen().resource().commonPlayIcon()
        val imgNoArtist = StyleCenter.instance.listen().resource().artistPlaceHolder()
        val imgNoVideo = StyleCenter.instance.listen().resource().arNoVideo()
        val arOfficalWebsite = StyleCenter.instance.listen().resource().arOfficalWebsite()
        val arSocialFacebook = StyleCenter.instance.listen().resource().arSocialFacebook()
        val arSocialTwitter = StyleCenter.instance.listen().resource().arSocialTwitter()
        val arSocialInstagram = StyleCenter.instance.listen().resource().arSocialInstagram()
        val arSocialFlashReport = StyleCenter.instance.listen().resource().arSocialFlashReport()

    }

    /**
     * Shows the wiki text in an ExpandableTextView. Its toggle icon is wired once in init, so the
     * handler is not rebuilt on each bind.
     */
    class ViewHolderDescription(private val artistDetailListener: IArtistDetailsListener?, private val itemArtistDescriptionBinding: ItemArtistDescriptionBinding, parentLifeCycleOwner: CompLifeCycleOwner?) : BaseViewHolder<ArtistDetailDetailWikiModel>(itemArtistDescriptionBinding.root, parentLifeCycleOwner) {
        override fun bind(event: ArtistDetailDetailWikiModel) {
            itemArtistDescriptionBinding.setLifecycleOwner(myLifecycleOwner)
            itemArtistDescriptionBinding.viewModel = event
            itemArtistDescriptionBinding.executePendingBindings()
        }

        init {
            // findViewById on ivToggleIcon resolves to the icon itself, because a view matches its
            // own id. ACTION_DOWN returns true so the rest of the gesture reaches this listener,
            // while UP and CANCEL restore alpha and fall through to return false.
            itemArtistDescriptionBinding.ivToggleIcon.findViewById<ImageView>(R.id.ivToggleIcon).setOnTouchListener(object : View.OnTouchListener{
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    when (event!!.getAction()) {
                        MotionEvent.ACTION_DOWN -> {
                            v!!.alpha = 0.3F
                            return true
                        }
                        MotionEvent.ACTION_UP -> {
                            v!!.alpha = 1F
                            // The animation duration is set to 0 just before toggle, so the wiki
                            // text expands or collapses at once. onCollapseWiki is then called
                            // after every toggle, in either direction.
                            itemView.findViewById<ExpandableTextView>(R.id.evWikiDescription).setAnimationDuration(0L)
                            itemView.findViewById<ExpandableTextView>(R.id.evWikiDescription).toggle()
                            artistDetailListener?.onCollapseWiki()
                        }
                        MotionEvent.ACTION_CANCEL -> {
                            v!!.alpha = 1F

                        }
                    }
                    return false
                }
            })
        }
    }

    class ViewHolderTextTitle(private var itemTextTitleBinding: ItemTextTitleBinding, parentLifeCycleOwner: CompLifeCycleOwner?) : BaseViewHolder<Any>(itemTextTitleBinding.root, parentLifeCycleOwner) {
        /**
         * The style view model does not depend on the item, so it is bound once per holder here
         * rather than on each bind.
         */
        init {
            itemTextTitleBinding.viewModel = ViewModel()
            itemTextTitleBinding.executePendingBindings()
        }

        override fun bind(item: Any) {
            // The generic bind accepts only an Int resource id; any other type throws
            // ClassCastException.
            bind((item as Int))
        }

        fun bind(item: Int) {
            itemTextTitleBinding.lifecycleOwner = myLifecycleOwner
            // item is a string resource id looked up through the row's context. No
            // executePendingBindings follows, so the text reaches the view on the binding's next
            // pass.
            itemTextTitleBinding.title = itemTextTitleBinding.root.context.getString(item)
        }
    }

    /**
     * areItemsTheSame matches rows by a key for each class, and areContentsTheSame then runs only
     * on pairs it accepted. A pair of two different classes, or any class not listed, falls back
     * to plain equals.
     */
    class ArtistDetailDiffCallBack: DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            when {
                (oldItem is ArtistDetailDetailWikiModel) && (newItem is ArtistDetailDetailWikiModel) -> {
                    return (oldItem.id == newItem.id)
                }
                (oldItem is ArtistDetailDetailArticleItemModel) && (newItem is ArtistDetailDetailArticleItemModel) -> {
                    return (oldItem.id == newItem.id)
                }
                (oldItem is ArtistDetailDetailNextEventModel) && (newItem is ArtistDetailDetailNextEventModel) -> {
                    return (oldItem.eventId == newItem.eventId)
                }
                (oldItem is ArtistDetailDetailSpiceHeaderModel) && (newItem is ArtistDetailDetailSpiceHeaderModel) -> {
                    // equals with ignoreCase set to false is a case-sensitive match, so "Spice"
                    // and "spice" count as two different headers.
                    return oldItem.headerText.equals(newItem.headerText, false)
                }
                (oldItem is ArtistSocialLinkModel) && (newItem is ArtistSocialLinkModel) -> {
                    // Social rows are keyed by their URL, so two links with the same URL are
                    // treated as the same row.
                    return oldItem.urlSocial.value.equals(newItem.urlSocial.value, false)
                }
                (oldItem is ArtistTextTitleModel) && (newItem is ArtistTextTitleModel) -> {
                    return oldItem.title.value == newItem.title.value
                }
                (oldItem is ArtistDetailVideoModel) && (newItem is ArtistDetailVideoModel) -> {
                    // Video rows match only when their whole video lists are equal. Any change to
                    // the list is therefore handled as a removed row plus an inserted one, rather
                    // than a rebind in place.
                    return oldItem.videos.value == newItem.videos.value
                }
                else -> return oldItem == newItem
            }
        }

        /**
         * Each model's compareTo returning 0 counts as unchanged, so ListAdapter skips rebinding
         * that row. Any non-zero result, whether positive or negative, triggers a rebind.
         */
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            when {
                (oldItem is ArtistDetailDetailWikiModel) && (newItem is ArtistDetailDetailWikiModel) -> {
                    return (oldItem.compareTo(newItem) == 0)
                }
                (oldItem is ArtistDetailDetailArticleItemModel) && (newItem is ArtistDetailDetailArticleItemModel) -> {
                    return (oldItem.compareTo(newItem) == 0)
                }
                (oldItem is ArtistDetailDetailNextEventModel) && (newItem is ArtistDetailDetailNextEventModel) -> {
                    return (oldItem.compareTo(newItem) == 0)
                }
                (oldItem is ArtistDetailDetailSpiceHeaderModel) && (newItem is ArtistDetailDetailSpiceHeaderModel) -> {
                    return (oldItem.compareTo(newItem) == 0)
                }
                (oldItem is ArtistDetailVideoModel) && (newItem is ArtistDetailVideoModel) -> {
                    return (oldItem.compareTo(newItem) == 0)
                }
                (oldItem is ArtistSocialLinkModel) && (newItem is ArtistSocialLinkModel) -> {
                    return (oldItem.compareTo(newItem) == 0)
                }
                (oldItem is ArtistTextTitleModel) && (newItem is ArtistTextTitleModel) -> {
                    return (oldItem.compareTo(newItem) == 0)
                }
                else -> return oldItem == newItem
            }
        }
    }
}
