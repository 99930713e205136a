/*
 * Shows a list of category header and product entries, each bound into the same horizontal product
 * layout with either the title or the product card made visible. Items come from the base
 * adapter's items list, which the diff callback compares by product id for identity and by
 * equality for content. When a product is clicked, the holder works out the product's index among
 * its own category's content entries and passes it, along with the item, to the callback given to
 * the constructor.
 */
package jp.symetix.efcmc.ui.productCategoryComponent.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import jp.symetix.efcmc.R
import jp.symetix.efcmc.core.model.DeepProductWithCategoryType
import jp.symetix.efcmc.databinding.EfcmcItemProductHorizontalBinding
import jp.symetix.efcmc.ui.base.BaseRecyclerAdapter
import jp.symetix.efcmc.ui.base.DataBindingViewHolder
import jp.symetix.efcmc.ui.base.RecyclerDiffUtilCallBack
import jp.symetix.efcmc.utils.AppUtils

class ProductCategoryOtherAdapter(
    private val onItemClickListener: (item: DeepProductWithCategoryType, pos: Int) -> Unit
) : BaseRecyclerAdapter<DeepProductWithCategoryType, ProductCategoryOtherAdapter.ProductCategoryOtherHolder>(
    diffSubCategoryWithProduct
) {

    /**
     * Identity uses the product id only, so entries without a product (null id on both sides)
     * count as the same item; content changes are judged by full equality of the entries.
     */
    object diffSubCategoryWithProduct : RecyclerDiffUtilCallBack<DeepProductWithCategoryType>() {

        override fun sameItem(
            oldItemPosition: Int,
            newItemPosition: Int
        ): Boolean {
            val oldItem = getOldItemPosition(oldItemPosition)
            val newItem = getNewItemPosition(newItemPosition)
            return oldItem.deepProduct?.product?.id == newItem.deepProduct?.product?.id
        }

        override fun sameContent(oldItemPosition: Int, newItemPosition: Int): Boolean =
            getOldItemPosition(oldItemPosition) == getNewItemPosition(newItemPosition)
    }

    inner class ProductCategoryOtherHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) :
        DataBindingViewHolder<EfcmcItemProductHorizontalBinding>(
            inflater,
            parent,
            R.layout.efcmc_item_product_horizontal
        ) {
        fun bind(item: DeepProductWithCategoryType) {
            if (item is DeepProductWithCategoryType.HeaderSection) {
                binding.tvTitleSection.isVisible = true
                binding.cvItem.isVisible = false
                binding.tvTitleSection.text = item.type?.category?.name

                // Headers below the first row get top and start padding so they sit apart from the
                // products above them.
                if (adapterPosition != 0) {
                    val padding9 =
                        context.resources.getDimensionPixelSize(R.dimen.padding_9dp)
                    val padding5 =
                        context.resources.getDimensionPixelSize(R.dimen.padding_5dp)
                    binding.tvTitleSection.setPadding(padding5, padding9, 0, 0)
                }

            } else {
                binding.tvTitleSection.isVisible = false
                binding.cvItem.isVisible = true

                // Reports the product's index among the content items of its own category
                itemView.setOnClickListener {
                    // The index is computed at click time from the current items, so it follows
                    // later list updates; e.g. the third product of category B, preceded by five
                    // products of A and two headers, reports 2, and a product not found reports
                    // -1.
                    val sameCategory = items.filterIsInstance<DeepProductWithCategoryType.ContentSection>()
                        .filter { it.type?.category?.id == item.type?.category?.id }
                    val pos = sameCategory.indexOfFirst { it.deepProduct?.product?.id == item.deepProduct?.product?.id }
                    onItemClickListener(item, pos)
                }
                binding.apply {
                    item.apply {
                        tvName.text = deepProduct?.product?.name
                        tvPrice.text = deepProduct?.product?.price?.let { AppUtils.formatCurrency(it) }

                        val variants = deepProduct?.variants
                        val image = if (variants != null) {
                            deepProduct?.getAvatarOfProduct(variants) ?: ""
                        } else ""

                        // An empty image path selects the placeholder background; a non-empty one
                        // uses the main background behind the loaded image.
                        flImage.background = if (image.isNullOrEmpty()) {
                            ContextCompat.getDrawable(
                                flImage.context,
                                R.color.efcmc_place_holder_image
                            )
                        } else {
                            ContextCompat.getDrawable(
                                flImage.context,
                                R.color.efcmc_main_bg
                            )
                        }

                        Glide.with(context)
                            .load(image)
                            .into(ivProduct)

                        // Color swatches get a thin 0.3f border and are drawn only when the
                        // product yields color variants.
                        deepProduct?.getColorVariants()?.let {
                            vColorSelect.strokeBorderWidth = 0.3f
                            vColorSelect.applyColorVariants(it)
                        }

                        deepProduct?.let {
                            // Out-of-stock products show the stock label in place of the color
                            // swatches; in-stock products show the swatches and hide the label.
                            val isOutOfStock = it.product.isShowOutOfStockBanner

                            tvQuantityState.isVisible = isOutOfStock
                            vColorSelect.isVisible = !isOutOfStock
                        }
                    }
                }
            }
        }

    }

    /**
     * Every row uses the same holder and layout regardless of viewType, because bind itself
     * switches between the header and card views.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductCategoryOtherHolder =
        ProductCategoryOtherHolder(LayoutInflater.from(parent.context), parent)

    override fun onBindViewHolder(holder: ProductCategoryOtherHolder, position: Int) =
        holder.bind(
            items[position]
        )

    override fun getItemCount(): Int = items.size
}
