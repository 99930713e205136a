package com.dalnevan.style_center.configs.models

/** The player of one festival: whether it offers the buy-ticket button. */
data class PlayerConfig(
    var buyTicket: Boolean = true
)
