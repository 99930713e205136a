/*
 * Holds one ticket record with nullable fields, Int-coded flags and selection state declared in
 * the body.
 */
package com.dalnevan.dataMapper.models.entity

data class DMTicket(
    val id: String,
    val eventDate: String? = null,
    val code: String? = null,
    val isSerialNumber: Int? = null,
    val festivalID: String? = null,
    val kogyoCode: String? = null,
    val txTypeText: String? = null,
    val venueOpenText : String? = null,
    val eventStartText1 : String? = null,
    val isApplied: Int? = null,
    val isDisabled: Int? = null,
    var venueIdentifier: String? = null,
    var lotterySaleId: Int?=null,
    var lotterySaleTimetableId: Int?=null,
) {
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it, as they do
     * isSelected.
     */
    var uuid: Int = 0
    /**
     * Null or any value other than 1 gives false.
     */
    fun isSerialCode(): Boolean {
        return isSerialNumber == 1
    }
    var isSelected: Boolean = false
    fun isTypeAddMoreID():Boolean{
        return id== ADD_MORE_ID
    }
    companion object {
        /**
         * Mutable, so isTypeAddMoreID compares against whatever value this holds at call time.
         */
        var ADD_MORE_ID : String = "-1"
    }
}
