/*
 * Builds the NavDirections for the photo-checking screen's two exits, to the result screen and to
 * the camera screen, each carrying only an action id with no arguments.
 */
package com.dalnevan.medicalInterview.photoChecking

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalnevan.appPattern.R

/**
 * Never instantiated; callers use only the companion functions.
 */
class MedicalInterviewPhotoCheckingFragmentDirections private constructor() {
    companion object {
        fun actionMedicalInterviewPhotoCheckingToResultFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_medical_interview_photo_checking_to_result_fragment)

        fun actionMedicalInterviewPhotoCheckingToCameraFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_medical_interview_photo_checking_to_camera_fragment)
    }
}
