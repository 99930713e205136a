/*
 * Runs one artist's page. onCreate reads the artist id and style from the arguments, and onAttach
 * gets the host's click listener and lifecycle owner. onViewCreated then wires the views, the row
 * adapter and two observers, and starts the load with onDataChanged. The view model's dataMerger
 * switches between the loading, error and content states, and both it and the artist LiveData
 * resubmit the rows from getArtistDetailItems. Rows call back through IArtistDetailsListener, and
 * the fragment sends those clicks to the YouTube viewer, a social app or the host's web view.
 */
package com.dalnevan.lineup.artistDetail

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.dalnevan.common.commonErrorView.ICommonErrorListener
import com.dalnevan.common.helper.PaletteColorSingleTon
import com.dalnevan.dataMapper.models.Result
import com.dalnevan.lineup.artistDetail.adapters.ArtistDetailAdapter
import com.dalnevan.lineup.artistDetail.listener.IArtistDetailsListener
import com.dalnevan.lineup.artistDetail.models.ArtistDetailViewModel
import com.dalnevan.lineup.artistDetail.models.ArtistSocialLinkModel
import com.dalnevan.lineup.artistDetail.styles.ArtistDetailViewStyle
import com.dalnevan.lineup.databinding.FragmentArtistDetailBinding
import com.dalnevan.lineup.helpers.VideoAppHelper
import com.dalnevan.protocol.base.COMP
import com.dalnevan.protocol.base.IBaseComp
import com.dalnevan.protocol.container.IArtistDetailContainer
import com.dalnevan.protocol.container.IContainer
import com.dalnevan.protocol.lifecycle.CompLifeCycleOwner
import com.dalnevan.protocol.listener.IArtistDetailClickListener

/**
 * An artist's page, pushed over the tabs: picture, name, favourite and play buttons, then the
 * wiki, the next performance, links, videos and SPICE articles. Links and articles open in the
 * app's web view (or the social app), videos in the YouTube viewer, the next performance in the
 * timetable.
 */
class ArtistDetailFragment : Fragment(), IBaseComp, IArtistDetailsListener {

    /**
     * Set from the arguments in onCreate and 0 before that; the retry, reload and play calls all
     * pass this value.
     */
    private var artistId: Int = 0
    private lateinit var style: ArtistDetailViewStyle
    private lateinit var viewModel: ArtistDetailViewModel
    private lateinit var binding: FragmentArtistDetailBinding
    private lateinit var adapter: ArtistDetailAdapter
    /**
     * Null when the host is neither container type or hands out no listener; every call made
     * through it here is then skipped.
     */
    private var clickListener: IArtistDetailClickListener? = null
    /**
     * The host's owner, passed to the adapter's rows; it is null under the same conditions as the
     * listener.
     */
    private var appLifecycleOwner: CompLifeCycleOwner? = null

    override fun getCompIdentify(): COMP = COMP.ARTIST_DETAIL

    override fun getViewFragment(): Fragment = this

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The activity may be the container itself, or a general container that returns the
        // listener registered for COMP.ARTIST_DETAIL; a result of any other type becomes null
        // through the safe cast.
        val container: IArtistDetailContainer? = when (context) {
            is IArtistDetailContainer -> context
            is IContainer -> context.getCompListener(getCompIdentify()) as? IArtistDetailContainer
            else -> null
        }
        clickListener = container?.getArtistDetailClickListener()
        appLifecycleOwner = container?.getLifeCycleOwner(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        artistId = requireArguments().getInt(ARTIST_ID)
        // The !! makes a fragment built without a style fail here, not later in the binding;
        // newInstance always supplies one.
        style = requireArguments().getParcelable(ARTIST_DETAIL_VIEW_STYLE)!!
        // Scoped to the fragment rather than its view, so the loaded data survives the view being
        // destroyed and rebuilt.
        viewModel = ViewModelProvider(this).get(ArtistDetailViewModel::class.java)
        viewModel.artistDetailViewStyle.value = style
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentArtistDetailBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.style = style
        binding.listener = clickListener
        // When the loaded image's palette colour arrives, it is stored as the binding's gradient
        // colour.
        binding.imageLoadListener = object : PaletteColorSingleTon.IPaletteColorListener {
            override fun onPaletteColorLoaded(color: Int) {
                binding.gradientColor = color
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment is passed as the rows' IArtistDetailsListener, so row clicks come back to
        // the overrides below.
        adapter = ArtistDetailAdapter(style, clickListener, this, appLifecycleOwner)
        binding.rvSpiceArticleList.adapter = adapter
        // With nested scrolling off, the list does not pass its scrolling to a nested-scrolling
        // parent.
        binding.rvSpiceArticleList.isNestedScrollingEnabled = false

        binding.ivArtistDetailHeaderBack.setOnClickListener { clickListener?.onClickedToBack() }
        // Once the page scrolls under the header, the header and the status bar above it take the
        // page's colour and the divider shows, so that the back button and title read over the
        // content instead of across it
        binding.nvArtistDetailContainer.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            val headerColor = if (scrollY > 0) viewModel.baseColor.value ?: Color.WHITE else Color.TRANSPARENT
            binding.vStatusBar.setBackgroundColor(headerColor)
            binding.clHeader.setBackgroundColor(headerColor)
            // The view model's header flag uses the same scrollY > 0 test as the colours, so both
            // change together; a null baseColor falls back to white, and at scrollY 0 the header
            // is transparent again.
            viewModel.setShowHeader(scrollY > 0)
        })
        binding.tvMyArtistBtn.setOnClickListener { viewModel.favouriteArtist() }
        binding.btPlayList.setOnClickListener { clickListener?.onClickedToOpenArtistPlayer(artistId) }
        // Retry repeats the same load that onViewCreated starts, with the same artist id.
        binding.vError.setListener(object : ICommonErrorListener {
            override fun onClickRetry() {
                viewModel.onDataChanged(artistId)
            }
        })

        // Each result sets all three views. For example, Loading shows the spinner and keeps the
        // content visible with the error hidden. Error hides both the content and the spinner and
        // shows the error block. Success also resubmits the rows.
        viewModel.dataMerger.observe(viewLifecycleOwner) { result ->
            val isLoading = result is Result.Loading
            binding.fragmentArtistPrgLoading.visibility = if (isLoading) View.VISIBLE else View.GONE
            binding.clError.visibility = if (result is Result.Error) View.VISIBLE else View.GONE
            binding.nvArtistDetailContainer.visibility = if (result is Result.Error) View.GONE else View.VISIBLE
            if (result is Result.Success) showItems()
        }
        // A null artist is ignored. Otherwise displayName is shown when it has text, else name:
        // displayName "" with name "Quartet" shows "Quartet". The screen is tracked on every
        // emission, including the value LiveData delivers again to a new view.
        viewModel.artist.observe(viewLifecycleOwner) { artist ->
            artist ?: return@observe
            binding.tvArtistName.text = artist.displayName?.takeIf { it.isNotEmpty() } ?: artist.name
            viewModel.isShownArtistName.value = true
            clickListener?.addTrackingArtistDetailScreen(artist.name)
            showItems()
        }
        // Runs on every view creation, so a page rebuilt from the back stack loads its artist
        // again.
        viewModel.onDataChanged(artistId)
    }

    private fun showItems() {
        // submitList diffs against the rows already shown, so calling it from both observers
        // updates only what changed.
        adapter.submitList(viewModel.getArtistDetailItems())
    }

    /**
     * Prefers the host's lifecycle owner and falls back to the view's.
     */
    private fun getLifeCycleOwner(): LifecycleOwner = appLifecycleOwner ?: viewLifecycleOwner

    // IArtistDetailsListener: what the rows ask for.

    override fun onClickedToOpenArtistVideo(videoUrl: String?, showApp: Int?, imageView: View) {
        // Only a YouTube link that yields a non-empty id opens in the in-app viewer, after the
        // host stops the music. Every other link goes to openLink, which drops null and empty
        // urls.
        val youtubeId = VideoAppHelper.getYoutubeId(videoUrl)
        if (VideoAppHelper.isYoutubeLink(videoUrl) && youtubeId.isNotEmpty()) {
            clickListener?.stopMusicForOpenVideo()
            startActivity(Intent(requireContext(), YoutubeViewerActivity::class.java)
                .putExtra(YoutubeViewerActivity.YOUTUBE_ID_ARG, youtubeId))
        } else {
            openLink(videoUrl)
        }
    }

    override fun onClickedToOpenSpice(spiceTitle: String?, spiceUrl: String?) {
        // A null or empty url does nothing; any other url opens in the host's web view, never in a
        // social app.
        spiceUrl?.takeIf { it.isNotEmpty() }?.let { clickListener?.onClickedToOpenWebView(it) }
    }

    override fun onClickItem(url: String?, socialType: ArtistSocialLinkModel.ArtistSocialLinkType?) {
        openLink(url)
    }

    override fun onCollapseWiki() {
        // When the wiki collapses, the whole page scrolls back to its top.
        binding.nvArtistDetailContainer.smoothScrollTo(0, 0)
    }

    /** A link opens in its social app where that is installed, else in the app's web view. */
    private fun openLink(url: String?) {
        // Null and empty urls stop here, before openWebIntent is called.
        if (url.isNullOrEmpty()) return
        VideoAppHelper.openWebIntent(context, url) { fallback ->
            fallback?.let { clickListener?.onClickedToOpenWebView(it) }
        }
    }

    companion object {
        private const val ARTIST_ID = "artist_id"
        private const val ARTIST_DETAIL_VIEW_STYLE = "artist_detail_view_style"

        /**
         * Puts the id and the style under the keys that onCreate reads, so a fragment built this
         * way has both arguments it requires.
         */
        fun newInstance(artistId: Int, artistDetailViewStyle: ArtistDetailViewStyle): ArtistDetailFragment =
            ArtistDetailFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARTIST_ID, artistId)
                    putParcelable(ARTIST_DETAIL_VIEW_STYLE, artistDetailViewStyle)
                }
            }
    }
}
