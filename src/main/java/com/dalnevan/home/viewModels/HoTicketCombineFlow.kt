/*
 * Builds the home ticket model from four flows: ho config, a triple of visibility flags, a
 * completed flag for the medical interview and a flag for showing its button. It turns the latest
 * values into one HomeTicketV2Model, posts a reset flag to the view model, and then emits the
 * model to the collector.
 */
package com.dalnevan.home.viewModels

import com.dalnevan.home.define.Home
import com.dalnevan.home.models.HomeTicketV2Model
import com.dalnevan.home.style.HomeTicketV2AreaStyle
import com.dalnevan.style_center.configs.models.HoConfig
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform

@Suppress("UNCHECKED_CAST")
@OptIn(InternalCoroutinesApi::class)
class HoTicketCombineFlow(
    private val flows: Array<Flow<*>>,
    private val block: GetHoTicketBlock
) :
    Flow<HomeTicketV2Model> {
    @OptIn(ExperimentalCoroutinesApi::class, InternalCoroutinesApi::class)
    override suspend fun collect(collector: FlowCollector<HomeTicketV2Model>) {
        // The array is cast so it can be spread as varargs; the lambda runs only after every flow
        // has emitted, and the indexes below depend on the array order.
        combineTransform<Any?, HomeTicketV2Model>(
            *(flows as Array<Flow<Any?>>)) {
            //                Combined values
//            [0] is ho config
//            [1] is Triple(Show Ticket, Show History, ...)
//            [2] is Is Medical Interview Completed flag
//            [3] is Show Medical Interview Button flag

            val hoConfig = it[0] as HoConfig
            val triple = it[1] as Triple<Boolean, Boolean, Boolean>

            val style = hoConfig.hoTicketAreaStyle as HomeTicketV2AreaStyle
            // When hoTicket is off, both buy and history are hidden whatever the triple holds.
            val showTicket = if (hoConfig.hoTicket) triple.first else false
            val showHistory = if (hoConfig.hoTicket) triple.second else false

            // A null style flag counts as false. History uses the default slot only when neither
            // flag is true; if both are true, the center and right slots are both set.
            val homeTicketModel = HomeTicketV2Model(
                Home.TICKET_V2.type,
                style,
                showTicket,
                showHistory
                        && style.historyCenter != true && style.historyAlignRight != true,
                showHistory && style.historyCenter == true,
                showHistory && style.historyAlignRight == true,
                if (style.showMedicalInterview) it[3] as Boolean else false,
                (it[2] as Boolean?) ?: false,
                if (it[2] as Boolean? == true) style.medicalInterviewCompleteIconResource
                else style.medicalInterviewIconResource,
            )
            // postValue hands the flag to LiveData for delivery on the main thread; it is true
            // only when the interview is shown, lotteryResetData is on and the interview is
            // completed.
            block.viewModel._resetMedicalInterviewData.postValue((if (style.showMedicalInterview && style.lotteryResetData) (it[2] as Boolean?) ?: false else false))
            emit(homeTicketModel)
        }.collect(collector)
    }
}
