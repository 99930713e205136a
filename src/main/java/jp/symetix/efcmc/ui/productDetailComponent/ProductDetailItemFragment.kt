/*
 * Shows one product's detail page and turns the shopper's colour and size picks into a cart entry.
 * The fragment's own view model holds the loaded product, the selected variants and the stock
 * state. The fragment pushes selector events into that view model and redraws the price, images,
 * sizes and submit button from what it publishes. The cart itself lives in an activity-scoped
 * order view model shared with the rest of the activity, which is updated only through addToCart.
 * The factory must be injected in onAttach before either view model is first read.
 */
package jp.symetix.efcmc.ui.productDetailComponent

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import jp.symetix.efcmc.R
import jp.symetix.efcmc.core.data.Result
import jp.symetix.efcmc.core.model.entity.DeepProduct
import jp.symetix.efcmc.databinding.EfcmcFragmentProductDetailItemBinding
import jp.symetix.efcmc.di.AppInjector
import jp.symetix.efcmc.ui.base.BaseFragment
import jp.symetix.efcmc.ui.mainComponent.MainActivity
import jp.symetix.efcmc.ui.placeOrderComponent.OptionVariantId
import jp.symetix.efcmc.ui.placeOrderComponent.PlaceOrderViewModel
import jp.symetix.efcmc.utils.click
import javax.inject.Inject

/**
 * One product: its images, name, description and price, its colours and sizes, and the button
 * that puts the chosen variant in the cart.
 */
class ProductDetailItemFragment : BaseFragment<EfcmcFragmentProductDetailItemBinding>() {

    /**
     * Filled in onAttach; both lazy view-model delegates below read it on first access, so nothing
     * may touch them earlier.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Scoped to this fragment, so each product page keeps its own selection.
     */
    private val viewModel: ProductDetailItemViewModel by viewModels { factory }
    /**
     * Scoped to the activity, so the cart written here is the same instance other screens of this
     * activity read.
     */
    private val placeOrderViewModel: PlaceOrderViewModel by activityViewModels { factory }

    override val resLayoutId: Int = R.layout.efcmc_fragment_product_detail_item

    /**
     * Read from the arguments on every access; missing arguments give an empty id rather than
     * null.
     */
    private val productId: String
        get() = requireArguments().getString(KEY_PRODUCT_ID).orEmpty()

    /**
     * A field of the fragment, so it outlives view recreation and keeps its last list of urls.
     */
    private val imagesAdapter = ImagesAdapter()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppInjector.appComponent.inject(this)
    }

    override fun initViews() {
        // The id is handed over before the selectors are wired, so selector callbacks always reach
        // a view model that knows its product.
        viewModel.setProductId(productId)
        binding.vpImages.adapter = imagesAdapter
        binding.icClose.click { requireActivity().onBackPressed() }
        binding.btFullScreen.click { openExpandedImages() }
        // Goes through click, which drops a second tap within 500 ms, so a quick double tap adds
        // the item once.
        binding.btSubmit.click { addToCart() }
        binding.vSelectColor.onColorSelect = { _, variant -> viewModel.selectColor(variant) }
        binding.vSelectSize.onItemSelect = { variant -> viewModel.selectProductVariant(variant) }
        binding.vSelectSize.onItemDeselect = { variant -> viewModel.deselectProductVariant(variant) }
        // Starts the recommendation count request whose answer is handled at
        // productRecommendationsEvent.
        viewModel.updateProductRecommendationsTriggerWithId(productId)
    }

    override fun subscribeUI() {
        viewModel.productLiveData.observe(viewLifecycleOwner) { deepProduct ->
            deepProduct ?: return@observe
            // Null values are skipped, so the loader stays until a product arrives.
            bindProduct(deepProduct)
        }
        // The selection replaces the maximum price shown by bindProduct. If the chosen variants
        // have no images of their own, the product's images are shown again, so the pager is never
        // emptied by a pick.
        viewModel.selectedVariants.observe(viewLifecycleOwner) { selected ->
            val deepProduct = viewModel.productLiveData.value ?: return@observe
            val variants = selected.values.toList()
            binding.tvProductDetailTitle.text = deepProduct.getPriceStringOfSelectedVariants(variants)
            imagesAdapter.submit(deepProduct.getImagesOfSelectedVariants(variants).ifEmpty { deepProduct.getProductImages(true) })
        }
        viewModel.sizesOfColor.observe(viewLifecycleOwner) { sizes ->
            binding.vSelectSize.applyListVariants(sizes)
        }
        // A change of the cart frees the variations it no longer holds in full.
        viewModel.shoppingCartsOrder.observe(viewLifecycleOwner) { viewModel.updateOutOfStockStatusOfAllVariations() }
        // A disabled button is drawn at 0.4 alpha rather than hidden.
        viewModel.submitButtonState.observe(viewLifecycleOwner) { enabled ->
            binding.btSubmit.isEnabled = enabled
            binding.btSubmit.alpha = if (enabled) 1f else DISABLED_ALPHA
        }
        // Only shows the set section; a later failure or zero count leaves it as it was.
        viewModel.productRecommendationsEvent.observe(viewLifecycleOwner) { result ->
            if (result is Result.Success && result.data > 0) binding.vProductSetItem.isVisible = true
        }
    }

    private fun bindProduct(deepProduct: DeepProduct) {
        binding.tvProductName.text = deepProduct.product.name
        // The short description is used only when the full one is null, not when it is empty.
        binding.tvProductDetailDesc.text = deepProduct.product.fullDescription ?: deepProduct.product.shortDescription
        // Maximum price until a selection narrows it.
        binding.tvProductDetailTitle.text = deepProduct.getMaxPriceString()
        val images = deepProduct.getProductImages(true)
        imagesAdapter.submit(images)
        binding.vEmptyImages.isVisible = images.isEmpty()
        val colors = deepProduct.getColorVariants()
        binding.vSelectColor.isVisible = colors.isNotEmpty()
        if (colors.isNotEmpty()) binding.vSelectColor.applyColorVariants(colors)
        val sizes = deepProduct.getAllSizesOfProductWithoutColor()
        // With colours, the size selector is shown even when no colourless sizes exist; its list
        // then comes later from sizesOfColor.
        binding.vSelectSize.isVisible = sizes.isNotEmpty() || colors.isNotEmpty()
        if (sizes.isNotEmpty()) binding.vSelectSize.applyListVariants(sizes)
        // Hidden last, after all views hold product data.
        binding.rc10Loading.isVisible = false
    }

    /**
     * Puts one of the product, in the chosen variants, in the cart and shows the cart bar. A
     * variation out of stock, or whose whole stock is in the cart already, is marked full instead,
     * which disables the button.
     */
    private fun addToCart() {
        // Before the product loads, a tap does nothing.
        val deepProduct = viewModel.productLiveData.value ?: return
        val variants = viewModel.selectedVariants.value?.values?.toList().orEmpty()
        if (viewModel.isOutOfStock() || viewModel.isInsufficientStock()) {
            viewModel.addFullAmountVariation(variants)
            return
        }
        // One unit per tap. productVariantOptionId is null when no variation matches the
        // selection.
        placeOrderViewModel.upsertShoppingCart(
            productId = deepProduct.product.id,
            optionVariantIds = variants.map { OptionVariantId(it.optionId, it.variantId) },
            productVariantOptionId = deepProduct.getMatchedVariationOption(variants)?.productVariationOptionId,
            amount = 1,
            price = deepProduct.getPriceOfSelectedVariants(variants)
        )
        (activity as? MainActivity)?.showCartBar(true)
    }

    private fun openExpandedImages() {
        // The selection is copied into an ArrayList for the bundle, empty when nothing is chosen.
        val variants = ArrayList(viewModel.selectedVariants.value?.values.orEmpty())
        findNavController().navigate(
            R.id.productDetailExpandedFragment,
            ProductDetailExpandedFragment.createBundle(productId, variants, binding.rc10Loading.height)
        )
    }

    /**
     * The product's images, one a page.
     */
    private class ImagesAdapter : RecyclerView.Adapter<ImagesAdapter.ImageHolder>() {
        private var urls: List<String> = emptyList()

        fun submit(urls: List<String>) {
            // An equal list is ignored, so repeated identical posts don't rebind every page.
            if (this.urls == urls) return
            this.urls = urls
            notifyDataSetChanged()
        }

        /**
         * Pages fill the pager, as ViewPager2 requires match_parent pages, and images are
         * centre-cropped.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageHolder =
            ImageHolder(ImageView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                scaleType = ImageView.ScaleType.CENTER_CROP
            })

        override fun getItemCount(): Int = urls.size

        override fun onBindViewHolder(holder: ImageHolder, position: Int) {
            // Glide.with(view) ties each load to that view, so a recycled holder's old request is
            // replaced.
            Glide.with(holder.imageView).load(urls[position]).into(holder.imageView)
        }

        class ImageHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)
    }

    companion object {
        private const val KEY_PRODUCT_ID = "KEY_PRODUCT_ID"
        private const val DISABLED_ALPHA = 0.4f

        /**
         * The only way the product id reaches productId.
         */
        fun newInstance(productId: String) = ProductDetailItemFragment().apply {
            arguments = bundleOf(KEY_PRODUCT_ID to productId)
        }
    }
}
