/*
 * Handles taps on the required gender group in llGenderRequired, with the same analytics choice
 * and selection styling as the optional group. It also hides the required-gender error on every
 * tap, and it calls updateRegisterData both before the views change and again inside the reset
 * loop.
 */
package jp.symetix.sdk.ui.authenticationComponent.register

import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import jp.symetix.sdk.R
import jp.symetix.sdk.core.analytics.AnalyticsEventIds
import jp.symetix.sdk.core.analytics.AnalyticsLogger
import jp.symetix.sdk.databinding.FragmentRegisterCreateProfileBinding
import jp.symetix.sdk.utils.applyTextColorBasedOnMode

internal class GenderRequiredOptionClickListener(
    private val binding: FragmentRegisterCreateProfileBinding,
    private val fragment: RegisterCreateProfileFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_male_required -> {
                if (fragment.isSaleFlow) {
                    AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.RE14SALE_GENDERMALE)
                } else {
                    AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.RE14INDE_GENDERMALE)
                }
            }

            R.id.tv_female_required -> {
                if (fragment.isSaleFlow) {
                    AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.RE14SALE_GENDERFEMALE)
                } else {
                    AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.RE14INDE_GENDERFEMALE)
                }
            }
        }

        // Any tap clears the required-field error, even one whose id matched no branch above.
        binding.tvErrorGenderRequired.visibility = View.GONE
        // This runs before isSelected is set, so data read from the views at this point still
        // reflects the previous choice; the calls inside the loop run after the tapped view is
        // selected.
        fragment.updateRegisterData()
        view.isSelected = true
        (view as TextView).setTextColor(
            ResourcesCompat.getColor(
                fragment.resources, android.R.color.white, null
            )
        )

        binding.llGenderRequired.children.filterNot {
            it == view
        }.filterIsInstance<TextView>().forEach { textView ->
            textView.isSelected = false
            textView.applyTextColorBasedOnMode(R.attr.EDSDKInactiveColor)
            // Runs once per other TextView, so with two options each tap refreshes twice in total
            // (once above, once here); with no other TextView children only the earlier call
            // happens.
            fragment.updateRegisterData()
        }
    }

}
