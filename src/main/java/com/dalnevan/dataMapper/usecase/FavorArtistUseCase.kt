package com.dalnevan.dataMapper.usecase

import com.dalnevan.dataMapper.models.Artist
import com.dalnevan.dataMapper.models.Result
import com.dalnevan.dataMapper.repository.IFesRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

data class FavorArtistUseCaseParams(
    val artistId: Int,
    val isFavorite: Boolean
)

/**
 * Sends a favourite change of one artist to the server; once it is accepted, stores it, updates
 * the data pool and the screens, and returns the artist as it now stands.
 */
class FavorArtistUseCase(private val fesRepository: IFesRepository) :
    FlowUseCase<FavorArtistUseCaseParams, Artist>(Dispatchers.IO) {

    override fun execute(parameters: FavorArtistUseCaseParams): Flow<Result<Artist>> = flow {
        val (artistId, isFavorite) = parameters
        fesRepository.favoriteArtist(artistId, isFavorite).collect { result ->
            when (result) {
                is Result.Success -> {
                    fesRepository.favoriteChanged(artistId, isFavorite).collect()
                    var artist: Artist? = null
                    fesRepository.getArtistDetail(artistId).collect { detail ->
                        if (detail is Result.Success) artist = detail.data
                    }
                    fesRepository.syncUpDataPool(artistId, isFavorite, artist).collect()
                    emit(artist?.let { Result.Success(it) } ?: Result.Error.notFound())
                }
                is Result.Error -> emit(result)
                else -> Unit
            }
        }
    }
}
