/*
 * Merges two repository streams for one artist into a single flow: first the Spice article list,
 * then the artist's next timetable event. Each item is wrapped in Result.Success with the matching
 * sealed subtype, so collectors tell them apart by type. Dispatchers.IO is handed to the
 * FlowUseCase superclass.
 */
package com.dalnevan.dataMapper.usecase

import com.dalnevan.dataMapper.models.Event
import com.dalnevan.dataMapper.models.Result
import com.dalnevan.dataMapper.models.getData
import com.dalnevan.dataMapper.models.response.DMArticle
import com.dalnevan.dataMapper.repository.IFesRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect

/**
 * １組のアーティストに関連するタイムテーブルの取得や
 * スパイスの記事データ一覧の取得を
 * 全て含むusecase
 */
internal class GetRelatedDataOfArtistUseCase(
    private val flowFesRepository: IFesRepository
) : FlowUseCase<GetRelatedDataOfArtistUseCaseParams, GetRelatedDataOfArtistUseCaseResult>(Dispatchers.IO) {
    /**
     * The two collect calls run one after the other, so the timetable is requested only once the
     * article flow completes.
     */
    override fun execute(parameters: GetRelatedDataOfArtistUseCaseParams): Flow<Result<GetRelatedDataOfArtistUseCaseResult>> = channelFlow {

        //スパイスのデータ取得
        flowFesRepository.getSpiceArticles(parameters.flag, parameters.ePlusId, parameters.limit).collect {
            // getData() may yield null, which ArticleListResult accepts as is.
            channel.offer(
                Result.Success(GetRelatedDataOfArtistUseCaseResult.ArticleListResult(it.getData()))
            )
        }

        //指定した id のアーティストの次のタイムテーブルを取得する
        flowFesRepository.getNextTimeTableOfArtist(parameters.artistId).collect {
            // Sent after every article result, so collectors see timetable results last.
            channel.offer(
                Result.Success(GetRelatedDataOfArtistUseCaseResult.NextTimeTableEventResult(it.getData()))
            )
        }

    }

}
