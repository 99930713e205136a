/*
 * Holds one promoter entry's title, date and image URL, and makes it Parcelable by writing and
 * reading the three strings in one fixed order.
 */
package com.dalnevan.promoter.models

import android.os.Parcel
import android.os.Parcelable

data class PromoterModel(
    var title:String,
    var date: String,
    var urlImage:String
 ):Parcelable{

     /**
      * Reads the strings in writeToParcel's order, and the !! throws if a null string comes back.
      */
     constructor(parcel: Parcel) : this(
         parcel.readString()!!,
         parcel.readString()!!,
         parcel.readString()!!
         )

     override fun writeToParcel(parcel: Parcel, flags: Int) {
         parcel.writeString(title)
         parcel.writeString(date)
         parcel.writeString(urlImage)
     }
     override fun describeContents(): Int {
         return 0
     }
     companion object CREATOR : Parcelable.Creator<PromoterModel> {
         override fun createFromParcel(parcel: Parcel): PromoterModel {
             return PromoterModel(parcel)
         }

         override fun newArray(size: Int): Array<PromoterModel?> {
             return arrayOfNulls(size)
         }
     }
 }
