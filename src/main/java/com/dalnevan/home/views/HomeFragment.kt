package com.dalnevan.home.views

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.core.view.doOnLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalnevan.common.utils.DimenUtils
import com.dalnevan.common.utils.NetworkUtil
import com.dalnevan.dataMapper.DataMapper
import com.dalnevan.dataMapper.models.Artist
import com.dalnevan.dataMapper.usecase.param.GetFestivalUseCaseParams
import com.dalnevan.home.R
import com.dalnevan.home.databinding.FragmentHomeBinding
import com.dalnevan.home.adapter.HomeVerticalAdapter
import com.dalnevan.home.define.Home
import com.dalnevan.home.helpers.getAM14CategoryID
import com.dalnevan.home.helpers.getConvertedPerformanceDates
import com.dalnevan.home.helpers.getItemsFlashReport
import com.dalnevan.home.interfaces.IBannerEventListener
import com.dalnevan.home.interfaces.IButtonListener
import com.dalnevan.home.interfaces.IFlashReportListener
import com.dalnevan.home.interfaces.IGoodsListener
import com.dalnevan.home.interfaces.IPriorityAreaLotteryListener
import com.dalnevan.home.interfaces.ITicketListener
import com.dalnevan.home.models.HomeArtistModel
import com.dalnevan.home.models.HomeFlashReportHeaderModel
import com.dalnevan.home.models.HomeFlashReportModel
import com.dalnevan.home.models.HomeFooterModel
import com.dalnevan.home.models.HomeHeaderModel
import com.dalnevan.home.models.HomeLineUpHeaderModel
import com.dalnevan.home.models.HomeLineUpSwipeModel
import com.dalnevan.home.models.HomePromoterFirstNewsModel
import com.dalnevan.home.style.HomeViewStyle
import com.dalnevan.home.viewModels.HomeStyleViewModel
import com.dalnevan.home.viewModels.HomeViewModel
import com.dalnevan.home.viewModels.HomeViewModelFactory
import com.dalnevan.protocol.base.COMP
import com.dalnevan.protocol.base.IBaseComp
import com.dalnevan.protocol.container.IContainer
import com.dalnevan.protocol.container.IHomeContainer
import com.dalnevan.protocol.listener.IHomeClickListener
import com.dalnevan.style_center.ConfigCenter
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * The home tab: one list of rows (header, ticket area, priority lottery, goods, service buttons,
 * event banners, flash reports, the line-up of the chosen date, footer) built by HomeViewModel and
 * this fragment from the festival's data. Every row's action goes to the host through
 * IHomeClickListener (HomeStrategy).
 */
class HomeFragment : Fragment(), IBaseComp {

    companion object {
        private const val HOME_VIEW_STYLE = "HOME_VIEW_STYLE"

        fun newInstance(homeViewStyle: HomeViewStyle): HomeFragment = HomeFragment().apply {
            arguments = Bundle().apply { putParcelable(HOME_VIEW_STYLE, homeViewStyle) }
        }
    }

    private lateinit var mHomeViewStyle: HomeViewStyle
    private lateinit var mBinding: FragmentHomeBinding
    private lateinit var mViewModel: HomeViewModel
    private lateinit var mStyleViewModel: HomeStyleViewModel
    private var mHomeClickListener: IHomeClickListener? = null

    /** The performance dates as the line-up swipe shows them; index 0 is "ALL". */
    private var mDates: List<String> = emptyList()
    private var mLineUps: LiveData<List<Artist>>? = null
    private val mLineUpsObserver = Observer<List<Artist>> { artists ->
        mViewModel.addItems(artists.map { HomeArtistModel(it) })
    }

    override fun getCompIdentify(): COMP = COMP.HOME

    override fun getViewFragment(): Fragment = this

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val container: IHomeContainer? = when (context) {
            is IHomeContainer -> context
            is IContainer -> context.getCompListener(getCompIdentify()) as? IHomeContainer
            else -> null
        }
        mHomeClickListener = container?.getHomeClickListener()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mHomeViewStyle = arguments?.getParcelable(HOME_VIEW_STYLE)!!
        mViewModel = ViewModelProvider(
            this,
            HomeViewModelFactory(
                requireContext(),
                mHomeViewStyle.isEnableMedicalInterview,
                mHomeViewStyle.enableLotteryTicket,
                mHomeViewStyle.numberOfDaysWillShowMI
            )
        ).get(HomeViewModel::class.java)
        mStyleViewModel = ViewModelProvider(this).get(HomeStyleViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentHomeBinding.inflate(inflater, container, false)
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.listener = mHomeClickListener
        mBinding.viewModel = mViewModel
        mBinding.styleViewModel = mStyleViewModel
        mBinding.statusBarHeight = mHomeViewStyle.statusBarStyle.statusBarHeight
        // The included header, promoter news and sticky date swipe take their variables from here.
        mBinding.layoutHeader.viewModel = mViewModel
        mBinding.layoutHeader.styleViewModel = mStyleViewModel
        mBinding.layoutPromoterV2.viewModel = mViewModel
        mBinding.layoutPromoterV2.styleViewModel = mStyleViewModel
        mBinding.layoutPromoterV2.listener = mHomeClickListener
        mBinding.layoutSticky.viewModel = mViewModel
        mBinding.layoutSticky.homeLineUpSwipeStyle = mHomeViewStyle.homeLineUpSwipeStyle
        mBinding.layoutSticky.stvSticky.setListenerForSticky(stickyListener)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.rvHomeArtists.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rvHomeArtists.adapter = HomeVerticalAdapter(
            ticketListener,
            goodsListener,
            buttonListener,
            flashReportListener,
            swipeListener,
            mHomeViewStyle.homeDynamicButtonAreaStyle,
            mHomeViewStyle.homeFlashReportItemAreaStyle,
            mHomeClickListener,
            bannerEventListener,
            priorityAreaLotteryListener,
            // No lifecycle owner for the rows: the host's comp lifecycle is already started, and a
            // started owner runs a row's bindings before its holder has set the row's item.
            null
        )
        mViewModel.addItem(HomeHeaderModel(mBinding.layoutHeader.root.layoutParams?.height?.coerceAtLeast(0) ?: 0), false)
        mViewModel.addItem(HomeFooterModel(DimenUtils.dpToPx(60)))
        listenHeader()
        listenListScroll()
        listenPromoterNews()
        listenFlashReports()
        if (DataMapper.getInstance().listen().guestUserId.value == null) fetchNews()
        DataMapper.getInstance().listen().guestUserId.observe(viewLifecycleOwner) { fetchNews() }
        listenLineUp()
        loadRows()
        mViewModel.getItemsHome().observe(viewLifecycleOwner) { items ->
            if (items.isNotEmpty()) mHomeClickListener?.loadDataToViewDone()
        }
    }

    /**
     * The header (logo, setting, promoter news) shows once it has its height: its laid-out height,
     * measured at the list's width, goes to the view model, and the list's first row makes room for
     * it.
     */
    private fun listenHeader() {
        mBinding.root.doOnLayout { root ->
            val header = mBinding.layoutHeader.root
            header.measure(View.MeasureSpec.makeMeasureSpec(root.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            mViewModel.setLogoScaleX(1f)
            mViewModel.setLogoScaleY(1f)
            mViewModel.setHeaderHeight(header.measuredHeight)
            mViewModel.addItem(HomeHeaderModel(mViewModel.getHeaderHeight().value ?: 0))
        }
    }

    /**
     * The header floats over the list's first row, which keeps its room: as the list scrolls, the header
     * (logo, setting, promoter news) moves up with that row and fades out; at alpha 0 its controls hide
     * and take no taps, so a row scrolled to the top is not under them.
     */
    private fun listenListScroll() {
        var lastScrolled = -1
        mBinding.rvHomeArtists.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The sticky day bar shows while the line-up's day row has gone up past the list's top. A row that
                // one long step took off the list keeps the y it had, so a row above the first shown one is gone.
                (recyclerView.adapter as? HomeVerticalAdapter)?.let { adapter ->
                    val dayRow = (0 until adapter.itemCount).indexOfFirst { adapter.getItemViewType(it) == Home.SWIPE.type }
                    val firstShown = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    mViewModel.setStickyShow(dayRow >= 0 && (firstShown > dayRow || firstShown == dayRow && adapter.getStickyPosY() < 0))
                }
                val height = mViewModel.getHeaderHeight().value ?: 0
                if (height <= 0) return
                val headerRow = recyclerView.layoutManager?.findViewByPosition(0)
                val scrolled = (if (headerRow != null) -headerRow.top else height).coerceIn(0, height)
                // The header changes only when the header row has moved.
                if (scrolled == lastScrolled) return
                lastScrolled = scrolled
                val alpha = 1f - scrolled.toFloat() / height
                mViewModel.setTranslateY(-scrolled.toFloat())
                mViewModel.setAlpha(alpha)
                mBinding.root.findViewById<View>(R.id.tvSettingWord).apply {
                    translationY = -scrolled.toFloat()
                    this.alpha = alpha
                    visibility = if (alpha > 0f) View.VISIBLE else View.INVISIBLE
                }
            }
        })
    }

    /** The promoter's latest news and the unread count, under the header; the news is fetched as the home shows. */
    private fun listenPromoterNews() {
        DataMapper.getInstance().listen().promoterNews().observe(viewLifecycleOwner) { news ->
            news?.firstOrNull()?.let {
                mViewModel.setPromoterFirstNews(HomePromoterFirstNewsModel(it.title, it.tags.orEmpty(), it.link,
                    it.image.orEmpty(), it.id, !it.html.isNullOrEmpty()))
            }
            mViewModel.setPromoterFirstNewsShow(!news.isNullOrEmpty())
        }
        DataMapper.getInstance().listen().promoterNewsCountBaseOnFesId().observe(viewLifecycleOwner) {
            mViewModel.setPromoterNewsItemCountNotReadYet(it ?: 0)
        }
    }

    /** Asks the data layer for the rows the view model collects (buttons, ticket, goods, banners, lottery). */
    private fun loadRows() {
        mViewModel.hoButton
        mViewModel.getHoTicket()
        mViewModel.getHoGoods()
        mViewModel.getHoEventBanner()
        mViewModel.getHoPriorityAreaLottery()
    }

    private fun listenFlashReports() {
        DataMapper.getInstance().listen().flashReport().observe(viewLifecycleOwner) { reports ->
            if (reports.isNullOrEmpty()) {
                mViewModel.removeFlashReportModel()
            } else {
                mViewModel.addItem(HomeFlashReportHeaderModel(mHomeViewStyle.homeFlashReportHeaderStyle), false)
                mViewModel.addItem(HomeFlashReportModel(reports.getItemsFlashReport()))
            }
        }
    }

    /**
     * The festival's promoter news and flash reports, fetched once the home shows, and again when the
     * app's registration has given it its access token (on a first start the home asks before that,
     * and the server refuses). The rows follow what DataMapper publishes.
     */
    private fun fetchNews() {
        val params = GetFestivalUseCaseParams(DataMapper.getInstance().action().currentFestival(), NetworkUtil.isNetworkAvailable(requireContext()))
        viewLifecycleOwner.lifecycleScope.launch { DataMapper.getInstance().useCase().getPromoterNewsUseCase.invoke(params).collect { } }
        viewLifecycleOwner.lifecycleScope.launch { DataMapper.getInstance().useCase().getFlashReportUseCase.invoke(params).collect { } }
    }

    private fun listenLineUp() {
        DataMapper.getInstance().listen().lineUpDateTabs().observe(viewLifecycleOwner) { dates ->
            if (dates.isNullOrEmpty()) {
                mDates = emptyList()
                mViewModel.removeArtistModel()
                return@observe
            }
            mDates = dates
            val title = ConfigCenter.getInstance().listen().hoConfig().hoConfig().value?.arTextTitle.orEmpty()
            mViewModel.addItem(HomeLineUpHeaderModel(mHomeViewStyle.homeLineUpHeaderStyle, title), false)
            val titles = dates.getConvertedPerformanceDates()
            mViewModel.addItem(HomeLineUpSwipeModel(mHomeViewStyle.homeLineUpSwipeStyle, titles))
            mBinding.layoutSticky.stvSticky.setDataSource(titles)
            showLineUp(0)
        }
    }

    /** Shows the artists of the swipe's position: every artist for "ALL" (0), else that date's. */
    private fun showLineUp(position: Int) {
        mLineUps?.removeObserver(mLineUpsObserver)
        val date = if (position <= 0) null else mDates.getOrNull(position - 1)
        mLineUps = DataMapper.getInstance().listen().lineUps(date).also {
            it.observe(viewLifecycleOwner, mLineUpsObserver)
        }
    }

    private val swipeListener = object : HomeSwipeHeaderView.ISwipeHeaderTitleView {
        override fun onPageHeaderSelected(position: Int) {
            showLineUp(position)
            mBinding.layoutSticky.stvSticky.setPosition(position, false)
        }
    }

    /** A day chosen on the sticky bar while it shows moves the day row, whose listener changes the line-up. */
    private val stickyListener = object : HomeSwipeHeaderView.ISwipeHeaderTitleViewForSticky {
        override fun onPageHeaderSelected(position: Int, isUpdate: Boolean) {
            if (isUpdate) (mBinding.rvHomeArtists.adapter as HomeVerticalAdapter).updateSwipePostion(position)
        }

        override fun getViewVisible(): Boolean = mViewModel.isShowSticky().value == true
    }

    private val ticketListener = object : ITicketListener {
        override fun onBuyClicked() {
            mHomeClickListener?.onClickedToOpenBuyTicket()
        }

        override fun onHistoryClicked() {
            mHomeClickListener?.onClickToOpenPurchaseHistoryBuyTicketSDK()
        }

        override fun onMedicalInterviewClicked() {
            mHomeClickListener?.openMedicalInterviewScreen()
        }
    }

    private val goodsListener = object : IGoodsListener {
        override fun onBuyClicked() {
            mHomeClickListener?.onClickedToOpenGoods()
        }

        override fun onHistoryClicked() {
            mHomeClickListener?.onClickToOpenPurchaseHistoryGoodsSDK()
        }

        override fun addFrameExposeFragment(id: Int) {
            mHomeClickListener?.addFrameExposeFragment(id)
        }
    }

    private val buttonListener = object : IButtonListener {
        override fun onButtonClickedToOpenTransitionUrl(url: String) {
            mHomeClickListener?.onClickedToOpenWebView(url)
        }

        override fun onButtonClickedToOpenTransitionAppScreen(appScreen: String) {
            openAppScreen(appScreen)
        }
    }

    private val bannerEventListener = object : IBannerEventListener {
        override fun onButtonClickedToOpenTransitionUrl(url: String) {
            mHomeClickListener?.onClickedToOpenWebView(url)
        }

        override fun onButtonClickedToOpenTransitionAppScreen(appScreen: String) {
            openAppScreen(appScreen)
        }
    }

    private val flashReportListener = object : IFlashReportListener {
        override fun onClickedToOpenFlashReport() {
            mHomeClickListener?.onClickedToOpenFlashReport()
        }

        override fun onClickedToOpenFlashReportDetail(url: String, flashReportId: Int) {
            mHomeClickListener?.onClickedToOpenFlashReportWebView(flashReportId)
        }
    }

    private val priorityAreaLotteryListener = object : IPriorityAreaLotteryListener {
        override fun gotoAS10() {
            mHomeClickListener?.onClickedToOpenAS10()
        }

        override fun gotoAS12() {
            mHomeClickListener?.onClickedToOpenAS12()
        }

        override fun gotoTT10_1(lotterySaleId: Int) {
            mHomeClickListener?.onClickedToOpenTT10WithLotteryGuideline(lotterySaleId)
        }
    }

    /**
     * Opens the app screen a button or banner names: PI10 promoter news, FL10 flash reports, TT10
     * timetable, AR10 line-up, AM10-AM13 the area map's views, AM14<category> a map category,
     * TW10 SNS, SP10, CL20, AS10 and AS12 the priority lottery. Any other code opens nothing.
     */
    private fun openAppScreen(appScreen: String) {
        val listener = mHomeClickListener ?: return
        when {
            appScreen == "PI10" -> listener.onClickedToOpenPI10()
            appScreen == "FL10" -> listener.onClickedToOpenFL10()
            appScreen == "TT10" -> listener.onClickedToOpenTT10()
            appScreen == "AR10" -> listener.onClickedToOpenAR10()
            appScreen == "AM10" -> listener.onClickedToOpenAM10()
            appScreen == "AM11" -> listener.onClickedToOpenAM11()
            appScreen == "AM12" -> listener.onClickedToOpenAM12()
            appScreen == "AM13" -> listener.onClickedToOpenAM13()
            appScreen.startsWith("AM14") -> listener.onClickedToOpenAM14(appScreen.getAM14CategoryID("AM14"))
            appScreen == "TW10" -> listener.onClickedToOpenTW10()
            appScreen == "SP10" -> listener.onClickedToOpenSP10()
            appScreen == "CL20" -> listener.onClickedToOpenCL20()
            appScreen == "AS10" -> listener.onClickedToOpenAS10()
            appScreen == "AS12" -> listener.onClickedToOpenAS12()
        }
    }
}
