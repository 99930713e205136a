package com.dalnevan.dataMapper.datasource

/**
 * 抽選販売データソースタイプ
 */
enum class PublishedLotteryResourceType {
    /**
     * ネットワークより取得したデータ
     */
    NETWORK,

    /**
     * キャッシュより取得したデータ
     */
    CACHED,
}
