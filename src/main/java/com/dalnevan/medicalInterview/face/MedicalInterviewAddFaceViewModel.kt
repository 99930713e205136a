/*
 * View model for the face step that adds no members to BaseViewModel.
 */
package com.dalnevan.medicalInterview.face

import com.dalnevan.priorityAreaLottery.base.BaseViewModel

class MedicalInterviewAddFaceViewModel : BaseViewModel()
