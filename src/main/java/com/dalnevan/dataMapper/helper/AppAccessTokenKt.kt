/*
 * Adds SharedPreferences properties that read and write the access token under the
 * PREF_ACCESS_TOKEN key, on whichever file the receiver is, and reach editMe through the
 * AppAccessToken scope.
 */
@file:JvmName("AppAccessTokenKt")

package com.dalnevan.dataMapper.helper

import android.content.SharedPreferences
import com.dalnevan.dataMapper.define.PREF_ACCESS_TOKEN

var SharedPreferences.accessToken: String?
    get() {
        return this.getString(PREF_ACCESS_TOKEN, "")
    }
    set(value) {
        with(AppAccessToken) {
            editMe {
                it.apply {
                    // Android treats putString with null as a removal, so setting the token to
                    // null makes later reads return the default.
                    putString(PREF_ACCESS_TOKEN, value)
                }
            }
        }
    }

// Assigning any value clears all stored values; reading gives a no-op.
var SharedPreferences.clearValues: () -> Unit
    get() = {}
    set(value) {
        with(AppAccessToken) {
            editMe {
                it.apply {
                    clear()
                }
            }
        }
    }
