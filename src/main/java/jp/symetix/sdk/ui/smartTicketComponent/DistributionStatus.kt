/*
 * Declares three statuses, in ordinal order REQUIRED, UNAVAILABLE, NORMAL.
 */
package jp.symetix.sdk.ui.smartTicketComponent

enum class DistributionStatus {
    REQUIRED, UNAVAILABLE, NORMAL
}
