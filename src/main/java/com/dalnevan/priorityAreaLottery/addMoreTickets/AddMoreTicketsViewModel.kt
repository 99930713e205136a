/*
 * Holds the serial codes to validate and turns each validation request into a call to the lottery
 * action's enterSerials. The list is set through serials, and a toggle of the trigger drives
 * validateTicketIdAndSerialEvent, which carries the Result of the request.
 */
package com.dalnevan.priorityAreaLottery.addMoreTickets

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData

import com.dalnevan.dataMapper.DataMapper
import com.dalnevan.dataMapper.livedata.MultipleLiveEvent
import com.dalnevan.dataMapper.livedata.ToggleLiveData
import com.dalnevan.dataMapper.livedata.switchLiveEvent
import com.dalnevan.dataMapper.models.api.lottery.EnterAndApplySerialResponse
import com.dalnevan.dataMapper.repository.lottery.data.Result
import com.dalnevan.priorityAreaLottery.backupApplication.BackupApplicationViewModel

class AddMoreTicketsViewModel : BackupApplicationViewModel() {

    private var validateTicketIdAndSerialTrigger = ToggleLiveData()
    val serials = MutableLiveData<List<String>>()

    val validateTicketIdAndSerialEvent: MultipleLiveEvent<Result<EnterAndApplySerialResponse>> =
        validateTicketIdAndSerialTrigger.switchLiveEvent {
            // Reads serials when the block runs, so serials must hold a list by then; `!!` throws
            // if it is still null.
            DataMapper.getInstance().lotteryAction().enterSerials(serials.value!!).asLiveData()
        }

    fun validateTicketIdsAndSerials() {
        validateTicketIdAndSerialTrigger.toggle()
    }

    fun updateTicketsValid(ticketsValid: ArrayList<String>) {
        // postValue hands the list to the main thread to apply later, so serials.value shows it
        // only after that dispatch.
        serials.postValue(ticketsValid)
    }
}
