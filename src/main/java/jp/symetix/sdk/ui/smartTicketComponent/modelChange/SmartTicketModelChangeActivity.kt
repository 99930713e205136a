/*
 * Runs the device-change screen. The entered address is trimmed and checked, and only a valid one
 * goes to the view model. The view model's loading live data drives the spinner and send button,
 * and its result live data fills the result or error text. Injection in onCreate comes before the
 * first use of viewModel.
 */
package jp.symetix.sdk.ui.smartTicketComponent.modelChange

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.sdk.R
import jp.symetix.sdk.databinding.EdsdkActivitySmartTicketModelChangeBinding
import jp.symetix.sdk.di.AppInjector
import jp.symetix.sdk.ui.base.BaseActivity
import jp.symetix.sdk.utils.click

/**
 * 機種変更: moves this device's smart tickets to a new device by giving them to its mail address.
 */
class SmartTicketModelChangeActivity : BaseActivity() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * The viewModels delegate keeps the view model while the Activity is recreated, so a send in
     * progress is not restarted.
     */
    private val viewModel: SmartTicketModelChangeViewModel by viewModels { factory }

    private lateinit var binding: EdsdkActivitySmartTicketModelChangeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the observers below first touch viewModel, because the delegate reads
        // factory, which is lateinit, at that moment.
        AppInjector.appComponent.inject(this)
        binding = DataBindingUtil.setContentView(this, R.layout.edsdk_activity_smart_ticket_model_change)
        binding.btnClose.click { finish() }
        binding.btnSend.click {
            // Leading and trailing spaces are removed before both the check and the send.
            val mail = binding.etMail.text.toString().trim()
            if (!viewModel.isValidMail(mail)) {
                binding.tvError.text = getString(R.string.edsdk_smart_ticket_model_change_invalid_mail)
                binding.tvError.isVisible = true
                // An invalid address shows the error and sends nothing.
                return@click
            }
            // An earlier error is hidden before each send so it does not stay next to a new
            // result.
            binding.tvError.isVisible = false
            viewModel.distributeAllTickets(mail)
        }
        viewModel.isLoadingLiveData.observe(this) {
            // A null value counts as not loading: the spinner hides and Send is enabled; while
            // loading, Send is disabled so the request is not sent twice.
            binding.progressBar.isVisible = it == true
            binding.btnSend.isEnabled = it != true
        }
        viewModel.distributeResult.observe(this) { result ->
            when (result) {
                is Result.Success -> {
                    // The success value is the Int from the view model's Result<Int>, formatted
                    // into the done message.
                    binding.tvResult.text = getString(R.string.edsdk_smart_ticket_model_change_done, result.data)
                    binding.tvResult.isVisible = true
                }
                is Result.SmartTicketFailure -> {
                    // Falls back to the generic error string when the exception has no message.
                    binding.tvError.text = result.appException.message ?: getString(R.string.edsdk_error)
                    binding.tvError.isVisible = true
                }
                is Result.Failure -> {
                    binding.tvError.text = result.message
                    binding.tvError.isVisible = true
                }
                else -> Unit
            }
        }
    }

    override fun finish() {
        super.finish()
        // Called after super.finish so this animation pair replaces the default closing
        // transition.
        overridePendingTransition(R.anim.edsdk_no_anim, R.anim.edsdk_slide_down)
    }

    companion object {
        /**
         * The intent carries no extras.
         */
        fun createIntent(context: Context): Intent = Intent(context, SmartTicketModelChangeActivity::class.java)
    }
}
