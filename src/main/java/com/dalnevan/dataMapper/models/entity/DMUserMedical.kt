/*
 * Holds a user's name, contact and address fields for one venue, plus a step label and a
 * completion flag, as a mutable data class whose fields default to null or empty.
 */
package com.dalnevan.dataMapper.models.entity

data class DMUserMedical(
    var venueIdentifier: String = "",
    var medicalId: String? = null,
    var phoneNumber: String? = null,
    var imageKey: String? = null,
    var familyName: String? = null,
    var name: String? = null,
    var furiganaFamilyName: String? = null,
    var furiganaName: String? = null,
    var postCode: String? = null,
    var prefecture: String? = null,
    var address: String? = null,
    var email: String? = null,
    var apartmentName: String? = null,
    var city: String? = null,
    var step: String = "",
    var isCompleted: Boolean = false
) {
    /**
     * True only when every name, contact and address field is null or empty; venueIdentifier,
     * medicalId, imageKey, step and isCompleted are not checked, so a default-constructed instance
     * returns true.
     */
    fun isAllVariableEmpty(): Boolean =
        familyName.isNullOrEmpty() &&
            name.isNullOrEmpty() &&
            furiganaFamilyName.isNullOrEmpty() &&
            furiganaName.isNullOrEmpty() &&
            postCode.isNullOrEmpty() &&
            prefecture.isNullOrEmpty() &&
            address.isNullOrEmpty() &&
            email.isNullOrEmpty() &&
            phoneNumber.isNullOrEmpty() &&
            apartmentName.isNullOrEmpty() &&
            city.isNullOrEmpty()
}
