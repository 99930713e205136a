/*
 * Shows a screen where the user types a card security code, then passes it to an activity-scoped
 * shared view model and a fragment-scoped payment view model before navigating back. The
 * autoSubmit flag travels in the arguments built by createBundle, is read in onCreate and is sent
 * along with the code. An observer on the payment view model's card fills the title with the tail
 * of the masked card number. The keyboard's done action and the done icon both run actionDone,
 * which rejects blank input with a dialog that reopens the keyboard once it is dismissed.
 */
package jp.symetix.sdk.ui.oneClickComponent.addCcvFragment

import android.content.Context
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import javax.inject.Inject

import jp.symetix.sdk.R
import jp.symetix.sdk.ui.paymentComponent.getBackDestinationFollowMode
import jp.symetix.sdk.core.analytics.AnalyticsEventIds
import jp.symetix.sdk.core.analytics.AnalyticsLogger
import jp.symetix.sdk.di.AppInjector
import jp.symetix.sdk.di.Injectable
import jp.symetix.sdk.ui.base.BaseFragment
import jp.symetix.sdk.ui.oneClickComponent.ShareViewModel
import jp.symetix.sdk.ui.paymentComponent.CalculatePaymentViewModel
import jp.symetix.sdk.ui.webViewComponent.WebViewActivity
import jp.symetix.sdk.utils.KeyboardUtils
import jp.symetix.sdk.utils.applyDrawableBasedOnMode
import jp.symetix.sdk.utils.onEditorActionDone

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AddCcvFragment : BaseFragment(), Injectable {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so the code set here is still there for other fragments after this
     * one is popped.
     */
    private val sharedViewModel: ShareViewModel by activityViewModels { factory }

    /**
     * Scoped to this fragment, so a new instance comes with each new fragment.
     */
    internal val calculatePaymentViewModel: CalculatePaymentViewModel by viewModels(
        factoryProducer = { factory }
    )

    /**
     * Stays false unless the arguments hold true under AUTO_SUBMIT, since getBoolean returns false
     * for a missing key.
     */
    private var autoSubmit: Boolean = false
    /**
     * Whether the code is currently shown as plain text; it starts false, so the first tap on the
     * eye icon reveals the code.
     */
    private var isShow = false

    companion object {
        private const val AUTO_SUBMIT = "auto_submit"

        /**
         * Builds the arguments that onCreate reads back into autoSubmit.
         */
        fun createBundle(autoSubmit:Boolean): Bundle {
            return Bundle().apply {
                putBoolean(AUTO_SUBMIT, autoSubmit)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before either view model is first read, because both delegates take their
        // factory from this injected field.
        AppInjector.appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            autoSubmit = it.getBoolean(AUTO_SUBMIT)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_add_ccv, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        handleOnBackPress()
    }

    private fun handleOnBackPress() {
        // Tied to viewLifecycleOwner, so the callback is removed with the view, and enabled from
        // the start, so back only pops this screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                findNavController().popBackStack()
            }
        })
    }

    //region  Initialize views
    private fun initViews() {
        // Switches between a masked and a plain code field and swaps the eye icon to match.
        requireView().findViewById<ImageView>(R.id.iv_show_pass).setOnClickListener {
            if (isShow) {
                requireView().findViewById<ImageView>(R.id.iv_show_pass).applyDrawableBasedOnMode(R.attr.EDSDKIconCloseEye)
                requireView().findViewById<EditText>(R.id.et_code).transformationMethod = PasswordTransformationMethod()
            } else {
                requireView().findViewById<ImageView>(R.id.iv_show_pass).applyDrawableBasedOnMode(R.attr.EDSDKIconOpenEye)
                requireView().findViewById<EditText>(R.id.et_code).transformationMethod = HideReturnsTransformationMethod()
            }
            // Flipped after the switch, so the next tap does the reverse.
            isShow = !isShow
            // Puts the cursor after the last character again once the transformation has changed.
            requireView().findViewById<EditText>(R.id.et_code).setSelection(requireView().findViewById<EditText>(R.id.et_code).text.length)
        }

        calculatePaymentViewModel.creditCard.observe(viewLifecycleOwner) { creditCard ->
            var temp  = ""
            // Keep only the part of the masked card number after its first twelve characters
            creditCard?.cardNumberMask?.let {
                // A 16-character mask gives its last four characters here; a null card or mask
                // leaves temp empty in the title.
                temp = it.substring(12)
            }

            requireView().findViewById<TextView>(R.id.tv_input_ccv).text = getString(
                R.string.text_input_ccv
            )
            requireView().findViewById<TextView>(R.id.tv_title_ccv).text = getString(R.string.enter_ccv_title, temp)
        }
        // Opens the keyboard on the code field as soon as the screen is set up.
        KeyboardUtils.showSoftInput(requireView().findViewById(R.id.et_code))

        requireView().findViewById<ImageView>(R.id.img_close).setOnClickListener {
            AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.GA_OC60CVV_CLOSE)
            findNavController().popBackStack()
        }

        requireView().findViewById<EditText>(R.id.et_code).onEditorActionDone {
            actionDone()
        }

        requireView().findViewById<ImageView>(R.id.img_done).setOnClickListener {
            actionDone()
        }

        requireView().findViewById<TextView>(R.id.tv_help).setOnClickListener {
            AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.GA_OC60CVV_WHATISCVV)
            // Runs in lifecycleScope, so it is cancelled if the fragment is destroyed before it
            // finishes.
            lifecycleScope.launch {
                startActivity(WebViewActivity.createIntent(context, calculatePaymentViewModel.getCCVsUrl(), ""))
            }
        }
    }

    private fun actionDone() {
        KeyboardUtils.hideSoftInput(requireView().findViewById<EditText>(R.id.et_code))
        // Whitespace-only input counts as empty and goes to the error dialog.
        if (requireView().findViewById<EditText>(R.id.et_code).text.isNotBlank()) {
            AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.GA_OC60CVV_OC35SUBMIT)
            // The shared model gets the code together with autoSubmit, and the payment model
            // stores the code separately.
            sharedViewModel.setCvvData(requireView().findViewById<EditText>(R.id.et_code).text.toString(),autoSubmit)
            calculatePaymentViewModel.saveCvvCode(requireView().findViewById<EditText>(R.id.et_code).text.toString())
            // Pops back to the destination from getBackDestinationFollowMode; false keeps that
            // destination on the stack.
            findNavController().popBackStack(getBackDestinationFollowMode(), false)
        } else {
            // Passes an empty title, so the dialog shows only the message.
            showErrorMessage("", getString(R.string.error_oc60_empty_ccv))
        }
    }

    private fun showErrorMessage(title: String, message: String) {
        AlertDialog.Builder(requireActivity(), R.style.EDSDKAlertDialogTheme)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.btn_Ok) { dialog, _ ->
                dialog.dismiss()
            }
            .show().setOnDismissListener {
                // Waits 100 ms after the dialog closes, then reopens the keyboard on the code
                // field so the user can retype.
                lifecycleScope.launch {
                    delay(100)
                    KeyboardUtils.showSoftInput(requireView().findViewById<EditText>(R.id.et_code))
                }
            }
    }
}
