/*
 * Decides whether a venue's promoter news and flash report are stale by pairing a network
 * timestamp flow with a locally stored one through combine. Combine emits nothing until both
 * sources have emitted, then emits again with the latest pair whenever either emits. Every pair
 * becomes one Result.Success.
 */
package com.dalnevan.dataMapper.usecase

import com.dalnevan.dataMapper.models.ExpiredNews
import com.dalnevan.dataMapper.models.Result
import com.dalnevan.dataMapper.repository.IFesRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

class GetExpiredNewsUseCase(private val flowFesRepository: IFesRepository) :
    FlowUseCase<String, ExpiredNews>(Dispatchers.IO) {

    override fun execute(fesId: String): Flow<Result<ExpiredNews>> {
        return channelFlow {
            combine(
                flowFesRepository.getNewsUpdatedAt(fesId),
                flowFesRepository.getNewsLastUpdatedLocal(fesId)
            ) { fromNetwork, fromLocal ->
                if (fromNetwork is Result.Success && fromLocal is Result.Success) {
                    // A null result, null items or no matching venue leaves networkFesNews null,
                    // so each flag is true unless the matching local field is also null.
                    val networkFesNews = fromNetwork.data.result?.items?.firstOrNull {
                        it.venueIdentifier == fesId
                    }

                    // News counts as expired when the remote timestamp differs from the stored one
                    val isPromoterNewsExpired =
                        networkFesNews?.promoterNews != fromLocal.data?.promoterNewsLastUpdated
                    val isFlashReportExpired =
                        networkFesNews?.flashReport != fromLocal.data?.flashReportLastUpdated

                    ExpiredNews(isPromoterNewsExpired, isFlashReportExpired)
                } else {
                    // A non-success result on either side yields an empty ExpiredNews, still
                    // wrapped in Result.Success below.
                    ExpiredNews.empty()
                }
            }.collect { offer(Result.Success(it)) }
        }
    }
}
