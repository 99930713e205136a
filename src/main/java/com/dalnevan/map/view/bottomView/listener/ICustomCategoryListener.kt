package com.dalnevan.map.view.bottomView.listener

import com.dalnevan.dataMapper.models.CustomPoint

/** Taps on a custom-point row of the map's sheets: open its detail, or toggle its favourite. */
interface ICustomCategoryListener {
    fun onClickOpenCustomPointDetail(customPoint: CustomPoint)

    /** isFavorite is the state shown now; fromSheet names the sheet the tap came from. */
    fun onClickFavoriteCustomPoint(customPointId: Int, isFavorite: Boolean, fromSheet: String)
}
