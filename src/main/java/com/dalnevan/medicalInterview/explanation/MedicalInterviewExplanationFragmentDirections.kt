/*
 * Navigation directions from the explanation screen. Its single action leads to the authentication
 * screen without arguments.
 */
package com.dalnevan.medicalInterview.explanation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalnevan.appPattern.R

class MedicalInterviewExplanationFragmentDirections private constructor() {
  companion object {
    fun actionMedicalInterviewExplanationToAuthFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_medical_interview_explanation_to_auth_fragment)
  }
}
