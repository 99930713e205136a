/*
 * Connects the festival selection view to the shell. The chosen festival id is passed as it is to
 * IAppPatternAction. Closing the view removes its fragment through the same action object, and the
 * status bar is then updated.
 */
package com.dalnevan.appPattern.strategyManager.patternStrategy

import android.content.Context

import com.dalnevan.appPattern.IAppPatternAction
import com.dalnevan.protocol.base.IBaseComp
import com.dalnevan.protocol.container.ISelectFestivalContainer
import com.dalnevan.protocol.lifecycle.CompLifeCycleOwner
import com.dalnevan.protocol.listener.ISelectFestivalClickListener

class SelectFestivalStrategy(
    private val context: Context,
    private val appPatternAction: IAppPatternAction
): ISelectFestivalContainer {
    override fun getSelectFestivalClickListener(): ISelectFestivalClickListener {
        return object : ISelectFestivalClickListener {
            override fun onFestivalSelected(festivalId: String) {
                // The id is a String and is forwarded without parsing or validation.
                appPatternAction.onFestivalSelected(festivalId)
            }

            override fun onSelectFestivalViewClose() {
                // The fragment is removed before onStatusBarHashComp runs, so the status bar
                // update happens after the selection view is gone.
                appPatternAction.removeCurrentSelectFestivalFragment()
                appPatternAction.onStatusBarHashComp()
            }
        }
    }

    override fun getLifeCycleOwner(comp: IBaseComp): CompLifeCycleOwner {
        return appPatternAction.getLifeCycleOwner(comp)
    }
}
