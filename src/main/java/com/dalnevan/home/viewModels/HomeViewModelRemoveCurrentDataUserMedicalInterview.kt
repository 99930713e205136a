package com.dalnevan.home.viewModels

import com.dalnevan.dataMapper.DataMapper

internal class HomeViewModelRemoveCurrentDataUserMedicalInterview {
    /**
     * It is the delete function of the medical questionnaire data of the current user.
     */
    suspend operator fun invoke() {
        // The data mapper is looked up on every call rather than held by this class.
        val dataMapper = DataMapper.getInstance().lotteryAction()
        // Removes only the current user's interview data.
        dataMapper.removeCurrentDataUserMedicalInterview()
    }
}
