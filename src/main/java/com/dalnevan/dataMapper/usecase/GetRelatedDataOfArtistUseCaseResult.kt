/*
 * The sealed type lets callers match each emission from the use case's flow with an exhaustive
 * when, covering articles and timetable.
 */
package com.dalnevan.dataMapper.usecase

import com.dalnevan.dataMapper.models.Event
import com.dalnevan.dataMapper.models.response.DMArticle

/**
 * [GetRelatedDataOfArtistUseCase]の実行結果データ
 */
sealed class GetRelatedDataOfArtistUseCaseResult {

    data class ArticleListResult(val value: List<DMArticle>?) : GetRelatedDataOfArtistUseCaseResult()

    data class NextTimeTableEventResult(val value: Event?) : GetRelatedDataOfArtistUseCaseResult()

}
