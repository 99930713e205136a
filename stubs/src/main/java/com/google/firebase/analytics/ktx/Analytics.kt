/*
 * Stand-in for firebase-analytics-ktx, which no registry here serves: the Kotlin accessor of the
 * app's FirebaseAnalytics (the real firebase-analytics library does the work).
 */
@file:JvmName("AnalyticsKt")

package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.app

/** The FirebaseAnalytics of the default FirebaseApp. */
val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance(Firebase.app.applicationContext)
