/*
 * Refreshes a festival's flash report into the repository and reports only its status. It offers
 * Loading, then fetches the report and syncs its items and lastUpdatedAt, but only when the
 * network is available and the expired-news check succeeds with flashReportExpired set. In every
 * other case it drains the offline load. Fetch errors are forwarded unchanged.
 */
package com.dalnevan.dataMapper.usecase

import com.dalnevan.dataMapper.models.Result
import com.dalnevan.dataMapper.repository.IFesRepository
import com.dalnevan.dataMapper.usecase.param.GetFestivalUseCaseParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect

class GetFlashReportUseCase(
    private val fesRepository: IFesRepository,
    private val getExpiredNewsUseCase: GetExpiredNewsUseCase
) : FlowUseCase<GetFestivalUseCaseParams, Unit>(Dispatchers.IO) {

    override fun execute(params: GetFestivalUseCaseParams): Flow<Result<Unit>> = channelFlow {
        val (fesId, isNetworkAvailable) = params

        channel.offer(Result.Loading)

        if (isNetworkAvailable) {
            getExpiredNewsUseCase.invoke(fesId)
                .collect { expiredNewsResult ->
                    if (expiredNewsResult is Result.Success && expiredNewsResult.data.flashReportExpired) {
                        fesRepository.getFlashReport(fesId).collect { flashReportResult ->
                            when (flashReportResult) {
                                is Result.Success -> {
                                    val flashReportResponse = flashReportResult.data
                                    // A null result still syncs, with an empty item list and an
                                    // empty timestamp.
                                    val flashReportItems = flashReportResponse.result?.items ?: emptyList()
                                    val latestSyncUpFlashReport = flashReportResponse.result?.lastUpdatedAt ?: ""

                                    // Collecting drains the sync flow, so Success is offered only
                                    // after syncing finishes.
                                    fesRepository.syncUpFlashReport(
                                        fesId,
                                        flashReportItems,
                                        latestSyncUpFlashReport
                                    ).collect()

                                    channel.offer(Result.Success(Unit))
                                }
                                is Result.Error -> {
                                    // No offline fallback follows a fetch error.
                                    channel.offer(flashReportResult)
                                }
                                else -> Unit
                            }

                        }

                    } else {
                        fesRepository.getFlashReportOffline().collect()
                        channel.offer(Result.Success(Unit))
                    }
                }
        } else {
            fesRepository.getFlashReportOffline().collect()
            channel.offer(Result.Success(Unit))
        }
    }


    companion object {
        /**
         * Builds the expired-news use case on the same repository instance.
         */
        fun newInstance(fesRepository: IFesRepository) =
            GetFlashReportUseCase(fesRepository, GetExpiredNewsUseCase(fesRepository))
    }
}
