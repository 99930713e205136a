package com.dalnevan.map.view.viewModel

import androidx.lifecycle.MutableLiveData
import com.dalnevan.map.services.FesLocationManager
import com.dalnevan.style_center.StyleCenter

/**
 * State of one food row of the catalogue or favourites sheet: which sheet it is in ("normal" or
 * "favorite"), the user's location for the distance, and the row's pin and distance styles.
 */
class FoodSheetViewModel {
    val fromSheet = MutableLiveData<String>()

    val location = FesLocationManager.lastUserLocation

    val foodDistanceColor = StyleCenter.getInstance().listen().color().primaryContentSub()

    val foodPinDrawableResource = StyleCenter.getInstance().listen().resource().amSheetFoodPin()
}
