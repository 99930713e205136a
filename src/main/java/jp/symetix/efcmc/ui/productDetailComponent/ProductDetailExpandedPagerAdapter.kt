/*
 * A pager adapter that shows one image URL per page, loading each one into the page's image view
 * with Glide. setData replaces the whole list and rebinds every page. Only the first page carries
 * the shared-element transition name. Every load, whether it succeeds or fails, calls
 * startPostponedEnterTransition on the owning fragment, which resumes the transition that fragment
 * postponed.
 */
package jp.symetix.efcmc.ui.productDetailComponent

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import jp.symetix.efcmc.R
import jp.symetix.efcmc.databinding.EfcmcImageExpandItemBinding
import jp.symetix.efcmc.ui.base.BaseAdapter
import jp.symetix.efcmc.ui.base.BaseFragment
import jp.symetix.efcmc.ui.base.DataBindingViewHolder

class ProductDetailExpandedPagerAdapter(
    val fragmentToStartTransition: BaseFragment<*>,
    private val transitionName: String
) :
    BaseAdapter<ProductDetailExpandedPagerAdapter.ProductDetailExpandedHolder>() {

    /**
     * Holds the RecyclerView this adapter is attached to, which ViewPager2 keeps internally; it
     * stays null until the adapter is attached.
     */
    var recyclerView: RecyclerView? = null

    var listImages = mutableListOf<String>()

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list don't
     * reach it, then redraws all pages.
     */
    fun setData(items: List<String>) {
        listImages.clear()
        listImages.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductDetailExpandedHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ProductDetailExpandedHolder(inflater, parent)
    }

    override fun onBindViewHolder(holder: ProductDetailExpandedHolder, position: Int) {
        // Other positions get an empty name, so a holder first bound at position 0 and then reused
        // for position 3 drops the shared name.
        holder.bindData(listImages[position], if (position == 0) transitionName else "")
    }

    override fun getItemCount(): Int {
        return listImages.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    inner class ProductDetailExpandedHolder(inflater: LayoutInflater, parent: ViewGroup) :
        DataBindingViewHolder<EfcmcImageExpandItemBinding>(
            inflater,
            parent,
            R.layout.efcmc_image_expand_item
        ) {

        fun bindData(item: String, transitionName: String) {
            binding.ivProduct.apply {
                // The name is set before the load starts, so the view can be matched by the
                // transition while its image is still loading.
                this.transitionName = transitionName

                this@ProductDetailExpandedHolder.context.let {
                    Glide.with(it).load(item)
                        .listener(object : RequestListener<Drawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>?,
                                isFirstResource: Boolean
                            ): Boolean {
                                fragmentToStartTransition.startPostponedEnterTransition()
                                // Returning false lets Glide carry on with its normal failure
                                // handling for the target.
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable?,
                                model: Any?,
                                target: Target<Drawable>?,
                                dataSource: DataSource?,
                                isFirstResource: Boolean
                            ): Boolean {
                                fragmentToStartTransition.startPostponedEnterTransition()
                                // Returning false lets Glide put the drawable into ivProduct
                                // itself.
                                return false
                            }
                        })
                        .into(binding.ivProduct)
                }
            }
        }
    }
}
