/*
 * Navigation directions from the interview camera screen. Its single action leads to the photo
 * checking screen and carries no arguments.
 */
package com.dalnevan.medicalInterview.camera

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalnevan.appPattern.R

class MedicalInterviewCameraFragmentDirections private constructor() {
  companion object {
    fun actionMedicalInterviewCameraToPhotoCheckingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_medical_interview_camera_to_photo_checking_fragment)
  }
}
