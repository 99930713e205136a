/*
 * Wraps the single navigation action from the phone entry screen to the SMS code screen as a
 * NavDirections object that carries no arguments.
 */
package com.dalnevan.recoverApplication.enterPhone

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalnevan.appPattern.R

class RAEnterPhoneFragmentDirections private constructor() {
    companion object {
        fun actionEnterPhoneFragmentToRAEnterSmsOtpFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_enterPhoneFragment_to_RAEnterSmsOtpFragment)
    }
}
