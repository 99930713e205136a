/*
 * View model for the explanation screen; it adds nothing to BaseViewModel.
 */
package com.dalnevan.medicalInterview.explanation

import com.dalnevan.priorityAreaLottery.base.BaseViewModel

class MedicalInterviewExplanationViewModel : BaseViewModel() {

}
