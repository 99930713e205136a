/*
 * Stand-in for firebase-crashlytics-ktx, which no registry here serves: the Kotlin accessor of the
 * app's FirebaseCrashlytics (the real firebase-crashlytics library does the work).
 */
@file:JvmName("FirebaseCrashlyticsKt")

package com.google.firebase.crashlytics.ktx

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase

/** The FirebaseCrashlytics of the default FirebaseApp. */
val Firebase.crashlytics: FirebaseCrashlytics
    get() = FirebaseCrashlytics.getInstance()
