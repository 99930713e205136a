package com.dalnevan.appPattern.protocol

/** The host's link to the ticket sale SDK: the signed-in e+ user's id, or null when signed out. */
interface ISaleSdk {
    fun callSaleSdkToGetUserInfo(): String?
}
