/*
 * Produces the artist detail data as one flow of results, each a Result.Success whose
 * GetAllDataOfArtistUseCaseResult subtype tells which part it holds. The artist lookup runs first
 * and gates the rest. The articles and then the next timetable event follow, one after the other,
 * in that order.
 */
package com.dalnevan.dataMapper.usecase

import com.dalnevan.dataMapper.models.Artist
import com.dalnevan.dataMapper.models.Event
import com.dalnevan.dataMapper.models.Result
import com.dalnevan.dataMapper.models.response.DMArticle
import com.dalnevan.dataMapper.repository.IFesRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

data class GetAllDataOfArtistUseCaseParams(
    val artistId: Int,
    val flag: Int,
    val limit: Int
)

sealed class GetAllDataOfArtistUseCaseResult {

    data class ArtistResult(val value: Artist?) : GetAllDataOfArtistUseCaseResult()

    data class ArticleListResult(val value: List<DMArticle>?) : GetAllDataOfArtistUseCaseResult()

    data class NextTimeTableEventResult(val value: Event?) : GetAllDataOfArtistUseCaseResult()
}

/**
 * Everything the artist detail shows: the artist, then its SPICE articles (looked up by its e+
 * id), then its next performance, each as its own result.
 */
class GetAllDataOfArtistUseCase(private val fesRepository: IFesRepository) :
    FlowUseCase<GetAllDataOfArtistUseCaseParams, GetAllDataOfArtistUseCaseResult>(Dispatchers.IO) {

    override fun execute(parameters: GetAllDataOfArtistUseCaseParams): Flow<Result<GetAllDataOfArtistUseCaseResult>> = flow {
        var artist: Artist? = null
        // Each success overwrites artist, so with several successes the last one is kept; error
        // results are skipped.
        fesRepository.getArtistDetail(parameters.artistId).collect {
            if (it is Result.Success) artist = it.data
        }
        // With no successful artist, the flow emits a single not-found error and returns early, so
        // neither later lookup runs.
        val found = artist ?: run {
            emit(Result.Error.notFound())
            return@flow
        }
        emit(Result.Success(GetAllDataOfArtistUseCaseResult.ArtistResult(found)))
        // A null ePlusId still triggers the lookup, with an empty string. Here and below only
        // successes are emitted, so a failing lookup leaves the caller with fewer parts and no
        // error.
        fesRepository.getSpiceArticles(parameters.flag, found.ePlusId ?: "", parameters.limit).collect {
            if (it is Result.Success) emit(Result.Success(GetAllDataOfArtistUseCaseResult.ArticleListResult(it.data)))
        }
        fesRepository.getNextTimeTableOfArtist(parameters.artistId).collect {
            if (it is Result.Success) emit(Result.Success(GetAllDataOfArtistUseCaseResult.NextTimeTableEventResult(it.data)))
        }
    }
}
