/*
 * Shows a loading screen while a coupon detail is fetched for a lottery code, then routes to a win
 * or lose coupon screen, a retryable error panel or a not-found screen. onCreate seeds the view
 * model with the code from the navigation arguments. initViews styles the loading and error views
 * and wires the retry and back buttons. subscribeUI observes the detail result and the network
 * state, and switches between the two panels by flipping their visibility.
 */
package com.cyrifen.lottery.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cyrifen.lottery.R
import com.cyrifen.lottery.databinding.EpflStartFragmentBinding
import com.cyrifen.lottery.model.BaseFragment
import com.cyrifen.lottery.model.CouponDetail
import com.cyrifen.lottery.model.CouponType
import com.cyrifen.lottery.model.ErrorType
import com.cyrifen.lottery.model.Result
import com.cyrifen.lottery.protocol.EpflManager
import com.cyrifen.lottery.util.StyleUtils
import com.cyrifen.lottery.util.setMargin
import com.cyrifen.lottery.util.click
import com.cyrifen.lottery.widget.CommonErrorStyle
import androidx.core.os.bundleOf

class LoadingFragment : BaseFragment<EpflStartFragmentBinding>() {

  private val couponViewModel by viewModels<CouponViewModel>()
  private val args by navArgs<LoadingFragmentArgs>()

  override fun getResLayoutId(): Int = R.layout.epfl_start_fragment

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The code comes from LoadingFragmentArgs, which throws if "lottery_code" is missing or null,
    // so a non-null value is always stored here.
    couponViewModel.lotteryCodeLiveData.value = args.lotteryCode
  }

  override fun initViews() {
    // The back button is pushed down by the status bar height plus the 20dp dimension so it sits
    // below the status bar.
    val deviceHeight = StyleUtils.getDeviceStatusBarHeight(requireContext())
    binding.errorView.btnBack.setMargin(
      marginTop = deviceHeight + resources.getDimensionPixelSize(R.dimen.epfl_20dp)
    )
    binding.errorView.style = CommonErrorStyle.default()
    binding.viewLoading.style = EpflManager.getEpflStyle().loadingViewStyle
    // Retry only calls the view model; the panels change only when the observers in subscribeUI
    // receive a new value.
    binding.errorView.btnRetry.click {
      couponViewModel.retryLoadCouponDetail()
    }
    binding.errorView.btnBack.click {
      // Back closes the whole host activity, not just this fragment.
      requireActivity().finish()
    }
  }

  override fun subscribeUI() {
    couponViewModel.couponDetailLiveData.observe(this) { result ->
      when (result) {
        is Result.Loading -> {
          binding.errorView.ctEmptyError.visibility = View.GONE
          binding.viewLoading.frLoading.visibility = View.VISIBLE
        }
        is Result.Failure -> when (result.errorType) {
          ErrorType.INTERNAL_SERVER -> {
            binding.viewLoading.frLoading.visibility = View.GONE
            binding.errorView.ctEmptyError.visibility = View.VISIBLE
          }
          else -> findNavController().navigate(R.id.goToNotFoundFragment)
        }
        is Result.Success -> {
          // A Success whose inner data is null does nothing, so the loading view stays on screen.
          result.data.data?.let { couponDetail ->
            onNavigationCoupon(couponDetail)
          }
        }
      }
    }
    couponViewModel.networkLiveData.observe(viewLifecycleOwner) {
      // Only a false value reacts; getting the network back does not hide the error panel.
      if(!it) {
        binding.viewLoading.frLoading.visibility = View.GONE
        binding.errorView.ctEmptyError.visibility = View.VISIBLE
      }
    }
  }

  /**
   * Coupon types other than WIN and OUT fall through without navigating.
   */
  private fun onNavigationCoupon(couponDetail: CouponDetail) {
    val couponType = couponDetail.coupon.couponType
    val bundle = bundleOf("coupon_detail" to couponDetail)
    if (couponType == CouponType.WIN.value) {
      // Navigation goes through the fragment registered under nav_main, passing the detail under
      // "coupon_detail".
      val fragment = fragmentManager?.findFragmentById(R.id.nav_main)!!
      fragment.findNavController().navigate(R.id.goToWinCouponFragment, bundle)
    } else if(couponType == CouponType.OUT.value) {
      val fragment = fragmentManager?.findFragmentById(R.id.nav_main)!!
      fragment.findNavController().navigate(R.id.goToLoseCouponFragment, bundle)
    }
  }
}
