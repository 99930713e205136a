/*
 * Groups the lottery time-table entries shown under one performance date.
 */
package com.dalnevan.dataMapper.models

data class LotteryTimeTable(

        // 掲載タイムテーブル記事のテーブルに表示されている日付(YYYY/MM/DD)
        var performanceDate: String,

        // あるタイムテーブル
        var lotteryDetails: List<LotteryTimeTableDetail>
)
