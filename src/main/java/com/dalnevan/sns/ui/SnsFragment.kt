/*
 * Shows a scrolling timeline of tweets, found either by hashtag or by one official account. The
 * creator supplies style and config through newInstance. onAttach gets the host listener, and
 * onCreate reads the arguments, starts the Twitter SDK and makes the view model. onCreateView then
 * registers the observers. Each SNSData value from DataMapper runs fetchSnsData, which asks the
 * view model to search. Each timeline the view model emits is built into a new tweetAdapter, and
 * its shared resultCallback switches the loading, empty and error views. The fields snsData,
 * isHashTagSearch and the formatted query strings carry the last search between these steps.
 */
package com.dalnevan.sns.ui

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dalnevan.common.commonErrorView.ICommonErrorListener
import com.dalnevan.common.commonErrorView.btnRetryBackgroundDrawable
import com.dalnevan.common.commonErrorView.btnRetryTextColor
import com.dalnevan.common.commonErrorView.descriptionColor
import com.dalnevan.common.commonErrorView.iconErrorTintColor
import com.dalnevan.common.commonErrorView.titleColor
import com.dalnevan.common.dialog.DialogCenter
import com.dalnevan.common.utils.LogUtils
import com.dalnevan.common.utils.NetworkUtil
import com.dalnevan.dataMapper.DataMapper
import com.dalnevan.dataMapper.models.SNSData
import com.dalnevan.protocol.ISNSComp
import com.dalnevan.protocol.base.COMP
import com.dalnevan.protocol.configs.SNSConfig
import com.dalnevan.protocol.container.IContainer
import com.dalnevan.protocol.container.ISNSContainer
import com.dalnevan.protocol.lifecycle.CompLifeCycleOwner
import com.dalnevan.protocol.listener.ISNSListener
import com.dalnevan.protocol.style.AppStatusBarStyle
import com.dalnevan.sns.R
import com.dalnevan.sns.adapter.CustomTweetTimelineRecyclerViewAdapter
import com.dalnevan.sns.databinding.FragmentSnsBinding
import com.dalnevan.sns.listener.ResultCallback
import com.dalnevan.sns.style.SnsViewStyle
import com.dalnevan.sns.viewModel.SnsViewModel
import com.dalnevan.style_center.ConfigCenter
import com.dalnevan.style_center.StyleCenter
import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.DefaultLogger
import com.twitter.sdk.android.core.Result
import com.twitter.sdk.android.core.Twitter
import com.twitter.sdk.android.core.TwitterApiException
import com.twitter.sdk.android.core.TwitterAuthConfig
import com.twitter.sdk.android.core.TwitterConfig
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.models.Tweet
import com.twitter.sdk.android.tweetui.TimelineResult

/**
 * Implements ISNSComp so a container can host it as a tab. Implements ICommonErrorListener so the
 * retry button of the error view reaches onClickRetry.
 */
class SnsFragment : Fragment(),
    ISNSComp, ICommonErrorListener {

    /**
     * Made in onCreate by calling NewInstanceFactory.create directly, so each onCreate gets a
     * fresh instance instead of one kept in a ViewModelStore.
     */
    private lateinit var viewModel: SnsViewModel
    private var snsViewStyle: SnsViewStyle? = null
    private var snsConfig: SNSConfig? = null
    /**
     * Chooses whether onShowNoSearchData names the hashtag query or the account; fetchSnsData sets
     * it before each search.
     */
    private var isHashTagSearch = true
    /**
     * Query text sent for a hashtag search, such as "#a OR #b"; it is also reused for the empty
     * message.
     */
    private var hashTagFormatted: String? = null
    private var officialAccountFormatted: String? = null
    private var snsListener: ISNSListener? = null
    /**
     * Last value received from DataMapper; while it is null, fetchSnsData and retry search for
     * nothing.
     */
    private var snsData: SNSData? = null
    /**
     * Supplied by the container in onAttach. The fragment forwards start, stop and destroy to it,
     * and the data observers use it in place of the view lifecycle when it is present.
     */
    private var appLifecycleOwner: CompLifeCycleOwner? = null
    private var styleTwitterId = R.style.tw__TweetCustomStyle
    private lateinit var tweetAdapter: CustomTweetTimelineRecyclerViewAdapter
    private var statusBarStyle: AppStatusBarStyle? = null
    private lateinit var binding: FragmentSnsBinding

    /**
     * Passed to every adapter that is built, so each timeline load reports here; a successful load
     * with zero items shows the empty message rather than a blank list.
     */
    private var resultCallback =  object : ResultCallback{
        override fun onSuccess(itemsCount: Int) {
            errorViewVisibility(GONE)
            onShowLoading(false)
            if (itemsCount == 0) {
                onShowNoSearchData()
                LogUtils.d("Twitter", "SNS mResultCallBack success show no data")
            }else LogUtils.d("Twitter", "SNS mResultCallBack success show data")
        }

        // A failure that is not an API error shows the error view, and an API 404 counts as no
        // results, so it shows the empty message instead.
        override fun onFailed(exception: TwitterException) {
            LogUtils.d("Twitter", "SNS mResultCallBack call onFailed")
            onShowLoading(false)
            if(exception !is TwitterApiException) errorViewVisibility(VISIBLE)
            else {
                if (exception.statusCode == 404) onShowNoSearchData()
                else errorViewVisibility(VISIBLE)
            }
        }

    }

    companion object {
        private const val SNS_VIEW_STYLE = "sns_view_style"
        private const val SNS_CONFIG = "sns_config"
        private const val SHOW_TWEET_HASH_TAG = 0
        private const val SHOW_TWEET_USER_OFFICIAL = 1

        /**
         * Both values travel as Parcelables in the arguments and onCreate reads them back; a
         * fragment made with the bare constructor gets null style and config.
         */
        fun newInstance(
            snsViewStyle: SnsViewStyle,
            snsConfig: SNSConfig
        ): SnsFragment {
            val fragment = SnsFragment()
            val bundle = Bundle()
            bundle.putParcelable(SNS_VIEW_STYLE, snsViewStyle)
            bundle.putParcelable(SNS_CONFIG, snsConfig)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getCompIdentify(): COMP {
        return super.getCompIdentify()
    }

    /**
     * Tracking also runs in onCreate, so the first display and every later tab selection each
     * report the screen.
     */
    override fun onTabSelectedBehavior() {
        snsListener?.addTrackingSNSScreen()
    }

    override fun onTabUnselectedBehavior() {
        //do none
    }

    override fun onTabReselectedBehavior() {
        binding.rvTwitter.smoothScrollToPosition(0)
    }

    override fun onClickRetry() {
        retryGetData()
    }

    /**
     * Uses the host itself when it is an ISNSContainer, otherwise asks an IContainer for the
     * listener keyed by getCompIdentify. Any other host leaves the listener and lifecycle owner
     * null, so listener calls are skipped and getLifeCycleOwner falls back to the view lifecycle.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val container = if (context is ISNSContainer) {
            context
        } else if (context is IContainer) {
            // The cast is not nullable, so a result that is null or of another type throws here.
            context.getCompListener(getCompIdentify()) as ISNSContainer
        } else {
            null
        }
        snsListener = container?.getSNSListener()
        appLifecycleOwner = container?.getLifeCycleOwner(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        LogUtils.d("Twitter", "Call onCreate function")
        super.onCreate(savedInstanceState)
        // Arguments must be read before initTwitterConfig, because the API key and secret come
        // from snsConfig.
        snsViewStyle = arguments?.getParcelable(SNS_VIEW_STYLE)
        snsConfig = arguments?.getParcelable(SNS_CONFIG)
        initTwitterConfig()
        viewModel = ViewModelProvider.NewInstanceFactory().create(SnsViewModel::class.java)
        // Pushes the style into the view model's LiveData so the data-bound layout can use it.
        viewModel.snsViewStyle.value = snsViewStyle
        viewModel.commonErrorViewStyleLiveData.value =
            snsViewStyle?.commonErrorStyle
        snsViewStyle?.let {
            statusBarStyle = it.statusBarStyle
        }
        snsListener?.addTrackingSNSScreen()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        LogUtils.d("Twitter", "Call onCreateView function")
        // The binding must exist before the calls below, since all of them touch its views;
        // setting lifecycleOwner lets data binding observe the view model's LiveData.
        binding = FragmentSnsBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        initRecyclerView()
        binding.vError.setCommonErrorStyle(snsViewStyle?.commonErrorStyle)
        binding.vError.setListener(this)
        setEventListener()
        listenStyleConfig()
        listenSnsInfo()
        onDataSearchHashTagSuccess()
        onDataSearchOfficialSuccess()
        return binding.root
    }

    /**
     * Every emission replaces snsData and starts a new search with it.
     */
    private fun listenSnsInfo() {
        DataMapper.getInstance().listen().snsDataInfo()
            .observe(getLifeCycleOwner(), Observer {
                snsData = it
                fetchSnsData()
            })
    }

    /**
     * Each style stream writes one property into commonErrorViewStyleLiveData, turning null into
     * 0. The last observer here re-applies the combined style to vError each time it changes.
     */
    private fun listenStyleConfig() {
        StyleCenter.getInstance().listen().color().primary()
            .observe(viewLifecycleOwner, Observer {iconErrorTint->
                iconErrorTintColor(viewModel.commonErrorViewStyleLiveData, iconErrorTint ?: 0)
            })
        StyleCenter.getInstance().listen().color().primaryContent().observe(viewLifecycleOwner, Observer {color->
            titleColor(viewModel.commonErrorViewStyleLiveData, color ?: 0)
            btnRetryTextColor(viewModel.commonErrorViewStyleLiveData, color ?: 0)
        })
        StyleCenter.getInstance().listen().resource().commonBGButtonRetry().observe(
            viewLifecycleOwner,
            Observer { background ->
                btnRetryBackgroundDrawable(viewModel.commonErrorViewStyleLiveData,
                    background ?: 0)
            })
        // When the header is hidden, the status bar color becomes transparentColor; postValue
        // delivers both updates later on the main thread.
        ConfigCenter.getInstance().listen().snsConfig().snsHeader().observe(
            viewLifecycleOwner,
            Observer {
                viewModel.visibleHeader.postValue(it)
                val color = if (it) viewModel.headerColor.value else viewModel.transparentColor
                viewModel.statusBarColor.postValue(color)
            }
        )
        // One color drives both the pull-to-refresh spinner and the error description text.
        StyleCenter.getInstance().listen().color().secondaryContent()
            .observe(viewLifecycleOwner, Observer {
                view!!.findViewById<SwipeRefreshLayout>(R.id.sw_twitter)
                    .setColorSchemeColors(
                        it
                    )
                descriptionColor(viewModel.commonErrorViewStyleLiveData, it)
            })
        viewModel.commonErrorViewStyleLiveData.observe(viewLifecycleOwner, Observer {
            binding.vError.setCommonErrorStyle(it)
        })
    }

    private fun setEventListener() {
        binding.imgBack.setOnClickListener {
            snsListener?.onBackPressed()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Runs in onCreate before any timeline is requested. The key and secret are null when no
     * SNSConfig was passed.
     */
    private fun initTwitterConfig() {
        val config = TwitterConfig.Builder(context)
            .logger(DefaultLogger(Log.DEBUG))
            .twitterAuthConfig(
                TwitterAuthConfig(snsConfig?.twitterApiKey, snsConfig?.twitterApiSecret)
            )
            .debug(true)
            .build()
        Twitter.initialize(config)
        LogUtils.d("Twitter API key", snsConfig?.twitterApiKey)
    }

    private fun initRecyclerView() {
        binding.rvTwitter.layoutManager = LinearLayoutManager(context)
        listenDividerLineStyle()
        binding.swTwitter.setOnRefreshListener {
            //check network
            binding.swTwitter.isRefreshing = true
            refreshData()
        }
    }

    /**
     * A single decoration is added once, and the observer only swaps its drawable and then
     * requests a layout to redraw. A null resource id, or one without a drawable, leaves the
     * default divider.
     */
    private fun listenDividerLineStyle() {
        val dividerItemDecoration = DividerItemDecoration(
            binding.rvTwitter.context,
            DividerItemDecoration.VERTICAL
        )
        StyleCenter.getInstance().listen().resource().commonLineResource().observe(
            viewLifecycleOwner,
            Observer {
                it?.let {resId->
                    ContextCompat.getDrawable(binding.rvTwitter.context, resId)?.let {drawable->
                        dividerItemDecoration.setDrawable(drawable)
                        binding.rvTwitter.requestLayout()
                    }
                }
            }
        )
        binding.rvTwitter.addItemDecoration(dividerItemDecoration)
    }

    /**
     * Reruns the last search and hides the error view; when snsData is still null, the error view
     * is hidden but no search starts.
     */
    private fun retryGetData() {
        LogUtils.d("Twitter", "Call listenDataMapper function")
        fetchSnsData()
        errorViewVisibility(GONE)
        LogUtils.d("Twitter", "Network is available")
    }

    private fun refreshData() {
        val context = context
        // The offline check is skipped when the fragment has no context.
        if (context != null && !NetworkUtil.isNetworkAvailable(context)) {
            // Swipe stays disabled until the dialog's OK is pressed, so the user cannot pull again
            // while offline.
            binding.swTwitter.isEnabled = false
            val listener = object : DialogCenter.IDialogListener {
                override fun onOkClicked() {
                    binding.swTwitter.isEnabled = true
                }
            }
            DialogCenter.showNetWorkErrorMessage(context, listener, snsViewStyle!!.dialogStyle)
            binding.swTwitter.isRefreshing = false
            return
        }
        // tweetAdapter is lateinit and is assigned only when a timeline arrives, so a
        // pull-to-refresh before the first search result just ends the refresh.
        if (!::tweetAdapter.isInitialized) {
            binding.swTwitter.isRefreshing = false
            return
        }
        // Reloads the timeline of the current adapter; success and failure both stop the spinner.
        tweetAdapter.refresh(object :
            Callback<TimelineResult<Tweet>>() {
            override fun success(result: Result<TimelineResult<Tweet>>) {
                binding.swTwitter.isRefreshing = false
            }

            override fun failure(exception: TwitterException) {
                binding.swTwitter.isRefreshing = false
            }
        })
    }

    /**
     * Every new search timeline builds a fresh adapter and replaces the one before it, so
     * tweetAdapter, which refreshData uses, always matches the list shown.
     */
    private fun onDataSearchHashTagSuccess() {
        LogUtils.d("Twitter", "Call onDataSearchHashTagSuccess function")
        viewModel.searchTimeline.observe(
            getLifeCycleOwner(),
            Observer { timeline ->
                LogUtils.d("Twitter", "Call observer function")
                context?.let {
                    tweetAdapter = CustomTweetTimelineRecyclerViewAdapter.Builder(it)
                        .timeline(timeline)
                        .styleResId(styleTwitterId)
                        .resultCallback(resultCallback)
                        .snsViewStyle(snsViewStyle)
                        .build()
                    LogUtils.d("Twitter", "Adapter Build finish")
                }
                binding.rvTwitter.adapter = tweetAdapter
            }
        )
    }

    /**
     * Same as the hashtag observer, but fed by the view model's user timeline.
     */
    private fun onDataSearchOfficialSuccess() {
        LogUtils.d("Twitter", "Call onDataSearchOfficialSuccess function")
        viewModel.userTimeline.observe(
            getLifeCycleOwner(),
            Observer { timeline ->
                context?.let {
                    tweetAdapter = CustomTweetTimelineRecyclerViewAdapter.Builder(it)
                        .timeline(timeline)
                        .styleResId(styleTwitterId)
                        .styleResId(styleTwitterId)
                        .resultCallback(resultCallback)
                        .snsViewStyle(snsViewStyle)
                        .build()
                }
                binding.rvTwitter.adapter = tweetAdapter
            }
        )
    }

    /**
     * onlyShowOfficialTweet selects the mode: 0 searches by hashtag, 1 by account, and any other
     * value does nothing. An empty hashtag or account shows the no-hashtag message and stops the
     * loader instead of searching.
     */
    private fun fetchSnsData() {
        snsData?.let { data ->
            when(data.onlyShowOfficialTweet) {
                SHOW_TWEET_HASH_TAG -> {
                    isHashTagSearch = true
                    hashTagFormatted = handleMultiHashTag(data.twitterHashTag)
                    if (hashTagFormatted.isNullOrEmpty()) {
                        messageNoHashTagVisibility(VISIBLE)
                        onShowLoading(false)
                    } else {
                        messageNoHashTagVisibility(GONE)
                        onShowLoading(true)
                        viewModel.searchWithHashTag(hashTagFormatted!!)
                    }
                }
                SHOW_TWEET_USER_OFFICIAL -> {
                    isHashTagSearch = false
                    // The formatted account is only used for display in onShowNoSearchData; the
                    // search itself gets the raw account.
                    officialAccountFormatted = formatAccount(data.officialTwitterAccount)
                    if (data.officialTwitterAccount.isNullOrEmpty()) {
                        messageNoHashTagVisibility(VISIBLE)
                        onShowLoading(false)
                    } else {
                        messageNoHashTagVisibility(GONE)
                        onShowLoading(true)
                        viewModel.searchWithOfficialAccount(data.officialTwitterAccount ?: "")
                    }
                }
            }
        }
    }

    /**
     * Without a comma, the single tag is formatted and null or "" comes back unchanged. Parts are
     * not trimmed, so "a, b" gives "#a OR # b".
     */
    private fun handleMultiHashTag(hashTag: String?) : String?{
        return if(hashTag?.contains(",") == true) {
            // Example: "a,b" becomes "#a OR #b"; each tag gets the sharp sign only when it lacks
            // one, so "#a,#b" gives "#a OR #b" as well.
            hashTag.orEmpty().split(",").joinToString(" OR ") { formatHashTag(it).orEmpty() }
        }else {
            formatHashTag(hashTag)
        }
    }
    /**
     * Empty input is returned as is. A tag that already contains the sharp resource anywhere is
     * kept, so "a#b" stays "a#b"; any other tag gets "#" added in front.
     */
    private fun formatHashTag(hashTag: String?): String? {
        return if (TextUtils.isEmpty(hashTag)) {
            hashTag
        } else if (hashTag?.let { containsHashTagWithSharp(it) } == true) {
            hashTag
        } else {
            StringBuilder().append("#").append(hashTag).toString()
        }
    }

    private fun formatAccount(accounts: String?): String? {
        return if (TextUtils.isEmpty(accounts)) {
            accounts
        } else {
            StringBuilder().append("@").append(accounts).toString()
        }
    }

    /**
     * The empty message shares clLoading with onShowNoSearchData; this sets the no-hashtag text
     * whether it is showing or hiding it.
     */
    private fun messageNoHashTagVisibility(visibility: Int) {
        binding.clLoading.visibility = visibility
        binding.tvEmpty.text = getString(R.string.twitter_message_empty_data_no_hash_tag)
    }

    /**
     * Builds "<tag> <loading text>" with the tag in bold. For example, the query "#a OR #b"
     * becomes "#a #b …" with characters 0 to 5 bold.
     */
    private fun onShowNoSearchData() {
        onShowLoading(false)
        binding.clLoading.visibility = VISIBLE
        val tag = if (isHashTagSearch) {
            getHashTagFormatForView()
        } else {
            officialAccountFormatted
        }
        val content = "$tag ${getString(R.string.twitter_message_loading)}"
        val spannableString = SpannableString(content)
        val style = StyleSpan(Typeface.BOLD) // bold the tag part of the message
        spannableString.setSpan(style, 0, tag!!.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvEmpty.text = spannableString
    }

    /**
     * Removes the "OR " separators for display, so "#a OR #b" becomes "#a #b".
     */
    private fun getHashTagFormatForView(): String? {
        return hashTagFormatted?.replace("OR ","")
    }

    private fun getOfficalTagFormatForView(): String? {
        return hashTagFormatted?.replace("OR ","")
    }

    private fun errorViewVisibility(visibility: Int) {
        LogUtils.d("Twitter", "Call showEmptyView function")
        binding.clError.visibility = visibility
    }

    /**
     * The match is case-sensitive and may occur anywhere in the tag.
     */
    private fun containsHashTagWithSharp(hashTag: String): Boolean {
        return hashTag.contains(getString(R.string.sharpHashTag), false)
    }

    /**
     * Hiding the loader also tells the listener that loading is done, so success, empty, failure
     * and the no-hashtag paths all send that signal.
     */
    private fun onShowLoading(isShowLoading: Boolean) {
        if (isShowLoading){
            binding.prgLoading.visibility = VISIBLE
        }else {
            binding.prgLoading.visibility = GONE
        }
        LogUtils.d("Twitter", "onShowLoading = $isShowLoading")
        if (!isShowLoading) {
            snsListener?.loadDataToViewDone()
        }
    }

    override fun getViewFragment(): Fragment {
        return this
    }

    /**
     * The view lifecycle fallback is only valid once the view exists; the callers here run from
     * onCreateView.
     */
    private fun getLifeCycleOwner(): LifecycleOwner {
        return appLifecycleOwner?: viewLifecycleOwner
    }

    /**
     * Forwarded so the observers bound to appLifecycleOwner start, stop and end together with the
     * fragment.
     */
    override fun onStart() {
        super.onStart()
        appLifecycleOwner?.onStart()
    }

    override fun onStop() {
        super.onStop()
        appLifecycleOwner?.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        appLifecycleOwner?.onDestroy()
    }

}
