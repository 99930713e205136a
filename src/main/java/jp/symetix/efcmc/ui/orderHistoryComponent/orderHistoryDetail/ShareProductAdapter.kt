/*
 * Builds the rows of a shareable list of ordered items and reports when all of their images are
 * ready. The adapter picks one of two row layouts from typeShare and binds the same ShareModel
 * fields into either one. Each row loads its image through Glide, and every load that fails or
 * gets drawn bumps a counter shared by the whole adapter. When that counter equals the item count,
 * onLoadImageReady fires with true. SpacingItemDecoration splits a horizontal gap between
 * alternating positions.
 */
package jp.symetix.efcmc.ui.orderHistoryComponent.orderHistoryDetail

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import jp.symetix.efcmc.R
import jp.symetix.efcmc.core.model.ShareModel
import jp.symetix.efcmc.databinding.EfcmcItemExportOrderBinding
import jp.symetix.efcmc.databinding.EfcmcItemExportProductBinding
import jp.symetix.efcmc.ui.base.DataBindingViewHolder
import jp.symetix.efcmc.utils.AppUtils

import unnamed.ScreenUtils

/**
 * typeShare 0 selects the product row layout and any other value selects the order row layout.
 * onCreateViewHolder and onBindViewHolder both branch on it and cast the holder to match.
 */
class ShareProductAdapter(
    private var typeShare: Int,
    val onLoadImageReady: (isReady: Boolean) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Counts images that have either failed or been drawn, across all rows. It is compared with
     * itemCount, so with 4 items the callback fires on the fourth completion.
     */
    var loadImageCounter = 0
    private var mList: List<ShareModel> = listOf()

    /**
     * Replaces the whole list and rebinds every visible row.
     */
    fun setData(items: List<ShareModel>) {
        mList = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (typeShare == 0) {
            ProductViewHolder(LayoutInflater.from(parent.context), parent)
        } else {
            OrderItemViewHolder(LayoutInflater.from(parent.context), parent)
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Keeps the index lookup from running against an empty list.
        if (mList.isNotEmpty()) {
            if (typeShare == 0) {
                (holder as ProductViewHolder).bind(mList[position])
            } else {
                (holder as OrderItemViewHolder).bind(mList[position])
            }
        }
    }

    inner class ProductViewHolder(
        inflater: LayoutInflater, parent: ViewGroup
    ) : DataBindingViewHolder<EfcmcItemExportProductBinding>(
        inflater, parent, R.layout.efcmc_item_export_product
    ) {
        /**
         * Rounds the border's top and bottom corners by 8dp converted to pixels, then fills in the
         * image, name, formatted price and variant. The variant text is hidden when it is null or
         * empty.
         */
        fun bind(item: ShareModel) {
            binding.vProductBorder.apply {
                val radius = ScreenUtils.dpToPx(8)
                setTopCornerRadius(radius)
                setBottomCornerRadius(radius)
            }
            loadImage(binding.ivProduct, item.image)
            binding.tvName.text = item.productName
            binding.tvPrice.text = AppUtils.formatCurrency(item.price)
            binding.tvVariantName.text = item.variantName
            binding.tvVariantName.isVisible = !item.variantName.isNullOrEmpty()
        }
    }

    inner class OrderItemViewHolder(
        inflater: LayoutInflater, parent: ViewGroup
    ) : DataBindingViewHolder<EfcmcItemExportOrderBinding>(
        inflater, parent, R.layout.efcmc_item_export_order
    ) {
        /**
         * Binds exactly as the product row does, but against the order row layout.
         */
        fun bind(item: ShareModel) {
            binding.vProductBorder.apply {
                val radius = ScreenUtils.dpToPx(8)
                setTopCornerRadius(radius)
                setBottomCornerRadius(radius)
            }
            loadImage(binding.ivProduct, item.image)
            binding.tvName.text = item.productName
            binding.tvPrice.text = AppUtils.formatCurrency(item.price)
            binding.tvVariantName.text = item.variantName
            binding.tvVariantName.isVisible = !item.variantName.isNullOrEmpty()
        }
    }

    /**
     * Preloads the URL with Glide rather than loading it into the view, so the listener itself
     * puts the drawable into ivProduct. Animation is off, and DiskCacheStrategy.ALL caches both
     * the source data and the decoded result.
     */
    fun loadImage(ivProduct: ImageView, url: String?) {
        Glide
            .with(ivProduct.context)
            .load(url)
            .dontAnimate()
            .listener(object : RequestListener<Drawable?> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable?>,
                    isFirstResource: Boolean,
                ): Boolean {
                    // A failed image still counts toward completion, so one bad URL cannot hold
                    // back the ready callback.
                    loadImageCounter++
                    if (loadImageCounter == itemCount) {
                        onLoadImageReady.invoke(true)
                    }
                    // Returning false lets Glide go on with its usual failure handling.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any,
                    target: Target<Drawable?>,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                    // The preload target never touches the view, so the drawable is set here by
                    // hand.
                    ivProduct.setImageDrawable(resource)
                    // Counting waits until just before the view next draws, so the callback fires
                    // only after the last image is laid out.
                    ivProduct.doOnPreDraw {
                        loadImageCounter++
                        if (loadImageCounter == itemCount) {
                            onLoadImageReady.invoke(true)
                        }
                    }
                    return false
                }
            })
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .preload()
    }

    /**
     * Gives each even position half the spacing dimension on its right and each odd position half
     * on its left, so the pair ends up with the full spacing between them. For example, 16px
     * spacing gives 8px on each side, 16px in total.
     */
    class SpacingItemDecoration(private val context: Context) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            // A view with no adapter position yields -1, and since -1 % 2 is -1 in Kotlin, that
            // view takes the odd branch.
            val position = parent.getChildAdapterPosition(view)
            if (position % 2 == 0) {
                // Even positions: half spacing on the right side
                outRect.set(
                    outRect.left,
                    outRect.top,
                    context.resources.getDimensionPixelSize(R.dimen.efcmc_item_export_order_spacing) / 2,
                    outRect.bottom
                )
            } else {
                // Odd positions: half spacing on the left side
                outRect.set(
                    context.resources.getDimensionPixelSize(R.dimen.efcmc_item_export_order_spacing) / 2,
                    outRect.top,
                    outRect.right,
                    outRect.bottom
                )
            }
        }
    }
}
