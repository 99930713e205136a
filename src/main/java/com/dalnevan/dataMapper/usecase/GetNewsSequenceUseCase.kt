/*
 * Refreshes two kinds of festival news, flash reports and promoter news, running on Dispatchers.IO
 * through FlowUseCase. For each kind it either fetches and syncs from the repository or loads the
 * offline copy, depending on the expiry flags from GetExpiredNewsUseCase. Flash reports are always
 * handled before promoter news. Each inner flow is fully collected before the next one starts, and
 * only then is a single Unit outcome sent.
 */
package com.dalnevan.dataMapper.usecase

import com.dalnevan.dataMapper.models.Result
import com.dalnevan.dataMapper.repository.IFesRepository
import com.dalnevan.dataMapper.usecase.param.GetFestivalUseCaseParams

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

class GetNewsSequenceUseCase constructor(
    private val fesRepository: IFesRepository,
    private val getExpiredNewsUseCase: GetExpiredNewsUseCase
) : FlowUseCase<GetFestivalUseCaseParams, Unit>(Dispatchers.IO) {
    // Expired news is fetched from the network, otherwise the offline copies are loaded.
    override fun execute(params: GetFestivalUseCaseParams): Flow<Result<Unit>> {
        // Destructuring takes the first component of params as the festival id, but the private
        // helpers receive the whole params object.
        val (fesId) = params
        // channelFlow provides offer, which lets the collect lambda below push results into this
        // flow's channel.
        return channelFlow {
            getExpiredNewsUseCase(fesId)
                .collect { result ->
                    when (result) {
                        is Result.Success -> {
                            if (result.data.flashReportExpired) {
                                // Collecting with no action runs the helper only for its effects,
                                // and its emitted Result is not inspected, so the Success offered
                                // below is sent in either case.
                                getFlashReport(params).collect()
                            } else {
                                fesRepository.getFlashReportOffline().collect()
                            }

                            if (result.data.promoterNewsExpired) {
                                getPromoterNews(params).collect()
                            } else {
                                fesRepository.getPromoterNewsOffline().collect()
                            }
                            // offer does not suspend: it returns false instead of waiting when the
                            // channel cannot take the value, and that return value is ignored
                            // here.
                            offer(Result.Success(Unit))
                        }
                        is Result.Error -> {
                            // When the expiry check fails, both kinds load offline, promoter news
                            // first, and the flow reports notFound.
                            fesRepository.getPromoterNewsOffline().collect()
                            fesRepository.getFlashReportOffline().collect()
                            offer(Result.Error.notFound())
                        }
                        else -> Unit
                    }
                }

        }
    }

    /**
     * On success, stores the fetched items with their lastUpdatedAt stamp and emits Success; on
     * error, it loads the offline copy and emits notFound. Any other result kind emits nothing.
     */
    private suspend fun getPromoterNews(params: GetFestivalUseCaseParams): Flow<Result<Unit>> = flow {
        fesRepository.getPromoterNews(params.fesId)
            .collect { result ->
                when (result) {
                    is Result.Success -> {
                        // A null result is stored as an empty list with an empty timestamp.
                        fesRepository.syncUpPromoterNews(
                            params.fesId,
                            result.data.result?.items ?: listOf(), result.data.result?.lastUpdatedAt ?: ""
                        ).collect()
                        emit(Result.Success(Unit))
                    }
                    is Result.Error -> {
                        fesRepository.getPromoterNewsOffline().collect()
                        emit(Result.Error.notFound())
                    }
                    else -> Unit
                }
            }
    }

    /**
     * Same steps as getPromoterNews, applied to flash reports.
     */
    private suspend fun getFlashReport(params: GetFestivalUseCaseParams): Flow<Result<Unit>> = flow {
        fesRepository.getFlashReport(params.fesId)
            .collect { result ->
                when (result) {
                    is Result.Success -> {
                        fesRepository.syncUpFlashReport(
                            params.fesId,
                            result.data.result?.items ?: listOf(), result.data.result?.lastUpdatedAt ?: ""
                        ).collect()
                        emit(Result.Success(Unit))
                    }
                    is Result.Error -> {
                        fesRepository.getFlashReportOffline().collect()
                        emit(Result.Error.notFound())
                    }
                    else -> Unit
                }
            }
    }

    companion object {
        /**
         * Forwards both arguments unchanged to the constructor.
         */
        fun newInstance(
            fesRepository: IFesRepository,
            getExpiredNewsUseCase: GetExpiredNewsUseCase
        ): GetNewsSequenceUseCase {
            return GetNewsSequenceUseCase(fesRepository, getExpiredNewsUseCase)
        }
    }
}
