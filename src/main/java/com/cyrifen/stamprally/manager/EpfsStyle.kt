package com.cyrifen.stamprally.manager

import com.cyrifen.stamprally.utils.style.LoadingViewStyle

/** Style the host applies to the Epfs screens. */
data class EpfsStyle(
    val loadingViewStyle: LoadingViewStyle = LoadingViewStyle.default()
)
