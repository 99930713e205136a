/*
 * Records a favorited point id; createdAt defaults to construction time.
 */
package com.dalnevan.dataMapper.models

import java.util.Date

class CustomPointFavorite(
    var customPointIds: Int,
) {
    var uuid: Int = 0
    var createdAt: Date = Date(System.currentTimeMillis())
}
