/*
 * Looks up one artist's details by id, copying each Result from the repository's getArtistDetail
 * flow into a channel flow; the base class is given Dispatchers.IO.
 */
package com.dalnevan.dataMapper.usecase

import com.dalnevan.dataMapper.models.Artist
import com.dalnevan.dataMapper.models.Result
import com.dalnevan.dataMapper.repository.IFesRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect

class GetArtistUseCase(private val flowFesRepository: IFesRepository) :
    FlowUseCase<Int, Artist>(Dispatchers.IO) {

    override fun execute(artistId: Int): Flow<Result<Artist>> = channelFlow {
        flowFesRepository.getArtistDetail(artistId)
            .collect { offer(it) }
    }

}
