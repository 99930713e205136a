/*
 * Backs the web view component. Most callbacks go straight to IAppPatternAction. Copying a link is
 * handled here through AppUtils, using the injected Context. A finished login is confirmed through
 * the DataMapper singleton, and the current web view fragment is removed afterwards. Both
 * constructor values are public vals, so other code holding the strategy can read them.
 */
package com.dalnevan.appPattern.strategyManager.patternStrategy

import android.content.Context
import com.dalnevan.appPattern.IAppPatternAction
import com.dalnevan.common.utils.AppUtils
import com.dalnevan.dataMapper.DataMapper
import com.dalnevan.protocol.base.IBaseComp
import com.dalnevan.protocol.container.IWebViewContainer
import com.dalnevan.protocol.lifecycle.CompLifeCycleOwner
import com.dalnevan.protocol.listener.IWebViewClickListener

class WebViewStrategy(val context: Context, val appPatternAction: IAppPatternAction) : IWebViewContainer {
    override fun getLifeCycleOwner(comp: IBaseComp): CompLifeCycleOwner {
        return appPatternAction.getLifeCycleOwner(comp)
    }

    override fun getWebViewClickListener(): IWebViewClickListener {
        return object : IWebViewClickListener {
            override fun onClickedToOpenPL10() {
                appPatternAction.popCurrentTabToRootAndOpenPL10()
            }

            override fun onClickedToOpenPI10() {
                appPatternAction.popCurrentTabToRootAndOpenIN10()
            }

            /**
             * The token is passed on as received, and removal sits inside the callback given to
             * confirmConnectEPlus, so it waits until that call invokes the callback.
             */
            override fun onFinishedLogin(token: String) {
                // The web view is closed once the connection attempt finishes, whatever its result
                DataMapper.getInstance().action().confirmConnectEPlus(token, {
                    appPatternAction.removeCurrentWebViewFragment()
                })
            }

            override fun onClickedToCopyLink(url: String) {
                // Copies the url with the Context given at construction; no app action is
                // involved.
                AppUtils.setClipboard(context, url)
            }

            override fun onClickedToOpenBrowse(url: String) {
                appPatternAction.openWebView(url)
            }

            override fun onClickedToShare(url: String) {
                appPatternAction.openShareUrl(url)
            }

            override fun onClickedToBack() {
                appPatternAction.compBackPress()
            }
        }
    }
}
