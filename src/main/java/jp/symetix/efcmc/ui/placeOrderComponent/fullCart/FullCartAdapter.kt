/*
 * Shows shopping-cart entries as swipeable RecyclerView rows, and swiping a row reveals a delete
 * button. The adapter holds the list passed to setData and records every bound SwipeLayout, so
 * callers can close them all at once. The inner holder sends row clicks to the three constructor
 * callbacks and fills the row from a DeepShoppingCart. Out-of-stock rows hide quantity and
 * selection and cannot be swiped, and cloakMode changes the quantity text and hides the select
 * icon. While isOpened is false, binding the row at position 0 plays a one-time open-and-close
 * swipe hint.
 */
package jp.symetix.efcmc.ui.placeOrderComponent.fullCart

import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.daimajia.swipe.SwipeLayout
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter
import jp.symetix.efcmc.R
import jp.symetix.efcmc.core.model.entity.ProductOptionType
import jp.symetix.efcmc.core.model.entity.shoppingCart.DeepShoppingCart
import jp.symetix.efcmc.databinding.EfcmcItemSwipeFullCartBinding
import jp.symetix.efcmc.ui.base.DataBindingViewHolder
import jp.symetix.efcmc.utils.AppUtils
import jp.symetix.efcmc.utils.click
import org.slf4j.LoggerFactory
import unnamed.ScreenUtils

class FullCartAdapter(
    val onItemClick: (holder: FullCardHolder) -> Unit,
    val onAmountClick: (holder: FullCardHolder) -> Unit,
    val onItemDelete: (shop: DeepShoppingCart) -> Unit,
    var cloakMode: Boolean = false
) : RecyclerSwipeAdapter<FullCartAdapter.FullCardHolder>() {
    /**
     * Null until setData is called, and getItemCount then reports 0, so onBindViewHolder is not
     * asked to bind a row and its non-null assertion does not fail.
     */
    private var items: List<DeepShoppingCart>? = null
    /**
     * A set, so a layout reused by a recycled holder is stored only once; it collects the layouts
     * bound since the last setData.
     */
    private val swipeItems = HashSet<SwipeLayout>()
    /**
     * True means no hint is pending; setInteractionOpen(false) arms the hint and the next bind of
     * position 0 plays it.
     */
    var isOpened = true

    /**
     * Does not notify the RecyclerView, so the caller must trigger the refresh after swapping the
     * list.
     */
    fun setData(items: List<DeepShoppingCart>?) {
        this.items = items
        swipeItems.clear()
    }

    fun setInteractionOpen(isOpened: Boolean) {
        this.isOpened = isOpened
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FullCardHolder {
        val inflater = LayoutInflater.from(parent.context)
        return FullCardHolder(inflater, parent)
    }

    /**
     * The swipe library uses this id to find the SwipeLayout inside each row.
     */
    override fun getSwipeLayoutResourceId(position: Int): Int {
        return R.id.swipe_layout
    }

    override fun onBindViewHolder(holder: FullCardHolder, position: Int) {
        // Lets the library's item manager restore the open or closed state of this position when
        // the view is recycled.
        mItemManger.bindView(holder.itemView, position)
        swipeItems.add(holder.binding.swipeLayout)
        holder.onBind(items!![position])
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    inner class FullCardHolder(inflater: LayoutInflater, parent: ViewGroup) :
        DataBindingViewHolder<EfcmcItemSwipeFullCartBinding>(
            inflater,
            parent,
            R.layout.efcmc_item_swipe_full_cart
        ) {
        /**
         * Reassigned on every bind, so the delete listener set up once in init always sends the
         * entry the row currently shows.
         */
        lateinit var deepShoppingCart: DeepShoppingCart

        init {
            binding.vSurface.vCartItem.click {
                onItemClick(this)
            }
            binding.vSurface.lnStocks.click {
                onAmountClick(this)
            }
            binding.ivDelete.setOnClickListener {
                LoggerFactory.getLogger(FullCartAdapter::class.java).debug("on delete cart clicked")
                onItemDelete.invoke(deepShoppingCart)
            }
        }

        /**
         * The variant sort compares the keys in reverse order: a colour variant scores 1 and
         * others -1. For a colour o1 and a size o2, compareValues(-1, 1) is negative, so the
         * colour comes first. Two non-colour variants compare equal and keep their cart order,
         * because the sort is stable.
         */
        fun onBind(deepShoppingCart: DeepShoppingCart) {
            this.deepShoppingCart = deepShoppingCart
            // Color variants are listed first
            binding.vSurface.txtDescription.text = deepShoppingCart
                .shoppingCartVariants
                .sortedWith { o1, o2 ->
                    compareValues(
                        if (o2.productVariant?.optionType?.trim() == ProductOptionType.COLOR.code) 1 else -1,
                        if (o1.productVariant?.optionType?.trim() == ProductOptionType.COLOR.code) 1 else -1
                    )
                }
                .map { it.productVariant?.name }
                .joinToString(" | ")

            // Chooses the product image that matches the selected variants; it may be null when
            // there is no product or no match.
            val avatarOfProduct =
                deepShoppingCart.deepProduct?.getAvatarOfProduct(
                    deepShoppingCart.shoppingCartVariants.map { it.productVariant }
                        .filterNotNull()
                )

            // 8 dp is turned into pixels once and used for both the top and bottom corners.
            val px = ScreenUtils.dpToPx(8)
            binding.vSurface.vBorderProduct.apply {
                setTopCornerRadius(px.toFloat())
                setBottomCornerRadius(px.toFloat())
            }

            Glide.with(context)
                .load(avatarOfProduct)
                .into(binding.vSurface.imgProduct)
            // A null or blank avatar gets the placeholder background; otherwise a white background
            // sits behind the loaded image.
            binding.vSurface.imgProduct.setBackgroundResource(
                if (avatarOfProduct.isNullOrBlank()) {
                    R.drawable.efcmc_bg_round_image_placeholder
                } else {
                    R.color.efcmc_white
                }
            )

            binding.vSurface.txtProductName.text = deepShoppingCart.deepProduct?.product?.name
            // Both resources take the same amount argument; cloakMode only chooses which string is
            // used.
            binding.vSurface.txtQuantity.text = if (cloakMode) {
                context.getString(
                    R.string.cloak_select_stock_number,
                    deepShoppingCart.shoppingCart.amount
                )
            } else {
                context.getString(
                    R.string.efcmc_select_stock_number,
                    deepShoppingCart.shoppingCart.amount
                )
            }
            binding.vSurface.txtPrice.text =
                AppUtils.formatCurrency(deepShoppingCart.priceOfSelectedVariants())

            val isOutOfStock = deepShoppingCart.shoppingCart.outOfStock
            binding.vSurface.tvOutOfStock.visibility = if (isOutOfStock) View.VISIBLE else View.GONE
            binding.vSurface.txtQuantity.visibility = if (!isOutOfStock) View.VISIBLE else View.GONE
            binding.vSurface.llExtraInfor.visibility = if (!isOutOfStock) View.VISIBLE else View.GONE
            binding.vSurface.iconSelect.visibility = if (!isOutOfStock) View.VISIBLE else View.GONE
            // Turning off swiping keeps the delete button out of reach for out-of-stock rows.
            binding.swipeLayout.setSwipeEnabled(!isOutOfStock)

            // This runs after the stock rule, so cloakMode hides the icon even for in-stock rows;
            // INVISIBLE keeps its space in the layout.
            if (cloakMode) {
                binding.vSurface.iconSelect.visibility = View.INVISIBLE
            }

            binding.vSurface.vCartItem.setBackgroundColor(
                ContextCompat.getColor(
                    context, if (deepShoppingCart.shoppingCart.outOfStock) {
                        R.color.efcmc_inactive_color
                    } else {
                        android.R.color.transparent
                    }
                )
            )

            // Briefly open and close the first item to hint at the swipe action
            if (this.layoutPosition == 0 && !isOpened) {
                // Reset before posting, so a rebind of position 0 during the animation does not
                // schedule a second hint.
                isOpened = true
                val handler = Handler()

                // Relies on the row's root view being the SwipeLayout; the row opens 1 s after
                // binding and closes 1 s after that.
                handler.postDelayed({
                    (itemView as SwipeLayout).open(true)

                    handler.postDelayed({
                        (itemView as SwipeLayout).close(true)
                    }, 1000)
                }, 1000)
            }
        }
    }

    /**
     * Closes without animation, and only the layouts recorded since the last setData.
     */
    fun closeAllSwipeItems() {
        swipeItems.forEach {
            it.close(false)
        }
    }

    /**
     * Same set as closeAllSwipeItems, but each row slides closed with animation.
     */
    fun closeAllSwipeItemsWithSmooth() {
        swipeItems.forEach {
            it.close(true)
        }
    }
}
