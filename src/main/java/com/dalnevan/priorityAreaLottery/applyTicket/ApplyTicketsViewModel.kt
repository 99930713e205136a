/*
 * Keeps the state of a ticket-application screen: whether Next is enabled, the chosen ticket ids,
 * and the sale and timetable ids, each written with postValue so callers on any thread can update
 * them. Fetching tickets and applying the chosen ones each pair a ToggleLiveData trigger with a
 * switchLiveEvent result. Calling fetchListTickets or applyTickets flips the trigger, which starts
 * a repository request turned into LiveData. updateLotterySaleIdAndTimeTableId must have delivered
 * its values first, because both requests read the ids with !!.
 */
package com.dalnevan.priorityAreaLottery.applyTicket

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData

import com.dalnevan.dataMapper.DataMapper
import com.dalnevan.dataMapper.livedata.MultipleLiveEvent
import com.dalnevan.dataMapper.livedata.ToggleLiveData
import com.dalnevan.dataMapper.livedata.switchLiveEvent
import com.dalnevan.dataMapper.models.api.lottery.EnterAndApplySerialResponse
import com.dalnevan.dataMapper.models.entity.DMTicket
import com.dalnevan.dataMapper.repository.lottery.data.Result
import com.dalnevan.priorityAreaLottery.base.BaseViewModel
import com.dalnevan.priorityAreaLottery.base.LotteryInfoRequest

class ApplyTicketsViewModel : BaseViewModel() {
    private val _isActiveButtonNext = MutableLiveData(false)
    val isActiveButtonNext: LiveData<Boolean> = _isActiveButtonNext

    private val _listTicketIds = MutableLiveData<List<String>>()
    val listTicketIds: LiveData<List<String>> = _listTicketIds

    val lotteryTimeTableId = MutableLiveData<Int>()
    val lotterySaleId = MutableLiveData<Int>()




    fun activeButtonNext(isActive: Boolean) {
        _isActiveButtonNext.postValue(isActive)
    }


    fun updateListTicketIds(ticketIds: List<String>) {
        _listTicketIds.postValue(ticketIds)
    }

    fun updateLotterySaleIdAndTimeTableId(viewModelActivity: LotteryInfoRequest){
        // Missing ids become -1, so once posted, the later !! reads see -1 rather than null.
        lotterySaleId.postValue(viewModelActivity.lotterySaleId ?: -1)
        lotteryTimeTableId.postValue(viewModelActivity.lotterySaleTimetableId ?: -1)
    }


    // fetchListTickets
    private var fetchListTicketsTrigger = ToggleLiveData()
    val fetchListTicketsEvent: MultipleLiveEvent<Result<List<DMTicket>>> =
        fetchListTicketsTrigger switchLiveEvent {
            DataMapper.getInstance().lotteryAction()
                .fetchAllTicket(
                    lotterySaleId.value!!,lotteryTimeTableId.value!!
                ).asLiveData()
        }
    /**
     * Each call starts one new fetch, and its results arrive through fetchListTicketsEvent.
     */
    fun fetchListTickets() = fetchListTicketsTrigger.toggle()



    // applyTickets
    private var applyTicketsTrigger = ToggleLiveData()
    val applyTicketsEvent: MultipleLiveEvent<Result<EnterAndApplySerialResponse>> =
        applyTicketsTrigger switchLiveEvent {
            DataMapper.getInstance().lotteryAction()
                .applyTicketsForLottery(
                    lotterySaleId.value!! ,
                    lotteryTimeTableId.value!!,
                    listTicketIds.value  ?: arrayListOf()
                )
                .asLiveData()
        }
    fun applyTickets() = applyTicketsTrigger.toggle()

}
