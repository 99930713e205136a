package com.dalnevan.common.corountine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

/**
 * A coroutine scope owned by a non-lifecycle object (a receiver, a manager): its work runs on the
 * main thread, one failed job does not cancel the others, and onDestroy cancels what still runs.
 */
class CustomScope : CoroutineScope {
    private val job = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    fun onDestroy() {
        job.cancel()
    }
}
