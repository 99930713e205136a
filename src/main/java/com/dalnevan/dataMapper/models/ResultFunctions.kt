@file:JvmName("ResultFunctions")

package com.dalnevan.dataMapper.models

/** The data of a Success, or null; the function form of the `data` extension. */
fun <T> Result<T>.getData(): T? = data
