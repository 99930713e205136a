/*
 * Lists the four actions a LotteryTicketInfo can carry.
 */
package com.dalnevan.home.viewModels

enum class LotteryTicketAction {
    NONE,
    AS10,
    AS12,
    HIDE
}
