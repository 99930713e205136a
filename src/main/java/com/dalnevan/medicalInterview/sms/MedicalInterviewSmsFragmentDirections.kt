/*
 * Supplies the single navigation action that leaves the SMS verification screen for the add-face
 * screen.
 */
package com.dalnevan.medicalInterview.sms

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dalnevan.appPattern.R

class MedicalInterviewSmsFragmentDirections private constructor() {
    companion object {

        fun actionMedicalInterviewSmsToAddFaceFragment(): NavDirections {
            // Carries no arguments, so the destination gets no bundle.
            return ActionOnlyNavDirections(R.id.action_medical_interview_sms_to_add_face_fragment)
        }
    }
}
