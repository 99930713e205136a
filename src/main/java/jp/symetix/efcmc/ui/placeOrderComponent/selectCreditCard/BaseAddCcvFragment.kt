/*
 * Shows a screen where the user enters a card security code, and leaves the view model, the
 * selected card and the submit step to subclasses. onCreate reads the auto-submit flag from the
 * arguments, and initViews wires the show/hide toggle, close, done and help controls. subscribeUI
 * fills the title from the observed card. The keyboard Done action and the done icon both run the
 * same check, which requires a connection and non-blank input before onUpdateCvv runs. Each
 * onResume logs the screen's analytics event.
 */
package jp.symetix.efcmc.ui.placeOrderComponent.selectCreditCard

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import jp.symetix.efcmc.R
import jp.symetix.efcmc.core.analytics.AnalyticsEventIds
import jp.symetix.efcmc.core.analytics.AnalyticsLogger
import jp.symetix.efcmc.core.model.entity.CreditCard
import jp.symetix.efcmc.databinding.EfcmcFragmentAddCcvBinding
import jp.symetix.efcmc.di.Injectable
import jp.symetix.efcmc.ui.base.BaseFragment
import jp.symetix.efcmc.ui.placeOrderComponent.BasePlaceOrderViewModel
import jp.symetix.efcmc.ui.webviewComponent.WebViewActivity
import jp.symetix.efcmc.utils.AppUtils
import jp.symetix.efcmc.utils.KeyboardUtils
import jp.symetix.efcmc.utils.MasterConfigKey
import jp.symetix.efcmc.utils.onEditorActionDone

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BaseAddCcvFragment : BaseFragment<EfcmcFragmentAddCcvBinding>(), Injectable {

    override val resLayoutId: Int
        get() = R.layout.efcmc_fragment_add_ccv

    /**
     * Tracks whether the code is shown as plain text; while false, the next tap on the eye icon
     * reveals it.
     */
    private var isShow = false

    /**
     * Set once in onCreate from the arguments and left for subclasses to act on.
     */
    protected var autoSubmit = false

    companion object {
        private const val AUTO_SUBMIT = "auto_submit"

        /**
         * Builds the arguments that onCreate reads back under the same key.
         */
        fun createBundle(autoSubmit: Boolean): Bundle {
            val bundle = Bundle()
            bundle.putBoolean(AUTO_SUBMIT, autoSubmit)
            return bundle
        }
    }

    override fun onResume() {
        super.onResume()
        getAnalyticsEvent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key makes getBoolean return false, and null arguments also fall back to false.
        autoSubmit = arguments?.getBoolean(AUTO_SUBMIT) ?: false
    }

    override fun initViews() {
        requireView().findViewById<ImageView>(R.id.iv_show_pass).setOnClickListener {
            if (isShow) {
                requireView().findViewById<ImageView>(R.id.iv_show_pass)
                    .setImageResource(R.drawable.efcmc_ic_close_eye)
                requireView().findViewById<EditText>(R.id.et_code).transformationMethod =
                    PasswordTransformationMethod()
            } else {
                requireView().findViewById<ImageView>(R.id.iv_show_pass)
                    .setImageResource(R.drawable.efcmc_ic_open_eye)
                requireView().findViewById<EditText>(R.id.et_code).transformationMethod =
                    HideReturnsTransformationMethod()
            }

            // Flipped only after the icon and transformation are swapped, so the next tap takes
            // the other branch.
            isShow = !isShow
            // Moves the cursor to the end of the entered code after the transformation changes.
            requireView().findViewById<EditText>(R.id.et_code)
                .setSelection(requireView().findViewById<EditText>(R.id.et_code).text.length)
        }
        KeyboardUtils.showSoftInput((requireView().findViewById<EditText>(R.id.et_code)))
        requireView().findViewById<ImageView>(R.id.img_close).setOnClickListener {
            findNavController().popBackStack()
        }
        // The keyboard Done action and the done icon below share one validation path.
        requireView().findViewById<EditText>(R.id.et_code).onEditorActionDone {
            actionDone()
        }
        requireView().findViewById<ImageView>(R.id.img_done).setOnClickListener {
            actionDone()
        }
        requireView().findViewById<TextView>(R.id.tv_help).setOnClickListener {
            lifecycleScope.launch {
                val context = getContext()
                // The help URL is looked up inside lifecycleScope, so the lookup and the launch
                // are tied to the fragment's lifecycle.
                val url = getBasePlaceOrderViewModel().getUrlByKey(MasterConfigKey.WHAT_IS_CVV_URL.stringValue)
                startActivity(WebViewActivity.createIntent(context, url, ""))
            }
        }
    }

    abstract fun getBasePlaceOrderViewModel(): BasePlaceOrderViewModel

    override fun subscribeUI() {
        creditCardSelected().observe(viewLifecycleOwner) { creditCard ->
            // Tail of the masked card number shown in the title
            val lastNumber = creditCard?.cardNumberMask?.substring(12) ?: ""
            requireView().findViewById<TextView>(R.id.tv_input_ccv).text =
                getString(R.string.efcmc_text_input_ccv)
            requireView().findViewById<TextView>(R.id.tv_title_ccv).text =
                getString(R.string.efcmc_enter_ccv_title, lastNumber)
        }
    }

    abstract fun creditCardSelected(): LiveData<CreditCard?>

    private fun actionDone() {
        KeyboardUtils.hideSoftInput(requireView().findViewById<EditText>(R.id.et_code))
        // The offline check comes first, so with no connection the offline error is shown even
        // when the field is empty.
        if (!AppUtils.isConnectedToInternet(requireContext())) {
            showErrorMessage(getString(R.string.efcmc_error_offline))
            return
        } else if (requireView().findViewById<EditText>(R.id.et_code).text.isNullOrBlank()) {
            showErrorMessage(getString(R.string.efcmc_error_oc60_empty_ccv))
            return
        }
        // Runs only after both checks pass; a failed check returns early with an error dialog
        // instead.
        lifecycleScope.launch {
            onUpdateCvv()
        }
    }

    abstract fun onUpdateCvv()

    private fun showErrorMessage(message: String) {
        AlertDialog.Builder(requireActivity(), R.style.EFCMCAlertDialogTheme)
            .setTitle("")
            .setMessage(message)
            .setPositiveButton(R.string.efcmc_btn_Ok) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
            .setOnDismissListener {
                // Waits 100 ms after the dialog closes, then reopens the keyboard on the code
                // field so the user can retry.
                lifecycleScope.launch {
                    delay(100)
                    KeyboardUtils.showSoftInput((requireView().findViewById<EditText>(R.id.et_code)))
                }
            }
    }

    private fun getAnalyticsEvent() {
        // The parameters are set on the shared event id before logging, with "OC60" as the screen
        // code.
        AnalyticsEventIds.V1_OC60_CVV.setParams(
            AnalyticsLogger.createAnalyticsBundleV3(requireContext(), "OC60", "", "")
        )
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.V1_OC60_CVV)
    }
}
