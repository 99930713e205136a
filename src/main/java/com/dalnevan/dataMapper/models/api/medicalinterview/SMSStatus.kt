/*
 * Maps an SMS verification status string to an enum by exact, case-sensitive match, so "Verified",
 * null or any other text gives UNKNOWN.
 */
package com.dalnevan.dataMapper.models.api.medicalinterview

enum class SMSStatus(val status: String) {
  VERIFIED("verified"),
  UNVERIFIED("unverified"),
  UNKNOWN("unknown");

  companion object {
    fun from(medicalStatus: String?): SMSStatus {
      return when (medicalStatus) {
        "verified" -> SMSStatus.VERIFIED
        "unverified" -> SMSStatus.UNVERIFIED
        else -> SMSStatus.UNKNOWN
      }
    }
  }
}
