/*
 * Navigation directions out of the application detail screen. The private constructor leaves only
 * the companion factory, which builds an argument-free action to the lottery status screen.
 */
package com.dalnevan.lotteryDetail.applicationDetail

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dalnevan.appPattern.R

class ApplicationDetailFragmentDirections private constructor() {
    companion object {
        fun actionApplicationDetailFragmentToLotteryStatusFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_applicationDetailFragment_to_lotteryStatusFragment)
    }
}
