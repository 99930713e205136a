package jp.symetix.sdk.ui.purchaseHistoryComponent.details

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kotlin.reflect.KFunction

/**
 * Describes a type of view shown in a RecyclerView and how its view holder [VH] is created
 *
 * @param viewHolder the constructor function used to create the view holder
 */
abstract class ViewType<VH : RecyclerView.ViewHolder>(private val viewHolder: KFunction<VH>) {
    /**
     * Creates a [VH] with the necessary views
     *
     * @param inflater A [LayoutInflater] that can construct the view hierarchy
     * @param parent The [ViewGroup] that the views should be bound to
     * @param root `true` if the created view should be added directly to [parent]
     *
     * @return A [VH] that can be bound with individual pieces of data
     */
    fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup, root: Boolean): VH {
        // Constructor parameters are matched by declared type, so each type may appear once; any
        // other parameter must have a default value or callBy throws.
        val viewHolderParams = viewHolder.parameters.mapNotNull {
            when (it.type.classifier) {
                LayoutInflater::class -> it to inflater
                ViewGroup::class -> it to parent
                Boolean::class -> it to root

                else -> null
            }
        }.toMap()
        // callBy lets unmatched optional parameters fall back to their defaults instead of needing
        // every argument.
        return viewHolder.callBy(viewHolderParams)
    }
}
