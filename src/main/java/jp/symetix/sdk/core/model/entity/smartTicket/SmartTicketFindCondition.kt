/*
 * Sealed set of conditions for looking up smart tickets, each carrying an order number, a
 * distribute ID, or nothing. A `when` over a condition can branch on the two abstract groups to
 * read the key without naming each variant.
 */
package jp.symetix.sdk.core.model.entity.smartTicket

sealed class SmartTicketFindCondition {
    /**
     * Parent of every variant keyed by order number, so callers read orderNum once. It is abstract
     * rather than sealed, so it can be subclassed outside this hierarchy.
     */
    abstract class FindTicketByOrderNum : SmartTicketFindCondition() {
        abstract val orderNum: String
    }

    /**
     * Same grouping for the variant keyed by an integer distribute ID.
     */
    abstract class FindTicketByDistributeId : SmartTicketFindCondition() {
        abstract val distributeId: Int
    }

    data class FindAllTicketByOrderNum(override val orderNum: String) :
        FindTicketByOrderNum()

    data class FindAllTicketByDistributeId(override val distributeId: Int) :
        FindTicketByDistributeId()

    data class FindValidTicketByOrderNum(override val orderNum: String) :
        FindTicketByOrderNum()

    data class FindRefundPossibleTicketByOrderNum(override val orderNum: String) :
        FindTicketByOrderNum()

    data class FindDistributableTicketByOrderNum(override val orderNum: String) :
        FindTicketByOrderNum()

    data class FindSampleTicketByOrderNum(override val orderNum: String) :
        FindTicketByOrderNum()

    /**
     * Conditions without parameters are singleton objects and compare by identity.
     */
    object FindGatePassNotConnectTicket : SmartTicketFindCondition()

    object FindSynchronizedTicket : SmartTicketFindCondition()
    object FindReminderTicket : SmartTicketFindCondition()
}
