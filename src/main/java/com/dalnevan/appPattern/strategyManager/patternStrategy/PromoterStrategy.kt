/*
 * Adapts IAppPatternAction to IPromoterContainer for a promoter news comp. The lifecycle lookup
 * and both clicks go straight to the host, and the adapter keeps no state of its own.
 */
package com.dalnevan.appPattern.strategyManager.patternStrategy

import com.dalnevan.appPattern.IAppPatternAction
import com.dalnevan.protocol.base.IBaseComp
import com.dalnevan.protocol.container.IPromoterContainer
import com.dalnevan.protocol.lifecycle.CompLifeCycleOwner
import com.dalnevan.protocol.listener.IPromoterClickListener

/**
 * Forwards promoter news list callbacks to IAppPatternAction.
 */
class PromoterStrategy(
    private val appPatternAction: IAppPatternAction
) : IPromoterContainer {
    /**
     * The host picks the comp's lifecycle owner; this adapter holds none.
     */
    override fun getLifeCycleOwner(comp: IBaseComp): CompLifeCycleOwner {
        return appPatternAction.getLifeCycleOwner(comp)
    }

    override fun getPromoterClickListener(): IPromoterClickListener {
        // A fresh listener is built on each call, and it keeps no state.
        return object : IPromoterClickListener {
            override fun onClickedToBack() {
                appPatternAction.compBackPress()
            }

            /**
             * The promoter id goes to the host unchanged.
             */
            override fun onClickedToOpenPromoterWebView(promoterId: Int) {
                appPatternAction.openPromoterWebView(promoterId)
            }
        }
    }
}
