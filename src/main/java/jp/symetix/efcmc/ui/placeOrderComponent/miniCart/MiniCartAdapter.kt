/*
 * Shows mini-cart entries as a row of images in a RecyclerView, with an option to make the first
 * row's animation frame transparent. setItems is the path for changing the list: it records the
 * hide flag, diffs the new entries against the current ones, swaps the contents and then rebinds
 * the first rows so onBind reads the new flag.
 */
package jp.symetix.efcmc.ui.placeOrderComponent.miniCart

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import jp.symetix.efcmc.R
import jp.symetix.efcmc.core.model.entity.shoppingCart.MiniCartAmountOrder
import jp.symetix.efcmc.databinding.EfcmcItemMiniCartImageBinding
import jp.symetix.efcmc.ui.base.DataBindingViewHolder

class MiniCartAdapter : RecyclerView.Adapter<MiniCartAdapter.ShoppingCartImageVH>() {
    /**
     * Every bind reads this flag, but only the row at position 0 uses it.
     */
    private var hideFirstItem = false
    val items = mutableListOf<MiniCartAmountOrder>()
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShoppingCartImageVH {
        val inflater = LayoutInflater.from(parent.context)
        return ShoppingCartImageVH(inflater, parent)
    }
    
    override fun onBindViewHolder(holder: ShoppingCartImageVH, position: Int) {
        holder.onBind(items[position])
    }
    
    override fun getItemCount(): Int {
        return items.size
    }
    
    fun setItems(items:List<MiniCartAmountOrder>, hideFirstItem: Boolean) {
        this.hideFirstItem = hideFirstItem
        // List equality compares contents, so an unchanged list skips the diff. All rows are still
        // rebound so that a changed hide flag takes effect.
        if(this.items == items) {
            notifyDataSetChanged()
            return
        }
        val diffUtilCallBack = DiffUtilMiniCartCallBack()
        diffUtilCallBack.applyItems(this.items, items)

        // The diff is computed while this.items still holds the old entries. Clearing the list
        // first would diff against an empty list.
        val result = DiffUtil.calculateDiff(diffUtilCallBack)
        // The diff rebinds no unchanged or moved row, so the old first row (at its new place) and
        // the new first row are rebound too, each taking the transparency of its place.
        val oldFirstRow = if (this.items.isEmpty()) DiffUtil.DiffResult.NO_POSITION else result.convertOldPositionToNew(0)
        this.items.clear()
        this.items.addAll(items)
        result.dispatchUpdatesTo(this)
        if (oldFirstRow != DiffUtil.DiffResult.NO_POSITION) notifyItemChanged(oldFirstRow)
        if (items.isNotEmpty()) notifyItemChanged(0)
    }
    inner class ShoppingCartImageVH(inflater: LayoutInflater, parent: ViewGroup) :
        DataBindingViewHolder<EfcmcItemMiniCartImageBinding>(inflater, parent, R.layout.efcmc_item_mini_cart_image) {
        fun onBind(miniCart: MiniCartAmountOrder) {
            // With hideFirstItem true, the row at position 0 gets alpha 0 and every other row gets
            // alpha 1.
            binding.frameAnimation.alpha = if(hideFirstItem && layoutPosition == 0) 0f else 1f
            Glide.with(context).load(miniCart.imageUrl).into(binding.ivShoppingCart)
            binding.ivShoppingCart.setBackgroundResource(if (miniCart.imageUrl.isNullOrBlank()) {
                R.drawable.efcmc_bg_round_image_placeholder
            } else {
                R.color.efcmc_white
            })
        }
        
    }
}
