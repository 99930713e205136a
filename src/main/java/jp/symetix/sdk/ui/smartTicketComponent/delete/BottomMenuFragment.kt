/*
 * Shows a bottom sheet listing the labels given to create, through BottomMenuAdapter, and passes a
 * tapped index plus this fragment's tag to whichever host implements Listener, then dismisses
 * itself. The labels travel in the arguments Bundle, so they come back when the fragment is
 * recreated; create is what fills that bundle. The host is looked up again on every tap.
 */
package jp.symetix.sdk.ui.smartTicketComponent.delete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import jp.symetix.sdk.databinding.EdsdkFragmentBottomMenuBinding

class BottomMenuFragment : BottomSheetDialogFragment(), BottomMenuAdapter.Listener {
    interface Listener {
        fun onClickBottomMenu(tag: String?, position: Int)
    }

    companion object {
        private const val INTENT_KEY_MENUS = "INTENT_KEY_MENUS"

        fun create(menus: Array<String>): BottomMenuFragment {
            val fragment = BottomMenuFragment()
            val bundle = Bundle()
            bundle.putStringArray(INTENT_KEY_MENUS, menus)
            fragment.arguments = bundle

            return fragment
        }
    }

    private lateinit var binding: EdsdkFragmentBottomMenuBinding

    /**
     * Checked in the order target fragment, parent fragment, activity; if none implements
     * Listener, a tap only dismisses the sheet.
     */
    private val listener: Listener?
        get() {
            val parentListener = when {
                targetFragment is Listener -> targetFragment as Listener
                parentFragment is Listener -> parentFragment as Listener
                activity is Listener -> activity as Listener
                else -> null
            }

            return parentListener
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = EdsdkFragmentBottomMenuBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a context the list gets no adapter and stays empty.
        val context = context ?: return
        // Missing arguments give an empty list, so the sheet shows no rows.
        val menus = arguments?.getStringArray(INTENT_KEY_MENUS)?.toList() ?: emptyList()

        val adapter = BottomMenuAdapter(context, layoutInflater, this, menus)
        binding.recyclerView.apply {
            this.adapter = adapter
            this.layoutManager = LinearLayoutManager(context)
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }
    }

    override fun onClickBottomMenu(position: Int) {
        // The tag lets one host tell apart sheets shown under different tags.
        listener?.onClickBottomMenu(tag, position)
        dismiss()
    }
}
