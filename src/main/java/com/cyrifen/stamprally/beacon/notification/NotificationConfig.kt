/*
 * Holds string constants: two notification type values, key names for title, message, type,
 * display mode and rally or point ids, the display modes "list" and "point", a bundle name and two
 * style keys.
 */
package com.cyrifen.stamprally.beacon.notification

object NotificationConfig {
    const val TYPE_NOTIFY_STAMPRALLY = "jp.symetix.stamprally"
    const val TYPE_NOTIFY_EFCCM = "jp.symetix.efcmc"
    const val TITLE = "title"
    const val MESSAGE = "message"
    const val TYPE = "type"
    const val TYPE_SHOW = "typeShow"
    const val TYPE_SHOW_LIST = "list"
    const val TYPE_SHOW_POINT = "point"
    const val ID_RALLY = "idRally"
    const val ID_POINT = "idPoint"
    const val NAME_BUNDLE_STAMP = "epfs_stamp"
    const val STYLE_NAV_COLOR = "STYLE_NAV_COLOR"
    const val STYLE_NAV_IS_LIGHT = "STYLE_NAV_IS_LIGHT"
}
