/*
 * Binds each DeepProduct of a collaboration list to a row with name, price, a rounded image and
 * color swatches, and passes row taps to the constructor callback. The base adapter owns the items
 * list and diffs it with DiffDeepProductItem. getItemCount and onBindViewHolder read that same
 * list, and bind refills every field each time a view is recycled.
 */
package jp.symetix.efcmc.ui.productCategoryComponent.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide

import jp.symetix.efcmc.R
import jp.symetix.efcmc.core.model.entity.DeepProduct
import jp.symetix.efcmc.databinding.EfcmcItemProductCollaborationChildBinding
import jp.symetix.efcmc.ui.base.BaseRecyclerAdapter
import jp.symetix.efcmc.ui.base.DataBindingViewHolder
import jp.symetix.efcmc.utils.AppUtils

class CollaborationItemChildAdapter(private val onItemClickListener: (DeepProduct, position: Int) -> Unit) :
    BaseRecyclerAdapter<DeepProduct, CollaborationItemChildAdapter.CollaborationItemChildHolder>(
        DiffDeepProductItem()
    ) {


    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CollaborationItemChildHolder {
        val inflater = LayoutInflater.from(parent.context)
        return CollaborationItemChildHolder(inflater, parent)
    }


    override fun onBindViewHolder(holder: CollaborationItemChildHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class CollaborationItemChildHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) :
        DataBindingViewHolder<EfcmcItemProductCollaborationChildBinding>(
            inflater,
            parent,
            R.layout.efcmc_item_product_collaboration_child
        ) {
        fun bind(item: DeepProduct) {
            // Replaced on each bind so a recycled row reports its current item; the position is
            // read at tap time, not at bind time.
            itemView.setOnClickListener {
                onItemClickListener(item, adapterPosition)
            }
            binding.apply {
                tvName.text = item.product.name
                // A null price leaves the text null, which clears any price left from the previous
                // item.
                tvPrice.text = item.product.price?.let { AppUtils.formatCurrency(it) }
            }
            item.let { deepProduct ->
                val avatarUrl = deepProduct.getAvatarOfProduct(deepProduct.variants)
                binding.ivProduct.apply {
                    // Clips the loaded image to the outline of the round background set below.
                    clipToOutline = true
                    // An empty avatar URL gets the plain placeholder background and any other URL
                    // gets the main one, which shows behind the image.
                    background = if (avatarUrl.isEmpty()) {
                        ContextCompat.getDrawable(context, R.drawable.efcmc_bg_round_image_placeholder)
                    } else {
                        ContextCompat.getDrawable(context, R.drawable.efcmc_bg_round_image_placeholder_main)
                    }
                }

                Glide.with(context)
                    .load(avatarUrl)
                    .into(binding.ivProduct)
                binding.vColorSelect.strokeBorderWidth = 0.3f
                binding.vColorSelect.applyColorVariants(deepProduct.getColorVariants())
            }
        }

    }
}
