/*
 * Shows a medical-interview fragment inside the inherited bottom sheet of the authentication
 * screen. onCreate hides the shape view, swaps MedicalInterviewContainerFragment into the
 * container, then installs a LockableBottomSheetBehavior and moves the sheet from hidden to
 * expanded. A flag set through needUseAnotherAnimationWhenGotoSettings picks the transition
 * applied in onPause, and onResume clears it again.
 */
package com.dalnevan.medicalInterview

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.dalnevan.appPattern.R
import com.dalnevan.priorityAreaLottery.base.BaseLotteryAuthenticationActivity
import com.dalnevan.widget.LockableBottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior

class MedicalInterviewAuthenticatorActivity : BaseLotteryAuthenticationActivity() {

    /**
     * Read only in onPause: true selects the slide-in-right/no-anim pair, and false keeps the
     * slide up/down pair used on entry.
     */
    private var isNeedUpdateAnimateWhenGotoSettings: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        overridePendingTransition(
            R.anim.apt_slide_up,
            R.anim.apt_slide_down
        )

        binding.shape.visibility = View.GONE
        binding.flContainer.visibility = View.VISIBLE

        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(
            R.id.fl_container, MedicalInterviewContainerFragment.newInstance()
        )
        transaction.commit()
        updateSheetMarginTop()
    }

    fun needUseAnotherAnimationWhenGotoSettings(needUpdate: Boolean) {
        isNeedUpdateAnimateWhenGotoSettings = needUpdate
    }

    override fun onPause() {
        super.onPause()

        if (!isNeedUpdateAnimateWhenGotoSettings)
            overridePendingTransition(R.anim.apt_slide_up, R.anim.apt_slide_down)
        else
            overridePendingTransition(R.anim.apt_slide_in_right, R.anim.apt_no_anim)
    }

    override fun onResume() {
        // Cleared before super.onResume, so the flag must be set again before each pause that
        // should use the alternate pair.
        needUseAnotherAnimationWhenGotoSettings(false)
        super.onResume()
    }

    private fun updateSheetMarginTop() {
        // The cast requires the sheet's parent to be a CoordinatorLayout, and the behavior must be
        // on these params before BottomSheetBehavior.from reads it back.
        val params = binding.flLotteryAuthentication.layoutParams as CoordinatorLayout.LayoutParams
        params.behavior = LockableBottomSheetBehavior<FrameLayout>()
        binding.flLotteryAuthentication.layoutParams = params

        // The instance returned here is the one installed above, which lets the
        // LockableBottomSheetBehavior casts succeed.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.flLotteryAuthentication)
        bottomSheetBehavior?.isHideable = true
        // Starting hidden and then expanding after the callback is registered lets the callback
        // see the change to STATE_EXPANDED.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        (bottomSheetBehavior as LockableBottomSheetBehavior<*>).setSwipeEnabled(false)
        bottomSheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            var slideOffset: Float = 0f
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Keep swiping disabled once the sheet is fully expanded
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    (bottomSheetBehavior as LockableBottomSheetBehavior<*>).setSwipeEnabled(false)
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                this.slideOffset = slideOffset
            }
        })
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        binding.flLotteryAuthentication.onApplyWindowInsets()
    }
}
