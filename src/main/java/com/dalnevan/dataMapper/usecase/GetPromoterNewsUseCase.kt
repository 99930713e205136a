/*
 * Refreshes a festival's promoter news and reports progress as a flow of Unit results, starting
 * with Loading and ending in Success. With a network, it asks GetExpiredNewsUseCase whether the
 * stored news is expired, and only then fetches news and hands its items and last-updated value to
 * syncUpPromoterNews. If the expiry check fails, or there is no network, it collects the offline
 * news flow instead. The flow carries no news data and only signals that the step is done.
 */
package com.dalnevan.dataMapper.usecase

import com.dalnevan.dataMapper.models.Result
import com.dalnevan.dataMapper.repository.IFesRepository
import com.dalnevan.dataMapper.usecase.param.GetFestivalUseCaseParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect

class GetPromoterNewsUseCase(
    val fesRepository: IFesRepository,
    val getExpiredNewsUseCase: GetExpiredNewsUseCase
) : FlowUseCase<GetFestivalUseCaseParams, Unit>(Dispatchers.IO) {


    companion object {
        /**
         * Gives the expiry check the same repository instance.
         */
        fun newInstance(
            fesRepository: IFesRepository
        ) = GetPromoterNewsUseCase(fesRepository, GetExpiredNewsUseCase(fesRepository))
    }

    override fun execute(params: GetFestivalUseCaseParams): Flow<Result<Unit>> = channelFlow {
        channel.offer(Result.Loading)
        if (params.isNetworkAvailable) {
            getExpiredNewsUseCase.invoke(params.fesId).collect { promoterNewsExpired ->
                if(promoterNewsExpired is Result.Success) {
                    // Fresh news skips the fetch and goes straight to Success.
                    if (promoterNewsExpired.data.promoterNewsExpired) {
                        fesRepository.getPromoterNews(params.fesId).collect { newsResource ->
                            if (newsResource is Result.Success) {
                                fesRepository.syncUpPromoterNews(
                                    params.fesId,
                                    newsResource.data.result?.items ?: emptyList(),
                                    newsResource.data.result?.lastUpdatedAt ?: ""
                                ).let {
                                    // Collecting runs the sync flow to its end, and its values are
                                    // ignored.
                                    it.collect {

                                    }
                                }
                            }
                        }
                    }
                    // Sent once for each Success from the expiry flow, whether or not a sync ran.
                    channel.offer(Result.Success(Unit))
                }else if(promoterNewsExpired is Result.Error) {
                    //Sync error
                    fesRepository.getPromoterNewsOffline().collect { //Load offline news from DB
                    }
                    channel.offer(Result.Success(Unit))
                }

            }
        } else {
            fesRepository.getPromoterNewsOffline().collect { //Load offline news from DB
            }
            channel.offer(Result.Success(Unit))
        }
    }
}
