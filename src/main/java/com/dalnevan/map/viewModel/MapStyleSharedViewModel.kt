package com.dalnevan.map.viewModel

import androidx.lifecycle.ViewModel
import com.dalnevan.map.model.MapStyleSharedModel

/**
 * The marker and balloon styles that the Mapbox floors of one activity share, so both filter
 * tabs draw their pins alike.
 */
class MapStyleSharedViewModel : ViewModel() {
    val styleModel_2 = MapStyleSharedModel()
}
