package com.dalnevan.map.view.bottomView.listener

/** The favourite button of the custom-point detail; isFavorite is the state shown now. */
interface ICustomDetailListener {
    fun onClickFavoriteCustomPoint(customPointId: Int, isFavorite: Boolean)
}
