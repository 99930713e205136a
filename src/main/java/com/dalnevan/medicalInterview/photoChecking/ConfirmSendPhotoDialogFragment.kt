/*
 * Shows a confirmation dialog with the user's name, kana name and email from the activity-scoped
 * ShareViewModel, then passes the user's choice back to the fragment that opened it. onCreateView
 * inflates the layout and sets a transparent, title-less window. onViewCreated then fills the
 * three text views and wires the buttons, because each of those steps looks its views up through
 * requireView(). OK asks the target fragment to upload the photo and Cancel reports the cancel;
 * both then dismiss the dialog.
 */
package com.dalnevan.medicalInterview.photoChecking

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
import com.dalnevan.extensions.click
import com.dalnevan.priorityAreaLottery.base.ShareViewModel

class ConfirmSendPhotoDialogFragment : DialogFragment() {

    /**
     * Scoped to the host activity, so this dialog reads the same instance and userInfo as the
     * activity's other fragments.
     */
    private val shareViewModel: ShareViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_medical_interview_confirm_send_photo, container)
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            requestFeature(Window.FEATURE_NO_TITLE)
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateName()
        updateKanaName()
        updateEmail()
        setEvents()
    }

    private fun updateName() {
        // The label is followed by " : ", then the family name before the given name, separated by
        // a space.
        val text = "${getString(R.string.mi32_5_confirm_dialog_name)} : ${shareViewModel.userInfo.familyName} ${shareViewModel.userInfo.name}"
        requireView().findViewById<TextView>(R.id.tv_name).text = text
    }

    private fun updateKanaName() {
        val text =
            "${getString(R.string.mi32_5_confirm_dialog_kana_name)} : ${shareViewModel.userInfo.furiganaFamilyName} ${shareViewModel.userInfo.furiganaName}"
        requireView().findViewById<TextView>(R.id.tv_kana_name).text = text
    }

    private fun updateEmail() {
        val text = "${getString(R.string.mi32_5_confirm_dialog_email)} : ${shareViewModel.userInfo.email}"
        requireView().findViewById<TextView>(R.id.tv_email).text = text
    }

    private fun setEvents() {
        // The safe cast means that if the target is missing or is another fragment type, the
        // upload is skipped and the dialog only closes.
        requireView().findViewById<TextView>(R.id.bt_ok).click {
            (targetFragment as? MedicalInterviewPhotoCheckingFragment)?.uploadPhoto()
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.bt_cancel).click {
            (targetFragment as? MedicalInterviewPhotoCheckingFragment)?.onCancelConfirmDialogClicked()
            dismiss()
        }
    }

}
