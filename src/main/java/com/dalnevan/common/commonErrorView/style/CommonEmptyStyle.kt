package com.dalnevan.common.commonErrorView.style

import com.dalnevan.style_center.StyleCenter

/**
 * How an empty view (no data yet) looks: its icon or picture, title and description with their
 * fonts; each screen's style overrides what it shows. Its colours follow the app's style.
 */
abstract class CommonEmptyStyle {
    open var iconSmallCenter: Int = 0
    open var imgNoData: Int = 0
    open var textNoDataTitle: Int = 0
    open var textNoDataDes: Int = 0
    open var textNoDataTitleFont: Int = 0
    open var textNoDataDesFont: Int = 0

    /** The colours a screen hands in as they change; unset, the app's current style gives them. */
    var baseColor: Int? = null
        get() = field ?: StyleCenter.getInstance().listen().color().base().value

    var primary: Int? = null
        get() = field ?: StyleCenter.getInstance().listen().color().primary().value

    var primaryContent: Int? = null
        get() = field ?: StyleCenter.getInstance().listen().color().primaryContent().value

    var primaryContentSub: Int? = null
        get() = field ?: StyleCenter.getInstance().listen().color().primaryContentSub().value
}
