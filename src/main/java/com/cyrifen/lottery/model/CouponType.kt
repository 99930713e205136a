package com.cyrifen.lottery.model

/** The lottery's outcome, as the coupon server names it. */
enum class CouponType(val value: String) {
    WIN("win"),
    OUT("out")
}
