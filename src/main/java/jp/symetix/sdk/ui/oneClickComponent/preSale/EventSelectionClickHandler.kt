/*
 * Forwards a view click to the holder's adapter, passing the holder to its onItemClick.
 */
package jp.symetix.sdk.ui.oneClickComponent.preSale

import android.view.View

class EventSelectionClickHandler(private val holder: CardStackAdapter.EventSelectionVH) : (View) -> Unit {
    override fun invoke(view: View) {
        holder.adapter.onItemClick(holder)
    }
}
