package jp.symetix.sdk.ui.smartTicketComponent

/**
 * Scroll state of a list: first visible adapter position and that row's top in pixels.
 */
data class ListPosition(val position: Int, val offset: Int)
