/*
 * Runs on the IO dispatcher and passes each Result from the repository's next-timetable flow for
 * the given artist id into a channel-backed flow, unchanged, so callers see exactly what the
 * repository emits.
 */
package com.dalnevan.dataMapper.usecase

import com.dalnevan.dataMapper.models.Event
import com.dalnevan.dataMapper.models.Result
import com.dalnevan.dataMapper.repository.IFesRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect

class GetNextTimeTableOfArtistUseCase (private val flowFesRepository: IFesRepository) : FlowUseCase<Int, Event?>(Dispatchers.IO) {
    override fun execute(artistId: Int): Flow<Result<Event?>>  = channelFlow {
        flowFesRepository.getNextTimeTableOfArtist(artistId).collect {
            channel.offer(it)
        }
    }
}
