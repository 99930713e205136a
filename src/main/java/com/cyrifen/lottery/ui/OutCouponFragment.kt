/*
 * Displays a coupon detail received through navigation arguments, using two web views, a title
 * image and a close button offset below the status bar.
 */
package com.cyrifen.lottery.ui

import androidx.navigation.fragment.navArgs
import com.cyrifen.lottery.R
import com.cyrifen.lottery.databinding.EpflFragmentOutCouponBinding
import com.cyrifen.lottery.model.BaseFragment
import com.cyrifen.lottery.util.StyleUtils
import com.cyrifen.lottery.util.applyBaseConfig
import com.cyrifen.lottery.util.setMargin

class OutCouponFragment : BaseFragment<EpflFragmentOutCouponBinding>() {
    private val args: OutCouponFragmentArgs by navArgs()
    override fun getResLayoutId(): Int = R.layout.epfl_fragment_out_coupon
    
    override fun initViews() {
        // Both web views get the shared base configuration before any coupon content is bound to
        // them.
        binding.webviewContent.applyBaseConfig()
        binding.webviewDescription.applyBaseConfig()
        // The close and title images are pushed down by the status bar height plus 20dp. Closing
        // finishes the whole activity rather than popping back.
        StyleUtils.getDeviceStatusBarHeight(requireContext()).let { height ->
            binding.imgClose.setMargin(top = height + resources.getDimensionPixelSize(R.dimen.epfl_20dp))
            binding.imgTitle.setMargin(top = height + resources.getDimensionPixelSize(R.dimen.epfl_20dp))
            binding.imgClose.setOnClickListener {
                requireActivity().finish()
            }
        }
        
    }
    
    override fun subscribeUI() {
        // navArgs reads the arguments lazily, so they are first parsed here. A missing or null
        // coupon_detail throws from fromBundle.
        binding.couponDetail = args.couponDetail
    }
}
