/*
 * Numbers the six combinations of reception phase and stock as codes 0 to 5 in value, declared in
 * code order so that ordinal equals value.
 */
package jp.symetix.sdk.utils

enum class SaleStatus(val value: Int) {
    DuringReceptionPeriodWithRemainingTickets(0),           //受付期間中＋在庫あり
    DuringReceptionPeriodWithoutRemainingTickets(1),        //受付期間中＋在庫なし
    BeforeReceptionWithRemainingTickets(2),                 //受付開始前＋在庫あり
    BeforeReceptionWithoutRemainingTickets(3),              //受付開始前＋在庫なし
    SaleEndWithRemainingTickets(4),                         //販売終了＋在庫あり
    SaleEndWithoutRemainingTickets(5)                       //販売終了＋在庫なし
}
