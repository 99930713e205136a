/*
 * Shows a vertical promoter list with a back button, styled by a PromoterStyle passed in through
 * the arguments. onAttach takes the click listener from the host, either directly or through an
 * IContainer lookup keyed by getCompIdentify. onCreate then builds the adapter and the view model.
 * onCreateView binds the view model and style and links the view model's colour LiveData to the
 * loading view's style. onViewCreated adds the loading overlay, wires the clicks, sets up the
 * RecyclerView and starts listening for data. When loading turns false, the overlay is removed
 * after BINDING_WAITING_TIME milliseconds.
 */
package com.dalnevan.promoter.ui

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalnevan.appPattern.databinding.FragmentPromoterBinding
import com.dalnevan.appPattern.styles.bgColor
import com.dalnevan.appPattern.styles.indeterminateTintColor
import com.dalnevan.commonViews.loading.LoadingView
import com.dalnevan.promoter.adapter.PromoterAdapter
import com.dalnevan.promoter.styles.PromoterStyle
import com.dalnevan.promoter.viewModels.PromoterViewModel
import com.dalnevan.protocol.IPromoterComp
import com.dalnevan.protocol.base.COMP
import com.dalnevan.protocol.container.IContainer
import com.dalnevan.protocol.container.IPromoterContainer
import com.dalnevan.protocol.listener.IPromoterClickListener

class PromoterFragment: Fragment(), IPromoterComp {

    companion object {
        private const val PROMOTER_STYLE = "promoter_style"
        private const val BINDING_WAITING_TIME = 300L

        /**
         * The style goes into the fragment arguments, so it is still there when the system
         * recreates the fragment.
         */
        fun newInstance(style: PromoterStyle): PromoterFragment {
            val fragment = PromoterFragment()
            val bundle = Bundle()
            bundle.putParcelable(PROMOTER_STYLE, style)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var binding: FragmentPromoterBinding
    private lateinit var viewModel: PromoterViewModel
    private lateinit var promoterStyle: PromoterStyle
    private var promoterListener: IPromoterClickListener? = null
    private lateinit var adapter: PromoterAdapter
    private var loadingView: LoadingView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The non-null assertion throws if the fragment was created without newInstance's
        // arguments.
        promoterStyle = arguments?.getParcelable<PromoterStyle>(PROMOTER_STYLE)!!
        adapter = PromoterAdapter(promoterStyle.promoterItemStyle)
        viewModel = ViewModelProvider(this).get(PromoterViewModel::class.java)
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The plain `as` cast throws if the container returns anything that is not an
        // IPromoterContainer.
        val container: IPromoterContainer? = when (context) {
            is IPromoterContainer -> context
            is IContainer -> context.getCompListener(getCompIdentify()) as IPromoterContainer
            else -> null
        }
        // With no matching host the listener stays null, and the back and item clicks do nothing.
        promoterListener = container?.promoterClickListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPromoterBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.style = promoterStyle
        // LiveData bindings follow the view's lifecycle, so updates stop once the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        // These observers deliver only after the view lifecycle has started, and by then
        // onViewCreated has created the loading view they style.
        listenStyleChanged()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The overlay is added before listenDataChanged, so a false loading value always has
        // something to remove.
        addLoadingView()
        setEvent()
        initView()
        listenDataChanged()
    }

    private fun listenDataChanged() {
        viewModel.listenPromoter(viewLifecycleOwner)
        viewModel.loading.observe(viewLifecycleOwner, Observer {
            if (!it) {
                removeLoadingView()
            }

        })
    }

    private fun listenStyleChanged() {
        // A null colour is passed on as 0.
        viewModel.baseColor.observe(viewLifecycleOwner, Observer {
            viewModel.loadingViewStyleLiveData.bgColor(it ?: 0)
        })
        viewModel.secondaryContentColor.observe(viewLifecycleOwner, Observer {
            viewModel.loadingViewStyleLiveData.indeterminateTintColor(it ?: 0)
        })
        viewModel.loadingViewStyleLiveData.observe(viewLifecycleOwner, Observer {
            loadingView?.setStyle(it)
        })
    }

    private fun setEvent() {
        // The adapter and the back button share the listener taken in onAttach, so setEvent must
        // run after attach.
        adapter.setListener(promoterListener)
        binding.imgBack.setOnClickListener {
            promoterListener?.onClickedToBack()
        }
    }

    private fun initView() {
        //init RecycleView
        binding.rvMain.adapter = adapter
        binding.rvMain.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // With no item animator, inserts and updates appear without animation.
        binding.rvMain.itemAnimator = null
        binding.rvMain.adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                Log.d("PROMOTER---", "onItemRangeInserted registerAdapterDataObserver")
                // Stay at the top when new items arrive while the list is scrolled near the top
                if ((binding.rvMain.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() < 2)
                    binding.rvMain.scrollToPosition(0)
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                Log.d("PROMOTER---", "onItemRangeRemoved registerAdapterDataObserver")

            }
        })
    }

    /**
     * Delegates to the interface's default; onAttach uses this value to ask an IContainer host for
     * the listener.
     */
    override fun getCompIdentify(): COMP {
        return super<IPromoterComp>.getCompIdentify()
    }

    override fun getViewFragment(): Fragment = this

    private fun addLoadingView() {
        // This guard stops a second overlay from being stacked if the method runs again while one
        // exists.
        if (loadingView == null) {
            loadingView = LoadingView()
            context?.let { mContext ->
               binding.fmContent.addView(loadingView?.inflateView(
                        mContext,
                       binding.clRootView as ViewGroup
                    ))
            }
        }
    }

    private fun removeLoadingView() {
        // The no-argument Handler posts to the looper of the thread that calls it, here the main
        // thread, after a 300 ms delay.
        Handler().postDelayed({
            // The fragment may have been detached during the delay, or the overlay already
            // removed, so the removal is skipped in those cases.
            if (context == null || loadingView == null) {
                return@postDelayed
            }

            loadingView?.view?.let {
                binding.fmContent.removeView(it)

            }
            // Clearing the field lets addLoadingView create a fresh overlay the next time the view
            // is built.
            loadingView = null
        }, BINDING_WAITING_TIME)
    }
}
