package com.dalnevan.priorityAreaLottery.dialogs

import com.dalnevan.priorityAreaLottery.base.BaseViewModel

/**
 * The lottery's loading dialog (ltr_dialog_loading): its colours come from BaseViewModel.
 */
class DialogLoadingViewModel : BaseViewModel()
