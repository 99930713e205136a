package com.cyrifen.stamprally.beacon

import com.cyrifen.stamprally.core.model.entity.StampPoint

/** What the stamp-rally screens ask of the beacon scanner. */
interface IBeaconScanListener {
    fun onFocusPoint(stampPoint: StampPoint, listener: IPointListener?)
    fun removePointListener()
    fun onPointChecked(stampPoint: StampPoint)
    fun setIgnoresStampPoint(isIgnore: Boolean)
    fun setListener(listener: IPointListener)
    fun setOnRallyListener(listener: IRallyListener?)
}
