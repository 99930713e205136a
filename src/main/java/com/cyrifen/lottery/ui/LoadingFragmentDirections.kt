/*
 * Builds the navigation actions that lead away from the loading screen. Two actions carry a
 * CouponDetail under "coupon_detail", and one not-found action carries no arguments. The
 * constructor and the action classes are private, so the companion functions are the only way to
 * get these objects. Each getArguments chooses Parcelable first and then Serializable by checking
 * CouponDetail's class, and throws UnsupportedOperationException if the class implements neither.
 */
package com.cyrifen.lottery.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cyrifen.lottery.R
import com.cyrifen.lottery.model.CouponDetail
import java.io.Serializable

class LoadingFragmentDirections private constructor() {
  companion object {
    fun goToLoseCouponFragment(couponDetail: CouponDetail): NavDirections =
        GoToLoseCouponFragment(couponDetail)

    fun goToWinCouponFragment(couponDetail: CouponDetail): NavDirections =
        GoToWinCouponFragment(couponDetail)

    /**
     * Because this action has no arguments, an ActionOnlyNavDirections holding only the action id
     * is enough.
     */
    fun goToNotFoundFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.goToNotFoundFragment)
  }

  private data class GoToLoseCouponFragment(
    val couponDetail: CouponDetail
  ) : NavDirections {
    override fun getActionId(): Int = R.id.goToLoseCouponFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The test checks CouponDetail's declared class rather than the instance, so when it passes,
      // the cast holds for every detail; if the class implements both interfaces, Parcelable is
      // used.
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
  }

  private data class GoToWinCouponFragment(
    val couponDetail: CouponDetail
  ) : NavDirections {
    override fun getActionId(): Int = R.id.goToWinCouponFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // This uses the same key and order of checks as the lose action, so both destinations read
      // the detail the same way.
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
  }
}
