/*
 * Three ways to get an SLF4J logger named after the receiver's runtime class; each call asks
 * LoggerFactory again.
 */
package com.cyrifen.stamprally.utils

import org.slf4j.Logger
import org.slf4j.LoggerFactory

fun getLogger(owner: Any): Logger = LoggerFactory.getLogger(owner.javaClass)

@JvmName("loggerOf")
fun Any.getLogger(): Logger = LoggerFactory.getLogger(javaClass)

val Any.logger: Logger
    @JvmName("loggerProperty") get() = LoggerFactory.getLogger(javaClass)
