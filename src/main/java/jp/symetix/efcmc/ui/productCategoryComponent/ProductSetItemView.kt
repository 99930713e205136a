package jp.symetix.efcmc.ui.productCategoryComponent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import jp.symetix.efcmc.R
import jp.symetix.efcmc.core.model.entity.DeepProduct
import jp.symetix.efcmc.core.model.entity.ProductSetWithProducts
import jp.symetix.efcmc.databinding.EfcmcContentProductSetItemViewBinding
import jp.symetix.efcmc.ui.productCategoryComponent.adapter.ProductSetItemAdapter

/**
 * The sets as pages: each page is one set with its products; tapping a product reports it with
 * its set and position.
 */
class ProductSetItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding: EfcmcContentProductSetItemViewBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.efcmc_content_product_set_item_view, this, true
    )

    private var onProductClick: (DeepProduct, String, Int) -> Unit = { _, _, _ -> }

    private val adapter = ProductSetItemAdapter { deepProduct, setId, position -> onProductClick(deepProduct, setId, position) }

    init {
        orientation = VERTICAL
        binding.vpProductSet.adapter = adapter
    }

    /**
     * Tells the caller when the user starts and stops swiping the sets, so a pull to refresh
     * around this view can stay out of the way.
     */
    fun setOnPageScrollStates(onState: (Int) -> Unit) {
        binding.vpProductSet.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                onState(state)
            }
        })
    }

    fun bindData(sets: List<ProductSetWithProducts>, onProductClick: (DeepProduct, String, Int) -> Unit) {
        this.onProductClick = onProductClick
        adapter.setItems(sets)
    }
}
