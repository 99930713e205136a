/*
 * Holds a user profile as Moshi reads it from JSON, using the snake_case key in each @Json
 * annotation. getUserMedicalInfor copies the name, kana, postal and contact fields into a
 * DMUserMedical.
 */
package com.dalnevan.dataMapper.models.api.lottery

import com.dalnevan.dataMapper.models.entity.DMUserMedical
import com.squareup.moshi.Json

data class UserApi(
  @Json(name = "id") val id: String,
  @Json(name = "email") val email: String?,
  @Json(name = "status") val status: String?,
  @Json(name = "first_name") val firstName: String?,
  @Json(name = "last_name") val lastName: String?,
  @Json(name = "first_name_kana") val firstNameKana: String?,
  @Json(name = "last_name_kana") val lastNameKana: String?,
  @Json(name = "birth_year") val birthYear: String?,
  @Json(name = "gender") val gender: Int?,
  @Json(name = "postal_code") val postalCode: String?,
  @Json(name = "prefecture_id") val prefectureId: String?,
  @Json(name = "prefecture_name") val prefectureName: String?,
  @Json(name = "city") val city: String?,
  @Json(name = "street_address") val streetAddress: String?,
  @Json(name = "apartment_name") val apartmentName: String?,
  @Json(name = "normalized_address") val normalizedAddress: String?
) {
  /**
   * Builds the result field by field and passes each nullable value straight through unchanged.
   * id, status, birthYear, gender, prefectureId and streetAddress are not carried over, and the
   * address comes from normalizedAddress.
   */
  fun getUserMedicalInfor(): DMUserMedical {
    return DMUserMedical(
      familyName = this.lastName,
      name = this.firstName,
      furiganaFamilyName = this.lastNameKana,
      furiganaName = this.firstNameKana,
      postCode = this.postalCode,
      prefecture = this.prefectureName,
      address = this.normalizedAddress,
      apartmentName = this.apartmentName,
      city = this.city,
      email = this.email
    )
  }
}
