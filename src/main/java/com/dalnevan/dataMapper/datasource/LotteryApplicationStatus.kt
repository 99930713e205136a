/*
 * Application states for a lottery, each carrying its own name as a string value.
 */
package com.dalnevan.dataMapper.datasource

enum class LotteryApplicationStatus(val value: String) {
    AVAILABLE("AVAILABLE"),
    APPLIED("APPLIED"),
    FINISH_RECEPTION("FINISH_RECEPTION"),
    FINISHED_LOTTERY("FINISHED_LOTTERY"),
    BEFORE_LOTTERY("BEFORE_LOTTERY"),
    NONE("NONE")
}
