/*
 * Handles taps on the gender options inside llGender. It logs an analytics event chosen by the
 * tapped option and by the fragment's sale-flow flag. It then gives the tapped view the selected
 * state and white text, and resets every other TextView in the same container to unselected with
 * the inactive colour. Finally it asks the fragment to refresh its registration data. The
 * isSelected flags on the views are what hold the current choice.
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

internal class GenderOptionClickListener(
    private val binding: FragmentRegisterCreateProfileBinding,
    private val fragment: RegisterCreateProfileFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Only tv_male and tv_female log an event; any other id skips logging but still runs the
        // selection steps below.
        when (view.id) {
            R.id.tv_male -> {
                if (fragment.isSaleFlow) {
                    AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.RE14SALE_GENDERMALE)
                } else {
                    AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.RE14INDE_GENDERMALE)
                }
            }

            R.id.tv_female -> {
                if (fragment.isSaleFlow) {
                    AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.RE14SALE_GENDERFEMALE)
                } else {
                    AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.RE14INDE_GENDERFEMALE)
                }
            }
        }

        // The cast below throws ClassCastException if this listener is attached to a view that is
        // not a TextView.
        view.isSelected = true
        (view as TextView).setTextColor(
            ResourcesCompat.getColor(
                fragment.resources, android.R.color.white, null
            )
        )

        // The identity check leaves out the tapped view; children that are not TextViews are
        // dropped by filterIsInstance and keep their state.
        binding.llGender.children.filterNot {
            it == view
        }.filterIsInstance<TextView>().forEach { textView ->
            textView.isSelected = false
            textView.applyTextColorBasedOnMode(R.attr.EDSDKInactiveColor)
        }
        // Called once the selected flags are set, so the data it reads from the views holds the
        // new choice.
        fragment.updateRegisterData()
    }

}
