/*
 * Shows the guide and a bottom-sheet note for the first product and decides whether the agree
 * button lets the user go on. refreshData asks CloakProductViewModel to reload. Its cloakProducts,
 * resultNote and fetchAllProducts streams then drive the guide, the loading and error views, the
 * note content, and the flags isEmptyProduct, isOutOfStock, isExpired and hasReadNote.
 * setButtonStatus runs again after each flag change, so the button follows the latest mix of
 * flags. An allowed tap goes through checkLogin to loginSuccess, either directly or after an
 * exchange-token fetch, and loginSuccess hands the product to CloakActivity's place-order sheet.
 */
package jp.symetix.efcmc.ui.cloakComponent.cloakProductComponent

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import javax.inject.Inject
import jp.symetix.efcmc.R
import jp.symetix.efcmc.core.data.Result
import jp.symetix.efcmc.core.model.entity.DeepProduct
import jp.symetix.efcmc.core.model.response.CompanyInfoApi
import jp.symetix.efcmc.core.repository.EfcmcRepository
import jp.symetix.efcmc.databinding.EfcmcFragmentBeginCloakBinding
import jp.symetix.efcmc.di.AppInjector
import jp.symetix.efcmc.ui.base.BaseActivity
import jp.symetix.efcmc.ui.base.BaseFragment
import jp.symetix.efcmc.ui.cloakComponent.AgreeButtonStatus
import jp.symetix.efcmc.ui.cloakComponent.CloakActivity
import jp.symetix.efcmc.ui.cloakComponent.cloakPlaceOrderComponent.CloakPlaceOrderViewModel
import jp.symetix.efcmc.ui.mainComponent.SharedViewModel
import jp.symetix.efcmc.ui.widget.CustomNestedSmoothScrollView
import jp.symetix.efcmc.utils.AppUtils
import jp.symetix.efcmc.utils.click
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.slf4j.LoggerFactory

class BeginCloakFragment : BaseFragment<EfcmcFragmentBeginCloakBinding>() {

    /**
     * Assigned in initBottomSheet. isAllowSwipe, closeBottomSheet, openBottomSheet and
     * onDestroyView read it, so calling them before initViews throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var repository: EfcmcRepository

    /**
     * isExpired, isEmptyProduct and isOutOfStock block purchase, and hasReadNote picks between the
     * two allowed button states. isFreshData is true during a pull-to-refresh reload, so loading
     * states leave the guide and spinner alone.
     */
    private var isExpired = false
    private var isEmptyProduct = false
    var isOutOfStock = false
    private var isFreshData = false
    var hasReadNote = false

    private var deepProduct: DeepProduct? = null

    /**
     * viewModel and sharedViewModel are scoped to the activity, so other fragments of the same
     * activity see the same instances. cloakProductViewModel belongs to this fragment. All three
     * are built lazily by the injected factory.
     */
    val viewModel: CloakPlaceOrderViewModel by activityViewModels { factory }
    private val sharedViewModel: SharedViewModel by activityViewModels { factory }
    private val cloakProductViewModel: CloakProductViewModel by viewModels { factory }
    /**
     * Swiping is allowed only while the sheet is collapsed. This also serves as the callback that
     * restores swiping after the not-read dialog.
     */
    fun isAllowSwipe(): Boolean {
        return BottomSheetBehavior.STATE_COLLAPSED == bottomSheetBehavior.state
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs here so factory and repository are set before the lazy view models are
        // first touched in initViews or subscribeUI.
        AppInjector.appComponent.inject(this)
    }

    /**
     * With every flag still false, the first setButtonStatus call gives BEFORE_READ.
     * initBottomSheet must run before any sheet callback or swipe query.
     */
    override fun initViews() {
        initData()
        refreshData()
        setButtonStatus()
        initBottomSheet()
        initRefreshLayout()
        binding.btnAgree.click {
            // Taps do nothing while a blocking flag is set. An unread note disables swiping and
            // shows a dialog, and swiping is restored from the sheet state when the dialog is
            // dismissed.
            if (!isEmptyProduct && !isOutOfStock && !isExpired) {
                if (hasReadNote) {
                    checkLogin()
                } else {
                    val setAllowSwipe: () -> Unit = {
                        getHomeCloakFragment().setAllowSwipe(isAllowSwipe())
                    }
                    getHomeCloakFragment().setAllowSwipe(false)
                    this@BeginCloakFragment.showErrorDialog(
                        getString(R.string.efcmc_title_not_read),
                        getString(R.string.efcme_content_not_read),
                        setAllowSwipe
                    )
                }
            }

        }
        // Scrolling the note to its bottom edge marks it read. Nothing in this class sets
        // hasReadNote back to false.
        binding.llBottomSheet.scrollNote.boundaryCallback = (object :
            CustomNestedSmoothScrollView.ReachBoundaryCallback {
            override fun onReachBoundary(boundaryType: CustomNestedSmoothScrollView.BoundaryType) {
                if (boundaryType == CustomNestedSmoothScrollView.BoundaryType.BOTTOM) {
                    hasReadNote = true
                    setButtonStatus()
                }
            }

            override fun onScrollChanged() {

            }
        })
        // Clearing isFreshData makes the retry show the full loading state instead of the quiet
        // refresh path.
        binding.evState.findViewById<TextView>(R.id.tv_retry).setOnClickListener {
            isFreshData = false
            refreshData()
        }
    }

    override fun subscribeUI() {
        viewModel.remoteCreditCards.observe(viewLifecycleOwner) {

        }
        // While the token is loading, the button shows a spinner and the activity's views are
        // disabled. Success continues exactly as it does for an already logged-in user in
        // checkLogin.
        viewModel.exchangeToken.observe(viewLifecycleOwner) {
            binding.btnAgree.showProgressBar(it is Result.Loading)
            (requireActivity() as BaseActivity).disableView(it is Result.Loading)
            handleNetworkResult(
                result = it,
                onSuccess = { loginSuccess() },
                onError = { },
                onLoading = { }
            )
        }
        // The guide is hidden during loading only for a non-pull reload, and it stays visible
        // behind the error view on failure. The pull-to-refresh indicator is stopped after every
        // emission.
        cloakProductViewModel.cloakProducts.observe(this) {
            handleNetworkResult(
                result = it,
                onSuccess = {
                    showCloakGuide()
                    hideErrorView()
                },
                onError = { outErrorException ->
                    showCloakGuide()
                    showErrorView(
                        outErrorException.message,
                        getString(R.string.efcmc_error_state_title),
                        getString(R.string.efcmc_error_retry)
                    )
                },
                onLoading = {
                    if (!isFreshData) {
                        hideCloakGuide()
                    }}
            )
            hideRefreshing()
            LoggerFactory.getLogger(CloakActivity::class.java).debug("cloakProducts = $it")
        }
        cloakProductViewModel.resultNote.observe(
            viewLifecycleOwner,
        ) { value ->
            handleNetworkResult(
                result = value,
                onSuccess = {
                    hideLoading()
                    hideErrorView()
                    LoggerFactory.getLogger(BeginCloakFragment::class.java).debug(it.data.toString())
                    val companyInfoApi =
                        it.data.data?.companyInfo?.find { companyInfo -> companyInfo.mode == "C" }
                    updateUi(companyInfoApi)
                },
                onError = {
                    hideLoading()
                    showErrorView(
                        it.message,
                        getString(R.string.efcmc_error_state_title),
                        getString(R.string.efcmc_error_retry)
                    )
                    binding.refreshLayout.isEnabled = false
                    LoggerFactory.getLogger(BeginCloakFragment::class.java).debug("load cloak info fail")
                },
                onLoading = {
                    binding.refreshLayout.isEnabled = true
                    if (!isFreshData) {
                        showLoading()
                    }
                }
            )
        }
        cloakProductViewModel.fetchAllProducts.observe(viewLifecycleOwner) {
            // Only the first product counts: an amount of 0 marks it out of stock. On an empty
            // list, isOutOfStock and deepProduct keep their previous values.
            isEmptyProduct = it.isEmpty()
            if (!isEmptyProduct) {
                isOutOfStock = it.first().product.amount == 0
                deepProduct = it.first()
            }
            setButtonStatus()
        }
    }

    private fun initData() {
        // Puts a numbered icon at the start of each guide line. The ticket steps are numbered 1 to
        // 3 and the payment steps 1 to 2.
        binding.run {
            tvGuideTicketLine1.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_num_1,
                0,
                0,
                0
            )
            tvGuideTicketLine2.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_num_2,
                0,
                0,
                0
            )
            tvGuideTicketLine3.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_num_3,
                0,
                0,
                0
            )
            tvGuidePayLine1.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_num_1,
                0,
                0,
                0
            )
            tvGuidePayLine2.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_num_2,
                0,
                0,
                0
            )
        }
    }

    private fun hideCloakGuide() {
        binding.nsContent.visibility = View.GONE
    }

    private fun showCloakGuide() {
        binding.nsContent.visibility = View.VISIBLE
    }

    private fun hideErrorView() {
        binding.evState.visibility = View.GONE
        binding.pbLoading.visibility = View.GONE
    }

    /**
     * A null message is shown as empty text. Pull to refresh is disabled while the error view is
     * up, so the retry button is the way back.
     */
    private fun showErrorView(errorMessage: String?, title: String, buttonMessage: String) {
        binding.evState.setMessage(errorMessage.orEmpty())
        binding.evState.setButtonText(buttonMessage, false)
        binding.evState.setTitle(title)
        binding.refreshLayout.isEnabled = false
        binding.evState.visibility = View.VISIBLE
    }

    private fun hideRefreshing() {
        if (binding.refreshLayout.isRefreshing) {
            binding.refreshLayout.isRefreshing = false
        }
    }

    private fun initRefreshLayout() {
        binding.refreshLayout.setOnRefreshListener {
            isFreshData = true
            refreshData()
        }
    }

    private fun refreshData() {
        // When offline, no request is made. The guide stays visible under a no-internet error.
        if (AppUtils.isConnectedToInternet(requireContext())) {
            cloakProductViewModel.refreshCloakData()
        } else {
            hideLoading()
            showCloakGuide()
            showErrorView(
                getString(R.string.efcmc_error_no_internet),
                getString(R.string.efcmc_error_state_title),
                getString(R.string.efcmc_error_retry)
            )
        }
    }

    private fun showLoading() {
        binding.refreshLayout.isEnabled = false
        binding.pbLoading.visibility = View.VISIBLE
        binding.evState.visibility = View.GONE
    }

    private fun hideLoading() {
        binding.refreshLayout.isEnabled = true
        binding.pbLoading.visibility = View.GONE
    }

    private fun setButtonStatus() {
        // Any blocking flag wins over hasReadNote. For example, a product with amount 0 gives
        // PURCHASE_VALIDATION even after the note is read.
        if (isEmptyProduct || isOutOfStock || isExpired) {
            binding.btnAgree.setButtonStatus(AgreeButtonStatus.PURCHASE_VALIDATION)
        } else {
            if (hasReadNote) {
                binding.btnAgree.setButtonStatus(AgreeButtonStatus.READ)
            } else {
                binding.btnAgree.setButtonStatus(AgreeButtonStatus.BEFORE_READ)
            }
        }
    }

    private fun updateUi(companyInfoApi: CompanyInfoApi?) {
        companyInfoApi?.run {
            binding.llBottomSheet.bottomSheet.apply {
                this.findViewById<TextView>(R.id.tv_order_note).apply {
                    // A null note becomes empty text. If the color replacement returns null, the
                    // TextView keeps its previous text.
                    val text = note ?: ""
                    AppUtils.replaceRGBColorsWithHex(text)?.let { replacement ->
                        this.text = HtmlCompat.fromHtml(
                            replacement,
                            HtmlCompat.FROM_HTML_MODE_LEGACY
                        ).trim()
                    }
                }
                this.findViewById<TextView>(R.id.tv_description).apply {
                    text = descriptionMap
                }
                this.findViewById<ImageView>(R.id.img_map).apply {
                    // The image URL may be null, and Glide loads it into the same img_map view
                    // found above.
                    Glide.with(this.context)
                        .load(this@run.imageApi?.large?.url)
                        .into(this@apply.findViewById<ImageView>(R.id.img_map))
                }
            }
            // isExpired is updated here, and the button status is refreshed to match it.
            isExpired = this.expired
            setButtonStatus()
        }
    }

    override val resLayoutId: Int = R.layout.efcmc_fragment_begin_cloak

    private fun initBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from(binding.llBottomSheet.bottomSheet)
        bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback)
        bottomSheetBehavior.isHideable = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removing the callback here keeps it, which reads binding and the parent fragment, from
        // firing after the view is gone.
        bottomSheetBehavior.removeBottomSheetCallback(bottomSheetCallback)
    }

    private val bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onSlide(view: View, v: Float) {
            // No-op
        }

        override fun onStateChanged(view: View, i: Int) {
            when (i) {
                BottomSheetBehavior.STATE_EXPANDED -> {
                    // For example, a scroll view 800 high with 16 padding top and bottom holding
                    // 700 of content: 800 >= 732, so the note counts as read on expanding.
                    val measuredHeight = binding.llBottomSheet.llContent.height
                    if (!hasReadNote) {
                        // The note counts as read when it fits in the scroll view without scrolling
                        hasReadNote =
                            binding.llBottomSheet.scrollNote.height >= measuredHeight + binding.llBottomSheet.scrollNote.paddingTop + binding.llBottomSheet.scrollNote.paddingBottom
                        setButtonStatus()
                    }
                    getHomeCloakFragment().setAllowSwipe(false)
                }
                BottomSheetBehavior.STATE_DRAGGING -> {
                    getHomeCloakFragment().setAllowSwipe(false)
                }

                // Collapsing scrolls the note back to the top, but hasReadNote stays as it was.
                BottomSheetBehavior.STATE_COLLAPSED -> {
                    getHomeCloakFragment().setAllowSwipe(true)
                    binding.llBottomSheet.scrollNote.smoothScrollTo(0,0)
                }
            }
        }
    }

    /**
     * If the user is logged in with a live token, the flow goes straight to loginSuccess.
     * Otherwise the token fetch is triggered, and the exchangeToken observer calls loginSuccess
     * when it succeeds.
     */
    fun checkLogin() {
        if (repository.isUserLoggedIn() && repository.isUserTokenAlive()) {
            loginSuccess()
        } else {
            viewModel.triggerFetchExchangeToken.toggle()
        }
    }

    /**
     * Resets the CVV data and triggers a card fetch. If a product is known, it replaces the stored
     * products with only this one at its minimum quantity and price on the IO dispatcher, waits
     * 100 ms, then opens the place-order sheet on the main thread.
     */
    private fun loginSuccess() {
        sharedViewModel.resetCvvData()
        viewModel.triggerFetchCreditCard.toggle()
        deepProduct?.let {
            lifecycleScope.launch(Dispatchers.IO) {
                viewModel.clearAndInsertOnlyOneCloakProduct(
                    it.product.id,
                    it.product.minQty,
                    it.product.price
                )
                delay(100)

                lifecycleScope.launch(Dispatchers.Main) {
                    // requireActivity throws if the fragment is detached by then, and the cast
                    // throws if the host activity is not a CloakActivity.
                    val cloakActivity = requireActivity() as CloakActivity
                    cloakActivity.openPlaceOrderBottomSheet()
                    cloakActivity.triggerCheckHighLightTotalPrice()
                    cloakActivity.manualCalculatePrice()
                }

            }
        }
    }

    /**
     * Checks this fragment, then walks up the parent chain and returns the first
     * HomeCloakFragment. If none is found, it throws ClassNotFoundException.
     */
    private fun getHomeCloakFragment(): HomeCloakFragment {
        val currentFragment: Fragment? = this
        /** @see HomeCloakFragment */
        if (currentFragment is HomeCloakFragment) {
            return currentFragment
        }

        var parentFragment: Fragment? = currentFragment?.parentFragment
        while (parentFragment != null) {
            if (parentFragment is HomeCloakFragment) {
                return parentFragment
            }
            findNavController()
            parentFragment = parentFragment.parentFragment
        }

        throw ClassNotFoundException("something went wrong")
    }

    fun closeBottomSheet() {
        // Setting the state goes through bottomSheetCallback, which updates swiping and scrolls
        // the note back to the top.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    fun openBottomSheet() {
        // Expanding through bottomSheetCallback may mark a short note as read and disables
        // swiping.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

}
