/*
 * Shows a won coupon passed in through navigation arguments and lets the user redeem it with a
 * tap. The tap only writes the coupon's tracking code into
 * couponViewModel.useTrackingCodeLiveData. The screen then reacts to the Loading, Failure and
 * Success results that arrive on useCouponLiveData. Those results drive the spinner, the button
 * label, the button's enabled state and an error dialog.
 */
package com.cyrifen.lottery.ui

import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.cyrifen.lottery.R
import com.cyrifen.lottery.databinding.EpflFragmentWinCouponBinding
import com.cyrifen.lottery.model.BaseFragment
import com.cyrifen.lottery.model.Result
import com.cyrifen.lottery.protocol.EpflManager
import com.cyrifen.lottery.util.DialogUtils
import com.cyrifen.lottery.util.StyleUtils
import com.cyrifen.lottery.util.applyBaseConfig
import com.cyrifen.lottery.util.click
import com.cyrifen.lottery.util.setMargin

internal class WinCouponFragment : BaseFragment<EpflFragmentWinCouponBinding>() {

    override fun getResLayoutId() = R.layout.epfl_fragment_win_coupon

    private val args: WinCouponFragmentArgs by navArgs()
    /**
     * Scoped to this fragment, so the view model lives as long as the fragment rather than the
     * activity.
     */
    private val couponViewModel: CouponViewModel by viewModels()

    override fun initViews() {
        binding.webviewContent.applyBaseConfig()
        binding.webviewDescription.applyBaseConfig()

        // Push the close button and title below the status bar
        StyleUtils.getDeviceStatusBarHeight(requireContext()).apply {
            with(binding.imgClose) {
                // A 24px status bar plus the pixel size of R.dimen.epfl_20dp becomes the third
                // margin argument.
                setMargin(null, null, this@WinCouponFragment.resources.getDimensionPixelSize(R.dimen.epfl_20dp) + this@apply, null)
            }
            with(binding.imgTitle) {
                setMargin(null, null, this@apply + this@WinCouponFragment.resources.getDimensionPixelSize(R.dimen.epfl_48dp), null)
            }
        }
        binding.imgClose.setOnClickListener {
            // Closing finishes the whole host activity rather than popping this fragment.
            requireActivity().finish()
        }

        binding.tvCoupon.click {
            // This fragment never reads the tracking code LiveData back; its feedback comes only
            // from useCouponLiveData.
            couponViewModel.useTrackingCodeLiveData.value = args.couponDetail.trackingCode
        }
    }

    override fun subscribeUI() {
        binding.couponDetail = args.couponDetail

        // Bound to viewLifecycleOwner so results stop arriving once the view is destroyed.
        couponViewModel.useCouponLiveData.observe(viewLifecycleOwner, { result ->
            when (result) {
                is Result.Loading -> {
                    binding.loading = true
                    binding.progressLoading.visibility = View.VISIBLE
                    // Clearing the label leaves only the spinner visible while the request runs.
                    binding.tvCoupon.text = ""
                }
                is Result.Failure -> {
                    binding.loading = false
                    binding.progressLoading.visibility = View.GONE
                    // Restores the unused label; the button was never disabled here, so the user
                    // can retry.
                    binding.tvCoupon.text = getString(R.string.epfl_coupon_unused)

                    DialogUtils.createAlertDialog(
                        requireContext(),
                        getString(R.string.epfl_error_try_again_message),
                        styleConfig = EpflManager.getEpflStyle().alertDialogStyle
                    ).show()
                }
                is Result.Success -> {
                    binding.progressLoading.visibility = View.GONE
                    // Disabling the button prevents a second tap on an already used coupon.
                    binding.tvCoupon.isEnabled = false
                    binding.tvCoupon.text = getString(R.string.epfl_coupon_used)
                }
            }
        })
    }
}
