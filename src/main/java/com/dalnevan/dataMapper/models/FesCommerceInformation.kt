package com.dalnevan.dataMapper.models

/**
 * What the shop SDK reports for the current user: whether there is anything on sale or bought.
 */
data class FesCommerceInformation(
    val hasProduce: Boolean = false,
    val hasPurchase: Boolean = false
)
