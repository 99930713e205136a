package com.cyrifen.stamprally.manager

/** Process-wide flags of the Epfs module. */
object EpfsStatus {
    var IS_DATA_STAMP_SUCCESS: Boolean = false
    var IS_HAS_DATA_ECOMMERCE: Boolean = false
    var IS_SHOWED_REQUIRED_BLUETOOTH: Boolean = false
}
