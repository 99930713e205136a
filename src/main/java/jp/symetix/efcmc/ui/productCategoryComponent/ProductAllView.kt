/*
 * Shows products and category headers in a two-column RecyclerView grid. The constructor inflates
 * the layout, builds the adapter and grid manager, and attaches both to the list. bindData then
 * swaps in a new list and click callback. The span lookup reads this view's own list, so that list
 * and the adapter's items must stay in step.
 */
package jp.symetix.efcmc.ui.productCategoryComponent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import jp.symetix.efcmc.R
import jp.symetix.efcmc.core.model.DeepProductWithCategoryType
import jp.symetix.efcmc.databinding.EfcmcContentProductAllViewBinding
import jp.symetix.efcmc.ui.productCategoryComponent.adapter.ProductCategoryOtherAdapter
import jp.symetix.efcmc.ui.widget.SpacesItemDecoration

class ProductAllView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {
    var binding: EfcmcContentProductAllViewBinding
    var listDeepProductWithCategoryType: List<DeepProductWithCategoryType> =
        emptyList()
    /**
     * Must be set through bindData before any item is clicked, or the lateinit access throws.
     */
    lateinit var onClickAllProduct: (DeepProductWithCategoryType, itemPosition: Int) -> Unit
    var productCategoryOtherAdapter: ProductCategoryOtherAdapter

    init {
        binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.efcmc_content_product_all_view, this,
                true
            )
        // The lambda reads onClickAllProduct only when an item is clicked, so it can be built
        // before bindData assigns the callback.
        productCategoryOtherAdapter = ProductCategoryOtherAdapter({ item: DeepProductWithCategoryType, itemPosition: Int ->
            onClickAllProduct(item, itemPosition)
        })

        val gridLayoutManager =
            GridLayoutManager(context, 2).also {
                // With a header at position 0 and products at positions 1 and 2, the header fills
                // row one and the two products share row two.
                it.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // Headers take the full row, other items one column
                    override fun getSpanSize(position: Int) =
                        when (listDeepProductWithCategoryType[position]) {
                            is DeepProductWithCategoryType.HeaderSection -> 2
                            else -> 1
                        }
                }
            }
        binding.rvAllProduct.run {
            itemAnimator = DefaultItemAnimator()
            layoutManager = gridLayoutManager
            // Starts with the empty list; real data arrives through bindData.
            productCategoryOtherAdapter.setItems(listDeepProductWithCategoryType)
            context.resources?.let {
                val space = it.getDimensionPixelSize(R.dimen.padding_2dp)
                addItemDecoration(SpacesItemDecoration(space))
            }
            adapter = productCategoryOtherAdapter
        }
    }

    fun bindData(
        listDeepProductWithCategoryType: List<DeepProductWithCategoryType>,
        onClickAllProduct: (DeepProductWithCategoryType, itemPosition: Int) -> Unit
    ) {
        // Assigned before setItems so the span lookup and the adapter see the same list on the
        // next layout pass.
        this.listDeepProductWithCategoryType = listDeepProductWithCategoryType
        this.onClickAllProduct = onClickAllProduct
        productCategoryOtherAdapter.setItems(listDeepProductWithCategoryType)
    }
}
