/*
 * Wraps the camera-step action id as NavDirections with no arguments. Only the companion factory
 * can be used, because the constructor is private.
 */
package com.dalnevan.medicalInterview.face

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalnevan.appPattern.R

class MedicalInterviewAddFaceFragmentDirections private constructor() {
  companion object {
    fun actionMedicalInterviewAddFaceToCameraFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_medical_interview_add_face_to_camera_fragment)
  }
}
