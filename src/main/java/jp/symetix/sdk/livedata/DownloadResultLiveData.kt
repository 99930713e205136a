package jp.symetix.sdk.livedata

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import javax.inject.Singleton
import jp.symetix.sdk.core.model.entity.smartTicket.download.SmartTicketsDownloadResult

/**
 * Progress and result of the smart-ticket downloads.
 */
@Singleton
class DownloadResultLiveData @Inject constructor() : MutableLiveData<SmartTicketsDownloadResult>()
