package com.dalnevan.style_center.styles.models

/** The two colours of the primary gradient, from start to end. */
data class PrimaryGradStyle(val startColor: Int, val endColor: Int)

/** The two colours of the fixed (dark) gradient, from start to end. */
data class FixedGradStyle(val startColor: Int, val endColor: Int)
