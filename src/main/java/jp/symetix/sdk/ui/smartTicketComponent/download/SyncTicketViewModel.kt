package jp.symetix.sdk.ui.smartTicketComponent.download

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import jp.symetix.sdk.core.repository.SdkRepository
import jp.symetix.sdk.core.repository.SyncTicketFactory
import jp.symetix.sdk.ui.base.BaseViewModel

import kotlinx.coroutines.launch

import org.threeten.bp.LocalDateTime

/**
 * Synchronises the stored smart tickets with the smart-ticket API, on demand or when the
 * automatic interval has passed, and tells whether downloads are still pending.
 */
class SyncTicketViewModel @Inject constructor(
    private val sdkRepository: SdkRepository,
    private val syncTicketFactory: SyncTicketFactory
) : BaseViewModel() {

    private val _syncTicketStatus = MutableLiveData<SyncTicketFactory.SyncTicketStatus>()
    val syncTicketStatus: LiveData<SyncTicketFactory.SyncTicketStatus> = _syncTicketStatus

    /**
     * True once no downloaded ticket is still waiting for its payload.
     */
    val completedDownloadSmartTicketLiveData: LiveData<Boolean> =
        sdkRepository.getDownloadSmartTicketCount().asLiveData().map { it <= 0 }

    private var targetTicketTag = false

    fun startSyncTicket(isAllSync: Boolean) {
        if (_syncTicketStatus.value == SyncTicketFactory.SyncTicketStatus.SYNCING) return
        _syncTicketStatus.value = SyncTicketFactory.SyncTicketStatus.SYNCING
        viewModelScope.launch {
            _syncTicketStatus.value = syncTicketFactory.syncTickets(isAllSync)
        }
    }

    /**
     * Syncs only when no sync ran yet or the next automatic sync time has passed.
     */
    fun startSyncTicketIfNeed(isAllSync: Boolean) {
        val nextSync = SyncTicketFactory.smartTicketNextSync
        if (nextSync == null || !LocalDateTime.now().isBefore(nextSync)) {
            startSyncTicket(isAllSync)
        }
    }

    suspend fun getRawDownloadSmartTicketCount(): Int = sdkRepository.getRawDownloadSmartTicketCount()

    fun setTargetTicketTag(isSmartTicketTab: Boolean) {
        targetTicketTag = isSmartTicketTab
    }

    fun isTargetTicketTag(): Boolean = targetTicketTag
}
