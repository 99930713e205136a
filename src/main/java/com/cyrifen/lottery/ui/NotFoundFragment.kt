/*
 * Shows a not-found screen with a close button that sits below the status bar and finishes the
 * host activity.
 */
package com.cyrifen.lottery.ui

import com.cyrifen.lottery.R
import com.cyrifen.lottery.databinding.EpflViewNotFoundBinding
import com.cyrifen.lottery.model.BaseFragment
import com.cyrifen.lottery.util.StyleUtils
import com.cyrifen.lottery.util.setMargin

class NotFoundFragment : BaseFragment<EpflViewNotFoundBinding>() {
    override fun getResLayoutId(): Int = R.layout.epfl_view_not_found
    
    override fun initViews() {
        // The top margin is the status bar height plus the 20dp dimension, so the button clears
        // the status bar area.
        StyleUtils.getDeviceStatusBarHeight(requireContext()).let { height ->
            binding.imgClose
            .setMargin(top = height + resources.getDimensionPixelSize(R.dimen.epfl_20dp))
            binding.imgClose.setOnClickListener {
                requireActivity().finish()
            }
        }
    }
    
    /**
     * Left empty because this screen binds no observable data.
     */
    override fun subscribeUI() {
    
    }
}
