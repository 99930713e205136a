package jp.symetix.sdk.ui.oneClickComponent

import android.view.ViewGroup

/**
 * Resumes the postponed enter transition once the fragment's parent is about to draw.
 */
internal class EventSelectionOnPreDraw(
    private val parent: ViewGroup,
    private val fragment: EventSelectionFragment
) : Runnable {
    override fun run() {
        if (fragment.isAdded) {
            fragment.startPostponedEnterTransition()
        }
    }
}
