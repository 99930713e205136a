/*
 * Inflates a horizontal RecyclerView and feeds it through an inner adapter. bindProducts replaces
 * the whole list and the click handler. Each row shows the name, the max price string and an image
 * loaded with Glide, and a tap reports the row's adapter position to the handler.
 */
package jp.symetix.efcmc.ui.exposeProductComponent.product

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import jp.symetix.efcmc.R
import jp.symetix.efcmc.core.model.entity.DeepProduct
import jp.symetix.efcmc.databinding.EfcmcItemCustomProductBinding
import jp.symetix.efcmc.ui.base.DataBindingViewHolder
import jp.symetix.efcmc.utils.AppUtils
import jp.symetix.efcmc.utils.click

/**
 * The home widget's row of products; tapping one reports its index.
 */
class CustomProductView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Replaced on each bindProducts; rows read it at tap time, so the latest handler is always
     * used.
     */
    private var onProductClick: (Int) -> Unit = {}
    private val productAdapter = ProductAdapter()

    init {
        // inflate attaches the layout to this FrameLayout, so rvProduct can be found as its child.
        inflate(context, R.layout.efcmc_custom_product, this)
        findViewById<RecyclerView>(R.id.rvProduct).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = productAdapter
        }
    }

    fun bindProducts(products: List<DeepProduct>, onProductClick: (Int) -> Unit) {
        this.onProductClick = onProductClick
        productAdapter.products = products
        // The whole list is redrawn, with no diffing.
        productAdapter.notifyDataSetChanged()
    }

    /**
     * An inner class, so its holders can reach onProductClick.
     */
    private inner class ProductAdapter : RecyclerView.Adapter<ProductHolder>() {
        var products: List<DeepProduct> = emptyList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ProductHolder(LayoutInflater.from(parent.context), parent)

        override fun getItemCount(): Int = products.size

        override fun onBindViewHolder(holder: ProductHolder, position: Int) = holder.bind(products[position])
    }

    private inner class ProductHolder(inflater: LayoutInflater, parent: ViewGroup) :
        DataBindingViewHolder<EfcmcItemCustomProductBinding>(inflater, parent, R.layout.efcmc_item_custom_product) {
        fun bind(deepProduct: DeepProduct) {
            binding.tvName.text = deepProduct.product.name
            binding.tvPrice.text = deepProduct.getMaxPriceString()
            // Glide ties the load to the view's context and replaces any earlier request on this
            // ImageView when the row is recycled.
            Glide.with(context).load(deepProduct.getAvatarOfProduct(deepProduct.variants)).into(binding.ivProduct)
            // The position is read at tap time, so it follows later moves; it is
            // RecyclerView.NO_POSITION (-1) while the row is being removed.
            itemView.click { onProductClick(bindingAdapterPosition) }
        }
    }
}
