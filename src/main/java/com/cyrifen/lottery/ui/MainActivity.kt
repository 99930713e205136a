/*
 * Hosts the lottery navigation graph and routes a coupon event from the launching intent to the
 * loading screen, passing the event's lottery code as a navigation argument. On first creation the
 * graph is re-inflated with the loading fragment as its start destination. On a later intent the
 * existing controller navigates there instead.
 */
package com.cyrifen.lottery.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.cyrifen.lottery.R
import com.cyrifen.lottery.databinding.EpflActivityMainBinding
import com.cyrifen.lottery.protocol.EpflEvent
import com.cyrifen.lottery.util.StyleUtils

class MainActivity : AppCompatActivity() {
    private lateinit var binding: EpflActivityMainBinding
    private val TAG = MainActivity::class.java.name
    
    companion object {
        const val COUPON_EVENT = "coupon"
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StyleUtils.updateStatusBarStyle(this, ContextCompat.getColor(this, android.R.color.transparent), true)
        Log.d(TAG, "onCreate")
        binding = DataBindingUtil.setContentView(this, R.layout.epfl_activity_main)
    
        intent?.let {
            // Without a coupon extra, the navigation graph is left untouched.
            val event = it.getParcelableExtra<EpflEvent.CouponEvent>(COUPON_EVENT)
            event?.run {
                val navController = findNavController(R.id.nav_main)
                val navGraph =  navController.navInflater.inflate(R.navigation.epfl_main_graph)
                // The start destination is overridden in code so a coupon launch opens on the
                // loading fragment. The bundle given to setGraph becomes that start destination's
                // arguments.
                navGraph.startDestination = R.id.loadingFragment
                val bundle = bundleOf(
                    getString(R.string.epfl_lottery_code) to lotteryCode
                )
                navController.setGraph(navGraph, bundle)
            }
        }
    }
    
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        Log.d(TAG, "onNewIntent")
        // The graph is not reset here. The loading fragment is pushed onto the existing back stack
        // with the new lottery code.
        val event = (intent?.getParcelableExtra<EpflEvent.CouponEvent>(COUPON_EVENT)) as? EpflEvent.CouponEvent
        event!!
        supportFragmentManager.findFragmentById(R.id.nav_main)!!
            .findNavController().navigate(
                R.id.loadingFragment,
                bundleOf(getString(R.string.epfl_lottery_code) to event.lotteryCode)
            )
    }
}
