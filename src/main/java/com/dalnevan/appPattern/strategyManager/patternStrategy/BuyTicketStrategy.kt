/*
 * Serves the buy-ticket screen's container interface by delegating every lookup and click to
 * IAppPatternAction. The views, fragments and frame height it reports all come from the action
 * object rather than from this class. Unlike the artist, custom category and food strategies, it
 * is declared public rather than internal.
 */
package com.dalnevan.appPattern.strategyManager.patternStrategy

import android.view.View
import androidx.fragment.app.Fragment
import com.dalnevan.appPattern.IAppPatternAction
import com.dalnevan.protocol.base.IBaseComp
import com.dalnevan.protocol.container.IBuyTicketContainer
import com.dalnevan.protocol.lifecycle.CompLifeCycleOwner
import com.dalnevan.protocol.listener.IBuyTicketListener

class BuyTicketStrategy(private val appPatternAction: IAppPatternAction) : IBuyTicketContainer {
    override fun getLifeCycleOwner(comp: IBaseComp): CompLifeCycleOwner {
        return appPatternAction.getLifeCycleOwner(comp)
    }

    /**
     * May return null, and the null is passed to the caller unchanged, just as getHeaderView does.
     */
    override fun getBottomSheetDetailView(): Fragment? {
        return appPatternAction.getBuyTicketBottomSheetDetailView()
    }

    override fun getHeaderView(): View? {
        return appPatternAction.getBuyTicketHeaderView()
    }
    override fun getDefaultFrameHeight(): Int {
        return appPatternAction.getDefaultFrameHeight()
    }

    override fun getBuyTicketListener(): IBuyTicketListener {
        return object : IBuyTicketListener {
            override fun onClickCloseBuyTicket() {
                appPatternAction.closeBuyTicket()
            }

            override fun onClickShowWebView(url: String) {
                appPatternAction.openWebView(url)
            }
        }
    }
    /**
     * All four arguments are forwarded untouched, so any checking of frameId, type or dataArray
     * happens in the action object.
     */
    override fun getEventSelectionFragmentExt(frameId: Int, type: String, dataArray: String, isScrollEnabled: Boolean): Fragment? {
        return appPatternAction.getEventSelectionFragmentExt(frameId, type, dataArray, isScrollEnabled)
    }
}
