/*
 * Uses reflection to replace a pager's private scroller with a FixSpeedScroller built from the
 * pager's context, ViewPager's static interpolator and a duration defaulting to 600. Every
 * exception is caught and printed, so callers never see a failure.
 */
package com.dalnevan.common.swipeheadertitle.scroller

import android.content.Context
import android.view.animation.Interpolator
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import java.lang.reflect.Field

object ViewPagerScrollerUtil {

    // Swaps the pager's private scroller via reflection to control the scroll duration.
    @SuppressWarnings("all")
    fun setFixedSpeedScroller(viewPager: ViewPager, duration: Int = 600) {
        try {
            // getDeclaredField searches only fields declared on ViewPager itself and throws
            // NoSuchFieldException when the name is absent.
            val mScroller: Field = ViewPager::class.java.getDeclaredField("mScroller")

            mScroller.isAccessible = true
            // sInterpolator is static, so get(null) needs no instance; a failed Interpolator cast
            // ends in the general Exception catch.
            val sInterpolator: Field = ViewPager::class.java.getDeclaredField("sInterpolator")
            sInterpolator.isAccessible = true
            val scroller = FixSpeedScroller(
                viewPager.context,
                sInterpolator.get(null) as Interpolator, duration
            )
            // This is the only change made to the pager, so a throw in any earlier step leaves it
            // untouched.
            mScroller.set(viewPager, scroller)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressWarnings("all")
    fun setFixedSpeedScroller(viewPager: ViewPager2, duration: Int = 600) {
        try {
            // Same lookups as above: the fields come from ViewPager's class, while the instance
            // handed to set is the ViewPager2.
            val mScroller: Field = ViewPager::class.java.getDeclaredField("mScroller")

            mScroller.isAccessible = true
            val sInterpolator: Field = ViewPager::class.java.getDeclaredField("sInterpolator")
            sInterpolator.isAccessible = true
            val scroller = FixSpeedScroller(
                viewPager.context,
                sInterpolator.get(null) as Interpolator, duration
            )
            mScroller.set(viewPager, scroller)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
