/*
 * Draws one product of a set as a tappable cell with its name, formatted price, image and color
 * swatches. A tap reports the product and its adapter position to the callback the parent row
 * supplies, and the parent adds the set id. Every view is set on each bind, so recycled holders
 * carry no state from an earlier product.
 */
package jp.symetix.efcmc.ui.productCategoryComponent.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import jp.symetix.efcmc.R
import jp.symetix.efcmc.core.model.entity.DeepProduct
import jp.symetix.efcmc.databinding.EfcmcItemSetItemProductChildBinding
import jp.symetix.efcmc.ui.base.BaseRecyclerAdapter
import jp.symetix.efcmc.ui.base.DataBindingViewHolder
import jp.symetix.efcmc.utils.AppUtils

class ProductSetItemChildAdapter(
    private val onItemClickListener: (DeepProduct, Int) -> Unit
) : BaseRecyclerAdapter<DeepProduct, ProductSetItemChildAdapter.ProductSetItemChildHolder>(DiffDeepProductItem()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductSetItemChildHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return ProductSetItemChildHolder(layoutInflater, parent)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ProductSetItemChildHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class ProductSetItemChildHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : DataBindingViewHolder<EfcmcItemSetItemProductChildBinding>(
        inflater,
        parent,
        R.layout.efcmc_item_set_item_product_child
    ) {

        fun bind(item: DeepProduct) {
            itemView.setOnClickListener {
                // The position is read when the tap happens, so it reflects moves made after
                // binding. It is RecyclerView.NO_POSITION (-1) if the holder has already been
                // removed.
                onItemClickListener(item, adapterPosition)
            }
            binding.tvProductName.text = item.product.name
            // A null price sets null text, which clears any price left from a recycled product
            // instead of keeping it.
            binding.tvProductPrice.text = item.product.price?.let {
                AppUtils.formatCurrency(
                    it
                )
            }
            val avatar = item.getAvatarOfProduct(item.variants)
            binding.ivProduct.apply {
                // Lets the rounded placeholder background clip the image to its outline.
                clipToOutline = true
                // An empty avatar gets the visible placeholder. Any other value gets the
                // transparent variant, so the loaded image shows without the placeholder behind
                // it.
                background = if (avatar.isEmpty()) {
                    ContextCompat.getDrawable(context, R.drawable.efcmc_bg_round_image_placeholder)
                } else {
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.efcmc_bg_round_image_placeholder_transparent
                    )
                }
            }
            Glide.with(context).load(avatar).into(binding.ivProduct)
            // Reset on each bind, together with the swatches, because the view is reused across
            // products.
            binding.vColorSelect.strokeBorderWidth = 0.3f
            binding.vColorSelect.applyColorVariants(item.getColorVariants())
        }
    }
}
