/*
 * Shows a festival lineup as pages in a ViewPager2, kept in step with a swipe header of
 * performance dates, and falls back to an empty view when there is nothing to show. onCreate reads
 * the style from the arguments, gets the view model and routes StyleCenter resources and colors
 * into the header's style LiveData, which then restyles the header. onViewCreated builds the
 * adapter and observes performance dates and artists; each arrival is stored in the view model,
 * and once both lists are non-null they are merged into tabs or the empty view. Pull-to-refresh
 * checks the network before asking DataMapper to refresh, and a festival change clears the pages.
 * The builder setters must run before the view is created, because onCreateView and configView
 * read their values.
 */
package com.dalnevan.lineup.views.artist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.dalnevan.common.commonErrorView.style.CommonEmptyView
import com.dalnevan.common.dialog.DialogCenter
import com.dalnevan.common.swipeheadertitle.SwipeHeaderTitleView
import com.dalnevan.common.swipeheadertitle.disableContent
import com.dalnevan.common.swipeheadertitle.imgNext
import com.dalnevan.common.swipeheadertitle.imgPrevious
import com.dalnevan.common.swipeheadertitle.mainSwipeHeaderColor
import com.dalnevan.common.swipeheadertitle.secondaryContent
import com.dalnevan.common.swipeheadertitle.textTitleColor
import com.dalnevan.common.swipeheadertitle.scroller.ViewPagerScrollerUtil
import com.dalnevan.common.utils.NetworkUtil
import com.dalnevan.dataMapper.DataMapper
import com.dalnevan.dataMapper.models.Artist
import com.dalnevan.dataMapper.network.DataSource
import com.dalnevan.lineup.R
import com.dalnevan.lineup.adapters.ArtistAdapter
import com.dalnevan.lineup.databinding.FragmentArtistBinding
import com.dalnevan.lineup.helpers.getConvertedPerformanceDates
import com.dalnevan.lineup.styles.ArtistViewStyle
import com.dalnevan.lineup.viewmodels.ArtistViewModel
import com.dalnevan.protocol.lifecycle.CompLifeCycleOwner
import com.dalnevan.protocol.listener.ILineUpClickListener
import com.dalnevan.style_center.StyleCenter

/**
 * Acts as the swipe header's listener, so header taps reach onPageHeaderSelected, and as the
 * pull-to-refresh listener.
 */
class ArtistFragment : Fragment(), SwipeHeaderTitleView.ISwipeHeaderTitleView,
    SwipeRefreshLayout.OnRefreshListener {

    private lateinit var mBinding: FragmentArtistBinding
    private lateinit var mViewModel: ArtistViewModel
    private lateinit var mArtistViewStyle: ArtistViewStyle
    private lateinit var mArtistAdapter: ArtistAdapter
    /**
     * Created on first need in handleShowEmptyView and reused afterwards, so color updates can
     * restyle it in place.
     */
    private var emptyView: CommonEmptyView? = null

    companion object {
        private const val ARTIST_VIEW_STYLE = "artist_view_style"

        /**
         * The style travels in the arguments Bundle, so a fragment re-created by the system gets
         * it back; onCreate force-unwraps it and throws if the fragment was built without this
         * factory.
         */
        fun newInstance(artistViewStyle: ArtistViewStyle): ArtistFragment {
            val fragment = ArtistFragment()
            val args = Bundle()
            args.putParcelable(ARTIST_VIEW_STYLE, artistViewStyle)
            fragment.arguments = args
            return fragment
        }
    }

    //region Param listening click event from builder
    private var mArtistClickListener: ILineUpClickListener? = null
    /**
     * When set, this owner replaces viewLifecycleOwner for the data observers (see
     * getLifeCycleOwner).
     */
    private var mAppLifecycleOwner: CompLifeCycleOwner? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mArtistViewStyle = arguments?.getParcelable(ARTIST_VIEW_STYLE)!!
        mViewModel = ViewModelProvider(this).get(ArtistViewModel::class.java)

        // Seeds the empty-view style with whatever colors the view model holds now, possibly null;
        // observeEmptyViewStyle applies later values.
        mArtistViewStyle.emptyArtistViewStyle.apply {
            baseColor = mViewModel.baseColor.value
            primaryContent = mViewModel.primaryContent.value
            primary = mViewModel.primary.value
        }
        mViewModel.artistViewStyle.value = mArtistViewStyle

        //AR_NEXT
        StyleCenter.instance.listen().resource().arArrowRight().observe(this) {
            // A null resource from StyleCenter is passed on as 0; the same substitution is used
            // for every style value below.
            mViewModel.swipeHeaderStyleLiveData.imgNext(it ?: 0)
        }

        //AR_BACK
        StyleCenter.instance.listen().resource().arArrowLeft().observe(this) {
            mViewModel.swipeHeaderStyleLiveData.imgPrevious(it ?: 0)
        }

        //primary content
        StyleCenter.instance.listen().color().primaryContent().observe(this) {
            mViewModel.swipeHeaderStyleLiveData.textTitleColor(it ?: 0)
        }

        //Base
        StyleCenter.instance.listen().color().base().observe(this) {
            mViewModel.swipeHeaderStyleLiveData.mainSwipeHeaderColor(it ?: 0)
        }

        //Secondary content
        StyleCenter.instance.listen().color().secondaryContent().observe(this) {
            mViewModel.swipeHeaderStyleLiveData.secondaryContent(it ?: 0)
        }

        //Disable content
        StyleCenter.instance.listen().color().disableContent().observe(this) {
            mViewModel.swipeHeaderStyleLiveData.disableContent(it ?: 0)
        }

        // Observed with the fragment's lifecycle, so delivery waits until the fragment is started,
        // by which point onCreateView has assigned mBinding.
        mViewModel.swipeHeaderStyleLiveData.observe(this) {
            mBinding.fragmentArtistViewSwipeDate.setStyles(it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        mBinding = FragmentArtistBinding.inflate(inflater, container, false)
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.viewModel = mViewModel
        // Only the listener held at this moment reaches the layout, so
        // addListenArtistClickListener must be called earlier.
        mBinding.listener = mArtistClickListener
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: configView creates mArtistAdapter before observeData, because an observer
        // bound to an already started app lifecycle owner can fire at once and submit tabs to the
        // adapter.
        showLoading(true)
        configView()
        observeEmptyViewStyle()
        setEvents()
        addFesChangedListener()
        observeData()
        checkShowButtonPlay()
    }

    private fun observeData() {
        val lifeCycleOwner = getLifeCycleOwner()
        // Either source may be null, and then it is not observed. Each callback stores its list
        // and tries to merge, so whichever list arrives second triggers the first render, and
        // every later emission re-renders.
        mViewModel.performanceDates_2?.observe(lifeCycleOwner, Observer { list ->
            mViewModel.performanceDates = list
            checkMergeDataDateAndArtists()
        })
        mViewModel.allArtists?.observe(lifeCycleOwner, Observer { artists ->
            mViewModel.artistList = artists
            checkMergeDataDateAndArtists()
        })
    }

    /**
     * init view with data style for something not bind from xml
     */
    private fun configView() {
        // Gives the pager a fixed-speed scroller, passing 600 as its speed value.
        ViewPagerScrollerUtil.setFixedSpeedScroller(mBinding.fragmentArtistViewPager, 600)
        // The adapter is hosted by this fragment and shares its style, click listener and app
        // lifecycle owner with the pages.
        mArtistAdapter = ArtistAdapter(this, mArtistViewStyle,
            mArtistClickListener, mAppLifecycleOwner)
        mBinding.fragmentArtistViewPager.adapter = mArtistAdapter
    }

    private fun setEvents() {
        mBinding.fragmentArtistSwipeRefresh.setOnRefreshListener(this)
        mBinding.fragmentArtistViewSwipeDate.setListener(this)

        // Pager and header follow each other: a selected page moves the header here, and a header
        // tap moves the pager in onPageHeaderSelected.
        mBinding.fragmentArtistViewPager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    moveToSwipeHeaderPage(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    // Pull-to-refresh is switched off while the pager is dragged or settling, so a
                    // horizontal swipe is not read as a refresh, and back on at idle; during an
                    // active refresh the state is left as it is.
                    if (!mBinding.fragmentArtistSwipeRefresh.isRefreshing) {
                        mBinding.fragmentArtistSwipeRefresh.setEnabled(
                            state == ViewPager2.SCROLL_STATE_IDLE)
                    }
                }
            })
    }

    /**
     * Resets the target page's scroll before switching to it; the cast yields null when that page
     * fragment does not exist yet.
     */
    override fun onPageHeaderSelected(position: Int) {
        (getChildFragment(position) as ArtistChildFragment?)?.scrollToTop(false)
        mBinding.fragmentArtistViewPager.setCurrentItem(position)
    }

    /**
     * Move to selected page follow swipeHeaderPageView.
     *
     * @param position
     */
    private fun moveToSwipeHeaderPage(position: Int) {
        mBinding.fragmentArtistViewSwipeDate.setPosition(position, true)
    }

    /**===============================================================DATA===============================================================**/
    /**
     * Add listener for Fes_Id is changed
     */
    private fun addFesChangedListener() {
        // On a festival change the tabs and header are emptied; new content arrives only through
        // the data observers.
        mViewModel.fes.observe(getLifeCycleOwner(), Observer {
            resetView()
        })
    }

    /**
     * With no network the refresh gesture stays disabled until the user presses OK in the dialog,
     * and the spinner is stopped. When there is no context, the check is skipped and the refresh
     * goes ahead.
     */
    override fun onRefresh() {
        context?.let {
            if (!NetworkUtil.isNetworkAvailable(it)) {
                mBinding.fragmentArtistSwipeRefresh.isEnabled = false
                DialogCenter.showNetWorkErrorMessage(it, object: DialogCenter.IDialogListener {
                    override fun onOkClicked() {
                        mBinding.fragmentArtistSwipeRefresh.isEnabled = true
                    }
                }, mArtistViewStyle.dialogStyle)

                mBinding.fragmentArtistSwipeRefresh.isRefreshing = false
                return
            }
        }

        // The result is posted to the UI thread before touching views and is dropped if the
        // fragment has no activity; a success needs no action here.
        DataMapper.instance.action().pullToRefreshData { result ->
            activity?.runOnUiThread {
                mBinding.fragmentArtistSwipeRefresh.isRefreshing = false
                when (result) {
                    is DataSource.Error -> {
                        showErrorMessage(result.message)
                    }
                    is DataSource.Success -> {
                    }
                }
            }
        }
    }

    internal fun showErrorMessage(message: String?) {
        context?.let {
            // A null or empty message falls back to the common_error string.
            val errorMessage = if (message.isNullOrEmpty()) it.getString(R.string.common_error) else message
            DialogCenter.showMessage(it, errorMessage, mArtistViewStyle.dialogStyle)
        }
    }

    /**
     * reset all view
     */
    private fun resetView() {
        // Empty lists clear both the pages and the header without showing the empty view.
        mArtistAdapter.submitList(ArrayList())
        mBinding.fragmentArtistViewSwipeDate.setDataSource(ArrayList())
    }

    /**===============================================================DATA===============================================================**/

    //region Param listening click event from builder
    fun addListenArtistClickListener(artistClickListener: ILineUpClickListener?) {
        this.mArtistClickListener = artistClickListener
    }

    fun addAppLifecycleOwner(lifecycleOwner: CompLifeCycleOwner?) {
        this.mAppLifecycleOwner = lifecycleOwner
    }

    fun isChangeTab(): Boolean {
        // Reports true when the current page fragment cannot be found or is not an
        // ArtistChildFragment.
        return (getChildFragment(mBinding.fragmentArtistViewPager.currentItem) as? ArtistChildFragment)?.isChangeTab() ?: true
    }

    fun scrollToTop() {
        (getChildFragment(mBinding.fragmentArtistViewPager.currentItem) as? ArtistChildFragment)?.scrollToTop()
    }

    /**
     * Listen performance date for show swipe header view
     */
    private fun addPerformanceDatesChangedListener() {
        // Only when both lists are null or empty is refresh disabled and the empty view shown; one
        // non-empty list is enough to build tabs.
        if (mViewModel.performanceDates.isNullOrEmpty() && mViewModel.artistList.isNullOrEmpty()) {
            mBinding.fragmentArtistSwipeRefresh.isEnabled = false
            handleShowEmptyView()
            showLoading(false)
            return
        }

        mBinding.fragmentArtistSwipeRefresh.isEnabled = true
        updateViewFollowPerformanceDateData(mViewModel.performanceDates, mViewModel.artistList)
        showLoading(false)
    }

    private fun checkShowButtonPlay() {
        // True only if some artist has canPlay exactly true; a null canPlay counts as false, as
        // does a null or empty list.
        mViewModel.isShowButtonPlayFes.value = !mViewModel.artistList.isNullOrEmpty() && (mViewModel.artistList?.any { it.canPlay == true} == true)
    }

    private fun checkMergeDataDateAndArtists() {
        // Waits until both sources have delivered, so a partial state never replaces the loading
        // indicator.
        if (mViewModel.performanceDates != null && mViewModel.artistList != null) {
            addPerformanceDatesChangedListener()
            checkShowButtonPlay()
        }
    }

    /**
     * Return list of dates has performance
     *
     * @return
     */
    private fun getListArtistTab(dates: List<String>?, artists: List<Artist>?): List<String> {
        // A blank entry always leads the tabs. Dates ["d1","d2"] give ["","d1","d2"]; no dates but
        // some artists give [""]; neither gives an empty list.
        val artistTabList = ArrayList<String>()
        if (!dates.isNullOrEmpty()) {
            artistTabList.add("")
            artistTabList.addAll(dates)
        } else if (!artists.isNullOrEmpty()) {
            artistTabList.add("")
        }
        return artistTabList
    }

    /**
     * Show the tabs for the performance dates, or the empty view when there are none
     *
     * @param artists
     */
    private fun updateViewFollowPerformanceDateData(dates: List<String>?, artists: List<Artist>?) {
        val artistTabList = getListArtistTab(dates, artists)
        // Removes an empty view shown earlier, before the tabs or a fresh empty view take its
        // place.
        mBinding.fragmentArtistRelativeEmptyContainer?.removeAllViews()
        if (artistTabList.isNotEmpty()) {
            mBinding.fragmentArtistViewSwipeDate.visibility = View.VISIBLE
            mArtistAdapter.submitList(artistTabList)
            // Both pager and header restart at position 0 without animation after every data
            // change.
            mBinding.fragmentArtistViewPager.setCurrentItem(0, false)
            val performanceDateList = getConvertedPerformanceDates(artistTabList)
            mBinding.fragmentArtistViewSwipeDate.setDataSourceWithInitPosition(performanceDateList, 0, false)
        } else {
            handleShowEmptyView()
        }
    }

//endregion

    //region Empty view
    private fun observeEmptyViewStyle() {
        // Each color update writes into the shared empty-view style and restyles the empty view if
        // it already exists; these observers are tied to the view lifecycle, so they end with the
        // view.
        mViewModel.baseColor.observe(viewLifecycleOwner, Observer {
            mArtistViewStyle.emptyArtistViewStyle.baseColor = it
            emptyView?.setStyle(mArtistViewStyle.emptyArtistViewStyle)
        })
        mViewModel.primaryContent.observe(viewLifecycleOwner, Observer {
            mArtistViewStyle.emptyArtistViewStyle.primaryContent = it
            emptyView?.setStyle(mArtistViewStyle.emptyArtistViewStyle)
        })
        mViewModel.primary.observe(viewLifecycleOwner, Observer {
            mArtistViewStyle.emptyArtistViewStyle.primary = it
            emptyView?.setStyle(mArtistViewStyle.emptyArtistViewStyle)
        })
        mViewModel.primaryContentSub.observe(viewLifecycleOwner, Observer {
            mArtistViewStyle.emptyArtistViewStyle.primaryContentSub = it
            emptyView?.setStyle(mArtistViewStyle.emptyArtistViewStyle)
        })
    }

    private fun handleShowEmptyView() {
        mBinding.fragmentArtistViewSwipeDate.visibility = View.GONE
        // On first creation the view is styled, sized for whether music is playing (null when no
        // listener is set) and made to fill its container.
        if (emptyView == null) {
            emptyView = CommonEmptyView(context)
            emptyView?.setStyle(mArtistViewStyle.emptyArtistViewStyle)
            emptyView?.updateHeightChanged(mArtistClickListener?.isMusicPlaying())
            emptyView?.layoutParams =
                RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        (emptyView?.parent as? ViewGroup)?.removeView(emptyView)
        // It is detached from any previous parent first, because Android throws when a view that
        // already has a parent is added again.
        mBinding.fragmentArtistRelativeEmptyContainer?.addView(emptyView)
    }
    //endregion

    private fun getChildFragment(tabPosition: Int): Fragment? {
        // Finds a page fragment by "f" plus the adapter's item id, the tag FragmentStateAdapter
        // gives its pages; returns null if that page was never created.
        return childFragmentManager.findFragmentByTag("f" + mArtistAdapter.getItemId(tabPosition))
    }

    private fun showLoading(isShow: Boolean) {
        mBinding.fragmentArtistPrgLoading.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        // These observers may be tied to an app owner that outlives the view, so they are removed
        // here; otherwise a re-created view would gain a second set writing into a dead binding.
        mViewModel.performanceDates_2?.removeObservers(getLifeCycleOwner())
        mViewModel.allArtists?.removeObservers(getLifeCycleOwner())
        super.onDestroyView()
    }

    /**
     * Uses the app owner when one was supplied, else the view's lifecycle.
     */
    private fun getLifeCycleOwner(): LifecycleOwner =
        mAppLifecycleOwner ?: viewLifecycleOwner

    /**
     * Public hook to re-size the empty view when the music-playing state changes; it does nothing
     * until the empty view has been created.
     */
    fun updateHeightChanged() {
        emptyView?.updateHeightChanged(mArtistClickListener?.isMusicPlaying())
    }
}
