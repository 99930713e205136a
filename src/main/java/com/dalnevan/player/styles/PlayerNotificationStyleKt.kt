@file:JvmName("PlayerNotificationStyleKt")

package com.dalnevan.player.styles

import androidx.annotation.DrawableRes
import androidx.lifecycle.MutableLiveData

/**
 * Sets an image according to absence of artist image
 *
 * @param value the resource id
 */
fun MutableLiveData<PlayerNotificationStyle>.noArtistImage(@DrawableRes value: Int) =
    postValue(this.value?.apply { noArtistImgResId = value })
