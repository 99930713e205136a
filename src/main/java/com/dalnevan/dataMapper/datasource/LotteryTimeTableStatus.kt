/*
 * Time-table lottery outcomes that Moshi parses from lowercase hyphenated names, plus two lookups
 * that ignore case, one by constant name and one by string value, and both return null when
 * nothing matches.
 */
package com.dalnevan.dataMapper.datasource

import com.squareup.moshi.Json

enum class LotteryTimeTableStatus(val value: String) {
    @Json(name = "win")
    WIN("win"),

    @Json(name = "lose")
    LOSE("lose"),

    @Json(name = "can-cancel")
    CAN_CANCEL("can-cancel"),

    @Json(name = "wait-result")
    WAIT_RESULT("wait-result"),

    @Json(name = "before-lottery")
    BEFORE_LOTTERY("before-lottery"),
    NONE("none");

    companion object {
        /**
         * Compares against the constant name, so "can_cancel" matches CAN_CANCEL but "can-cancel"
         * does not; a null name matches nothing.
         */
        fun getLotteryTimeTableStatusByName(name: String?): LotteryTimeTableStatus? {
            for (lotteryTimeTableStatus in values()) {
                if (lotteryTimeTableStatus.name.equals(name, ignoreCase = true)) {
                    return lotteryTimeTableStatus
                }
            }
            return null
        }

        /**
         * Compares against value, so "Can-Cancel" yields CAN_CANCEL.
         */
        fun getLotteryTimeTableStatusByValue(value: String?): LotteryTimeTableStatus? {
            for (lotteryTimeTableStatus in values()) {
                if (lotteryTimeTableStatus.value.equals(value, ignoreCase = true)) {
                    return lotteryTimeTableStatus
                }
            }
            return null
        }
    }
}
