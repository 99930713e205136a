/*
 * View model for the interview camera screen; it adds nothing to BaseViewModel.
 */
package com.dalnevan.medicalInterview.camera

import com.dalnevan.priorityAreaLottery.base.BaseViewModel

class MedicalInterviewCameraViewModel : BaseViewModel() {
}
