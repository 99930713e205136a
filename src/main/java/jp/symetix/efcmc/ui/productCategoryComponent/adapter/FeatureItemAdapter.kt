/*
 * Shows each featured DeepProduct as a card with name, formatted price and image, and passes taps
 * to the constructor callback with the tapped position. Items live in the base adapter and are
 * diffed with DiffDeepProductItem, and getItemCount and onBindViewHolder read that list. Unlike
 * the collaboration child rows, the image sits in a container whose background color marks whether
 * an avatar URL exists, and no color swatches are drawn.
 */
package jp.symetix.efcmc.ui.productCategoryComponent.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import jp.symetix.efcmc.R
import jp.symetix.efcmc.core.model.entity.DeepProduct
import jp.symetix.efcmc.databinding.EfcmcItemFeatureProductBinding
import jp.symetix.efcmc.ui.base.BaseRecyclerAdapter
import jp.symetix.efcmc.ui.base.DataBindingViewHolder
import jp.symetix.efcmc.utils.AppUtils

class FeatureItemAdapter(private val onItemClickListener: (DeepProduct, position: Int) -> Unit) :
    BaseRecyclerAdapter<DeepProduct, FeatureItemAdapter.FeatureProductHolder>(
        DiffDeepProductItem()
    ) {

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Turns off the overscroll edge effect on the host RecyclerView, and nothing here restores
        // it after detach.
        recyclerView.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FeatureProductHolder {
        val inflater = LayoutInflater.from(parent.context)
        return FeatureProductHolder(inflater, parent)
    }


    override fun onBindViewHolder(holder: FeatureProductHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class FeatureProductHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) :
        DataBindingViewHolder<EfcmcItemFeatureProductBinding>(
            inflater,
            parent,
            R.layout.efcmc_item_feature_product
        ) {
        fun bind(item: DeepProduct) {
            // Set on every bind so a recycled card reports its current item, with the position
            // read when tapped.
            itemView.setOnClickListener {
                onItemClickListener(item, adapterPosition)
            }

            binding.apply {
                tvName.text = item.product.name
                tvPrice.text = item.product.price?.let { AppUtils.formatCurrency(it) }
            }

            item.let { deepProduct ->
                val avatarUrl = deepProduct.getAvatarOfProduct(deepProduct.variants)

                binding.llImageContainer.apply {
                    // Color resources come back as color drawables: the placeholder color for an
                    // empty avatar URL and the main background otherwise.
                    background = if (avatarUrl.isEmpty()) {
                        ContextCompat.getDrawable(context, R.color.efcmc_place_holder_image)
                    } else {
                        ContextCompat.getDrawable(context, R.color.efcmc_main_bg)
                    }
                }

                Glide.with(context)
                    .load(avatarUrl)
                    .into(binding.ivProduct)
            }
        }

    }
}
