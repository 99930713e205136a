/*
 * Collects a password for a purchase and passes it to the payment-processing screen as a
 * navigation argument. The done action runs from the keyboard's done key or from the done icon. It
 * checks connectivity and rejects blank input before navigating. On every resume, an error message
 * left in the activity-scoped shared view model is shown once in a dialog and then cleared; when
 * there is none, the keyboard opens on the password field. Other controls close the screen, open
 * the forgot-password page in a web view, or switch the field between masked and plain text.
 */
package jp.symetix.sdk.ui.paymentComponent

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
import jp.symetix.sdk.core.analytics.AnalyticsEventIds
import jp.symetix.sdk.core.analytics.AnalyticsLogger
import jp.symetix.sdk.core.repository.SdkRepository
import jp.symetix.sdk.di.AppInjector
import jp.symetix.sdk.di.Injectable
import jp.symetix.sdk.ui.base.BaseFragment
import jp.symetix.sdk.ui.oneClickComponent.ShareViewModel
import jp.symetix.sdk.ui.webViewComponent.WebViewActivity
import jp.symetix.sdk.utils.AppUtils
import jp.symetix.sdk.utils.KeyboardUtils
import jp.symetix.sdk.utils.applyDrawableBasedOnMode
import jp.symetix.sdk.utils.onEditorActionDone
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class EnterPasswordPurchaseFragment : BaseFragment(), Injectable {

    @Inject
    lateinit var sdkRepository: SdkRepository

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Built through the injected factory, so it must not be read before onAttach has run the
     * injection.
     */
    internal val viewModel: CreatePurchaseViewModel by viewModels {
        factory
    }

    /**
     * Scoped to the activity, so an errorPasswordMessage written while another fragment is showing
     * is still there when this one resumes.
     */
    private val sharedViewModel: ShareViewModel by activityViewModels { factory }

    /**
     * Called when a fragment is first attached to its context.
     * [onCreate] will be called after this
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills sdkRepository and factory; both view models depend on factory being set before
        // their first access.
        AppInjector.appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_enter_pass, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            // Log close button clicked on top right.
            AnalyticsLogger.getInstance().logEvent(
                AnalyticsEventIds.GA_OC60_CLOSE
            )
            findNavController().popBackStack()
        }
        requireView().findViewById<EditText>(R.id.et_pass).onEditorActionDone {
            actionDone()
        }
        requireView().findViewById<ImageView>(R.id.img_done).setOnClickListener {
            actionDone()
        }

        requireView().findViewById<TextView>(R.id.tv_password).setOnClickListener {
            // Log user has clicked forgot password
            AnalyticsLogger.getInstance().logEvent(
                AnalyticsEventIds.GA_OC60_WEBFORGOTPASSWORD
            )

            // Runs in lifecycleScope, so if the fragment is destroyed before the URL is obtained
            // the launch is cancelled and no activity starts.
            lifecycleScope.launch {
                startActivity(
                    WebViewActivity.createIntent(context, viewModel.getForgotPassUrl())
                )
            }

        }
        requireView().findViewById<ImageView>(R.id.iv_show_pass).setOnClickListener {
            // isShow true means the text is currently plain, so a tap masks it again. From false,
            // a tap shows the open-eye icon, unmasks the text and sets isShow to true.
            if (isShow) {
                requireView().findViewById<ImageView>(R.id.iv_show_pass)
                    .applyDrawableBasedOnMode(R.attr.EDSDKIconCloseEye)
                requireView().findViewById<EditText>(R.id.et_pass).transformationMethod =
                    PasswordTransformationMethod()
            } else {
                requireView().findViewById<ImageView>(R.id.iv_show_pass)
                    .applyDrawableBasedOnMode(R.attr.EDSDKIconOpenEye)
                requireView().findViewById<EditText>(R.id.et_pass).transformationMethod =
                    HideReturnsTransformationMethod()
            }
            isShow = !isShow
            // Moves the cursor to the end of the text after the transformation changes, e.g. to
            // index 6 for a six-character password.
            requireView().findViewById<EditText>(R.id.et_pass)
                .setSelection(requireView().findViewById<EditText>(R.id.et_pass).text.length)
        }

        handleOnBackPress()

    }

    private fun handleOnBackPress() {
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // re-added on the next onViewCreated without stacking.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().popBackStack()
                }
            },
        )
    }

    private fun actionDone() {
        KeyboardUtils.hideSoftInput(requireView().findViewById<View>(R.id.et_pass))
        // Offline wins over validation: with no connection the offline message shows even if the
        // field is empty.
        if (!AppUtils.isConnectedToInternet(requireContext())) {
            showErrorMessage("", getString(R.string.error_offline))
        } else {
            // isNotBlank rejects whitespace-only input, but any accepted text is passed on
            // unchanged, including leading or trailing spaces.
            if (requireView().findViewById<EditText>(R.id.et_pass).text.isNotBlank()) {
                findNavController().navigate(
                    R.id.action_createPurchaseFragment_to_processPaymentFragment,
                    Bundle().apply {
                        // The destination must read the password under this same "PASSWORD" key.
                        putString(
                            "PASSWORD",
                            requireView().findViewById<EditText>(R.id.et_pass).text.toString()
                        )
                    }
                )
            } else {
                showErrorMessage("", getString(R.string.error_oc60_empty_key))
            }
        }
    }

    /**
     * Each pending error is shown only once, because the message is cleared after either branch; a
     * later resume then opens the keyboard instead.
     */
    private fun checkPasswordError() {
        if (!sharedViewModel.errorPasswordMessage.isNullOrBlank()) {
            // The elvis fallback only satisfies the nullable type, because the branch already
            // guarantees non-blank text.
            showErrorMessage("", sharedViewModel.errorPasswordMessage ?: "")
        } else {
            KeyboardUtils.showSoftInput(requireView().findViewById(R.id.et_pass))
        }
        sharedViewModel.errorPasswordMessage = null
    }

    /**
     * Called when the fragment is visible to the user and actively running.
     * This is generally
     * tied to [Activity.onResume] of the containing
     * Activity's lifecycle.
     */
    override fun onResume() {
        super.onResume()
        checkPasswordError()
    }

    private fun showErrorMessage(title: String, message: String) {
        // Every caller passes an empty title, so only the message shows. The dismiss listener is
        // attached to the dialog returned by show().
        AlertDialog.Builder(requireActivity(), R.style.EDSDKAlertDialogTheme)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.btn_Ok) { dialog, _ ->
                dialog.dismiss()
            }
            .show().setOnDismissListener {
                // Waits 100 ms after the dialog closes before reopening the keyboard on the
                // password field, while the screen still shows it (the purchase may have gone on).
                lifecycleScope.launch {
                    delay(100)
                    // Safe calls are used because the view may be gone after the delay, and then
                    // nothing happens.
                    view?.findViewById<EditText>(R.id.et_pass)?.let { KeyboardUtils.showSoftInput(it) }
                }
            }
    }

    /**
     * Kept on the fragment instance rather than the view, so it keeps its value if the view is
     * recreated while the fragment instance survives.
     */
    private var isShow = false
}
