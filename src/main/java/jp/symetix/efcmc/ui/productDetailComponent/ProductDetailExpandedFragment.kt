/*
 * Shows one product's images full screen in a vertical pager with a page indicator, using only the
 * images of the variants passed in the arguments built by createBundle. onAttach injects the view
 * model factory, onCreate postpones the shared-element enter transition and reads the product id
 * and variants, initViews builds the adapter and indicator, and subscribeUI fills both when
 * product data arrives. The cart bar is hidden in initViews and shown again in onDestroyView, and
 * lockId10Swipe is called with true in initViews and false in onPause.
 */
package jp.symetix.efcmc.ui.productDetailComponent

import android.content.Context
import android.os.Bundle
import android.transition.ChangeImageTransform
import android.transition.TransitionSet
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import javax.inject.Inject
import jp.symetix.efcmc.core.model.entity.ProductVariant
import jp.symetix.efcmc.databinding.EfcmcFragmentProductDetailExpandedBinding
import jp.symetix.efcmc.di.AppInjector
import jp.symetix.efcmc.R
import jp.symetix.efcmc.ui.base.BaseFragment
import jp.symetix.efcmc.ui.mainComponent.MainActivity
import jp.symetix.efcmc.ui.widget.MyPageIndicator
import jp.symetix.efcmc.utils.click

class ProductDetailExpandedFragment : BaseFragment<EfcmcFragmentProductDetailExpandedBinding>() {

    companion object {
        val PRODUCT_ID_CONST = "PRODUCT_ID_CONST"
        val VARIANTS_CONTS = "VARIANTS_CONST"
        val SP_DIMEN_PROGRESS_HEIGHT = "SP_DIMEN_PROGRESS_HEIGHT"

        /**
         * Builds the arguments this fragment reads back: the id and variants in onCreate, and the
         * id and progress height in initViews, so callers should use it rather than writing the
         * keys themselves.
         */
        fun createBundle(
            productId: String,
            variants: ArrayList<ProductVariant>,
            progressHeight: Int
        ): Bundle {
            return Bundle().apply {
                putString(PRODUCT_ID_CONST, productId)
                putParcelableArrayList(VARIANTS_CONTS, variants)
                putInt(SP_DIMEN_PROGRESS_HEIGHT, progressHeight)
            }
        }
    }

    override val resLayoutId: Int = R.layout.efcmc_fragment_product_detail_expanded

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Lazily created through the injected factory, so its first use must come after onAttach;
     * onCreate is the first use.
     */
    private val productDetailItemViewModel: ProductDetailItemViewModel by viewModels { factory }

    private lateinit var productDetailExpandedPagerAdapter: ProductDetailExpandedPagerAdapter

    /**
     * Set in onCreate and read in subscribeUI to filter the product's images down to these
     * variants.
     */
    private lateinit var listVariants: List<ProductVariant>

    lateinit var indicator: MyPageIndicator

    override fun subscribeUI() {
        // When no variant has images, the empty view is shown, the pager and indicator are given a
        // page count of zero, and the postponed enter transition, with no image load to wait for,
        // starts at once.
        productDetailItemViewModel.productLiveData.observe(viewLifecycleOwner, Observer { product ->
            binding.vEmptyImages.visibility =
                if (product.getImagesOfSelectedVariants(listVariants).isEmpty()) View.VISIBLE else View.GONE

            // The same list drives both the adapter and the indicator, so the page count always
            // matches the pages shown.
            val images = product.getImagesOfSelectedVariants(listVariants)
            if (images.isEmpty()) startPostponedEnterTransition()
            productDetailExpandedPagerAdapter.setData(images)
            indicator.setPageCount(images.size)
            indicator.show()

            binding.tvProductName.text = product.product.name
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        sharedElementEnterTransition = TransitionSet().apply {
            addTransition(ChangeImageTransform())
        }

        // The shared-element transition waits until the pager's first image load ends. The adapter
        // resumes it on both success and failure, so a broken image URL can't leave the screen
        // stuck; with no image to load, subscribeUI resumes it.
        postponeEnterTransition()

        // A missing id falls back to an empty string instead of throwing.
        productDetailItemViewModel.setProductId(requireArguments().getString(PRODUCT_ID_CONST) ?: "")

        // Throws if the arguments lack the list, for example when they were not built by
        // createBundle.
        listVariants = requireArguments().getParcelableArrayList(VARIANTS_CONTS)!!
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppInjector.appComponent.inject(this)
    }

    override fun initViews() {
        (requireActivity() as MainActivity).lockId10Swipe(true)
        binding.btBack.click {
            findNavController().popBackStack()
        }

        binding.btFullScreen.click {
            findNavController().popBackStack()
        }

        (requireActivity() as MainActivity).showCartBar(false)
        // The adapter gives this name only to the first page's image, so the shared-element
        // transition lands on that image.
        productDetailExpandedPagerAdapter = ProductDetailExpandedPagerAdapter(
            this,
            "product_image_transition_${requireArguments().getString(PRODUCT_ID_CONST) ?: ""}"
        )

        binding.vpShowImage.apply {
            orientation = ViewPager2.ORIENTATION_VERTICAL
            adapter = productDetailExpandedPagerAdapter
        }
        // The indicator follows the pager that is attached here and draws its dots into
        // lnIndicators.
        indicator = MyPageIndicator(
            requireContext(),
            binding.lnIndicators,
            binding.vpShowImage,
            R.drawable.efcmc_shape_indicator
        )
        // getInt returns 0 when the key is absent, so a missing height becomes 0.
        indicator.setProgressHeight(requireArguments().getInt(SP_DIMEN_PROGRESS_HEIGHT))
        indicator.setSpacingRes(R.dimen.padding_5dp)
    }

    override fun onDestroyView() {
        // Undoes the showCartBar(false) call made in initViews.
        super.onDestroyView()
        (requireActivity() as MainActivity).showCartBar(true)
    }

    override fun onPause() {
        super.onPause()
        (requireActivity() as MainActivity).lockId10Swipe(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The indicator is released here, when the fragment itself is destroyed, not when its view
        // is destroyed.
        indicator.cleanup()
    }
}
