/*
 * Provides the two actions that leave the notes screen as NavDirections without arguments; the
 * private constructor leaves the companion functions as the only way in.
 */
package com.dalnevan.priorityAreaLottery.note

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalnevan.appPattern.R

class LotteryNotesFragmentDirections private constructor() {
  companion object {
    public fun actionLotteryNotesFragmentToTicketConfirmApplyFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_lotteryNotesFragment_to_ticketConfirmApplyFragment)

    public fun actionLotteryNotesFragmentToBackupApplicationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_lotteryNotesFragment_to_backupApplicationFragment)
  }
}
