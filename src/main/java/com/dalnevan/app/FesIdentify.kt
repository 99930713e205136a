package com.dalnevan.app

object FesIdentify {
    //Festival identify for the festival will use for app
    const val FES_IDENTIFY_2019 = "vivalarock"
    const val FES_IDENTIFY_2020 = "vivalarock2020"
    const val FES_IDENTIFY_2021 = "vivalarock2021"
}
