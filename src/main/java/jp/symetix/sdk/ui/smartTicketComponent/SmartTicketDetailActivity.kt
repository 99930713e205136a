/*
 * Sets a white status bar, shows the purchase layout, and builds the purchase navigation graph in
 * code so that its first screen follows the SmartTicketNavigation passed in the intent. For an
 * order-detail request, the detail fragment becomes the start destination and receives the order
 * number as its arguments. Closing the screen plays a slide-down animation.
 */
package jp.symetix.sdk.ui.smartTicketComponent

import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment

import jp.symetix.sdk.R
import jp.symetix.sdk.di.AppInjector
import jp.symetix.sdk.ui.base.BaseActivity
import jp.symetix.sdk.ui.smartTicketComponent.navigator.SmartTicketNavigation
import jp.symetix.sdk.utils.StyleUtils

/**
 * Hosts the smart-ticket detail of one order, and from it the give, take-back, refund and gate
 * pass screens of the purchase graph.
 */
class SmartTicketDetailActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StyleUtils.updateStatusBarStyleNoFullScreen(this, ContextCompat.getColor(this, android.R.color.white), true)
        setContentView(R.layout.activity_purchase)
        // The extra must be present and must be a SmartTicketNavigation, or this cast throws.
        val navigation = intent.getSerializableExtra(getString(R.string.smart_ticket_navigation)) as SmartTicketNavigation
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navHostFragment.navController.run {
            val graph = navInflater.inflate(R.navigation.purchase_graph)
            // The start destination has to be set before setGraph, because setGraph is what opens
            // the first screen with these arguments.
            when (navigation) {
                is SmartTicketNavigation.OrderDetailNavigation -> {
                    graph.setStartDestination(R.id.smartTicketDetailFragment)
                    setGraph(graph, SmartTicketDetailFragmentArgs(navigation.orderNum).toBundle())
                }
            }
        }
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.edsdk_no_anim, R.anim.edsdk_slide_down)
    }
}
