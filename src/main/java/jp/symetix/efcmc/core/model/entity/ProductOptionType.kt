/*
 * Two option kinds, each carrying a single-letter string code.
 */
package jp.symetix.efcmc.core.model.entity

enum class ProductOptionType(val code: String) {
    COLOR("N"),
    SELECTABLE("S")
}
