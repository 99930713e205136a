package jp.symetix.edsdk.common.core.model.entity

/**
 * An event with its sales and images, filled in by the DAO.
 */
class DeepEvent {
    var event: Event? = null
    var eventSale: List<EventSale> = emptyList()
    var image: List<EventImage> = emptyList()
}
