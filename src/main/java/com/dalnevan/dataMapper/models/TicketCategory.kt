/*
 * Ticket category mapped from JSON by Moshi, identified by id, name, ordering and type. It also
 * carries a mutable venueIdentifier outside the constructor, which the companion copy preserves
 * and equality ignores.
 */
package com.dalnevan.dataMapper.models

import com.squareup.moshi.Json

data class TicketCategory(
        @Json(name = "id")
        val id: Int,

        @Json(name = "name")
        val name: String,

        @Json(name = "ordering")
        val ordering: Int,

        @Json(name = "type")
        val type: String
) {
    /**
     * Because it is declared in the body, generated data-class members such as copy() and
     * toString() leave it out.
     */
    var venueIdentifier: String? = null

    companion object {
        fun copy(it: TicketCategory) = TicketCategory(it.id, it.name, it.ordering, it.type).also { copy ->
            copy.venueIdentifier = it.venueIdentifier
        }
    }

    /**
     * Leaves out venueIdentifier, so categories that differ only by venue compare equal; hashCode
     * below uses the same four fields to stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TicketCategory) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (ordering != other.ordering) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int{
        var result = id
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + ordering
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }
}
