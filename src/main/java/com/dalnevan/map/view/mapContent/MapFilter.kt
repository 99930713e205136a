/*
 * Map display modes: the full map or favourites only.
 */
package com.dalnevan.map.view.mapContent

enum class MapFilter {
    FULL,
    FAVOURITE,

}
