package com.dalnevan.map.view.mapContent.mapboxMode.mapCore.floorTabView

import androidx.lifecycle.MutableLiveData
import com.dalnevan.dataMapper.models.entity.FloorMapBox
import com.dalnevan.style_center.StyleCenter

/** State shared by the Mapbox floor tabs: the focused floor, and the tabs' colours. */
class FloorTabViewModel {
    val floorFocusLiveData = MutableLiveData<FloorMapBox>()

    val floorTabLine = StyleCenter.getInstance().listen().color().baseLine()

    val colorPrimaryContent = StyleCenter.getInstance().listen().color().primaryContent()

    val colorBase = StyleCenter.getInstance().listen().color().base()

    val colorPrimary = StyleCenter.getInstance().listen().color().primary()
}
