/*
 * A ConstraintLayout that shows one sub-feature's title, a show-all action and a horizontal
 * product list. bindData hides the block when there are no products; otherwise it stores the item
 * and click callback and feeds the products to the adapter. Both product clicks and show-all are
 * reported through the callback with the sub-feature id. Because item and the callback are
 * lateinit, a product click before a non-empty bindData throws.
 */
package jp.symetix.efcmc.ui.productCategoryComponent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.symetix.efcmc.R
import jp.symetix.efcmc.core.model.entity.DeepProduct
import jp.symetix.efcmc.core.model.entity.ProductSubFeatureWithProducts
import jp.symetix.efcmc.databinding.EfcmcItemCollaborationBinding
import jp.symetix.efcmc.ui.productCategoryComponent.adapter.CollaborationItemChildAdapter
import jp.symetix.efcmc.utils.click
import org.slf4j.LoggerFactory

class ProductCollaborationView : ConstraintLayout {
    /**
     * Only the context-plus-attributes constructor exists, which is the one used when the view is
     * inflated from XML.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // attachToRoot is true, so the inflated layout becomes a child of this view.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.efcmc_item_collaboration,
            this,
            true
        )

        // The lambda reads item and subFeatureProductClick when a click happens, so it always uses
        // the values from the latest non-empty bindData.
        collaborationItemAdapter =
            CollaborationItemChildAdapter { deepProduct: DeepProduct, position: Int ->
                subFeatureProductClick(item.subFeature.id, position, deepProduct)
                LoggerFactory.getLogger(ProductSetItemView::class.java)
                    .debug("Click on SubFeature id=${item.subFeature.id} product with position $position")
            }

        binding.rvCollaborationItem.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvCollaborationItem.adapter = collaborationItemAdapter

    }

    var binding: EfcmcItemCollaborationBinding
    lateinit var item: ProductSubFeatureWithProducts
    lateinit var subFeatureProductClick: (String, Int, DeepProduct?) -> Unit
    var collaborationItemAdapter: CollaborationItemChildAdapter

    fun bindData(
        item: ProductSubFeatureWithProducts,
        subFeatureProductClick: (String, Int, DeepProduct?) -> Unit
    ) {
        // An empty product list hides the block and leaves the earlier item, callback and adapter
        // contents unchanged.
        if (item.listProducts.isEmpty()) {
            binding.clItem.visibility = View.GONE
        } else {
            binding.clItem.visibility = View.VISIBLE
            this.item = item
            this.subFeatureProductClick = subFeatureProductClick
            binding.tvTitleCollaboration.text = item.subFeature.name
            // Show-all reports position 0 with a null product to separate it from a product tap.
            binding.tvShowAll.click {
                subFeatureProductClick(item.subFeature.id, 0, null)
            }
            collaborationItemAdapter.setItems(item.listProducts)
        }
    }
}
