/*
 * Shows a stamp rally as a three-column grid of stamp points, with an HTML notice in a web view
 * and a passcode popup, and opens a point's detail screen when one is tapped. After onViewCreated,
 * handleLoadDataWhenBack either reloads stored data or runs getData. getData checks the network
 * and the stored running rally id, then either asks for the version (observerVersion) or fetches
 * from the server (observerData). Every successful load goes through onUpdateStampRally, which
 * fills the view model, the adapter and BeaconAppManager. The flags isBack, isFreshData,
 * isMustOpenPoint and isFirstOpen, plus the shared EpfsStatus.IS_DATA_STAMP_SUCCESS, decide which
 * path runs. onAttach must inject the factory and build the adapter and prefs before the view is
 * created.
 */
package com.cyrifen.stamprally.ui.stamprally

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.cyrifen.stamprally.R
import com.cyrifen.stamprally.base.BaseFragment
import com.cyrifen.stamprally.beacon.BeaconAppManager
import com.cyrifen.stamprally.beacon.IRallyListener
import com.cyrifen.stamprally.core.api.BaseDataSource
import com.cyrifen.stamprally.core.data.Result
import com.cyrifen.stamprally.core.model.entity.StampPoint
import com.cyrifen.stamprally.core.model.entity.StampRally
import com.cyrifen.stamprally.core.model.response.VersionResponse
import com.cyrifen.stamprally.databinding.FragmentStampRallyListBinding
import com.cyrifen.stamprally.di.AppInjector
import com.cyrifen.stamprally.manager.EpfsManager
import com.cyrifen.stamprally.manager.EpfsStatus
import com.cyrifen.stamprally.ui.stamppoint.StampPointFragment
import com.cyrifen.stamprally.ui.widget.ErrorView
import com.cyrifen.stamprally.utils.Constants
import com.cyrifen.stamprally.utils.LocationUtils
import com.cyrifen.stamprally.utils.NetworkUtils
import com.cyrifen.stamprally.utils.PreferencesHelper
import com.cyrifen.stamprally.utils.ScreenUtils
import com.cyrifen.stamprally.utils.StyleUtils
import com.cyrifen.stamprally.utils.afterFinishDate
import com.cyrifen.stamprally.utils.getLogger
import com.cyrifen.stamprally.utils.hideKeyboard
import com.cyrifen.stamprally.utils.setMargin
import com.cyrifen.stamprally.utils.keyboard.KeyboardHeightProvider
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

/**
 * Besides being the screen, the fragment receives adapter item clicks, view model callbacks, retry
 * taps from the error view and beacon rally callbacks through the interfaces it implements.
 */
class StampRallyFragment : BaseFragment(), StampPointAdapter.StampPointListener,
    IStampListener, ErrorView.IEmptyViewListener, IRallyListener {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: StampRallyViewModel by viewModels { viewModelFactory }
    /**
     * Kept after the view is destroyed, so onCreateView can hand back the same views when the
     * fragment returns from the back stack.
     */
    lateinit var binding: FragmentStampRallyListBinding
    lateinit var adapter: StampPointAdapter
    lateinit var prefs : PreferencesHelper
    /**
     * Created in onCreate only when an activity is present; onResume and onPause forward to it,
     * and its reported heights end up in heightKeyboard.
     */
    private var keyboardHeightProvider: KeyboardHeightProvider? = null
    /**
     * Last keyboard height in pixels reported by the provider; while it stays 0 the passcode popup
     * falls back to a fixed offset.
     */
    var heightKeyboard = 0
    /**
     * Point id from the previous onHighLightPointOnList call; the list is redrawn only when a new
     * id differs from it.
     */
    var idPointBefore : String? = null
    /**
     * Read by notifyDataChanged, which re-applies the highlight to this point id when it is
     * non-null.
     */
    var idFocusing : String? =  null
    /**
     * Set in onPause and before navigating to a point; once true, onViewCreated reloads stored
     * data instead of calling getData, and some no-internet dialogs and error views stay hidden.
     */
    var isBack = false
    /**
     * True while a pull-to-refresh is running; it hides the progress bar on Loading and changes
     * the version-success path; onUpdateStampRally resets it.
     */
    var isFreshData = false
    /**
     * Read from the arguments in onAttach and cleared by handleLoadDataWhenBack; when true,
     * onViewCreated tries to open the point named in the arguments.
     */
    var isMustOpenPoint = false
    /**
     * True only when onCreateView inflated a new binding; loadExplanationWebview uses it to load
     * the notice on first display.
     */
    var isFirstOpen = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        keyboardHeightProvider = activity?.let { KeyboardHeightProvider(it) }
        keyboardHeightProvider?.addKeyboardListener(getKeyboardListener())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Returning the existing root gives back the same views with their current contents, for
        // example the list and the loaded web page.
        if(::binding.isInitialized) {
            isFirstOpen = false
            return binding.root
        } else {
            binding = FragmentStampRallyListBinding.inflate(inflater, container, false)
            isFirstOpen = true
            return binding.root
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must come before the lazy viewModel is first read; the rally listener
        // registered here is removed in onDetach and onDestroy.
        AppInjector.appComponent.inject(this)
        BeaconAppManager.setOnRallyListener(this)
        initAdapter(context)
        prefs = PreferencesHelper(context)
        // Bundle.getBoolean returns false when OPEN_POINT is absent, so a bundle without it leaves
        // the flag off.
        if(arguments != null) {
            isMustOpenPoint = arguments!!.getBoolean(OPEN_POINT)
        }
    }

    override fun onDetach() {
        BeaconAppManager.setOnRallyListener(null)
        super.onDetach()
    }

    private fun observerVersion() {
        viewModel.versionData?.observe(viewLifecycleOwner, Observer { result ->
            when (result) {
                is Result.Loading -> {
                    if(!isFreshData)
                        binding.progressBar.visibility = View.VISIBLE
                }
                is Result.Success -> {
                    getLogger(this).debug("Version Success")
                    val version = result.data.version
                    // A matching stored version means the saved data is current. For example,
                    // stored "3" and server "3" take this branch, while server "4" fetches from
                    // the server and stores "4" once the fetch succeeds.
                    if (version?.appVersion == prefs.getAppVersion())
                    {
                        getLogger(this).debug("Version 1. Success local")
                        // During a refresh with matching versions, an overdue rally clears saved
                        // data and restarts getData; otherwise the refresh just ends, because
                        // nothing is reloaded.
                        if(isFreshData) {
                            if(isRallyOverdue()) {
                                clearDataRallySaving()
                                getData()
                            } else {
                                isFreshData = false
                            }
                        }
                        else {
                            viewModel.syncDataLocal()
                            observerDataLocal()
                        }
                        binding.progressBar.visibility = View.GONE
                    }
                    else
                    {
                        getLogger(this).debug("Version 1. Success remote")
                        // The !! throws if the response carries no appVersion; the stored version
                        // is updated only after the fetch succeeds, so a failed fetch is retried
                        // on the next load.
                        val newAppVersion = result.data.version?.appVersion!!
                        viewModel.getStampRallyServer { synced ->
                            if (synced) prefs.setAppVersion(newAppVersion)
                        }
                        observerData()
                    }
                    // The refresh spinner is stopped on every successful version response,
                    // whichever branch ran.
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                is Result.Failure -> {
                    binding.progressBar.visibility = View.GONE
                    handleErrorVersion(result)
                }
                else -> {}
            }
        })
    }

    /**
     * Splits failures into three groups by status code: no internet, IO exception, and any other
     * code.
     */
    private fun handleErrorVersion(errorResponse: Result.Failure<VersionResponse>) {
        getLogger(this).debug("Version Code: " + errorResponse.status + " " + errorResponse.message )
        if(errorResponse.status == BaseDataSource.ApiErrorCode.NO_INTERNET.value) {

            // When not refreshing, stamp data loaded earlier in this process is shown from local
            // storage with a dialog; without it the error view is shown, whose retry button calls
            // onClickRetryButton.
            if(!isFreshData){
                if (EpfsStatus.IS_DATA_STAMP_SUCCESS){
                    viewModel.syncDataLocal()
                    observerDataLocal()
                    showAlertDialog(Constants.NO_INTERNET_MSG)
                }
                else
                    binding.errorView.show(errorResponse.message, this)

            } else {
                binding.swipeRefreshLayout.isRefreshing = false
                // A refresh without network shows the dialog unless a point is about to be opened
                // from the arguments.
                if(!isMustOpenPoint)
                    showAlertDialog(Constants.NO_INTERNET_MSG)
            }
        } else if(errorResponse.status == BaseDataSource.ApiErrorCode.IO_EXCEPTION.value) {
            binding.errorView.show(errorResponse.message, this)
        } else {
            // For other errors the error view appears, but a server fetch starts anyway; a
            // successful result hides the error view again in observerData.
            if(!isFreshData){
                binding.errorView.show(errorResponse.message, this)
                viewModel.getStampRallyServer()
                observerData()
            }else
                binding.swipeRefreshLayout.isRefreshing = false
        }
    }


    /**
     * Order matters here: views and listeners exist before loading, an overdue rally is cleared
     * before any data is read, and a point from the arguments is opened last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        if(isRallyOverdue()) {
            BeaconAppManager.setListStampPoint(null)
            clearDataRallySaving()
        }
        handleLoadDataWhenBack()
        checkOpenDetailPointFromPush()
        setIconBackMarginTop()
    }

    private fun setIconBackMarginTop(){
        val statusBarHeight = StyleUtils.getDeviceStatusBarHeight(requireContext())
        val marginTop = ScreenUtils.dpToPx(24).toInt()
        // The back icon sits 24 dp below the status bar; the total in pixels is given to the view
        // model.
        viewModel.setIconBackMarginTop(statusBarHeight + marginTop)
        Log.d("STAMP", "statusBarHeight ${statusBarHeight - marginTop}")
    }

    private fun isRallyOverdue(): Boolean {
        // getTime returns the current instant whatever the locale; afterFinishDate compares it
        // with the finish time stored in prefs.
        val currentDate = Calendar.getInstance(Locale.JAPANESE).time
        return afterFinishDate(currentDate, prefs.getFinishTime())
    }

    private fun checkOpenDetailPointFromPush() {
        // A point is opened only if the flag is set, stamp data has loaded, the arguments carry a
        // point id, and a running rally id is stored.
        if(isMustOpenPoint && isHasStampData()) {
            val idPointOpen = arguments?.getString(ID_POINT)
            if(idPointOpen != null) {
                val stampRally = prefs.getIdRallyRunning()
                if(stampRally != null)
                    openStampPoint(idPointOpen, stampRally)
            }
        }
    }

    private fun isHasStampData() = EpfsStatus.IS_DATA_STAMP_SUCCESS

    private fun handleLoadDataWhenBack() {
        // Coming back from a point skips the network and redraws from local storage;
        // isMustOpenPoint is cleared so the point is not opened again.
        if(isBack) {
            isMustOpenPoint = false
            if(isRallyOverdue()) {
                clearDataRallySaving()
            }
            viewModel.syncDataLocal()
            observerDataLocal()
        }
        else
            getData()
    }

    /**
     * With no stamp data loaded yet and no network, only the error view is shown; the `!!` throws
     * if the fragment has no context.
     */
    fun getData() {
        if(!EpfsStatus.IS_DATA_STAMP_SUCCESS) {
            val isNetworkConnected = context?.let { NetworkUtils.isNetworkConnected(it) }
            if (!isNetworkConnected!!) {
                binding.errorView.show(Constants.NO_INTERNET_MSG, this)
                return
            }
        }
        // With a running rally id and network, the version check decides between local and server
        // data; offline, an overdue rally is cleared and the dialog's OK button runs getData
        // again.
        if(!TextUtils.isEmpty(prefs.getIdRallyRunning())) {
            getLogger(this).debug("Version", "Rally not null ${prefs.getIdRallyRunning()}")
            val isNetworkConnected = context?.let { NetworkUtils.isNetworkConnected(it) }
            if(isNetworkConnected!!) {
                prefs.getIdRallyRunning()?.let {
                    viewModel.getVersion(it)
                    observerVersion()
                }

            } else {
                if(isRallyOverdue()) {
                    clearDataRallySaving()
                    showAlertDialog(Constants.RALLY_DUEDATE, object : DialogListener {
                        override fun onClickOk() {
                            getData()
                        }
                    })
                } else {
                    viewModel.syncDataLocal()
                    observerDataLocal()
                    showAlertDialog(Constants.NO_INTERNET_MSG)
                    binding.swipeRefreshLayout.isRefreshing = false
                }

            }
        }
        else {
            // Without a running rally id the list comes straight from the server; offline, the
            // coming-soon view is shown instead.
            val isNetworkConnected = context?.let { NetworkUtils.isNetworkConnected(it) }
            if(isNetworkConnected!!) {
                getLogger(this).debug("Version", "Rally null")
                viewModel.getStampRallyServer()
                observerData()
            } else {
                if(!isBack) {
                    showAlertDialog(Constants.NO_INTERNET_MSG)
                }
                binding.viewComingSoon.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Built in onAttach so the adapter already exists when initRecyclerView attaches it.
     */
    private fun initAdapter(context: Context) {
        adapter = StampPointAdapter(context, this)
    }

    private fun initView() {
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        viewModel.setListener(this)
        setStyleErrorView()
        setStyleWebView()
        initRecyclerView()
        setEvent()
        setMarginTopOfMainImage()
    }

    private fun setStyleErrorView() {
        binding.loadingStyle = EpfsManager.style?.loadingViewStyle
    }

    private fun setMarginTopOfMainImage(){
        val statusBarHeight = StyleUtils.getDeviceStatusBarHeight(requireContext())
        val marginTop = ScreenUtils.dpToPx(16).toInt()
        binding.ivHeader.setMargin(marginTopDimen = statusBarHeight + marginTop)
    }

    private fun setStyleWebView() {
        // These settings apply to the notice HTML that loadExplanationWebview puts into this web
        // view; scrollbars are hidden.
        binding.wExplanation.settings.javaScriptEnabled = true
        binding.wExplanation.settings.setGeolocationEnabled(true)
        binding.wExplanation.settings.domStorageEnabled = true
        binding.wExplanation.settings.allowFileAccess = true
        binding.wExplanation.settings.allowContentAccess = true

        binding.wExplanation.isVerticalScrollBarEnabled = false
        binding.wExplanation.isHorizontalScrollBarEnabled = false
    }

    private fun observerData() {
        // Handles the server result; on success it sets the shared flag, so later offline loads
        // can fall back to local data.
        viewModel.stampRallyLiveDataFlow?.observe(viewLifecycleOwner, Observer { result ->
            when (result) {
                is Result.Loading -> {
                    if(!isFreshData)
                        binding.progressBar.visibility = View.VISIBLE
                }
                is Result.Success -> {
                    EpfsStatus.IS_DATA_STAMP_SUCCESS = true
                    onUpdateStampRally(result.data)
                    binding.errorView.hide()
                    binding.progressBar.visibility = View.GONE
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                is Result.Failure -> {
                    binding.progressBar.visibility = View.GONE
                    // A failure shows the error view only on first entry and only for the
                    // no-internet code; other failures just hide the progress bar.
                    if(!isBack){
                        if (result.status == Constants.NO_INTERNET_CODE)
                            binding.errorView.show(this)
                    }
                }
                else -> {}
            }
        })
    }

    private fun observerDataLocal() {
        // Only success is acted on; loading and failure leave the screen as it is.
        viewModel.stampRallyLocal?.observe(viewLifecycleOwner, Observer { result ->
            when(result) {
                is Result.Loading -> {

                }
                is Result.Success -> {
                    EpfsStatus.IS_DATA_STAMP_SUCCESS = true
                    getLogger(this).debug("Version", "local data success")
                    onUpdateStampRally(result.data)
                }
                is Result.Failure -> {

                }
                else -> {}
            }
        })

    }

    /**
     * Handles three cases: a null rally shows coming soon; an empty point list clears the beacon
     * list and hides the header and notice; otherwise the view model, notice, adapter and beacon
     * list are updated.
     */
    private fun onUpdateStampRally(stampRally: StampRally?) {
        if(stampRally != null) {
            if(stampRally.stampPoints.isNotEmpty()) {
                getLogger(this).debug("Version success", "Has point")
                binding.viewComingSoon.visibility = View.GONE
                if(stampRally.isCompleteRally == true) {
                    binding.scrollView.scrollTo(0,0)
                    BeaconAppManager.setListStampPoint(null)
                }

                viewModel.setStampRally(stampRally)
                stampRally.notice?.let { loadExplanationWebview(it) }
                notifyDataChanged(stampRally)
                BeaconAppManager.setListStampPoint(stampRally.stampPoints)
                checkToShowBluetoothDialog()
            } else {
                BeaconAppManager.setListStampPoint(null)
                binding.viewComingSoon.visibility = View.VISIBLE
                binding.ivHeader.visibility = View.GONE
                binding.wExplanation.visibility = View.GONE
            }

        } else {
            getLogger(this).debug("Version success", "Show comming soon")
            binding.viewComingSoon.visibility = View.VISIBLE
        }
        // Reset on every path, so a refresh ends even when the rally turned out to be empty.
        isFreshData = false
    }
    private fun notifyDataChanged(stampRally: StampRally) {
        adapter.setStampPoints(stampRally.stampPoints)
        // The `!!` throws if the rally has no line color.
        adapter.setMLineColor(stampRally.lineColor!!)
        if(idFocusing != null)
            adapter.updateHighlightPoint(idFocusing!!, true)
        adapter.notifyDataSetChanged()
    }

    private fun checkToShowBluetoothDialog() {
        context?.let {
            // Runs at most once per install state: the shown flag is saved in prefs, and the check
            // needs location permission already granted.
            if(!prefs.isShowedBluetoothPopup() && LocationUtils.isPermissionLocationGranted(it)) {
                BeaconAppManager.verifyBluetoothForStampRally(it)
                prefs.setShowedBluetoothPopup(true)
            }
        }
    }

    private fun loadExplanationWebview(dataSource: String) {
        // The notice is loaded when the view is new and not a return from a point, and also
        // whenever the web view is not currently shown.
        if(isFirstOpen && !isBack)
            binding.wExplanation.loadData(dataSource, "text/html", "UTF-8")
        if(!binding.wExplanation.isShown)
            binding.wExplanation.loadData(dataSource, "text/html", "UTF-8")

        binding.wExplanation.webViewClient = object : WebViewClient(){
            // Reveals the web view and its container once the page has finished loading.
            override fun onPageFinished(view: WebView, url: String) {
                view.visibility = View.VISIBLE
                binding.webviewContainer.visibility = View.VISIBLE
            }
        }
    }
    private fun initRecyclerView() {
        binding.gvStampPoint.layoutManager = GridLayoutManager(context, 3)
        binding.gvStampPoint.adapter = adapter
    }

    private fun setEvent() {
        setActionBack()
        setActionPullToRefresh()
        setPassEditListener()
        setTranslatePassCodePopup()
    }

    private fun setActionBack() {
        // Finishes the whole activity rather than popping the fragment, clearing saved rally data
        // first when overdue.
        binding.btnBack.setOnClickListener {
            if(isRallyOverdue())
                clearDataRallySaving()
            requireActivity().finish()
        }
    }

    private fun setActionPullToRefresh() {
        // Both branches mark a refresh and call getData; an overdue rally is also cleared, and the
        // progress bar is shown even though isFreshData normally hides it.
        binding.swipeRefreshLayout.setOnRefreshListener {
            binding.swipeRefreshLayout.isRefreshing = true
            if(isRallyOverdue()) {
                isFreshData = true
                clearDataRallySaving()
                binding.progressBar.visibility = View.VISIBLE
                getData()
            }
            else {
                isFreshData = true
                getData()
            }
        }
    }

    private fun setPassEditListener() {
        binding.edtPassCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Every keystroke sends the full current text to the view model.
                viewModel.setPassText(s.toString())
            }

        })
    }

    private fun setTranslatePassCodePopup() {
        // On keyboard open, heightKeyboard is read 50 ms later and the popup moves up by half of
        // it. For example, 800 px moves it by -400; if no height is known, it moves by -375. On
        // close it slides back to 0.
        KeyboardVisibilityEvent.setEventListener(activity as Activity,
            object : KeyboardVisibilityEventListener {
                override fun onVisibilityChanged(isOpen: Boolean) {
                    if (isOpen) {
                        Handler().postDelayed({
                            if (heightKeyboard > 0) {
                                binding.popupPasscode.animate()
                                    .translationY(-heightKeyboard / 2f).setDuration(250).start()
                            } else
                                binding.popupPasscode.animate().translationY(-375f).setDuration(250)
                                    .start()
                        }, 50)
                    } else {
                        binding.popupPasscode.animate().translationY(0f).setDuration(250).start()
                    }
                }
            })
    }

    /**
     * Wraps prefs.clearFlagDataRally so every overdue path clears the same saved state.
     */
    private fun clearDataRallySaving(){
        prefs.clearFlagDataRally()
    }

    private fun showOverDueDialog(){
        // Pressing OK reloads through getData.
        showAlertDialog(Constants.RALLY_DUEDATE, object : DialogListener {
            override fun onClickOk() {
                getData()
            }
        })
    }

    /**
     * Opens a point only when the rally is not overdue and the given rally id equals the stored
     * running rally id; otherwise the overdue dialog is shown. isBack is set first, so returning
     * reloads from local storage.
     */
    fun openStampPoint(idStampPoint: String, idStampRally: String) {
        if(isRallyOverdue()){
            prefs.clearFlagDataRally()
            showOverDueDialog()
        }else{
            if(prefs.getIdRallyRunning() == idStampRally){
                isBack = true
                this@StampRallyFragment.findNavController().navigate(
                    R.id.action_to_stampRallyFragment,
                    StampPointFragment.createBundle(
                        idStampPoint,
                        idStampRally
                    )
                )
            }else{
                showOverDueDialog()
            }
        }
    }

    override fun onClickItem(stampPoint: StampPoint) {
        // The rally id comes from the view model's current rally, set through onUpdateStampRally;
        // the `!!` throws if none is set yet.
        openStampPoint(stampPoint.stampPointId, viewModel.mStampRally.value?.id!!)
    }

    override fun onShowErrorDialog(msg: String) {
        showAlertDialog(msg)
    }

    override fun onHideKeyboard() {
        activity?.let { hideKeyboard(it, binding.bottomDialog) }
    }

    override fun onPause() {
        super.onPause()
        // Any pause counts as leaving, so the next onViewCreated takes the local-data path.
        isBack = true
        keyboardHeightProvider?.onPause()
    }

    override fun onDestroy() {
        BeaconAppManager.setOnRallyListener(null)
        // Unregisters the beacon listener and has the view model drop its observers before the
        // fragment goes away.
        viewModel.removeObserver()
        super.onDestroy()
    }

    override fun onClickRetryButton() {
        // Without network the error view stays visible and only the progress bar is hidden; the
        // `!!` throws if there is no context.
        val checkNetwork = context?.let { NetworkUtils.isNetworkConnected(it) }
        if(!checkNetwork!!) {
            binding.progressBar.visibility = View.GONE
            return
        }
        binding.progressBar.visibility = View.VISIBLE
        binding.errorView.hide()
        getData()
    }

    companion object {
        private const val ID_POINT = "idPoint"
        private const val OPEN_POINT = "openPoint"

        /**
         * The keys match those read in onAttach (OPEN_POINT) and checkOpenDetailPointFromPush
         * (ID_POINT).
         */
        fun createBundle(isMustOpenPoint: Boolean, idStampPoint: String) : Bundle {
           val bundle = Bundle()
            bundle.putBoolean(OPEN_POINT, isMustOpenPoint)
            bundle.putString(ID_POINT, idStampPoint)
            return bundle
        }
    }

    override fun onHighLightPointOnList(point: StampPoint, isHighLight: Boolean) {
        // Every call stores the focused point id in prefs. The list is redrawn only when a
        // previous id exists and differs: calls with A, A, B record A, skip the second A, then
        // redraw for B.
        prefs.setIdPointFocusing(point.stampPointId)
        if(!TextUtils.isEmpty(idPointBefore) && idPointBefore != point.stampPointId) {
            adapter.updateHighlightPoint(point.stampPointId, isHighLight)
            adapter.notifyDataSetChanged()
        }

        idPointBefore = point.stampPointId
    }

    override fun onShowViewError() {

    }

    private fun getKeyboardListener() : KeyboardHeightProvider.KeyboardListener {
        return object : KeyboardHeightProvider.KeyboardListener {
            /**
             * Only stores the height; the popup animation reads it on the next keyboard-open
             * event.
             */
            override fun onHeightChanged(height: Int) {
                heightKeyboard = height
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Pairs with the onPause call, so the provider only tracks height while the fragment is
        // resumed.
        keyboardHeightProvider?.onResume()
    }
}
