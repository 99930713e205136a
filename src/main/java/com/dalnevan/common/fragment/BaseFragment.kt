/*
 * Gives fragments a main-thread coroutine scope that is cancelled in onDestroy, so jobs launched
 * from it stop with the fragment.
 */
package com.dalnevan.common.fragment

import android.util.Log
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

abstract class BaseFragment : Fragment(), CoroutineScope by MainScope() {

    override fun onDestroy() {

        // A scope without a Job makes cancel() throw IllegalStateException; catching it keeps
        // super.onDestroy running.
        try {
            cancel()
        } catch (e: IllegalStateException) {
            Log.d("BaseFragment Scope", e.message.toString())
        }

        super.onDestroy()
    }
}
