/*
 * A pre-sale confirmation dialog with a cancel button and an OK button. Cancel logs an analytics
 * event and closes the dialog. OK first runs the callback given to the constructor, then leaves
 * the flow in a way that depends on the host activity. It finishes
 * OneClickTicketSelectionActivity, or, in OneClickActivity, pops back to the event selection
 * screen. Dependencies are injected in onAttach, before any view callbacks run.
 */
package jp.symetix.sdk.ui.oneClickComponent.preSale

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController

import javax.inject.Inject

import jp.symetix.sdk.R
import jp.symetix.sdk.core.analytics.AnalyticsEventIds
import jp.symetix.sdk.core.analytics.AnalyticsLogger
import jp.symetix.sdk.di.AppInjector
import jp.symetix.sdk.di.Injectable
import jp.symetix.sdk.ui.mainComponent.OneClickActivity
import jp.symetix.sdk.ui.mainComponent.OneClickTicketSelectionActivity
import jp.symetix.sdk.utils.SPUtils
import jp.symetix.sdk.utils.click

/**
 * The callback defaults to a no-op, so callers that log nothing can leave it out.
 */
class PreSaleConfirmDialogFragment(private val analyticsFromPreSaleConfirmDialogFragmentCallBack: () -> (Unit) = {}) :
    DialogFragment(),
    Injectable {

    @Inject
    lateinit var sp: SPUtils

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injecting here fills sp before onCreateView and onViewCreated run.
        AppInjector.appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_presale_confirm, container)

        // The background is made transparent so only the layout's own shape shows. The title
        // feature is requested here because requestFeature must come before the dialog's content
        // view is set.
        if (dialog?.window != null) {
            dialog?.window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                requestFeature(Window.FEATURE_NO_TITLE)
            }
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        requireView().findViewById<TextView>(R.id.bt_cancel).click {
            AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.GA_OC35_DELETECANCEL)
            dismissAllowingStateLoss()
        }
        requireView().findViewById<TextView>(R.id.bt_ok).click {
            analyticsFromPreSaleConfirmDialogFragmentCallBack.invoke()
            // Any other host activity skips both branches, and the dialog is only dismissed.
            if (requireActivity() is OneClickTicketSelectionActivity) {
                requireActivity().finish()
            } else if (requireActivity() is OneClickActivity) {
                // Passing false keeps EventSelectionFragment and removes only the destinations
                // above it.
                findNavController().popBackStack(R.id.EventSelectionFragment, false)
            }
            // Dismissing with state loss allowed avoids an exception if the host has already saved
            // its state.
            dismissAllowingStateLoss()
        }
    }
}
