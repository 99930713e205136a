/*
 * Gives a fresh Moshi instance per call with no custom adapters.
 */
package jp.symetix.efcmc.core.api

import com.squareup.moshi.Moshi

object MoshiHelper {
    fun commonMoshi(): Moshi = Moshi.Builder().build()
}
