/*
 * Converts the single required lottery code between a Bundle and a typed value, using the key
 * "lottery_code" in both directions.
 */
package com.cyrifen.lottery.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class LoadingFragmentArgs(
  val lotteryCode: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("lottery_code", this.lotteryCode)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LoadingFragmentArgs {
      bundle.setClassLoader(LoadingFragmentArgs::class.java.classLoader)
      // A bundle that lacks the key, or holds null under it, is rejected with
      // IllegalArgumentException, so a built instance never has a null lotteryCode.
      val __lotteryCode : String?
      if (bundle.containsKey("lottery_code")) {
        __lotteryCode = bundle.getString("lottery_code")
        if (__lotteryCode == null) {
          throw IllegalArgumentException("Argument \"lottery_code\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"lottery_code\" is missing and does not have an android:defaultValue")
      }
      return LoadingFragmentArgs(__lotteryCode)
    }
  }
}
