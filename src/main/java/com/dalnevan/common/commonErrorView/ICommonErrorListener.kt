package com.dalnevan.common.commonErrorView

/** Told when the user taps the retry button of an error view. */
interface ICommonErrorListener {
    fun onClickRetry()
}
