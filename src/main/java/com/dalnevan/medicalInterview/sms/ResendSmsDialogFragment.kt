/*
 * Shows a dialog where the user confirms or edits a phone number before asking for a new OTP code.
 * It serves two host screens, told apart only by targetFragment's type. The field's starting text
 * comes from the shared activity ViewModel or from the "phoneNumber" argument, depending on that
 * type. OK hands the edited number back to the host's resendOtpCode and closes the dialog.
 */
package com.dalnevan.medicalInterview.sms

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

import com.dalnevan.appPattern.R
import com.dalnevan.priorityAreaLottery.base.ShareViewModel
import com.dalnevan.recoverApplication.enterSmsOtp.RAEnterSmsOtpFragment
import com.dalnevan.setting.utils.ViewUtils
import com.google.android.material.textfield.TextInputEditText

class ResendSmsDialogFragment : DialogFragment() {

    private val shareViewModel: ShareViewModel by activityViewModels()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Title removal and the transparent window background are applied here, before the dialog
        // shows its content. The transparent background lets the layout's own shape show instead
        // of the default dialog frame.
        return inflater.inflate(R.layout.dialog_medical_interview_resend_code, container).apply {
            dialog?.let {
                if (it.window != null) {
                    dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posted so focus and the keyboard are requested after the view is attached. By the time
        // this runs, the setText below has filled the field, so the cursor lands after the
        // prefilled number.
        requireView().findViewById<TextInputEditText>(R.id.edt_phone_number).post {
            requireView().findViewById<TextInputEditText>(R.id.edt_phone_number).requestFocus()
            requireView().findViewById<TextInputEditText>(R.id.edt_phone_number)
                .setSelection(requireView().findViewById<TextInputEditText>(R.id.edt_phone_number).length())
            ViewUtils.showSoftInput(requireView().findViewById<TextInputEditText>(R.id.edt_phone_number))
        }
        // Any other target type leaves the field empty. Null numbers from either source become an
        // empty string.
        if (targetFragment is MedicalInterviewSmsFragment) {
            requireView().findViewById<TextInputEditText>(R.id.edt_phone_number)
                .setText(shareViewModel.userInfo.phoneNumber ?: "")
        } else if (targetFragment is RAEnterSmsOtpFragment) {
            requireView().findViewById<TextInputEditText>(R.id.edt_phone_number).setText(
                arguments?.getString("phoneNumber") ?: ""
            )
        }

        requireView().findViewById<TextView>(R.id.bt_cancel).setOnClickListener {
            dismiss()
        }
        // Sends whatever the user left in the field, possibly empty. If the target matches neither
        // type, nothing is sent.
        requireView().findViewById<TextView>(R.id.bt_ok).setOnClickListener {
            if (targetFragment is MedicalInterviewSmsFragment
            ) {
                (targetFragment as MedicalInterviewSmsFragment).resendOtpCode(
                    requireView().findViewById<TextInputEditText>(R.id.edt_phone_number).text.toString()
                )
            } else if (targetFragment is RAEnterSmsOtpFragment) {
                (targetFragment as RAEnterSmsOtpFragment).resendOtpCode(
                    requireView().findViewById<TextInputEditText>(R.id.edt_phone_number).text.toString()
                )
            }
            // Dismissal happens even when no host received the number.
            dismiss()
        }
    }
}
