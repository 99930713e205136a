package com.dalnevan.dataMapper.datasource

/**
 * e+読み込み中および読み込み完了後の状態を表す
 */
data class PublishedLotteryStatus(
  /**
   * アイテムが存在するか
   */
  var isHaveLotteryDataAvailable: Boolean = false,

  /**
   * 申し込み可能なアイテムが存在するか
   */
  var isHaveLotteryAvailableForApply: Boolean = false,

  /**
   * 申し込み可能な抽選ID
   */
  var dmLotterySaleAvailableId: Int? = null,

  /**
   * リソースターが NetWork Source か Cached Source
   */
  var resourceType: PublishedLotteryResourceType? = null,
)
