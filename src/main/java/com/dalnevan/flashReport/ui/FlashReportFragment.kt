/*
 * Shows flash reports in a vertical RecyclerView, styled by a FlashReportStyle that newInstance
 * places in the fragment arguments. onAttach takes the click listener from the host, and onCreate
 * reads the style and builds the adapter and the FlashReportViewModel. onCreateView binds the view
 * model and style and observes the view model's colour LiveData, which restyle the loading
 * overlay. onViewCreated then adds that overlay, wires clicks, sets up the list and starts the
 * view model's report listening. The overlay is removed after a short delay once the view model's
 * loading value turns false.
 */
package com.dalnevan.flashReport.ui

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalnevan.appPattern.databinding.FragmentFlashReportBinding
import com.dalnevan.appPattern.styles.bgColor
import com.dalnevan.appPattern.styles.indeterminateTintColor
import com.dalnevan.commonViews.loading.LoadingView
import com.dalnevan.flashReport.adapter.FlashReportAdapter
import com.dalnevan.flashReport.styles.FlashReportStyle
import com.dalnevan.flashReport.viewModels.FlashReportViewModel
import com.dalnevan.protocol.IFlashReportComp
import com.dalnevan.protocol.container.IContainer
import com.dalnevan.protocol.container.IFlashReportContainer
import com.dalnevan.protocol.listener.IFlashReportClickListener

internal class FlashReportFragment : Fragment(), IFlashReportComp {
    companion object {
        private const val FLASH_REPORT_STYLE = "flash_report_style"
        private const val BINDING_WAITING_TIME = 300L

        fun newInstance(style: FlashReportStyle): FlashReportFragment {
            val bundle = Bundle()
            bundle.putParcelable(FLASH_REPORT_STYLE, style)

            val fragment = FlashReportFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var viewModel: FlashReportViewModel
    private lateinit var binding: FragmentFlashReportBinding

    private var flashReportClickListener: IFlashReportClickListener? = null
    private lateinit var flashReportStyle: FlashReportStyle
    private lateinit var adapter: FlashReportAdapter

    private var loadingView: LoadingView? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! makes arguments holding the style a precondition, so creating the fragment
        // without newInstance throws here.
        flashReportStyle = arguments?.getParcelable<FlashReportStyle>(FLASH_REPORT_STYLE)!!
        adapter = FlashReportAdapter(flashReportStyle.flashReportItemStyle)
        viewModel = ViewModelProvider(this).get(FlashReportViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context either implements IFlashReportContainer itself or is an IContainer
        // asked for the listener registered under compIdentify. The as cast throws if that lookup
        // returns anything other than an IFlashReportContainer, and any other host leaves the
        // listener null.
        flashReportClickListener = (if (context is IFlashReportContainer) {
            context
        } else if (context is IContainer) {
            // The lookup uses compIdentify from IFlashReportComp, so it must match the key the
            // host registered the listener under.
            context.getCompListener(compIdentify) as IFlashReportContainer
        } else {
            null
        })?.flashReportClickListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentFlashReportBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.style = flashReportStyle
        binding.lifecycleOwner = viewLifecycleOwner

        listenStyleChanged()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addLoadingView()
        setEvent()
        initView()
        listenDataChanged()
    }

    private fun listenDataChanged() {
        viewModel.listenFlashReports(viewLifecycleOwner)
        viewModel.loading.observe(viewLifecycleOwner) {
            if (!it) {
                removeLoadingView()
            }
        }
    }

    override fun getViewFragment(): Fragment {
        return this@FlashReportFragment
    }

    private fun listenStyleChanged() {
        viewModel.baseColor.observe(viewLifecycleOwner) {
            // A null colour falls back to 0 before being written into the loading view style
            // LiveData.
            viewModel.loadingViewStyleLiveData.bgColor(it ?: 0)
        }

        viewModel.secondaryContentColor.observe(viewLifecycleOwner) {
            viewModel.loadingViewStyleLiveData.indeterminateTintColor(it ?: 0)
        }

        // LiveData delivers to this observer only once the view lifecycle is started, which is
        // after onViewCreated has created loadingView. The null-safe call covers the time after
        // the overlay is removed.
        viewModel.loadingViewStyleLiveData.observe(viewLifecycleOwner) {
            loadingView?.setStyle(it)
        }
    }

    private fun setEvent() {
        // This runs after onAttach, so the adapter gets whatever listener was resolved there,
        // possibly null.
        adapter.setListener(flashReportClickListener)
        binding.imgBack.setOnClickListener {
            flashReportClickListener?.onClickedToBack()
        }
    }

    private fun initView() {
        binding.rvMain.adapter = adapter
        binding.rvMain.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context, androidx.recyclerview.widget.RecyclerView.VERTICAL, false)
        // A null item animator turns off change and insert animations for the list.
        binding.rvMain.itemAnimator = null

        //插入新数据时，若列表停留在顶部附近，则滚动回第一个位置
        binding.rvMain.adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                val layoutManager = binding.rvMain.layoutManager as LinearLayoutManager
                when {
                    // The check also passes when the list shows nothing, because
                    // findFirstVisibleItemPosition then returns -1. If the first visible item is
                    // 5, inserted rows do not move the list.
                    layoutManager.findFirstVisibleItemPosition() < 2 -> {
                        binding.rvMain.scrollToPosition(0)
                    }
                }
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {}
        })
    }

    private fun addLoadingView() {
        // The overlay is created at most once while the field is non-null. Keeping it in the field
        // lets removeLoadingView find its view later.
        if (loadingView == null) {
            val loadingViewMain = LoadingView()
            loadingView = loadingViewMain
            context?.let {
                binding.fmContent.addView(loadingViewMain.inflateView(it, binding.clRootView))
            }
        }
    }

    private fun removeLoadingView() {
        // Removal waits BINDING_WAITING_TIME (300 ms) on the current thread's looper. The context
        // check skips the removal if the fragment has detached in the meantime.
        Handler().postDelayed({
            if (context != null) {
                loadingView?.let {
                    binding.fmContent.removeView(it.view)
                }
                // Clearing the field lets a later addLoadingView create a fresh overlay.
                loadingView = null
            }
        }, BINDING_WAITING_TIME)
    }
}
