package com.dalnevan.app.buyTicketComp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.dalnevan.app.databinding.FragmentBuyTicketBottomSheetViva2020Binding
import com.dalnevan.dataMapper.DataMapper
import com.dalnevan.protocol.base.COMP
import com.dalnevan.protocol.container.IBuyTicketContainer
import com.dalnevan.protocol.container.IContainer
import kotlinx.coroutines.launch

/**
 * The 2020 festival's ticket details under the buy-ticket sheet's event list: how buying works,
 * receiving the tickets, questions; the ticket-info row opens the festival's ticket page (its
 * purchase URL) in the web view, and is hidden when the festival has none.
 */
class BuyTicketBottomSheet2020Fragment : Fragment() {

    private lateinit var binding: FragmentBuyTicketBottomSheetViva2020Binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBuyTicketBottomSheetViva2020Binding.inflate(inflater, container, false)
        binding.viewModel = ViewModelProvider(this).get(BuyTicketBottomSheet2020ViewModel::class.java)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vInfo.visibility = View.GONE
        viewLifecycleOwner.lifecycleScope.launch {
            // The answer comes on the main thread.
            DataMapper.getInstance().action().checkOpenBuyTicketBy { (url, canOpen) ->
                if (canOpen && getView() != null) {
                    binding.vInfo.visibility = View.VISIBLE
                    binding.vInfo.setOnClickListener { buyTicketContainer()?.getBuyTicketListener()?.onClickShowWebView(url) }
                }
            }
        }
    }

    private fun buyTicketContainer(): IBuyTicketContainer? =
        (activity as? IContainer)?.getCompListener(COMP.BUY_TICKET) as? IBuyTicketContainer
}
