/*
 * Where the current time falls relative to the pick-up start and the event end.
 */
package jp.symetix.efcmc.ui.orderHistoryComponent

enum class DateState(value: String) {
    BEFORE_PICK_UP_DATE("BEFORE_PICK_UP_DATE"),
    DURING_PICK_UP_DATE("DURING_PICK_UP_DATE"),
    IN_FES_PERIOD("IN_FES_PERIOD"),
    AFTER_FES_DATE("AFTER_FES_DATE")
}
