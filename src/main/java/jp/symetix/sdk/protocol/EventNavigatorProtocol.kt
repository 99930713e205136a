package jp.symetix.sdk.protocol

import jp.symetix.sdk.ui.oneClickComponent.EventSelectionFragmentExt

/**
 * Navigators registered by the host and the embeddable event list.
 */
interface EventNavigatorProtocol {
    fun addSaleNavigator(navigator: Navigator)

    fun removeSaleNavigator(navigator: Navigator)

    fun getSaleNavigator(): ArrayList<Navigator>

    fun getEventSelectionFragmentExt(frameId: Int, type: String, dataArray: String, isScrollEnabled: Boolean): EventSelectionFragmentExt

    fun getDefaultFrameHeight(): Int
}
