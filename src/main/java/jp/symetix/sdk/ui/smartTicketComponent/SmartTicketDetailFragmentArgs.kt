/*
 * Carries the order number handed to the ticket detail screen, writing it into a navigation Bundle
 * and reading it back under the same key.
 */
package jp.symetix.sdk.ui.smartTicketComponent

import android.os.Bundle
import androidx.navigation.NavArgs

data class SmartTicketDetailFragmentArgs(
    val orderNum: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The key must match the one fromBundle reads, or reading fails as a missing argument.
        result.putString("order_num", this.orderNum)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SmartTicketDetailFragmentArgs {
            // Lets the Bundle unpack its contents with this module's class loader.
            bundle.setClassLoader(SmartTicketDetailFragmentArgs::class.java.classLoader)
            val __orderNum : String?
            if (bundle.containsKey("order_num")) {
                __orderNum = bundle.getString("order_num")
                if (__orderNum == null) {
                    throw IllegalArgumentException("Argument \"order_num\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"order_num\" is missing and does not have an android:defaultValue")
            }
            return SmartTicketDetailFragmentArgs(__orderNum)
        }
    }
}
