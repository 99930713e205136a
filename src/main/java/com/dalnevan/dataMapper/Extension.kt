/*
 * Extension helpers that merge coroutine channels, deserialize generic types with Gson, and order
 * and name lists of Artist. The merge helper fans several channels into one produced channel. The
 * draining helper runs that merge in GlobalScope and waits for it to finish.
 */
package com.dalnevan.dataMapper

import com.dalnevan.dataMapper.models.Artist
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.channels.produce

fun <T> CoroutineScope.mergeChannels(vararg channels: ReceiveChannel<T>): ReceiveChannel<T> =
        produce {
            for (channel in channels) {
                // Each source gets its own child coroutine, so items interleave in arrival order,
                // and the produced channel closes only after every child finishes.
                launch {
                    channel.consumeEach {
                        send(it)
                    }
                }
            }
        }

// Drains all channels through a merged channel and suspends until they are consumed.
suspend fun <T> mergeAndWaitingChannels(channels: Array<out ReceiveChannel<T>>) {
    GlobalScope.launch {
        val job = mergeChannels(*channels)
        // The empty body discards every item, and join waits until all sources have closed.
        job.consumeEach { _ -> }
    }.join()
}

inline fun <reified T: Any> Gson.fromJson(json: String): T {
    // The anonymous TypeToken subclass keeps the full generic type, such as List<Artist>, for
    // Gson.
    val type = object: TypeToken<T>(){}.type
    return fromJson(json, type)
}

// Sorts by id and moves the first artist that has an image to the front.
fun List<Artist>?.sortLotteryTimeBoxArtist(): List<Artist> {
    // A null receiver gives an empty list.
    val artistSortById = this?.sortedBy { it.id } ?: listOf()
    // The filter also drops any other artist that shares the chosen id.
    artistSortById.find { it.image.isNullOrBlank().not() }?.let { artistExistImage ->
        return listOf(artistExistImage) +
                artistSortById.filter { it.id != artistExistImage.id }
    }
    return artistSortById
}

fun List<Artist>.getLotteryTimeBoxArtistName(): String {
    val builder = StringBuilder()
    val temporaryIdSet = hashSetOf<Int>()
    forEach {
        // Repeated ids are skipped, so ids 1, 2, 1 named A, B, A give "A & B".
        if (temporaryIdSet.contains(it.id).not()) {
            if (builder.isNotEmpty()) {
                builder.append(" & ")
            }
            builder.append(it.displayName ?: it.name)
        }
        temporaryIdSet.add(it.id)
    }
    return builder.toString()
}
