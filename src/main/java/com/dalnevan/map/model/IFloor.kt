/*
 * Maps a list of floors to their names, keeping the list order.
 */
package com.dalnevan.map.model

fun List<IFloor>.getNames(): List<String> {
    return this.map {
        it.getName()
    }
}
