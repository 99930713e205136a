/*
 * Maps an image type integer to PC (0) or MOBILE (1).
 */
package jp.symetix.sdk.core.model.entity.smartTicket

enum class TourImageType(val value: Int) {
    PC(0),
    MOBILE(1);

    companion object {
        /**
         * Any other value, such as 2, returns null.
         */
        fun of(value: Int): TourImageType? {
            TourImageType.values().forEach {
                if (it.value == value) {
                    return it
                }
            }
            return null
        }
    }
}
