/*
 * Builds a new default Moshi instance on every call, with no added adapters.
 */
package com.cyrifen.stamprally.core.api

import com.squareup.moshi.Moshi

object MoshiHelper {
    fun commonMoshi(): Moshi = Moshi.Builder().build()
}
