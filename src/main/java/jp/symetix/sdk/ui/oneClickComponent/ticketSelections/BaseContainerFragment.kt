/*
 * Hosts a tab's seat type list inside its own child fragment container. newInstance stores the tab
 * position in the arguments. onCreate reads that position back and places a SeatTypeListFragment
 * for it into base_frame through the child fragment manager.
 */
package jp.symetix.sdk.ui.oneClickComponent.ticketSelections

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import jp.symetix.sdk.R
import jp.symetix.sdk.ui.base.BaseFragment
import jp.symetix.sdk.ui.oneClickComponent.ticketSelections.ticketSelection.SeatTypeListFragment
import jp.symetix.sdk.utils.replaceFragment

class BaseContainerFragment : BaseFragment() {

    companion object {
        const val TAB_POSITION = "TabPosition"
        /**
         * Create instances only through this factory, because onCreate requires the TAB_POSITION
         * argument to be present.
         */
        fun newInstance(tabPosition: Int) = BaseContainerFragment().apply {
            arguments = Bundle().apply {
                putInt(TAB_POSITION, tabPosition)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_base_container, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the fragment is recreated, the child fragment manager restores the existing child,
        // so adding another one here would stack a duplicate list.
        if (savedInstanceState == null) {
            // The !! throws if the fragment was built without arguments.
            val position = arguments!!.getInt(TAB_POSITION)
            addChildFragment(SeatTypeListFragment.newInstance(position))
        }
    }

    private fun addChildFragment(fragment: Fragment) {
        replaceFragment(childFragmentManager, R.id.base_frame, fragment)
    }
}
