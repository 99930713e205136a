package com.dalnevan.dataMapper.usecase

/**
 * [GetRelatedDataOfArtistUseCase]のパラメーター
 */
data class GetRelatedDataOfArtistUseCaseParams(
    val artistId: Int,
    val ePlusId: String,
    val flag: Int,
    val limit: Int
)
