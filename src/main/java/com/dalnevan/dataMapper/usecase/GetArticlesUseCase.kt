/*
 * Fetches articles by relaying the repository's getSpiceArticles flow, called with the three
 * fields of GetArticlesUseCaseParams, into a new channel flow of Result values; the base class is
 * given Dispatchers.IO.
 */
package com.dalnevan.dataMapper.usecase

import com.dalnevan.dataMapper.models.Result
import com.dalnevan.dataMapper.models.response.DMArticle
import com.dalnevan.dataMapper.repository.IFesRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect

class GetArticlesUseCase(private val flowFesRepository: IFesRepository) :
    FlowUseCase<GetArticlesUseCaseParams, List<DMArticle>>(Dispatchers.IO) {

    override fun execute(parameters: GetArticlesUseCaseParams): Flow<Result<List<DMArticle>>> =
        channelFlow {
            // Each Result the repository emits is passed on unchanged, including non-success ones.
            flowFesRepository.getSpiceArticles(parameters.flag, parameters.ePlusId, parameters.limit)
                .collect { offer(it) }
        }
}
