package jp.symetix.sdk.ui.smartTicketComponent.gatePass.swipeListView

import android.view.View

/**
 * Events of a [SwipeListView] row: swipe start and progress, open (dragged past the open line),
 * cancel and close, and clicks on its front or back view.
 */
interface SwipeListViewListener {
    fun onOpened(position: Int, toRight: Boolean, frontView: View?, backView: View?)
    fun openedLineX(viewWidth: Int): Int
    fun onListChanged()
    fun onMove(position: Int, x: Float)
    fun onStartOpen(position: Int, action: Int, right: Boolean)
    fun onStartClose(position: Int, right: Boolean)
    fun onClosed(position: Int, fromRight: Boolean)
    fun onChoiceChanged(position: Int, selected: Boolean)
    fun onChoiceStarted()
    fun onChoiceEnded()
    fun onFirstListItem()
    fun onLastListItem()
    fun onDismiss(reverseSortedPositions: IntArray?)

    /**
     * -1 keeps the default swipe mode of the list, 0 turns swiping off for the row.
     */
    fun onChangeSwipeMode(position: Int): Int
    fun onClickFrontView(position: Int)
    fun onClickBackView(position: Int)
    fun onSwipeCell(left: Float, right: Float, viewWidth: Int, frontView: View, backView: View)
    fun onSwipeCanceled(frontView: View?, backView: View?)
    fun onStartSwipe()
}
