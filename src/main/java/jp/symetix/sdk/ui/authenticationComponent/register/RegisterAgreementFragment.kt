/*
 * Shows the agreement screen of the registration flow. When the device is online, onCreate starts
 * fetching the agreement through the view model, and an observer set up in onViewCreated renders
 * the returned HTML. A checkbox drives hasReadAgreement, which decides whether the agree button
 * navigates to the registration form or shows a dialog. isDisconnected carries the offline result
 * from onCreate, where no view exists yet, to onViewCreated. originalMode holds the window's soft
 * input mode so it can be restored in onDestroyView. Three private helpers switch between error,
 * loading and content layouts, which are mutually exclusive.
 */
package jp.symetix.sdk.ui.authenticationComponent.register

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import javax.inject.Inject
import jp.symetix.sdk.R
import jp.symetix.sdk.core.analytics.AnalyticsEventIds
import jp.symetix.sdk.core.analytics.AnalyticsLogger
import jp.symetix.sdk.core.api.BaseDataSource
import jp.symetix.sdk.core.api.toApiErrorCode
import jp.symetix.sdk.di.AppInjector
import jp.symetix.sdk.di.Injectable
import jp.symetix.sdk.ui.authenticationComponent.AuthenticationActivity
import jp.symetix.sdk.ui.authenticationComponent.BaseAuthenticationFragment
import jp.symetix.sdk.ui.widget.CustomNestedScrollView
import jp.symetix.sdk.ui.widget.ErrorStateView
import jp.symetix.sdk.ui.widget.LoadingView
import jp.symetix.sdk.utils.AppUtils
import jp.symetix.sdk.utils.applyBackgroundColorBasedOnMode
import org.sufficientlysecure.htmltextview.HtmlTextView

class RegisterAgreementFragment : BaseAuthenticationFragment(), Injectable{

    /**
     * Set only by the checkbox listener and read by the agree button; the button stays clickable
     * while this is false and explains the problem instead of navigating.
     */
    private var hasReadAgreement: Boolean = false
    /**
     * Stays null until onCreate records the window's mode, so onDestroyView restores nothing if
     * the mode was never captured.
     */
    private var originalMode: Int? = null
    /**
     * Records an offline result from a point where the layout is not yet inflated; the retry
     * button keeps it in step with later connectivity checks.
     */
    private var isDisconnected : Boolean = false

    /** [ViewModelProvider.Factory] used by [RegisterAgreementViewModel] to provide dependencies
     * in this [RegisterAgreementFragment] */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /** [RegisterAgreementViewModel] */
    private val viewModel: RegisterAgreementViewModel by viewModels { factory }

    override fun onAttach(context: Context) {
        // Injection must finish before viewModel is first read, because its lazy delegate uses
        // factory and onCreate may already call getAgreementContent.
        super.onAttach(context)
        // Inject
        AppInjector.appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Captured before onCreateView replaces it with SOFT_INPUT_STATE_HIDDEN, so the value
        // saved is the activity's own setting.
        originalMode = requireActivity().window!!.attributes!!.softInputMode

        // The request starts only when connected; its result reaches the screen through the
        // observer that onViewCreated attaches.
        if(!AppUtils.isConnectedToInternet(context!!)){
            isDisconnected = true
        }else{
            getAgreementContent()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        /**
         * back press closes the authentication activity
         */

        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                // The callback is tied to this fragment's lifecycle and enabled from the start, so
                // a back press here finishes the host AuthenticationActivity instead of popping
                // the navigation stack.
                override fun handleOnBackPressed() {
                    (requireActivity() as AuthenticationActivity).finishAuthenticationActivity()
                }
            }
        )

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_register_agreement, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view,savedInstanceState)

        // The listeners below are still registered in the offline case, so the retry button can
        // recover later.
        if(isDisconnected){
            val errorMessage = getString(R.string.error_offline)
            showErrorState(errorMessage)
        }

        /**
         * controlling the click event of the agree button
         */
        requireView().findViewById<TextView>(R.id.bt_agree).setOnClickListener {
            // Navigation happens only once the checkbox has set hasReadAgreement; each outcome
            // logs its own analytics event.
            if(hasReadAgreement) {
                findNavController().navigate(R.id.action_registerAgreementFragment_to_registerFragment)

                /** Logger Start -- RE20_RE10 **/
                val logger = AnalyticsLogger.getInstance()
                logger.logEvent(AnalyticsEventIds.RE20_RE10AGREE)
                /** Logger End -- RE20_RE10**/

            }else{
                // With the box unchecked, the user stays on this screen and a dialog explains that
                // the terms have not been read.
                AlertDialog.Builder(requireActivity(), R.style.EDSDKAlertDialogTheme)
                    .setTitle(getString(R.string.error_dialog_not_read_term_title))
                    .setMessage(getString(R.string.error_dialog_not_read_term))
                    .setPositiveButton(R.string.btn_Ok) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .show()

                /** Logger Start -- RE20_RE20 **/
                val logger = AnalyticsLogger.getInstance()
                logger.logEvent(AnalyticsEventIds.RE20_RE20CHECKBOXERROR)
                /** Logger End -- RE20_RE20 **/
            }
        }

        requireView().findViewById<CheckBox>(R.id.ckb_accept)
            .setOnCheckedChangeListener { _, isChecked ->
                if(isChecked){
                    hasReadAgreement = true
                    // The button's colour and label follow the checkbox state, so it shows whether
                    // pressing it will proceed.
                    requireView().findViewById<TextView>(R.id.bt_agree).applyBackgroundColorBasedOnMode(R.attr.EDSDKPrimaryLinkColor)
                    requireView().findViewById<TextView>(R.id.bt_agree).setText(R.string.register_agreement_active)

                    /** Logger Start -- RE20 **/
                    val logger = AnalyticsLogger.getInstance()
                    logger.logEvent(AnalyticsEventIds.RE20_CHECKBOXSELECT)
                    /** Logger End -- RE20 **/
                }else{
                    hasReadAgreement = false
                    requireView().findViewById<TextView>(R.id.bt_agree).applyBackgroundColorBasedOnMode(R.attr.EDSDKActiveGreyColor)
                    requireView().findViewById<TextView>(R.id.bt_agree).setText(R.string.register_agreement_inactive)
                }
            }

        /**
         * Observer to handle the result of check agreement available api
         */
        viewModel.checkAgreementAvailableResponse.observe(viewLifecycleOwner) {
            // On success the HTML term is placed in tv_agreement, and then hideLoading reveals the
            // content, checkbox and button together.
            handleNetworkResult(it, { response ->
                requireView().findViewById<HtmlTextView>(R.id.tv_agreement)
                    .setHtml(response.data.eplus_organization_term.term)
                hideLoading()
            }, onLoading = {
                showLoading()
            }, onError = { errorResponse ->
                var errorMessage = errorResponse.message
                when (errorResponse.code.toApiErrorCode()) {
                    // On a timeout the server's message is replaced with a local string.
                    BaseDataSource.ApiErrorCode.TIMEOUT ->
                        errorMessage = getString(R.string.error_timeout)
                    BaseDataSource.ApiErrorCode.IO_EXCEPTION -> {
                        // The blank message stops the error state from showing, so a network
                        // dialog appears over whatever layout was already visible.
                        errorMessage = ""
                        showNetworkErrorDialog()
                    }
                    else ->
                        if (android.text.TextUtils.isEmpty(
                                requireView().findViewById<HtmlTextView>(
                                    R.id.tv_agreement
                                ).text
                            )
                        ) {
                            // For any other code, the message from the error response is kept.
                            errorMessage = errorResponse.message
                        }
                }
                if (!errorMessage.isBlank()) {
                    // A blank message, whether set by the IO branch or sent by the server, leaves
                    // the current layout unchanged.
                    showErrorState(errorMessage)
                }
            })
        }

        /**
         * Retry button
         */
        requireView().findViewById<ErrorStateView>(R.id.ev_state)
            .findViewById<TextView>(R.id.tv_retry).setOnClickListener {

                // Connectivity is checked again on each tap. When online, the request restarts and
                // the observer's loading state replaces the error view; when offline, the error is
                // shown again.
                if(AppUtils.isConnectedToInternet(context!!)){
                    getAgreementContent()
                    isDisconnected = false
                }else{
                    val errorMessage = getString(R.string.error_offline)
                    showErrorState(errorMessage)
                    isDisconnected = true
                }
            }
    }

    /**
     * Get agreement content
     */
    private fun getAgreementContent() {
        // No result is returned here; the outcome is delivered only through
        // checkAgreementAvailableResponse.
        viewModel.getAgreement()
    }

    /**
     * Show error state
     */
    private fun showErrorState(message: String) {
        // In the error state only ev_state stays visible; the agreement, checkbox and button are
        // hidden so nothing can be accepted.
        requireView().findViewById<ErrorStateView>(R.id.ev_state)
            .setMessage(message)

        requireView().findViewById<ErrorStateView>(R.id.ev_state).visibility =
            View.VISIBLE
        requireView().findViewById<LoadingView>(R.id.pb_loading).visibility =
            View.GONE

        requireView().findViewById<CustomNestedScrollView>(R.id.scroll_agreement).visibility =
            View.GONE

        requireView().findViewById<CheckBox>(R.id.ckb_accept).visibility =
            View.GONE

        requireView().findViewById<TextView>(R.id.bt_agree).visibility =
            View.GONE

    }

    /**
     * Hide loading
     */
    private fun hideLoading() {
        /**
         * hide loading
         */
        requireView().findViewById<ErrorStateView>(R.id.ev_state).visibility =
            View.GONE
        // In the success state the error and loading views are hidden and every content view is
        // shown.
        requireView().findViewById<LoadingView>(R.id.pb_loading).visibility =
            View.GONE

        requireView().findViewById<CustomNestedScrollView>(R.id.scroll_agreement).visibility =
            View.VISIBLE

        requireView().findViewById<CheckBox>(R.id.ckb_accept).visibility =
            View.VISIBLE

        requireView().findViewById<TextView>(R.id.bt_agree).visibility = View.VISIBLE
    }

    /**
     * Show loading
     */
    private fun showLoading() {
        requireView().findViewById<ErrorStateView>(R.id.ev_state).visibility =
            View.GONE
        // In the loading state only the progress view stays visible, which keeps the agree button
        // out of reach while a request is running.
        requireView().findViewById<LoadingView>(R.id.pb_loading).visibility =
            View.VISIBLE

        requireView().findViewById<CustomNestedScrollView>(R.id.scroll_agreement).visibility =
            View.GONE

        requireView().findViewById<CheckBox>(R.id.ckb_accept).visibility =
            View.GONE

        requireView().findViewById<TextView>(R.id.bt_agree).visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The saved mode is put back on the activity window so that later screens do not keep the
        // hidden-keyboard setting applied in onCreateView.
        originalMode?.let { mode ->
            activity?.window?.setSoftInputMode(mode)
        }
    }

}
