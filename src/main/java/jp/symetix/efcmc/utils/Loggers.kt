/*
 * Builds SLF4J loggers named after a class: the receiver's runtime class for fragments and
 * activities, or the reified type argument.
 */
package jp.symetix.efcmc.utils

import android.app.Activity
import androidx.fragment.app.Fragment
import org.slf4j.Logger
import org.slf4j.LoggerFactory

fun Fragment.getLogger(): Logger {
    return LoggerFactory.getLogger(this::class.java)
}

fun Activity.getLogger(): Logger {
    return LoggerFactory.getLogger(this::class.java)
}

inline fun <reified T> logger(): Logger {
    return LoggerFactory.getLogger(T::class.java)
}
