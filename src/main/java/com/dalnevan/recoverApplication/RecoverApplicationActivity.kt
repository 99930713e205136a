/*
 * Hosts the recover-application flow. It replaces the base activity's navigation graph with the
 * recover graph and passes the caller's phone number and flow flag as start arguments. Then, still
 * inside onCreate, it turns the authentication frame into a bottom sheet sized to stop just below
 * the status bar and expands it.
 */
package com.dalnevan.recoverApplication

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import com.dalnevan.appPattern.R
import com.dalnevan.common.utils.DimenUtils
import com.dalnevan.common.utils.StyleUtils
import com.dalnevan.priorityAreaLottery.base.BaseLotteryAuthenticationActivity
import com.dalnevan.recoverApplication.enterPhone.RAEnterPhoneFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior

class RecoverApplicationActivity : BaseLotteryAuthenticationActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_lottery_auth) as NavHostFragment
        val navController = navHostFragment.navController
        val navInflater = navController.navInflater
        val navGraph: NavGraph = navInflater.inflate(R.navigation.recover_application_graph)

        // The intent extras are forwarded under the same keys the start fragment reads. A missing
        // phone number stays null, and missing extras give a null flow flag rather than false.
        val arguments = bundleOf(
            RAEnterPhoneFragment.PHONE_NUMBER to intent.extras?.getString(
                RAEnterPhoneFragment.PHONE_NUMBER
            ),
            RAEnterPhoneFragment.IS_FROM_AS_FLOW to intent?.extras?.getBoolean(
                RAEnterPhoneFragment.IS_FROM_AS_FLOW, false
            )
        )

        // Passing the bundle to setGraph makes it the start destination's arguments, which
        // RAEnterPhoneFragment reads through arguments and requireArguments.
        navHostFragment.navController.setGraph(navGraph, arguments)
        updateSheetMarginTop()
    }

    private fun updateSheetMarginTop() {

        val dp24 = DimenUtils.dpToPx(24)
        // This is the gap kept above the sheet: 46dp minus 24dp plus the status bar. For example,
        // with 3 pixels per dp and a 72px status bar, that is 138 - 72 + 72 = 138px.
        val height =
            DimenUtils.dpToPx(46) - dp24 + StyleUtils.getDeviceStatusBarHeight(this)
        val displayHeight = Resources.getSystem().displayMetrics.heightPixels

        binding.flLotteryAuthentication.setVisibility(View.VISIBLE)
        bottomSheetBehavior = BottomSheetBehavior.from(binding.flLotteryAuthentication)
        // The sheet is put in the hidden state before its height changes, and it is only expanded
        // after the new layout params are applied.
        bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_HIDDEN)
        bottomSheetBehavior?.addBottomSheetCallback(
            bottomSheetCallbackNormal
        )
        val params = binding.flLotteryAuthentication.getLayoutParams() as CoordinatorLayout.LayoutParams
        // The sheet height is the display height minus the gap, so the expanded sheet's top sits
        // that many pixels below the top of the screen.
        params.height = displayHeight - height
        binding.flLotteryAuthentication.setLayoutParams(params)
        bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_EXPANDED)

        binding.flLotteryAuthentication.onApplyWindowInsets()
    }
}
