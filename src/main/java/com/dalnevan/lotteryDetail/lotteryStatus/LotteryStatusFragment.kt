/*
 * Keeps a two-page pager, the two tab labels and LotteryStatusViewModel.currentTab in agreement.
 * Page swipes and label taps both only call selectTab. The single currentTab observer then moves
 * the pager and restyles the labels, so neither input changes the views directly. The start tab
 * comes from the arguments only on first creation.
 */
package com.dalnevan.lotteryDetail.lotteryStatus

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.dalnevan.appPattern.databinding.FragmentLotteryStatusBinding
import com.dalnevan.common.utils.StyleUtils
import com.dalnevan.lotteryDetail.lotteryStatus.lotteryList.LotteryListFragment
import com.dalnevan.lotteryDetail.lotteryStatus.numberedTicketList.NumberedTicketListFragment

/**
 * The lottery status screen: two tabs, the lottery sales applied for (AS10) and the numbered
 * tickets won (AS12); the close button ends the screen.
 */
class LotteryStatusFragment : Fragment() {

    private lateinit var binding: FragmentLotteryStatusBinding
    /**
     * Scoped to this fragment, so the chosen tab survives recreation.
     */
    private val viewModel: LotteryStatusViewModel by lazy {
        ViewModelProvider(this).get(LotteryStatusViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLotteryStatusBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.statusBarHeight = StyleUtils.getDeviceStatusBarHeight(requireContext())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Positions match the tab constants: position 1 (TAB_NUMBERED_TICKET) gets the numbered
        // tickets and any other position gets the lottery list.
        binding.vpLottery.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 2
            override fun createFragment(position: Int): Fragment =
                if (position == LotteryStatusViewModel.TAB_NUMBERED_TICKET) NumberedTicketListFragment()
                else LotteryListFragment()
        }
        // A swipe goes through the view model like a tap. The observer's currentItem check then
        // stops it from setting the pager again.
        binding.vpLottery.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewModel.selectTab(position)
            }
        })
        binding.tvLotterySaleTab.setOnClickListener { viewModel.selectTab(LotteryStatusViewModel.TAB_LOTTERY_LIST) }
        binding.tvNumberedTicketTab.setOnClickListener { viewModel.selectTab(LotteryStatusViewModel.TAB_NUMBERED_TICKET) }
        binding.ivClose.setOnClickListener { requireActivity().finish() }
        // The label index follows the tab constants: 0 is the sales label and 1 the
        // numbered-ticket label. For tab 1, the numbered label is selected, bold and in the
        // primary link colour, and the sales label is plain and in activeBlackSub. The colours are
        // read when the observer runs, and a null colour leaves that label's text colour
        // unchanged. The pager jumps without a smooth scroll.
        viewModel.currentTab.observe(viewLifecycleOwner) { tab ->
            if (binding.vpLottery.currentItem != tab) binding.vpLottery.setCurrentItem(tab, false)
            val selected = viewModel.primaryLinkColor.value
            val normal = viewModel.activeBlackSubColor.value
            listOf(binding.tvLotterySaleTab, binding.tvNumberedTicketTab).forEachIndexed { index, textView ->
                val isSelected = index == tab
                textView.isSelected = isSelected
                textView.typeface = if (isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                (if (isSelected) selected else normal)?.let { textView.setTextColor(it) }
            }
        }
        // After recreation the view model already holds the user's tab; applying the argument
        // again would undo it.
        if (savedInstanceState == null) {
            viewModel.selectTab(arguments?.getInt(START_TAB, LotteryStatusViewModel.TAB_LOTTERY_LIST)
                ?: LotteryStatusViewModel.TAB_LOTTERY_LIST)
        }
    }

    companion object {
        const val START_TAB = "START_TAB"
    }
}
