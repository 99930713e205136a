package jp.symetix.edsdk.common.core.model.entity

/**
 * Where to ask about a sale (contacts); the id is given by the database.
 */
data class Contact(
    val name: String,
    val phone: String,
    val url: String,
    val note: String,
    val saleId: String
) {
    var id: Int = 0
}
