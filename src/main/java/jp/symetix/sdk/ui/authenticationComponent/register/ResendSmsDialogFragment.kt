/*
 * A dialog that lets the user edit the phone number and ask for a new SMS code. It reads and
 * writes form data through the activity-scoped RegisterViewModel it shares with the screen that
 * opened it. On OK, the number is first written to the view model, then the view model's error is
 * checked. Only with no error does it clear the target fragment's PIN and send the verification.
 */
package jp.symetix.sdk.ui.authenticationComponent.register

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import javax.inject.Inject
import jp.symetix.sdk.R
import jp.symetix.sdk.core.analytics.AnalyticsEventIds
import jp.symetix.sdk.core.analytics.AnalyticsLogger
import jp.symetix.sdk.di.AppInjector
import jp.symetix.sdk.di.Injectable
import jp.symetix.sdk.utils.afterTextChanged
import android.content.Context
import android.widget.TextView

class ResendSmsDialogFragment : DialogFragment(), Injectable {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Scoped to the host activity, so this dialog sees the same form state as the fragment that
     * opened it. Reading it before onAttach has injected factory would throw, because factory is
     * lateinit.
     */
    private val viewModel: RegisterViewModel by activityViewModels { factory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppInjector.appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.dialog_resend_sms, container)

        // The transparent window background lets the layout draw its own shape. requestFeature
        // must run before the dialog's content is set, which is why it is called here in
        // onCreateView.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            requestFeature(Window.FEATURE_NO_TITLE)
        }

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextInputEditText>(R.id.tie_phone).apply {
            afterTextChanged {
                // Clears a shown error as soon as the user edits, so an old message does not stay
                // on a changed number.
                requireView().findViewById<TextInputEditText>(R.id.tie_phone).apply { error = null }
            }
            // Fills in the number already in the form, or empty text when the form state has no
            // value yet.
            setText(viewModel.registerFormState.value?.phone ?: "")
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    AnalyticsLogger.getInstance()
                        .logEvent(AnalyticsEventIds.RE13BOX_ENTERPHONE)
                }
            }
        }

        requireView().findViewById<TextView>(R.id.bt_cancel).setOnClickListener {
            AnalyticsLogger.getInstance()
                .logEvent(AnalyticsEventIds.RE13BOX_CANCEL)
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.bt_ok).setOnClickListener {
            AnalyticsLogger.getInstance()
                .logEvent(AnalyticsEventIds.RE13BOX_APPLY)
            // validatePhone reads the error from the view model's form state, so the typed number
            // must be sent to the view model before the check.
            viewModel.registerFormChange(
                phone = requireView().findViewById<TextInputEditText>(R.id.tie_phone).text.toString()
            )
            // On an error the dialog stays open and validatePhone shows the message under the
            // field.
            if (validatePhone()) {
                // Clear the entered PIN before a new code is sent
                (targetFragment as RegisterSmsVerifyFragment).binding.pinview.clearValue()
                viewModel.sendTempPhoneVerification()
                dismiss()
            }
        }

        requireView().findViewById<TextInputLayout>(R.id.til_phone).apply {
            errorIconDrawable = resources.getDrawable(R.drawable.fake_drawable, null)
        }
    }

    private fun validatePhone(): Boolean {
        // A non-null error resource id becomes its string; null clears the message on the layout.
        requireView().findViewById<TextInputLayout>(R.id.til_phone).error =
            viewModel.registerFormState.value?.tempPhoneNumeberError?.let { getString(it) }

        // Returns true when no error is stored, including when the form state itself is null.
        return viewModel.registerFormState.value?.tempPhoneNumeberError == null
    }
}
