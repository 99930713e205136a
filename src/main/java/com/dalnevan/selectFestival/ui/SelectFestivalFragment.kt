/*
 * Shows the festivals as a comp of the host. newInstance packs the style and close-button flag
 * into arguments. onAttach finds the listener through the host activity, onCreate unpacks the
 * arguments into fields and the view model, onCreateView hands them to the layout binding, and
 * onViewCreated fills the list from the activity's festival configs. That order matters, because
 * the listener and style must be set before the binding and adapter read them.
 */
package com.dalnevan.selectFestival.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalnevan.appPattern.IAppPatternContainer
import com.dalnevan.appPattern.databinding.FragmentSelectFestivalBinding
import com.dalnevan.protocol.base.COMP
import com.dalnevan.protocol.base.IBaseComp
import com.dalnevan.protocol.container.IContainer
import com.dalnevan.protocol.container.ISelectFestivalContainer
import com.dalnevan.protocol.listener.ISelectFestivalClickListener
import com.dalnevan.selectFestival.adapters.SelectFestivalAdapter
import com.dalnevan.selectFestival.styles.SelectFestivalStyle
import com.dalnevan.selectFestival.viewModels.SelectFestivalViewModel

/**
 * Lists the festivals the host app knows (IAppPatternContainer.getListFesConfig); a tap reports
 * the festival's id to the host, the close button (hidden when a festival must be chosen) closes
 * the screen.
 */
class SelectFestivalFragment : Fragment(), IBaseComp {

    companion object {
        private const val SELECT_FESTIVAL_STYLE = "select_festival_style"
        private const val VISIBLE_CLOSE_BUTTON = "visible_close_button"

        /**
         * Arguments are restored when the system recreates the fragment, so the style and flag
         * survive where constructor parameters would not.
         */
        fun newInstance(style: SelectFestivalStyle, visibleCloseButton: Boolean): SelectFestivalFragment =
            SelectFestivalFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(SELECT_FESTIVAL_STYLE, style)
                    putBoolean(VISIBLE_CLOSE_BUTTON, visibleCloseButton)
                }
            }
    }

    private lateinit var binding: FragmentSelectFestivalBinding
    private lateinit var viewModel: SelectFestivalViewModel
    private var style: SelectFestivalStyle? = null
    private var listener: ISelectFestivalClickListener? = null

    override fun getCompIdentify(): COMP = COMP.SELECT_FESTIVAL

    override fun getViewFragment(): Fragment = this

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Accepts an activity that is the select-festival container itself, or one that looks
        // containers up by COMP. If that lookup returns null or another type, the cast throws. Any
        // other context leaves the listener null.
        val container = when (context) {
            is ISelectFestivalContainer -> context
            is IContainer -> context.getCompListener(compIdentify) as ISelectFestivalContainer
            else -> null
        }
        // A null listener is passed on as is to the binding and the adapter.
        listener = container?.selectFestivalClickListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        style = arguments?.getParcelable(SELECT_FESTIVAL_STYLE)
        viewModel = ViewModelProvider(this).get(SelectFestivalViewModel::class.java)
        // A missing argument shows the close button. The value is written again on every onCreate,
        // even when the view model survived recreation.
        viewModel.visibleCloseButton.value = arguments?.getBoolean(VISIBLE_CLOSE_BUTTON, true) ?: true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSelectFestivalBinding.inflate(inflater, container, false)
        // Binds LiveData to the view's lifecycle, not the fragment's, so observers end when the
        // view is destroyed while the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.style = style
        binding.listener = listener
        // The screen covers the host: taps must not reach the views under it.
        binding.root.isClickable = true
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Padding falls back to 0 when no style was passed.
        val adapter = SelectFestivalAdapter(listener, style?.paddingListItem ?: 0)
        binding.rvFestival.layoutManager = LinearLayoutManager(context)
        binding.rvFestival.adapter = adapter
        // An activity that is not an IAppPatternContainer, or that returns null, yields an empty
        // list.
        adapter.submitList((activity as? IAppPatternContainer)?.getListFesConfig() ?: emptyList())
    }
}
