package jp.symetix.sdk.ui.smartTicketComponent.distribute.confirm

import android.app.Application

import javax.inject.Inject

import jp.symetix.sdk.core.repository.SdkRepository
import jp.symetix.sdk.livedata.DistributeResultLiveData
import jp.symetix.sdk.livedata.GatePassResultLiveData
import jp.symetix.sdk.ui.smartTicketComponent.distribute.SmartTicketDistributeSendViewModel

/**
 * The mail confirmation step of giving tickets: sends the gift through the shared send flow.
 */
class SmartTicketDistributionConfirmViewModel @Inject constructor(
    application: Application,
    sdkRepository: SdkRepository,
    distributeResultLiveData: DistributeResultLiveData,
    gatePassResultLiveData: GatePassResultLiveData
) : SmartTicketDistributeSendViewModel(application, sdkRepository, distributeResultLiveData, gatePassResultLiveData)
