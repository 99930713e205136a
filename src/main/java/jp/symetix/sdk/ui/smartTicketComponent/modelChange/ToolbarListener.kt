package jp.symetix.sdk.ui.smartTicketComponent.modelChange

/**
 * Back tap of the white toolbar (edsdk_view_white_toolbar_layout).
 */
interface ToolbarListener {
    fun tapBackButton()
}
