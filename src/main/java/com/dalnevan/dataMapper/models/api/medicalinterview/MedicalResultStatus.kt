/*
 * Maps a medical interview status string to an enum by exact, case-sensitive match, so null or any
 * other text gives UNKNOWN.
 */
package com.dalnevan.dataMapper.models.api.medicalinterview

enum class MedicalResultStatus(val medicalStatus: String) {
  DONE("done"),
  INPROGRESS("inprogress"),
  UNKNOWN("unknown");

  companion object {
    fun from(medicalStatus: String?): MedicalResultStatus {
      return when (medicalStatus) {
        "done" -> DONE
        "inprogress" -> INPROGRESS
        else -> UNKNOWN
      }
    }
  }
}
