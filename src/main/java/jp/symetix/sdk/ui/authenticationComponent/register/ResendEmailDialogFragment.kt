/*
 * Shows a dialog where the user corrects the email address and asks for the temporary verification
 * email again. It works through a RegisterViewModel scoped to the host activity: the field is
 * prefilled from the form state, OK pushes the text back through registerFormChange, and
 * validation shows the error the view model reports. A shown error clears as soon as the text
 * changes, and both buttons and every focus gain on the field are logged to analytics.
 */
package jp.symetix.sdk.ui.authenticationComponent.register

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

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

@Suppress("DEPRECATION")
class ResendEmailDialogFragment : DialogFragment(), Injectable {
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Activity-scoped, so fragments of the same activity that request RegisterViewModel this way
     * share one instance; factory must be injected before first access, which onAttach does before
     * any view callback.
     */
    private val viewModel: RegisterViewModel by activityViewModels { factory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppInjector.appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflate the layout to use as dialog or embedded fragment
        val view = inflater.inflate(R.layout.dialog_resend_email, container)
        // The feature request must come before the dialog content is set, and the transparent
        // drawable removes the default window background behind the layout.
        dialog?.window?.let {
            it.setBackgroundDrawable(
                ColorDrawable(
                    Color.TRANSPARENT))
            it.requestFeature(Window.FEATURE_NO_TITLE)
        }
        return  view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextInputEditText>(R.id.tie_email).apply {
            // Any edit clears a shown error, so the message stays only until the user changes the
            // text.
            afterTextChanged {
                requireView().findViewById<TextInputLayout>(R.id.til_email).apply {
                    error = null
                }
            }
        }
        requireView().findViewById<TextInputEditText>(R.id.tie_email).apply {
            // Empty when the form state has no value or no email.
            setText(viewModel.registerFormState.value?.email ?: "")
        }

        requireView().findViewById<TextView>(R.id.bt_cancel).apply{
            setOnClickListener {
                dismiss()
                AnalyticsLogger.instance.logEvent(AnalyticsEventIds.RE12BOX_CANCEL)
            }
        }
        requireView().findViewById<TextView>(R.id.bt_ok).apply {
            // The text goes into the view model first so that validateEmail reads the state for
            // the new text; on failure the dialog stays open showing the error, and the apply
            // event is logged either way.
            setOnClickListener {
                viewModel.registerFormChange(
                    requireView().findViewById<TextInputEditText>(R.id.tie_email).text.toString())
                if (validateEmail()) {
                    viewModel.sendTempEmailVerification()
                    dismiss()

                }
                AnalyticsLogger.instance.logEvent(AnalyticsEventIds.RE12BOX_APPLY)
            }
        }
        requireView().findViewById<TextInputLayout>(R.id.til_email).apply {
            // Replaces the default error icon with this drawable resource.
            errorIconDrawable = resources.getDrawable(R.drawable.fake_drawable, null)
        }
        requireView().findViewById<TextInputEditText>(R.id.tie_email).apply {
            setOnFocusChangeListener { _, b ->
                if(b){
                    AnalyticsLogger.instance.logEvent(AnalyticsEventIds.RE12BOX_ENTEREMAIL)
                }
            }
        }
    }

    private fun validateEmail(): Boolean {
        (requireView().findViewById<TextInputLayout>(R.id.til_email)).apply {
            error = viewModel.registerFormState.value?.tempEmailError?.let { getString(it) }
        }
        // Also true when the form state has no value at all.
        return viewModel.registerFormState.value?.tempEmailError == null
    }
}
