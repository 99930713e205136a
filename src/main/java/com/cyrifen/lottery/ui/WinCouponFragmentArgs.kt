/*
 * Carries the single required couponDetail navigation argument to and from a Bundle under the key
 * "coupon_detail". Both directions decide at runtime whether CouponDetail implements Parcelable or
 * Serializable. Any other type fails with UnsupportedOperationException. When reading, fromBundle
 * also rejects a missing key or a null value with IllegalArgumentException, so a built instance
 * always holds a non-null coupon.
 */
package com.cyrifen.lottery.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.cyrifen.lottery.model.CouponDetail
import java.io.Serializable

data class WinCouponFragmentArgs(
    val couponDetail: CouponDetail
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(CouponDetail::class.java)) {
            result.putParcelable("coupon_detail", this.couponDetail as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CouponDetail::class.java)) {
            result.putSerializable("coupon_detail", this.couponDetail as Serializable)
        } else {
            throw UnsupportedOperationException(
                CouponDetail::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WinCouponFragmentArgs {
            // Setting the class loader lets the bundle rebuild the app's CouponDetail class when
            // it unparcels the value.
            bundle.classLoader = WinCouponFragmentArgs::class.java.classLoader
            val __couponDetail : CouponDetail?
            if (bundle.containsKey("coupon_detail")) {
                if (Parcelable::class.java.isAssignableFrom(CouponDetail::class.java) ||
                    Serializable::class.java.isAssignableFrom(CouponDetail::class.java)) {
                    // bundle.get returns the value whichever way it was stored; the nullable cast
                    // lets a stored null reach the check below.
                    __couponDetail = bundle.get("coupon_detail") as CouponDetail?
                } else {
                    throw UnsupportedOperationException(CouponDetail::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, because couponDetail is
                // non-null.
                if (__couponDetail == null) {
                    throw IllegalArgumentException("Argument \"coupon_detail\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"coupon_detail\" is missing and does not have an android:defaultValue")
            }
            return WinCouponFragmentArgs(__couponDetail)
        }
    }
}
