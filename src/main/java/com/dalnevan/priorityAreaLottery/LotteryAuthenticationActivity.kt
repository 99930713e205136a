/*
 * Builds the bottom-sheet screen for the priority-area lottery flow and decides which step it
 * opens on. In onCreate, readTermLottery and the current ConnectEPlusStatus together choose the
 * navigation graph's start destination and the step number passed to viewModelActivity. The sheet
 * is then sized and expanded, and a local broadcast receiver is registered. The receiver is stored
 * in a field so that onDestroy can unregister it. lockSwipe toggles dragging on the behavior that
 * updateSheetMarginTop installs.
 */
package com.dalnevan.priorityAreaLottery

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.NavHostFragment

import com.dalnevan.appPattern.R
import com.dalnevan.common.utils.DimenUtils
import com.dalnevan.common.utils.StyleUtils
import com.dalnevan.dataMapper.DataMapper
import com.dalnevan.dataMapper.datasource.ConnectEPlusStatus
import com.dalnevan.priorityAreaLottery.base.BaseLotteryAuthenticationActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.NestedScrollingSupportBottomSheetBehavior

class LotteryAuthenticationActivity : BaseLotteryAuthenticationActivity() {

    private var receiver: BroadcastReceiver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_lottery_auth) as NavHostFragment
        val navController = navHostFragment.navController
        val navInflater = navController.navInflater
        val graph = navInflater.inflate(R.navigation.priority_area_lottery_graph)
        // Comparing with == true sends both false and null to the else branch. For example, read
        // terms plus a CONNECTED status starts at ticketConfirmApplyFragment with step 3, while
        // unread terms start at lotteryNotesFragment with step 4 or step 1.
        if (readTermLottery == true) {
            if (DataMapper.getInstance().listen().connectEPlusStatus()
                    .value == ConnectEPlusStatus.CONNECTED
            ) {
                graph.setStartDestination(R.id.ticketConfirmApplyFragment)
                viewModelActivity.setStartStep(3)
            } else {
                graph.setStartDestination(R.id.backupApplicationFragment)
                viewModelActivity.setStartStep(2)
            }
        } else {
            if (DataMapper.getInstance().listen().connectEPlusStatus()
                    .value == ConnectEPlusStatus.CONNECTED
            ) {
                graph.setStartDestination(R.id.lotteryNotesFragment)
                viewModelActivity.setStartStep(4)
            }else {
                graph.setStartDestination(R.id.lotteryNotesFragment)
                viewModelActivity.setStartStep(1)
            }
        }
        // The graph is assigned only after its start destination is set, because assigning it is
        // what opens the first screen.
        navController.graph = graph
        updateSheetMarginTop()
        listenFinishActivityWhenHostAppReCreated()
    }

    /**
     * Any local broadcast with action FINISH_LOTTERY_FLOW closes this activity.
     */
    private fun listenFinishActivityWhenHostAppReCreated() {
        val filter = IntentFilter().apply {
            addAction("FINISH_LOTTERY_FLOW")
        }
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                finish()
            }
        }
        receiver?.let {
            LocalBroadcastManager.getInstance(this).registerReceiver(it, filter)
        }
    }
    /**
     * Sheet height is the screen height minus (46dp − 24dp + status bar). For example, with 92px,
     * 48px and a 50px status bar on a 2000px screen, the height is 2000 − 94 = 1906px.
     */
    private fun updateSheetMarginTop() {
        val subHeaderHeight = DimenUtils.dpToPx(46)
        val headerHeight = DimenUtils.dpToPx(24)
        val headerHeightSum: Int =
            (subHeaderHeight - headerHeight) + StyleUtils.getDeviceStatusBarHeight(this)
        val screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels
        binding.flLotteryAuthentication.visibility = View.VISIBLE
        val params =
            binding.flLotteryAuthentication.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = NestedScrollingSupportBottomSheetBehavior<FrameLayout>()
        // The behavior must be on the layout params before BottomSheetBehavior.from, which looks
        // it up there.
        params.behavior = behavior
        binding.flLotteryAuthentication.layoutParams = params
        bottomSheetBehavior = BottomSheetBehavior.from(binding.flLotteryAuthentication)
        bottomSheetBehavior?.isHideable = true
        // The sheet starts hidden, gets its height, and is then set to expanded.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        bottomSheetBehavior?.addBottomSheetCallback(bottomSheetCallbackNormal)
        params.height = screenHeight - headerHeightSum
        binding.flLotteryAuthentication.layoutParams = params
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        binding.flLotteryAuthentication.onApplyWindowInsets()
    }

    /**
     * This works only once updateSheetMarginTop has stored the
     * NestedScrollingSupportBottomSheetBehavior in bottomSheetBehavior.
     */
    fun lockSwipe(isLocked: Boolean) {
        (bottomSheetBehavior as NestedScrollingSupportBottomSheetBehavior<FrameLayout>).locked = isLocked
    }
    override fun onDestroy() {
        DataMapper.lotteryAction().setCurrentTimeSlotImageGeneratedForLotterySale(null)
        super.onDestroy()
        // Nulling the field after unregistering stops a second unregister for the same receiver.
        receiver?.let {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(it)
            receiver = null
        }
    }
}
