/*
 * Carries the single required coupon detail between navigation destinations. It writes the detail
 * into a Bundle under the coupon_detail key and reads it back.
 */
package com.cyrifen.lottery.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.cyrifen.lottery.model.CouponDetail
import java.io.Serializable

data class OutCouponFragmentArgs(
  val couponDetail: CouponDetail
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The branch follows the runtime type of CouponDetail: Parcelable is tried first, then
    // Serializable. Any other type throws instead of producing a bundle.
    if (Parcelable::class.java.isAssignableFrom(CouponDetail::class.java)) {
      result.putParcelable("coupon_detail", this.couponDetail as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CouponDetail::class.java)) {
      result.putSerializable("coupon_detail", this.couponDetail as Serializable)
    } else {
      throw UnsupportedOperationException(CouponDetail::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OutCouponFragmentArgs {
      // Sets the class loader so the stored CouponDetail can be unmarshalled with this app's
      // classes.
      bundle.classLoader = OutCouponFragmentArgs::class.java.classLoader
      // A missing key is rejected because the argument has no default value.
      if (!bundle.containsKey("coupon_detail")) {
        throw IllegalArgumentException("Required argument \"coupon_detail\" is missing and does not have an android:defaultValue")
      }
      if (Parcelable::class.java.isAssignableFrom(CouponDetail::class.java) ||
          Serializable::class.java.isAssignableFrom(CouponDetail::class.java)) {
        // The key may be present but hold null, so the cast value is checked separately.
        val couponDetail = bundle.get("coupon_detail") as CouponDetail?
        if (couponDetail == null) {
          throw IllegalArgumentException("Argument \"coupon_detail\" is marked as non-null but was passed a null value.")
        }
        return OutCouponFragmentArgs(couponDetail)
      } else {
        throw UnsupportedOperationException(CouponDetail::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
    }
  }
}
