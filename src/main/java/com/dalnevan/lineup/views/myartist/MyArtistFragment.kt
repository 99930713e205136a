package com.dalnevan.lineup.views.myartist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dalnevan.common.dialog.DialogCenter
import com.dalnevan.common.utils.NetworkUtil
import com.dalnevan.dataMapper.DataMapper
import com.dalnevan.dataMapper.models.Artist
import com.dalnevan.dataMapper.network.DataSource
import com.dalnevan.lineup.R
import com.dalnevan.lineup.adapters.MyArtistAdapter
import com.dalnevan.lineup.databinding.FragmentMyArtistBinding
import com.dalnevan.lineup.styles.MyArtistViewStyle
import com.dalnevan.lineup.viewmodels.MyArtistViewModel
import com.dalnevan.lineup.views.empty.EmptyMyArtistView
import com.dalnevan.protocol.lifecycle.CompLifeCycleOwner
import com.dalnevan.protocol.listener.ILineUpClickListener

/**
 *  Use to display my artist feed
 */
class MyArtistFragment : Fragment(), MyArtistAdapter.IMyArtistAdapterListener,
    SwipeRefreshLayout.OnRefreshListener {

    private var mAppLifecycleOwner: CompLifeCycleOwner? = null
    private var mArtistClickListener: ILineUpClickListener? = null
    private lateinit var mViewModel: MyArtistViewModel
    private lateinit var mMyArtistViewStyle: MyArtistViewStyle;
    private lateinit var mBinding: FragmentMyArtistBinding
    private lateinit var mAdapter: MyArtistAdapter;
    private var emptyView: EmptyMyArtistView? = null


    /**
     * companion object
     */
    companion object {
        private const val MY_ARTIST_VIEW_STYLE = "my_artist_view_style"

        fun newInstance(myArtistViewStyle: MyArtistViewStyle): MyArtistFragment {
            val fragment = MyArtistFragment()
            val args = Bundle()
            args.putParcelable(MY_ARTIST_VIEW_STYLE, myArtistViewStyle)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * init function to handle action when create fragment
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments must come from newInstance; a fragment built any other way fails here with a
        // null pointer exception.
        mMyArtistViewStyle = arguments?.getParcelable<MyArtistViewStyle>(MY_ARTIST_VIEW_STYLE)!!
        mViewModel = ViewModelProvider(this).get(MyArtistViewModel::class.java)
        // The style is pushed into the view model so the data-bound layout can read it.
        mViewModel.myArtistViewStyle.value = mMyArtistViewStyle
    }

    /**
     * init function to handle when view is created
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        mBinding = FragmentMyArtistBinding.inflate(inflater, container, false)
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.viewModel = mViewModel
        return mBinding.root
    }

    /**
     * in that method we will do operations with views
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configView()
        observeEmptyViewStyle()
        setEvents()
        fetchData()
    }

    /**
     * Adjust view style
     */
    private fun configView() {
        // The click listener is read at this point, so addListenArtistClickListener must be called
        // before the view is created for the adapter to receive it.
        mAdapter = MyArtistAdapter(mMyArtistViewStyle, mArtistClickListener, this@MyArtistFragment)
        mBinding.fragmentMyArtistRvMyArtists.adapter = mAdapter
    }

    /**
     * Register event for view
     */
    private fun setEvents() {
        mBinding.fragmentMyArtistSwipeRefresh.setOnRefreshListener(this)
    }

    /**
     * Call view model to get data
     */
    private fun fetchData() {
        // Uses the app lifecycle owner when one was supplied, so the list keeps updating beyond
        // this view's lifecycle; onDestroyView removes the observer to balance this.
        mViewModel.myArtistData?.observe(getLifeCycleOwner(), object : Observer<List<Artist>?> {
            override fun onChanged(artistList: List<Artist>?) {
                // Open swipe rows are closed before every list change, so no item stays
                // half-swiped after its data moves.
                mAdapter.closeAllSwipeView()
                if (!artistList.isNullOrEmpty()) {
                    mBinding.fragmentMyArtistSwipeRefresh.isEnabled = true
                    hideEmptyMyArtistView()
                    mBinding.fragmentMyArtistRvMyArtists.visibility = View.VISIBLE
                    mAdapter.submitList(artistList)
                } else {
                    // With no artists, pull to refresh is disabled and the empty view replaces the
                    // list; a null list is handled the same as an empty one.
                    mBinding.fragmentMyArtistSwipeRefresh.isEnabled = false
                    mBinding.fragmentMyArtistRvMyArtists.visibility = View.GONE
                    showEmptyMyArtistView()
                }
            }

        })
    }

    /**
     * hid empty my artist view
     */
    private fun hideEmptyMyArtistView() {
        // The empty view is removed and dropped, so the next empty list builds a fresh one with
        // the current style and height.
        emptyView?.let {
            emptyView?.hide(false)
            mBinding.fragmentMyArtistClContainer.removeView(it)
            emptyView = null
        }
    }

    /**
     * observe any change on live data to update view
     */
    private fun observeEmptyViewStyle() {
        mViewModel.baseColor.observe(viewLifecycleOwner, object : Observer<Int?> {
            override fun onChanged(value: Int?) {
                // Colour changes are written into the shared style before any empty view exists,
                // so a view created later in showEmptyMyArtistView picks them up; an existing view
                // is restyled at once.
                mMyArtistViewStyle.emptyMyArtistViewStyle.baseColor = value
                emptyView?.setStyle(mMyArtistViewStyle.emptyMyArtistViewStyle)
            }
        })

        mViewModel.primaryContent.observe(viewLifecycleOwner, object : Observer<Int?> {
            override fun onChanged(value: Int?) {
                mMyArtistViewStyle.emptyMyArtistViewStyle.primaryColor = value
                emptyView?.setStyle(mMyArtistViewStyle.emptyMyArtistViewStyle)
            }
        })

        mViewModel.primary.observe(viewLifecycleOwner, object : Observer<Int?> {
            override fun onChanged(value: Int?) {
                mMyArtistViewStyle.emptyMyArtistViewStyle.primary = value
                emptyView?.setStyle(mMyArtistViewStyle.emptyMyArtistViewStyle)
            }
        })
    }

    /**
     * Show view that displays empty view
     */
    private fun showEmptyMyArtistView() {
        // The empty view is built only once, and only while a context is attached; later calls
        // just show it again.
        if (emptyView == null) {
            context?.let {
                this.emptyView = EmptyMyArtistView(it)
                emptyView?.let {
                    it.setStyle(mMyArtistViewStyle.emptyMyArtistViewStyle)
                    it.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT)
                    // The height depends on whether music is playing; without a listener it is
                    // treated as not playing.
                    it.updateHeightChanged(mArtistClickListener?.isMusicPlaying() ?: false)
                    mBinding.fragmentMyArtistClContainer.addView(it)
                }
            }
        }
        emptyView?.show(true)
    }

    /**
     * This is call back when user click to remove favorite artist
     */
    override fun onRemoveFavoriteArtist(artistId: Int) {
        // Refresh stays disabled until the remove request answers, so a pull cannot run while the
        // removal is pending.
        mBinding.fragmentMyArtistSwipeRefresh.isEnabled = false
        DataMapper.getInstance().action().favoriteArtist(artistId, false, call = { dataSource ->
            activity?.let { activity ->
                activity.runOnUiThread {
                    // Refresh is turned back on for both success and error results; nothing here
                    // changes the list, which changes only through myArtistData.
                    mBinding.fragmentMyArtistSwipeRefresh.isEnabled = true
                    when (dataSource) {
                        is DataSource.Success<*> -> {
                            //do nothing here
                        }
                        is DataSource.Error -> {
                            showErrorMessage(dataSource.message)
                        }
                        else -> {
                            //do nothing here
                        }
                    }
                }
            }
        })
    }


    /**
     * This is call back when user pull to refresh data
     */
    override fun onRefresh() {
        //show error dialog
        context?.let {
            mAdapter.closeAllSwipeView() //make sure close all swipe view
            // Without a network, refresh stays disabled until the dialog is dismissed, and the
            // spinner is stopped at once.
            if (!NetworkUtil.isNetworkAvailable(it)) {
                mBinding.fragmentMyArtistSwipeRefresh.isEnabled = false
                DialogCenter.showNetWorkErrorMessage(it, object : DialogCenter.IDialogListener{
                    override fun onOkClicked() {
                        //enable pull to refresh after user close Error dialog
                        mBinding.fragmentMyArtistSwipeRefresh.isEnabled = true
                    }

                }, mMyArtistViewStyle.dialogStyle)
                mBinding.fragmentMyArtistSwipeRefresh.isRefreshing = false
                // This return leaves only the let block; the code after it still runs when the
                // network is down.
                return
            }
        }
        //pull to refresh data from DataMapper
        DataMapper.getInstance().action().pullToRefreshData { dataSource ->
            activity?.let { activity ->
                activity.runOnUiThread {
                    // The spinner is stopped whatever the result; only an error shows a dialog.
                    mBinding.fragmentMyArtistSwipeRefresh.isRefreshing = false
                    when (dataSource) {
                        is DataSource.Success<*> -> {
                            //do nothing here
                        }
                        is DataSource.Error -> {
                            showErrorMessage(dataSource.message)
                        }
                        else -> {
                            //do nothing here
                        }
                    }
                }
            }
        }
    }

    /**
     * show error dialog
     * @param message error message strings
     */
    internal fun showErrorMessage(message: String?) {
        context?.let {
            var errorMessage = message
            // Both null and empty messages fall back to the common error string.
            if (errorMessage.isNullOrEmpty()) {
                errorMessage = it.getString(R.string.common_error)
            }
            DialogCenter.showMessage(it,errorMessage,mMyArtistViewStyle.dialogStyle)
        }
    }

    /**
     * this is a function to add artist click listener
     * @param artistClickListener listener for listen artist click item
     */
    fun addListenArtistClickListener(artistClickListener: ILineUpClickListener?) {
        this.mArtistClickListener = artistClickListener
    }

    /**
     * this is a function to add lifecycleOwner
     * @param lifecycleOwner life cycle owner for observe data
     */
    fun addAppLifecycleOwner(lifecycleOwner: CompLifeCycleOwner?) {
        mAppLifecycleOwner = lifecycleOwner
    }

    /**
     * scroll to top of recycleView, only call when change tab
     */
    fun scrollToTop() {
        if (mBinding.fragmentMyArtistRvMyArtists != null)
            mBinding.fragmentMyArtistRvMyArtists.smoothScrollToPosition(0)
    }

    /**
     * check if change tab
     * @return Boolean true if change tab false if else
     */
    fun isChangeTab(): Boolean {
        // True only when the list is at or above its top, meaning no scroll is needed before
        // switching tab.
        if (mBinding.fragmentMyArtistRvMyArtists != null && mBinding.fragmentMyArtistRvMyArtists.computeVerticalScrollOffset() <= 0)
            return true
        return false
    }

    /**
     * When fragment is destroyed detach observer
     */
    override fun onDestroyView() {
        // Observers are removed from the same owner fetchData registered with, so a longer-lived
        // app lifecycle owner does not keep calling into a destroyed view binding.
        mViewModel.myArtistData?.removeObservers(getLifeCycleOwner())
        super.onDestroyView()
    }


    /**
     * Function get life cycle owner
     * @return App Lifecycle Owner or viewLifecycleOwner
     */
    private fun getLifeCycleOwner(): LifecycleOwner {
        if (mAppLifecycleOwner != null)
            // Any supplied owner takes priority over the view lifecycle owner.
            return mAppLifecycleOwner as LifecycleOwner
        return viewLifecycleOwner
    }


    /**
     * this is a function to update empty view height coz player view height is changed so we need to update empty view height
     */
    fun updateHeightChanged() {
        emptyView?.updateHeightChanged(mArtistClickListener?.isMusicPlaying() ?: false)
    }
}
