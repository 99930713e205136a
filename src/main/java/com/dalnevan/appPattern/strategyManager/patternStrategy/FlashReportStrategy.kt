/*
 * Adapts IAppPatternAction to IFlashReportContainer, so a flash report comp reaches the host only
 * through this adapter. Lifecycle lookups and the comp's two clicks pass straight to the host, and
 * the adapter keeps no state of its own.
 */
package com.dalnevan.appPattern.strategyManager.patternStrategy

import com.dalnevan.appPattern.IAppPatternAction
import com.dalnevan.protocol.base.IBaseComp
import com.dalnevan.protocol.container.IFlashReportContainer
import com.dalnevan.protocol.lifecycle.CompLifeCycleOwner
import com.dalnevan.protocol.listener.IFlashReportClickListener

/**
 * Forwards flash report list callbacks to IAppPatternAction.
 */
class FlashReportStrategy(
    private val appPatternAction: IAppPatternAction
) : IFlashReportContainer {
    /**
     * The host decides which lifecycle owner the comp gets; this class holds none.
     */
    override fun getLifeCycleOwner(comp: IBaseComp): CompLifeCycleOwner {
        return appPatternAction.getLifeCycleOwner(comp)
    }

    override fun getFlashReportClickListener(): IFlashReportClickListener {
        // A new listener object is made on each call, and none of them keeps any state.
        return object : IFlashReportClickListener {
            override fun onClickedToBack() {
                appPatternAction.compBackPress()
            }

            /**
             * The id is passed to the host unchanged, and the host opens the web view.
             */
            override fun onClickedToOpenFlashReportWebView(flashReportId: Int) {
                appPatternAction.openFlashReportWebView(flashReportId)
            }
        }
    }
}
