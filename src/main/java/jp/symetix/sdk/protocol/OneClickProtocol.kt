/*
 * Entry points for one-click purchase: open it for a tour, or get a header view whose arrow runs
 * the given callback.
 */
package jp.symetix.sdk.protocol

import android.content.Context
import jp.symetix.sdk.ui.headerComponent.HeaderComponentView

/**
 * One-click purchase entry points.
 */
interface OneClickProtocol {
    fun openOneClickComponent(tourId: String)

    fun getHeaderView(
        context: Context,
        headerConfig: HeaderComponentView.HeaderConfig,
        onClickArrowButton: () -> Unit
    ): HeaderComponentView
}
