/*
 * Hosts a ViewPager2 whose page 0 holds BeginCloakFragment and page 1 the order history, under a
 * header with one title per page. Swipes, through onPageSelected, and header title clicks both go
 * through switchTab. switchTab moves the pager, decides whether swiping is allowed and restyles
 * the header. openHistoryFragment and openBeginCloakFragment let other code jump to a page and act
 * on its fragment. They find that fragment by type among this fragment's child fragments.
 */
package jp.symetix.efcmc.ui.cloakComponent.cloakProductComponent

import android.os.Bundle
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import jp.symetix.efcmc.R
import jp.symetix.efcmc.ui.base.BaseFragment
import jp.symetix.efcmc.ui.cloakComponent.CloakActivity
import jp.symetix.efcmc.ui.cloakComponent.CloakPagerAdapter
import jp.symetix.efcmc.ui.orderHistoryComponent.OrderHistoryListFragment
import jp.symetix.efcmc.ui.orderHistoryComponent.orderHistoryDetail.OrderHistoryDetailFragment
import jp.symetix.efcmc.databinding.EfcmcFragmentCloakBinding
import jp.symetix.efcmc.utils.StyleUtils
import jp.symetix.efcmc.utils.click
import androidx.viewpager2.widget.ViewPager2

class HomeCloakFragment : BaseFragment<EfcmcFragmentCloakBinding>() {

    override fun subscribeUI() {}

    override val resLayoutId: Int = R.layout.efcmc_fragment_cloak

    override fun initViews() {
        binding.vStatusBar.apply {
            // The status bar height is applied only when the view's parent gives it
            // LinearLayout.LayoutParams; otherwise the view keeps its layout height.
            if (this.layoutParams is LinearLayout.LayoutParams) {
                (this.layoutParams as LinearLayout.LayoutParams).height =
                    StyleUtils.getDeviceStatusBarHeight(requireContext())
            }
        }

        binding.layoutHeader.ivClose.click {
            (requireActivity() as CloakActivity).finish()
        }

        val adapter = CloakPagerAdapter(this)
        binding.pager.adapter = adapter
        // Pages within two positions of the current one stay created, so the child-fragment
        // lookups can find pages that are not on screen.
        binding.pager.offscreenPageLimit = 2
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                switchTab(position)
            }
        })
        clickListener()
    }

    /**
     * On page 0, BeginCloakFragment decides this value; page 1 always allows swiping.
     */
    fun setAllowSwipe(isAllowSwipe: Boolean) {
        binding.pager.isUserInputEnabled = isAllowSwipe
    }

    private fun clickListener() {
        binding.layoutHeader.tvHeaderCloakTitle.setOnClickListener {
            switchTab(0)
        }
        binding.layoutHeader.tvHeaderHistoryTitle.setOnClickListener {
            switchTab(1)
        }
    }

    /**
     * For position 0 the lookup starts at this fragment, so getParentFragmentByType returns it at
     * once and the search runs over this fragment's own child fragments. If no BeginCloakFragment
     * is among them yet, a ClassNotFoundException is thrown. Any position other than 0 is treated
     * as the history page.
     */
    fun switchTab(position: Int) {
        binding.pager.setCurrentItem(position)
        if (position == 0) {
            val beginCloakFragment =
                getParentFragmentByType(this)?.childFragmentManager?.fragments?.find {
                    it is BeginCloakFragment
                } ?: throw ClassNotFoundException("something went wrong")
            setAllowSwipe((beginCloakFragment as BeginCloakFragment).isAllowSwipe())
            handleCloakUi()
        } else {
            setAllowSwipe(true)
            handleHistoryUi()
        }
    }

    /**
     * Walks up the parentFragment chain from the given fragment and returns the first
     * HomeCloakFragment found. Returns null when the chain ends without one, including when the
     * argument is null.
     */
    private fun getParentFragmentByType(fragment: Fragment?): Fragment? {
        var currentFragment = fragment
        while (currentFragment != null) {
            if (currentFragment is HomeCloakFragment) {
                return currentFragment
            } else {
                findNavController()
                currentFragment = currentFragment.parentFragment
            }
        }
        return null
    }

    private fun handleCloakUi() {
        binding.layoutHeader.run {
            tvHeaderCloakTitle.setBackgroundResource(R.drawable.efcmc_bg_cloak_header_full_corners)
            tvHeaderHistoryTitle.background = null
            vCloakShadow.setBackgroundResource(R.drawable.efcmc_bg_cloak_header_shadow_bottom_corners)
            vHistoryShadow.background = null
            tvHeaderCloakTitle.typeface =
                ResourcesCompat.getFont(requireContext(), R.font.sf_pro_text_semibold)
            tvHeaderHistoryTitle.typeface =
                ResourcesCompat.getFont(requireContext(), R.font.sf_pro_text_regular)
        }
    }

    private fun handleHistoryUi() {
        binding.layoutHeader.run {
            tvHeaderHistoryTitle.setBackgroundResource(R.drawable.efcmc_bg_cloak_header_full_corners)
            tvHeaderCloakTitle.background = null
            vHistoryShadow.setBackgroundResource(R.drawable.efcmc_bg_cloak_header_shadow_bottom_corners)
            vCloakShadow.background = null
            tvHeaderCloakTitle.typeface =
                ResourcesCompat.getFont(requireContext(), R.font.sf_pro_text_regular)
            tvHeaderHistoryTitle.typeface =
                ResourcesCompat.getFont(requireContext(), R.font.sf_pro_text_semibold)
        }
    }

    /**
     * Closes the cloak bottom sheet and reloads the history list before navigating. With a null
     * orderId the destination gets a null bundle. Otherwise it gets a bundle marking that it was
     * opened from the cloak screen.
     */
    fun openHistoryFragment(orderId: String?) {
        binding.pager.setCurrentItem(1)
        var bundle: Bundle? = null
        val beginCloakFragment =
            getFragmentByFragmentManager<BeginCloakFragment>()
        beginCloakFragment?.closeBottomSheet()
        reloadHistoryData()
        if (orderId != null) {
            bundle = OrderHistoryDetailFragment.createBundle(orderId, createWhenInitView = true, openFromCloak = true)
        }
        findNavController().navigate(
            R.id.action_cloakFragment_to_cloakOrderHistoryDetailFragment, bundle
        )
    }

    /**
     * Nothing happens after the page switch when the fragment is not found or isOutOfStock is
     * true. Otherwise, an unread note opens the bottom sheet and a read one goes on to checkLogin.
     */
    fun openBeginCloakFragment() {
        binding.pager.setCurrentItem(0)
        val beginCloakFragment =
            getFragmentByFragmentManager<BeginCloakFragment>()
        beginCloakFragment?.apply {
            if (!isOutOfStock) {
                if (!hasReadNote) {
                    openBottomSheet()
                } else {
                    checkLogin()
                }
            }
        }
    }

    /**
     * initData runs only if the history list fragment has already been created among the child
     * fragments.
     */
    private fun reloadHistoryData() {
        val orderHistoryListFragment =
            getFragmentByFragmentManager<OrderHistoryListFragment>()
        orderHistoryListFragment?.apply {
            initData()
        }
    }

    /**
     * Returns the first child fragment of type R, or null. Because the function is inline, the
     * return inside forEach leaves the whole function at the first match.
     */
    private inline fun <reified R> getFragmentByFragmentManager(): R? {
        var fragment: R? = null
        childFragmentManager.fragments.forEach {
            if (it is R) {
                fragment = it
                return fragment
            }
        }
        return fragment
    }


}
