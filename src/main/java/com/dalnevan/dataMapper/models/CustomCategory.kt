package com.dalnevan.dataMapper.models

import android.os.Parcelable
import com.dalnevan.dataMapper.models.api.Coordinate
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CustomCategory(
    var id : Int,
    var name : String,
    var ordering : Int,
    var catalogId : Int,
    override var locationX: Double? = null,
    override var locationY: Double? = null,
    override var floorId: Int? = null,
    override var coordinates: List<Coordinate>?,
    override var mapType: Int) : Parcelable, BaseMapModel
