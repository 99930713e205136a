package jp.symetix.efcmc.utils

/**
 * Four values together, as Triple holds three.
 */
data class Fourple<out A, out B, out C, out D>(
    val first: A,
    val second: B,
    val third: C,
    val four: D
)
