/*
 * Builds the navigation actions that leave the medical interview auth screen, each an action-only
 * direction that carries just an action id and no arguments.
 */
package com.dalnevan.medicalInterview.inputForm

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dalnevan.appPattern.R

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class MedicalInterviewAuthFragmentDirections private constructor() {
  companion object {
    fun actionMedicalInterviewAuthToSmsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_medical_interview_auth_to_sms_fragment)

    fun actionMedicalInterviewAuthToExplanationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_medical_interview_auth_to_explanation_fragment)

    fun actionMedicalInterviewAuthFragmentToMedicalInterviewAddFaceFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_medicalInterviewAuthFragment_to_medicalInterviewAddFaceFragment)
  }
}
