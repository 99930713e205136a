/*
 * Marks a food point as favorite by id; createdAt defaults to construction time, and uuid to 0.
 */
package com.dalnevan.dataMapper.models

import java.util.Date

class FoodPointFavorite(
    var foodPointId: Int
) {
    var uuid = 0
    var createdAt: Date = Date(System.currentTimeMillis())
}
