/*
 * Asks the user to confirm ticket deletion. Cancel logs an analytics event and closes the dialog.
 * OK runs the constructor callback and then leaves the flow in a way that depends on the host
 * activity. Dependencies are injected in onAttach, before any view is created.
 */
package jp.symetix.sdk.ui.mainComponent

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
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import javax.inject.Inject

import jp.symetix.sdk.R
import jp.symetix.sdk.core.analytics.AnalyticsEventIds
import jp.symetix.sdk.core.analytics.AnalyticsLogger
import jp.symetix.sdk.di.AppInjector
import jp.symetix.sdk.di.Injectable
import jp.symetix.sdk.utils.SPUtils
import jp.symetix.sdk.utils.click

/**
 * The callback lives only in the constructor, so a fragment the system recreates without it gets
 * an empty callback from the default factory.
 */
class TicketDeletionConfirmDialogFragment(
    private val analyticsFromTicketDeletionConfirmDialogFragmentCallBack: () -> Unit = {}
): DialogFragment(), Injectable {


    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var sp: SPUtils

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppInjector.appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_confirm_back, container)
        // requestFeature must come before the window content is set, so it runs here while the
        // view is created.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            requestFeature(Window.FEATURE_NO_TITLE)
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
            analyticsFromTicketDeletionConfirmDialogFragmentCallBack()
            // OneClickTicketSelectionActivity is finished; in OneClickActivity the back stack pops
            // to EventSelectionFragment and keeps it; any other host only sees the dialog close.
            if (requireActivity() is OneClickTicketSelectionActivity) {
                requireActivity().finish()
            } else if (requireActivity() is OneClickActivity) {
                findNavController().popBackStack(R.id.EventSelectionFragment, false)
            }
            // Allowing state loss avoids an exception if the click arrives after the host has
            // saved its state.
            dismissAllowingStateLoss()
        }
    }
}
