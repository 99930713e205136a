/*
 * Connects the SNS component to the shell. The component's lifecycle owner, load-done signal
 * (tagged COMP.SNS), back press and screen tracking are all handled by the shared
 * IAppPatternAction.
 */
package com.dalnevan.appPattern.strategyManager.patternStrategy

import com.dalnevan.appPattern.IAppPatternAction
import com.dalnevan.protocol.base.COMP
import com.dalnevan.protocol.base.IBaseComp
import com.dalnevan.protocol.container.ISNSContainer
import com.dalnevan.protocol.lifecycle.CompLifeCycleOwner
import com.dalnevan.protocol.listener.ISNSListener

class SNSStrategy(
    private val appPatternAction: IAppPatternAction
): ISNSContainer {
    override fun getLifeCycleOwner(comp: IBaseComp): CompLifeCycleOwner {
        return appPatternAction.getLifeCycleOwner(comp)
    }

    override fun getSNSListener(): ISNSListener {
        return object : ISNSListener {
            override fun loadDataToViewDone() {
                appPatternAction.notifyCompLoadDone(COMP.SNS)
            }

            override fun onBackPressed() {
                // Back presses are handed to the shell's compBackPress instead of being handled
                // inside the component.
                appPatternAction.compBackPress()
            }

            override fun addTrackingSNSScreen() {
                // "Twitter" is the screen name that tracking records for this component.
                appPatternAction.addCompTrackingScreen("Twitter")
            }

        }
    }
}
