/*
 * Shows the artists for one performance date in a RecyclerView, styled by an ArtistViewStyle
 * passed in the arguments. The view model's getArtists is observed twice. With a null key, its
 * list only sets the bottom padding that leaves room for a play button. With the date key, its
 * list feeds the adapter. Both observers are bound to the app lifecycle owner when one was
 * supplied, otherwise to the view lifecycle, and onDestroyView removes them explicitly. The click
 * listener and lifecycle owner must be added before onViewCreated, because configView reads them
 * only once.
 */
package com.dalnevan.lineup.views.artist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dalnevan.dataMapper.models.Artist
import com.dalnevan.lineup.R
import com.dalnevan.lineup.adapters.AllArtistAdapter
import com.dalnevan.lineup.databinding.FragmentArtistChildBinding
import com.dalnevan.lineup.styles.ArtistViewStyle
import com.dalnevan.lineup.viewmodels.ArtistChildViewModel
import com.dalnevan.protocol.lifecycle.CompLifeCycleOwner
import com.dalnevan.protocol.listener.ILineUpClickListener
import kotlin.Pair

class ArtistChildFragment : Fragment() {
    private var mPerformanceDate: String? = null
    private lateinit var mArtistViewStyle: ArtistViewStyle
    private lateinit var mViewModel: ArtistChildViewModel
    private lateinit var mAdapter: AllArtistAdapter
    private lateinit var mBinding: FragmentArtistChildBinding
    private var mArtistClickListener: ILineUpClickListener? = null
    private var mAppLifecycleOwner: CompLifeCycleOwner? = null

    companion object {
        private const val PERFORMANCE_DATE = "performance_date"
        private const val ARTIST_VIEW_STYLE = "artist_view_style"
        private const val IS_SHOW_PLAY_ICON = "is_show_play_icon_thumbnail"

        /**
         * Values travel in the arguments Bundle rather than constructor fields, so the platform
         * can restore them when it recreates the fragment.
         */
        fun newInstance(performanceDate: String, artistViewStyle: ArtistViewStyle): ArtistChildFragment {
            val fragment = ArtistChildFragment()
            val bundle = Bundle()
            bundle.putString(PERFORMANCE_DATE, performanceDate)
            bundle.putParcelable(ARTIST_VIEW_STYLE, artistViewStyle)
            fragment.arguments = bundle
            return fragment
        }
    }

    /** Initialize onClick listener
     *
     */
    fun addArtistClickListener(artistClickListener: ILineUpClickListener?) {
        // Only read when configView builds the adapter, so a listener set after onViewCreated
        // never reaches the current adapter.
        this.mArtistClickListener = artistClickListener
    }

    /** Set app life cycle owner
     *
     * @param lifecycleOwner CompLifeCycleOwner
     */
    fun addAppLifecycleOwner(lifecycleOwner: CompLifeCycleOwner?) {
        this.mAppLifecycleOwner = lifecycleOwner
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The non-null assertion throws if the fragment was created without the style argument,
        // for example bypassing newInstance.
        mArtistViewStyle = arguments?.getParcelable<ArtistViewStyle>(ARTIST_VIEW_STYLE)!!
        mPerformanceDate = arguments?.getString(PERFORMANCE_DATE)
        // Scoped to this fragment, so the view model and its observables are shared across view
        // recreations of the same fragment.
        mViewModel = ViewModelProvider(this).get(ArtistChildViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentArtistChildBinding.inflate(inflater, container, false)
        mBinding.lifecycleOwner = viewLifecycleOwner

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configView()
        checkCanPlayFes()
        fetchData()
    }

    /**
     * Setup UI
     */
    private fun configView() {
        mAdapter = AllArtistAdapter(mArtistViewStyle, mArtistClickListener, mAppLifecycleOwner)
        mBinding.fragmentArtistChildRvArtists.adapter = mAdapter
        mBinding.fragmentArtistChildRvArtists.itemAnimator = null
    }

    /**
     * Observer can play fes
     */
    private fun checkCanPlayFes() {
        // The null key is the same one fetchData uses when no date is set; here the list only
        // decides whether any artist has canPlay.
        mViewModel.getArtists(null)?.observe(getLifeCycleOwner(), playerObserver)
    }

    /**
     * Reserve bottom space for the player button when it is shown
     */
    private fun configPaddingBottom(view: View, isShow: Boolean) {
        // Example: a 150 px button height and a 30 px style margin give 180 px of bottom padding;
        // with no context only the 30 px margin remains.
        val bottomPadding = if (isShow)
            (context?.resources?.getDimensionPixelSize(R.dimen.btn_music_height) ?: 0) + mArtistViewStyle.buttonPlayFesMarginBottom
        else
            0

        view.setPadding(
            view.paddingLeft,
            view.paddingTop,
            view.paddingRight,
            bottomPadding
        )
    }

    /**
     * Fetch list artist
     */
    private fun fetchData() {
        // A null or empty date both request with null.
        val artists = mViewModel.getArtists(if (mPerformanceDate.isNullOrEmpty()) null else mPerformanceDate)
        artists?.observe(getLifeCycleOwner(), performanceDateObserver)
    }

    private val playerObserver = Observer<Pair<Boolean, MutableList<Artist>?>> {
        // A missing list counts as no playable artist, so the padding drops to 0.
        configPaddingBottom(mBinding.fragmentArtistChildRvArtists,  it.second?.any { isPlay ->  isPlay.canPlay } ?: false)
    }

    private val performanceDateObserver = Observer<Pair<Boolean, MutableList<Artist>?>> {
        val artists = it.second ?: mutableListOf()
        // A null list is replaced by an empty one, so the adapter is cleared rather than keeping
        // stale rows.
        mAdapter.submitData(artists)
        // Scrolls to the top only when the pair's first flag is false; when it is true, the
        // current scroll position is kept.
        if (!it.first) {
            scrollToTop()
        }
    }

    /**
     * Scroll the artist list to the top
     */
    fun scrollToTop(isSmoothScroll:Boolean = true) {
        if (mBinding.fragmentArtistChildRvArtists != null) {
            if (isSmoothScroll) {
                mBinding.fragmentArtistChildRvArtists.smoothScrollToPosition(0)
            } else {
                mBinding.fragmentArtistChildRvArtists.scrollToPosition(0)
            }
        }
    }


    /**
     * Check view state when changing tabs
     *
     * @return whether the artist list is scrolled to the top
     */
    fun isChangeTab() : Boolean {
        // Returns true when the vertical scroll offset is 0 or less, that is, the list is at its
        // top. mBinding must already be set by onCreateView.
        return if(mBinding.fragmentArtistChildRvArtists != null){
            mBinding.fragmentArtistChildRvArtists.computeVerticalScrollOffset() <= 0
        }else{
            false
        }
    }

    override fun onDestroyView() {
        // Repeats the key expression from fetchData so that the removal targets the same key that
        // was observed. This matters when the app lifecycle owner outlives the view, since those
        // observers would not be removed automatically.
        mViewModel.getArtists(if (mPerformanceDate.isNullOrEmpty()) null else mPerformanceDate)?.removeObserver(performanceDateObserver)
        mViewModel.getArtists(null)?.removeObserver(playerObserver)
        super.onDestroyView()
    }

    /**
     * Check lifecycle owner need to use
     * @return [LifecycleOwner]
     */
    private fun getLifeCycleOwner(): LifecycleOwner = mAppLifecycleOwner ?: viewLifecycleOwner
}
