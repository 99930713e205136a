/*
 * Draws an order, title and items, into a PNG and opens the system share sheet for it. newInstance
 * turns an OrderHistoryApi into a parcelable OrderShare in the arguments; initViews reads it back
 * and fills the list. The adapter reports when its items are ready, and that report, or an empty
 * item list, calls shareImage, which the shared flag lets run only once per instance.
 */
package jp.symetix.efcmc.ui.productDetailComponent

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import jp.symetix.efcmc.R
import jp.symetix.efcmc.core.model.ShareModel
import jp.symetix.efcmc.core.model.response.order.OrderHistoryApi
import jp.symetix.efcmc.databinding.EfcmcExportedProductImageLayoutBinding
import jp.symetix.efcmc.di.AppInjector
import jp.symetix.efcmc.ui.base.BaseFragment
import jp.symetix.efcmc.ui.orderHistoryComponent.orderHistoryDetail.ShareProductAdapter
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject

/**
 * The order drawn as one image (title, items, link), shared through the system share sheet once
 * its product images have loaded.
 */
class PreviewExportedImageFragment : BaseFragment<EfcmcExportedProductImageLayoutBinding>() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    override val resLayoutId: Int = R.layout.efcmc_exported_product_image_layout

    /**
     * Set by the first shareImage call, so later ready reports do nothing.
     */
    private var shared = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppInjector.appComponent.inject(this)
    }

    override fun initViews() {
        @Suppress("DEPRECATION")
        val order = requireArguments().getParcelable<OrderShare>(KEY_ORDER) ?: return
        binding.tvTitleOrder.text = order.title
        binding.pbLoading.isVisible = true
        // Only a true report shares; false ones are ignored.
        val adapter = ShareProductAdapter(TYPE_PRODUCT) { isReady -> if (isReady) shareImage() }
        binding.rvItemOrder.layoutManager = LinearLayoutManager(requireContext())
        binding.rvItemOrder.adapter = adapter
        adapter.setData(order.items)
        // With no items the adapter has nothing to load and never reports, so sharing starts at
        // once.
        if (order.items.isEmpty()) shareImage()
    }

    override fun subscribeUI() {}

    /**
     * Draws the order into a PNG in the cache and hands it to the share sheet.
     */
    fun shareImage(): File? {
        // Also returns null before the binding exists.
        if (shared || !isBindingInitialized) return null
        shared = true
        binding.pbLoading.isVisible = false
        val view = binding.container
        // An unmeasured view has size 0, so the screen size is used instead.
        val width = view.width.takeIf { it > 0 } ?: resources.displayMetrics.widthPixels
        val height = view.height.takeIf { it > 0 } ?: resources.displayMetrics.heightPixels
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val dir = File(requireContext().cacheDir, SHARE_DIR).apply { mkdirs() }
        val file = File(dir, SHARE_FILE)
        // The same file name is used each time, so an earlier image is overwritten; PNG is
        // lossless and ignores the quality value 100.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The authority is the package name plus FILE_PROVIDER_SUFFIX and must match a
        // FileProvider declared by the app, or getUriForFile throws.
        val uri = FileProvider.getUriForFile(requireContext(), requireContext().packageName + FILE_PROVIDER_SUFFIX, file)
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "image/png"
            putExtra(Intent.EXTRA_STREAM, uri)
            // Lets the chosen app read the content URI without access to the cache folder.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        startActivity(Intent.createChooser(intent, getString(R.string.efcmc_share_order)))
        return file
    }

    /**
     * Parcelable so it can travel in the fragment arguments.
     */
    @kotlinx.android.parcel.Parcelize
    data class OrderShare(val title: String, val items: List<ShareModel>) : android.os.Parcelable

    companion object {
        private const val KEY_ORDER = "KEY_ORDER"
        private const val TYPE_PRODUCT = 0
        private const val SHARE_DIR = "efcmc_share"
        private const val SHARE_FILE = "order.png"
        const val FILE_PROVIDER_SUFFIX = ".efcmc.fileprovider"

        /**
         * Uses formatOrderId as the title and the same item mapping as
         * OrderHistoryDetailFragment.showOrder.
         */
        fun newInstance(order: OrderHistoryApi): PreviewExportedImageFragment = PreviewExportedImageFragment().apply {
            arguments = bundleOf(
                KEY_ORDER to OrderShare(
                    order.formatOrderId,
                    order.orderItem.map { item ->
                        ShareModel(item.image?.large?.url, item.productName, item.price, item.itemOptions.mapNotNull { it.variantName }.joinToString(" / "))
                    }
                )
            )
        }
    }
}
