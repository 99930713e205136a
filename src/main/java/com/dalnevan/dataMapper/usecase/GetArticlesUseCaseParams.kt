/*
 * Bundles the three arguments GetArticlesUseCase passes to getSpiceArticles.
 */
package com.dalnevan.dataMapper.usecase

data class GetArticlesUseCaseParams(
    val flag: Int,
    val ePlusId: String,
    val limit: Int
)
