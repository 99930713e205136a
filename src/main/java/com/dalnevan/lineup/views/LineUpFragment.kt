/*
 * Shows a festival line-up as two child pages, an artist list and a "my artist" list, held in
 * stacked frames that slide sideways when the tab changes, plus a search field whose results fill
 * a separate RecyclerView. newInstance packs three styles into the arguments; onCreate reads them
 * and gets the view model; onCreateView inflates the binding; onViewCreated then wires views,
 * tabs, child pages and observers in a set order. The click listener and lifecycle owner come from
 * the host context in onAttach and are handed to the search adapter and both child pages. The
 * flags isNeedUnFocusKeepData and needScrollSearchToTop are shared by the search listeners, the
 * adapter observer, clearSearch and unFocusSearch.
 */
package com.dalnevan.lineup.views

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.dalnevan.common.utils.AnimationUtils
import com.dalnevan.common.utils.DimenUtils
import com.dalnevan.dataMapper.models.Artist
import com.dalnevan.lineup.R
import com.dalnevan.lineup.adapters.ArtistChildAdapter
import com.dalnevan.lineup.databinding.FragmentLineupBinding
import com.dalnevan.lineup.styles.ArtistViewStyle
import com.dalnevan.lineup.styles.LineUpViewStyle
import com.dalnevan.lineup.styles.MyArtistViewStyle
import com.dalnevan.lineup.viewmodels.LineUpViewModel
import com.dalnevan.lineup.views.artist.ArtistFragment
import com.dalnevan.lineup.views.myartist.MyArtistFragment
import com.dalnevan.protocol.ILineupComp
import com.dalnevan.protocol.base.COMP
import com.dalnevan.protocol.container.IContainer
import com.dalnevan.protocol.container.ILineUpContainer
import com.dalnevan.protocol.lifecycle.CompLifeCycleOwner
import com.dalnevan.protocol.listener.ILineUpClickListener
import com.google.android.material.tabs.TabLayout
import java.util.Locale

class LineUpFragment : Fragment(), ILineupComp {

    /**
     * Returns the ILineupComp default. onAttach passes this value to IContainer.getCompListener to
     * find the line-up container.
     */
    override fun getCompIdentify(): COMP {
        return super.getCompIdentify()
    }

    private lateinit var mLineUpViewStyle: LineUpViewStyle
    private lateinit var mArtistViewStyle: ArtistViewStyle
    private lateinit var mMyArtistViewStyle: MyArtistViewStyle
    private lateinit var mAdapter: ArtistChildAdapter

    /**
     * Stays null when the context is neither container type, and getLifeCycleOwner then falls back
     * to viewLifecycleOwner.
     */
    private var mAppLifecycleOwner: CompLifeCycleOwner? = null
    private var mArtistClickListener: ILineUpClickListener? = null
    private lateinit var mBinding: FragmentLineupBinding
    private lateinit var mViewModel: LineUpViewModel
    private var mScreenWidth = 0f
    /**
     * Set by unFocusSearch so that the focus loss it causes is not reported to the view model and
     * the search results stay shown. Cleared by cancel, clearSearch and a tab reselect.
     */
    private var isNeedUnFocusKeepData = false
    /**
     * Set in onAttach. It guards the public calls changeTabToAR10 and updateHeightChanged, which
     * may come before the fragment is attached.
     */
    private var viewIsAttached: Boolean = false
    /**
     * Set on every text change and used once by the next adapter change, so the list jumps to the
     * top only after the new results have landed.
     */
    private var needScrollSearchToTop = false
    private var searchQuery: String = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // In the IContainer branch the result is cast with a plain as, so the listener it returns
        // must be a non-null ILineUpContainer or the cast throws.
        val container: ILineUpContainer? = when (context) {
            is ILineUpContainer -> context
            is IContainer -> context.getCompListener(getCompIdentify()) as ILineUpContainer
            else -> null
        }
        mArtistClickListener = container?.getLineUpArtistClickListener()
        mAppLifecycleOwner = container?.getLifeCycleOwner(this)
        viewIsAttached = true
    }

    /**
     * The order matters: configView creates mAdapter before listenSearchData registers an observer
     * on it, and initPages relies on the listener captured in onAttach.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configView()
        setEvents()
        initPages()
        addFesChangedListener()
        addSearchListener()
        listenSearchData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! makes each missing argument throw, so the fragment must be built through
        // newInstance.
        mLineUpViewStyle = arguments?.getParcelable(LINEUP_VIEW_STYLE)!!
        mArtistViewStyle = arguments?.getParcelable(ARTIST_VIEW_STYLE)!!
        mMyArtistViewStyle = arguments?.getParcelable(MY_ARTIST_VIEW_STYLE)!!
        // Scoped to this fragment, so the same view model and its LiveData survive a configuration
        // change.
        mViewModel = ViewModelProvider(this).get(LineUpViewModel::class.java)
        mViewModel.lineUpViewStyle.value = mLineUpViewStyle
        // Used as the off-screen offset of the my-artist frame and as the slide distance in both
        // tab animations.
        mScreenWidth = DimenUtils.getScreenWidth(context).toFloat()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentLineupBinding.inflate(inflater, container, false)
        // Ties the binding's LiveData observation to the view, so it stops when the view is
        // destroyed.
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.viewModel = mViewModel
        return mBinding.root
    }

    private fun configView() {
        // The my-artist frame starts one screen width to the right, out of sight, while the artist
        // frame is visible.
        mBinding.fragmentLineupFlMyArtist.translationX = mScreenWidth
        // The adapter gets the wrapping listener, not the host's, so tapping a search result first
        // drops search focus.
        mAdapter = ArtistChildAdapter(mArtistViewStyle, searchArtistListener, mAppLifecycleOwner)
        mBinding.rvSearch.adapter = mAdapter
        mBinding.rvSearch.itemAnimator = DefaultItemAnimator()
    }

    /**
     * After recreation, childFragmentManager restores the children into their frames, and
     * findFragmentById returns them. Only missing pages are added, which avoids duplicates. The
     * listener and lifecycle owner are set again in both cases.
     */
    private fun initPages() {
        val restoredArtist = getArtistFragment() as? ArtistFragment
        var artistFragment = restoredArtist ?: ArtistFragment.newInstance(mArtistViewStyle)
        artistFragment.addListenArtistClickListener(mArtistClickListener)
        artistFragment.addAppLifecycleOwner(mAppLifecycleOwner)
        if (restoredArtist == null) createTab(artistFragment, R.id.fragment_lineup_fl_artist)

        val restoredMyArtist = getMyArtistFragment() as? MyArtistFragment
        var myArtistFragment = restoredMyArtist ?: MyArtistFragment.newInstance(mMyArtistViewStyle)
        myArtistFragment.addListenArtistClickListener(mArtistClickListener)
        myArtistFragment.addAppLifecycleOwner(mAppLifecycleOwner)
        if (restoredMyArtist == null) createTab(myArtistFragment, R.id.fragment_lineup_fl_my_artist)
    }

    /**
     * Forwards to the host listener. The three open actions first call unFocusSearch.
     * isMusicPlaying answers false when there is no host listener.
     */
    private val searchArtistListener = object : ILineUpClickListener {
        override fun onClickedToOpenArtistDetail(artistId: Int) {
            unFocusSearch()
            mArtistClickListener?.onClickedToOpenArtistDetail(artistId)
        }

        override fun onClickedToOpenArtistPlayer(artistId: Int) {
            unFocusSearch()
            mArtistClickListener?.onClickedToOpenArtistPlayer(artistId)
        }

        override fun onClickedToOpenFestivalPlayer() {
            unFocusSearch()
            mArtistClickListener?.onClickedToOpenFestivalPlayer()
        }

        override fun addTrackingArtistScreen() {
            mArtistClickListener?.addTrackingArtistScreen()
        }

        override fun addTrackingMyArtistScreen() {
            mArtistClickListener?.addTrackingMyArtistScreen()
        }

        override fun isMusicPlaying(): Boolean {
            return mArtistClickListener?.isMusicPlaying() ?: false
        }

        override fun loadDataToViewDone() {
            mArtistClickListener?.loadDataToViewDone()
        }
    }

    private fun addSearchListener() {
        // Focus changes open or close the search UI through the view model, except while
        // unFocusSearch has set the keep flag.
        mBinding.edtSearch.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (isNeedUnFocusKeepData) return@OnFocusChangeListener
            mViewModel.updateSearchFocus(hasFocus)
        }
        mBinding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                needScrollSearchToTop = true
                searchQuery = s.toString()
                // For example, typing "Ab" gives the filter "ab".
                searchQuery = searchQuery.lowercase(Locale.getDefault())
                updateSearchData()
            }
        })
        // The key event is null for plain IME actions, so the Done action and the Enter key both
        // unfocus and consume the action.
        mBinding.edtSearch.setOnEditorActionListener { _, actionId, event ->
            if (event?.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
                unFocusSearch()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        mBinding.tvCancel.setOnClickListener {
            // Disabling the button while clearSearch runs blocks repeated taps.
            it.isEnabled = false
            isNeedUnFocusKeepData = false
            clearSearch()
            it.isEnabled = true
        }
        mBinding.imgClose.setOnClickListener {
            // Clearing the text runs afterTextChanged, so the filter becomes the empty string.
            mBinding.edtSearch.setText(null)
        }
        // Touching the results hides the keyboard. Returning false lets the list still scroll.
        mBinding.rvSearch.setOnTouchListener { _, _ ->
            unFocusSearch()
            return@setOnTouchListener false
        }
    }

    private fun updateSearchData() {
        mViewModel.updateSearchFilter(searchQuery)
    }

    /**
     * Setting the text to null runs afterTextChanged with an empty query and sets
     * needScrollSearchToTop.
     */
    private fun clearSearch() {
        mBinding.edtSearch.text = null
        // Toggling focusability drops the current focus from the search field
        mBinding.edtSearch.isFocusableInTouchMode = false
        mBinding.edtSearch.isFocusable = false
        mBinding.edtSearch.isFocusableInTouchMode = true
        mBinding.edtSearch.isFocusable = true
        mBinding.rvSearch.scrollToPosition(0)
        hideKeyboard(mBinding.edtSearch)
        // The flag is reset and focus is reported false explicitly. This closes the search even
        // when the keep flag suppressed the focus-loss event from the toggle above.
        isNeedUnFocusKeepData = false
        mViewModel.updateSearchFocus(false)
    }

    /**
     * Sets the keep flag before toggling focusability, so the focus loss is ignored and only the
     * keyboard hides. The query and results stay as they were.
     */
    override fun unFocusSearch() {
        isNeedUnFocusKeepData = true
        mBinding.edtSearch.isFocusableInTouchMode = false
        mBinding.edtSearch.isFocusable = false
        mBinding.edtSearch.isFocusableInTouchMode = true
        mBinding.edtSearch.isFocusable = true
        hideKeyboard(mBinding.edtSearch)
    }

    private fun listenSearchData() {
        // Prefers the host's lifecycle owner, so these observers may outlive this fragment's view.
        val lifecycle = getLifeCycleOwner()
        mViewModel.listenArtists(lifecycle)
        mViewModel.searchResults.observe(lifecycle, object : Observer<List<Artist>> {
            override fun onChanged(artists: List<Artist>) {
                mAdapter.submitList(artists)
                // The not-found text shows whenever the result list is empty.
                mBinding.showNotFoundText = artists.isEmpty()
            }
        })
        mViewModel.isShowSearch.observe(lifecycle, object : Observer<Boolean?> {
            override fun onChanged(isShowSearch: Boolean?) {
                if (isShowSearch == false) hideKeyboard(mBinding.edtSearch)
            }
        })
        // Every kind of adapter change goes to checkScrollSearchToTop, so the scroll waits until
        // the adapter reflects the new query.
        mAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                checkScrollSearchToTop()
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                checkScrollSearchToTop()
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
                checkScrollSearchToTop()
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                checkScrollSearchToTop()
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                checkScrollSearchToTop()
            }

            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                checkScrollSearchToTop()
            }
        })
    }

    /**
     * A one-shot: clearing the flag first means later changes with no new typing keep the scroll
     * position.
     */
    private fun checkScrollSearchToTop() {
        if (needScrollSearchToTop) {
            needScrollSearchToTop = false
            mBinding.rvSearch.scrollToPosition(0)
        }
    }

    private fun hideKeyboard(view: View) {
        // When the fragment is detached, context is null and nothing happens.
        val inputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun addFesChangedListener() {
        val lifecycle = getLifeCycleOwner()
        // Each festival emission, including the first one observed, returns to the artist tab and
        // clears the search.
        mViewModel.fes.observe(lifecycle, object : Observer<String?> {
            override fun onChanged(fesId: String?) {
                resetView()
            }
        })
        mViewModel.fesFetching.observe(lifecycle, object : Observer<Boolean?> {
            override fun onChanged(isFetching: Boolean?) {
                // Only an explicit false counts as loading finished. A null value is ignored.
                if (isFetching == false) {
                    mArtistClickListener?.loadDataToViewDone()
                }
            }
        })
    }

    private fun resetView() {
        changeToTabArtist()
        clearSearch()
    }

    private fun getLifeCycleOwner(): LifecycleOwner {
        // A non-null CompLifeCycleOwner must also be a LifecycleOwner, or this cast throws.
        return mAppLifecycleOwner as LifecycleOwner? ?: viewLifecycleOwner
    }

    private fun createTab(fragment: Fragment, frameId: Int) {
        // commit is asynchronous, so findFragmentById finds the new child only after the
        // transaction runs.
        val fragmentTransaction = childFragmentManager.beginTransaction()
        fragmentTransaction.add(frameId, fragment)
        fragmentTransaction.commit()
    }

    private fun setEvents() {
        mBinding.fragmentLineupTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab falls back to the artist page.
                changePageWithIndex(tab?.position ?: TAB_ARTIST_INDEX)
            }
        })
    }

    /**
     * Indices other than the two tab constants are ignored.
     */
    private fun changePageWithIndex(index: Int) {
        when (index) {
            TAB_ARTIST_INDEX -> {
                changeToTabArtist()
            }
            TAB_MY_ARTIST_INDEX -> {
                changeToTabMyArtist()
            }
        }
    }

    private fun changeToTabArtist() {
        // Selecting the tab keeps the indicator in step when this is called from code, as in
        // resetView or changeTabToAR10.
        val artistTab: TabLayout.Tab? = mBinding.fragmentLineupTab.getTabAt(TAB_ARTIST_INDEX)
        artistTab?.select()
        // Slides the my-artist frame out to the right and the artist frame back in, by one screen
        // width.
        AnimationUtils.animateHorizontalRightToLeft(
            mScreenWidth,
            mBinding.fragmentLineupFlMyArtist,
            mBinding.fragmentLineupFlArtist, true
        )
        mArtistClickListener?.addTrackingArtistScreen()
    }

    private fun changeToTabMyArtist() {
        // The reverse slide. The tab is not selected here because this is only reached from the
        // tab listener.
        AnimationUtils.animateHorizontalLeftToRight(
            mScreenWidth,
            mBinding.fragmentLineupFlArtist,
            mBinding.fragmentLineupFlMyArtist, true
        )
        mArtistClickListener?.addTrackingMyArtistScreen()
    }

    /**
     * Does nothing until onAttach has run.
     */
    override fun changeTabToAR10() {
        if (!viewIsAttached) {
            return
        }
        changePageWithIndex(TAB_ARTIST_INDEX)
    }

    override fun onTabSelectedBehavior() {
    }

    override fun onTabUnselectedBehavior() {
    }

    override fun onTabReselectedBehavior() {
        handleTabReselectedBehavior()
    }

    /**
     * If search is focused, a reselect only closes the search. Otherwise the current child's
     * isChangeTab decides whether to switch to the other tab or scroll the child to the top.
     */
    private fun handleTabReselectedBehavior() {
        if (mViewModel.searchFocus.value == true) {
            isNeedUnFocusKeepData = false
            mViewModel.updateSearchFocus(false)
            clearSearch()
            return
        }
        when (mBinding.fragmentLineupTab.getSelectedTabPosition()) {
            TAB_ARTIST_INDEX -> {
                val artistFragment = getArtistFragment()
                if (artistFragment is ArtistFragment) {
                    if (artistFragment.isChangeTab()) {
                        val tabMyArtist: TabLayout.Tab? = mBinding.fragmentLineupTab.getTabAt(TAB_MY_ARTIST_INDEX)
                        tabMyArtist?.select()
                    } else {
                        artistFragment.scrollToTop()
                    }
                }
            }
            TAB_MY_ARTIST_INDEX -> {
                val myArtistFragment = getMyArtistFragment()
                if (myArtistFragment is MyArtistFragment) {
                    if (myArtistFragment.isChangeTab()) {
                        val tabArtist: TabLayout.Tab? = mBinding.fragmentLineupTab.getTabAt(TAB_ARTIST_INDEX)
                        tabArtist?.select()
                    } else {
                        myArtistFragment.scrollToTop()
                    }
                }
            }
        }
    }

    /**
     * The frame ids used in createTab double as the lookup keys for the child pages.
     */
    private fun getArtistFragment(): Fragment? {
        return childFragmentManager.findFragmentById(R.id.fragment_lineup_fl_artist)
    }

    private fun getMyArtistFragment(): Fragment? {
        return childFragmentManager.findFragmentById(R.id.fragment_lineup_fl_my_artist)
    }

    override fun getViewFragment(): Fragment {
        return this
    }

    /**
     * Passes the height change to whichever child pages exist. It does nothing before attach.
     */
    override fun updateHeightChanged() {
        if (!viewIsAttached) {
            return
        }
        getArtistFragment()?.let { artist ->
            if (artist is ArtistFragment) {
                artist.updateHeightChanged()
            }
        }
        getMyArtistFragment()?.let { myArtist ->
            if (myArtist is MyArtistFragment) {
                myArtist.updateHeightChanged()
            }
        }
    }

    companion object {
        /**
         * These indices must match the tab order in the layout, since tab positions are compared
         * against them.
         */
        private const val TAB_ARTIST_INDEX: Int = 0
        private const val TAB_MY_ARTIST_INDEX: Int = 1

        private const val LINEUP_VIEW_STYLE = "lineup_view_style"
        private const val ARTIST_VIEW_STYLE = "artist_view_style"
        private const val MY_ARTIST_VIEW_STYLE = "my_artist_view_style"

        /**
         * The only shown way to supply the three styles that onCreate requires.
         */
        fun newInstance(
            lineUpViewStyle: LineUpViewStyle,
            artistViewStyle: ArtistViewStyle,
            myArtistViewStyle: MyArtistViewStyle
        ): LineUpFragment {
            return LineUpFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(LINEUP_VIEW_STYLE, lineUpViewStyle)
                    putParcelable(ARTIST_VIEW_STYLE, artistViewStyle)
                    putParcelable(MY_ARTIST_VIEW_STYLE, myArtistViewStyle)
                }
            }
        }
    }
}
