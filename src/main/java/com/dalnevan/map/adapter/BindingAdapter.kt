/*
 * Binding adapters that data-binding layouts call by attribute name, each turning bound values
 * into view state: colors, tints, margins, heights, images, text, visibility and click or touch
 * handlers. Images are loaded through ImageHelper or PaletteColorSingleTon, and clicks are
 * forwarded to the listener interfaces that the layout supplies. Several touch adapters share one
 * pattern: dim the view on press, restore it on release or cancel, and fire the callback on
 * release. Some of them drop a release that comes within a one-second window. The distance
 * adapters read the system LocationManager and show text only while the GPS provider is enabled.
 */
package com.dalnevan.map.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.location.LocationManager
import android.os.Build
import android.os.SystemClock
import android.text.Layout
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.BindingAdapter
import androidx.viewpager2.widget.ViewPager2

import com.dalnevan.common.commonErrorView.style.EmptyAreaMapView
import com.dalnevan.common.dialog.DialogCenter
import com.dalnevan.common.dialog.DialogStyle
import com.dalnevan.common.helper.ImageHelper
import com.dalnevan.common.helper.PaletteColorSingleTon
import com.dalnevan.common.swipeheadertitle.SwipeHeaderTitleView
import com.dalnevan.common.swipeheadertitle.SwipeHeaderTitleViewStyle
import com.dalnevan.common.utils.AnimationUtils
import com.dalnevan.common.utils.DimenUtils
import com.dalnevan.common.utils.NetworkUtil
import com.dalnevan.common.utils.ResourceUtils
import com.dalnevan.dataMapper.datasource.LotteryTimeTableStatus
import com.dalnevan.dataMapper.models.Artist
import com.dalnevan.dataMapper.models.CongestionPoint
import com.dalnevan.dataMapper.models.CustomPoint
import com.dalnevan.dataMapper.models.Event
import com.dalnevan.dataMapper.models.FoodPoint
import com.dalnevan.dataMapper.models.Stage
import com.dalnevan.map.R
import com.dalnevan.map.model.ArtistSheetModel
import com.dalnevan.map.model.getOptionalValue
import com.dalnevan.map.services.FesLocation
import com.dalnevan.map.services.distanceTo
import com.dalnevan.map.view.bottomView.listener.IArtistClickListener
import com.dalnevan.map.view.bottomView.listener.ICongestionClickListener
import com.dalnevan.map.view.bottomView.listener.ICustomCategoryListener
import com.dalnevan.map.view.bottomView.listener.ICustomDetailListener
import com.dalnevan.map.view.bottomView.listener.IFoodClickListener
import com.dalnevan.map.view.bottomView.listener.IFoodDetailListener
import com.dalnevan.map.view.bottomView.listener.IStageClickListener
import com.dalnevan.map.view.listener.ISocialLinkListener
import com.dalnevan.map.view.mapContent.normalMode.mapCore.style.FavouriteStyle
import com.dalnevan.map.view.stageDetail.view.artist.StageArtistAdapter
import com.dalnevan.protocol.listener.ICustomCategoryDetailClickListener
import com.dalnevan.protocol.listener.IFoodDetailClickListener
import com.dalnevan.protocol.listener.IStageDetailClickListener
import com.google.android.material.tabs.TabLayout

/**
 * color is a color resource id, not an ARGB value; ContextCompat.getColor resolves it and throws
 * Resources.NotFoundException for an id that is not a color.
 */
@BindingAdapter("backgroundColor")
fun bindBackgroundColor(view: View, color: Int) {
    view.context?.let {
        view.setBackgroundColor(ContextCompat.getColor(view.context, color))
    }
}

/**
 * Takes an already resolved ARGB int, so a resource id passed here would be drawn as an arbitrary
 * color.
 */
@BindingAdapter("backgroundColorInt")
fun bindBackgroundColorInt(view: View, color: Int) {
    view.setBackgroundColor(color)
}

@BindingAdapter("backgroundResource")
fun View.bindBackgroundResource(resource: Int) {
    val view = this
    view?.context?.let {
        view.setBackgroundResource(resource)
    }
}

/**
 * Tints only the indeterminate drawable; a determinate progress drawable keeps its own color.
 */
@BindingAdapter("progressBarColorInt")
fun bindProgressBarColorInt(progressBar: ProgressBar, color: Int) {
    progressBar.indeterminateTintList = ColorStateList.valueOf(color)
}

/**
 * A white background is used only when sourceLoaded is exactly true; false and null both fall back
 * to colorEmpty, so a map whose load state is still unknown looks the same as an empty one.
 */
@BindingAdapter("backgroundColorMap", "statusMapSource")
fun bindMapImageSource(view: View, colorEmpty: Int, sourceLoaded: Boolean?) {
    view.context?.let {
        val colorLoaded = ContextCompat.getColor(view.context, android.R.color.white)
        view.setBackgroundColor(if (sourceLoaded == true) colorLoaded else colorEmpty)
    }
}

/**
 * Data binding picks between this overload and the Boolean? one below by the static type of the
 * bound expression.
 */
@BindingAdapter("visibility")
fun bindVisibility(view: View, status: Boolean) {
    view.visibility = if (status) View.VISIBLE else View.GONE
}

/**
 * The logic is inverted compared with the overload above: the view shows only when the value is
 * explicitly false. For example, true gives GONE, null gives GONE and false gives VISIBLE.
 */
@BindingAdapter("visibility")
fun bindVisibility(view: View, sourceLoaded: Boolean?) {
    view.context?.let {
        view.visibility = if (sourceLoaded == false) View.VISIBLE else View.GONE
    }
}
/**
 * Changes the height in place without assigning the params back, unlike bindLayoutHeightParam and
 * bindHeight below.
 */
@BindingAdapter("layoutHeight")
fun bindLayoutHeight(view: View, height: Int) {
    view.context?.let {
        // height is in raw pixels; -1 and -2 match MATCH_PARENT and WRAP_CONTENT.
        view.layoutParams.height = height
    }
}

/**
 * colorRes must be a color resource id; it is resolved against the view's context before it is
 * applied.
 */
@BindingAdapter("styleTextColorRes")
fun bindTextColorRes(view: TextView, colorRes: Int) {
    view.context?.let {
        view.setTextColor(ContextCompat.getColor(view.context, colorRes))
    }
}

@BindingAdapter("alpha")
fun bindAlpha(view: TextView, alpha: Float) {
    view.context?.let {
        view.alpha = alpha
    }
}

/**
 * Bind method for binding [ImageView] from a string URL.
 */
@BindingAdapter(
    "imageFromUrl",
    "imagePlaceHolder"
)
/**
 * All loading work, including the placeholder and any palette extraction, is delegated to the
 * shared PaletteColorSingleTon instance.
 */
fun bindImageFromUrl(
    view: ImageView,
    imageUrl: String?,
    imagePlaceHolder: Int
) {
    view.context?.let {
        PaletteColorSingleTon.getInstance().loadImage(view, imageUrl, imagePlaceHolder)
    }
}

/**
 * Same as bindImageFromUrl, but the optional listener is passed on, so the caller can react to the
 * result of the palette step.
 */
@BindingAdapter("imageFromUrl", "imagePlaceHolder", "imageListener")
fun bindImageFromUrlWithCallBack(
    view: ImageView,
    imageUrl: String?,
    imagePlaceHolder: Int,
    listener: PaletteColorSingleTon.IPaletteColorListener?
) {
    view.context?.let {
        PaletteColorSingleTon.getInstance().loadImage(view, imageUrl, imagePlaceHolder, listener)
    }
}

/**
 * A remote icon URL takes priority; the local iconRes is used only when the URL is null or empty.
 */
@BindingAdapter("styleIconString", "styleIconRes")
fun bindingIconFromUrl(view: ImageView, iconUrl: String?, iconRes: Int) {
    view.context?.let {
        if (!iconUrl.isNullOrEmpty()) {
            ImageHelper.loadIconWithCache(
                it,
                view,
                ImageView.ScaleType.FIT_CENTER,
                iconUrl
            )
        } else {
            // The clear comes before setImageResource, so the local icon is the last image set on
            // the view.
            ImageHelper.clear(it, view)
            view.setImageResource(iconRes)
        }
    }
}

/**
 * The icon is hidden in the list-only layout and shown otherwise.
 */
@BindingAdapter("visibilityCustom")
fun bindingVisibilityCustom(view: ImageView, onlyList: Boolean) {
    view.visibility = if (onlyList) View.GONE else View.VISIBLE
}

/**
 * Despite the attribute name, this sets the left margin: 0 in list-only mode and 5dp otherwise.
 * The view's layout params must be MarginLayoutParams or the cast throws.
 */
@BindingAdapter("gravity")
fun bindingGravity(view: TextView, onlyList: Boolean) {
    val params = view.layoutParams as ViewGroup.MarginLayoutParams
    if (onlyList) {
        params.leftMargin = 0
    } else {
        params.leftMargin = DimenUtils.dpToPx(5)
    }
    // Assigning the params back makes the view request a new layout so the new margin takes
    // effect.
    view.layoutParams = params
}

@BindingAdapter("customMarginBottomOnlyList")
fun bindingCustomMarginBottomOnlyList(view: TextView, onlyList: Boolean) {
    // Values are in dp and converted below; for example, true gives a bottom margin of dpToPx(30)
    // and false gives dpToPx(7).
    val margin = if (onlyList) 30 else 7
    val params = view.layoutParams as ViewGroup.MarginLayoutParams
    params.bottomMargin = DimenUtils.dpToPx(margin)
    view.layoutParams = params

}

/**
 * Uses the server color string when it is present, otherwise the default ARGB int.
 */
@BindingAdapter("categoryPointNameColor", "categoryPointNameDefaultColor")
fun bindCategoryPointNameColor(view: TextView, categoryPointNameColor: String?, defaultColor: Int) {
    if (!categoryPointNameColor.isNullOrEmpty()) {
        // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException for a string it cannot parse.
        view.setTextColor(Color.parseColor(categoryPointNameColor))
    } else {
        view.setTextColor(defaultColor)
    }
}

/**
 * Installs a click handler that opens the artist player for a single artist, but first checks the
 * network and shows an error dialog when offline.
 */
@BindingAdapter("listener", "artist", "dialogStyle", "viewAnimation")
fun bindOnClickArtistPlay(
    ivPlay: ImageView,
    listener: IArtistClickListener?,
    artist: Artist?,
    dialogStyle: DialogStyle,
    viewAnim: View
) {
    val context = ivPlay.context
    ivPlay.setOnClickListener {
        AnimationUtils.animationRippleInside(viewAnim, 300)
        // The button stays disabled while the click is handled. On the offline path it is enabled
        // again only from the dialog's OK callback.
        ivPlay.isEnabled = false
        context?.let {
            if (!NetworkUtil.isNetworkAvailable(context)) {
                DialogCenter.showNetWorkErrorMessage(context, object : DialogCenter.IDialogListener {
                    override fun onOkClicked() {
                        ivPlay.isEnabled = true
                    }
                }, dialogStyle)
                // Leaves the whole click lambda, so neither the listener nor the re-enable on the
                // last line runs while the device is offline. If the context is null, the network
                // check is skipped.
                return@setOnClickListener
            }
        }

        artist?.let {
            // The listener takes a list of ids, so the single artist is wrapped as a one-element
            // list of its id.
            listener?.artistClickedToOpenArtistPlayer(listOf(it).map { t -> t.id })
        }
        ivPlay.isEnabled = true
    }
}

/**
 * Same flow as bindOnClickArtistPlay, but for the sheet model, whose id is read from artistId.
 */
@BindingAdapter("listener", "artistSheet", "dialogStyle", "viewAnimation")
fun bindOnClickArtistSheetPlay(
        ivPlay: ImageView,
        listener: IArtistClickListener?,
        artist: ArtistSheetModel?,
        dialogStyle: DialogStyle,
        viewAnim: View
) {
    val context = ivPlay.context
    ivPlay.setOnClickListener {
        AnimationUtils.animationRippleInside(viewAnim, 300)
        ivPlay.isEnabled = false
        context?.let {
            if (!NetworkUtil.isNetworkAvailable(context)) {
                DialogCenter.showNetWorkErrorMessage(context, object : DialogCenter.IDialogListener {
                    override fun onOkClicked() {
                        ivPlay.isEnabled = true
                    }
                }, dialogStyle)
                return@setOnClickListener
            }
        }

        artist?.let {
            listener?.artistClickedToOpenArtistPlayer(listOf(it).map { t -> t.artistId })
        }
        ivPlay.isEnabled = true
    }
}

@BindingAdapter("listener", "artist")
fun bindOnClickOpenArtistDetail(view: View, listener: IArtistClickListener?, artist: Artist?) {
    view.setOnClickListener {
        artist?.let { art ->
            listener?.onOpenArtistDetail(art.id)
        }
    }
}

/**
 * Uses a touch listener instead of a click listener so the view can be dimmed while pressed.
 * lastClickedTime is local to this call, so each binding pass starts with a fresh window.
 */
@BindingAdapter("congestionListener", "congestionPoint")
fun bindOnClickFocusCongestion(view: View, congestionListener: ICongestionClickListener?, congestionPoint: CongestionPoint?) {
    var lastClickedTime: Long = 0
    view.setOnTouchListener { touchView, event ->
        when(event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchView.alpha = 0.5f
                // Consuming the down event is what makes the view receive the matching up or
                // cancel event.
                return@setOnTouchListener true
            }
            MotionEvent.ACTION_UP -> {
                touchView.alpha = 1f
                // A release less than 1000 ms after the last accepted one is swallowed. For
                // example, with an accepted release at 5000 ms, one at 5600 ms is dropped, while
                // one at 6100 ms fires. A dropped release does not move the window.
                if (SystemClock.elapsedRealtime() - lastClickedTime < 1000){
                    return@setOnTouchListener true
                }
                lastClickedTime = SystemClock.elapsedRealtime()
                congestionPoint?.let {
                    congestionListener?.onClickCongestion(congestionPoint)
                }
                // Returning false lets the view's own touch handling also see the up event.
                return@setOnTouchListener false
            }
            MotionEvent.ACTION_CANCEL -> {
                // A cancelled gesture only restores the alpha and never fires the callback.
                touchView.alpha = 1f
                return@setOnTouchListener false
            }
            else -> return@setOnTouchListener false
        }
    }
}

/**
 * Plain drawable setter; identical to bindStyleIconResource, which exists only under a different
 * attribute name.
 */
@BindingAdapter("icon")
fun bindingIconResource(view: ImageView, res: Int) {
    view.setImageResource(res)
}

@BindingAdapter("styleIcon")
fun bindStyleIconResource(view: ImageView, res: Int) {
    view.setImageResource(res)
}

/**
 * Same press-dim and one-second release filter as the congestion adapter, forwarding the food
 * point to open its detail.
 */
@BindingAdapter("foodListener",  "foodData")
fun bindOnClickGetFoodDetailListener(view: View, foodListener: IFoodClickListener?, foodData: FoodPoint?) {
    var lastClickedTime: Long = 0
    view.setOnTouchListener { touchView, event ->
        when(event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchView.alpha = 0.5f
                return@setOnTouchListener true
            }
            MotionEvent.ACTION_UP -> {
                touchView.alpha = 1f
                if (SystemClock.elapsedRealtime() - lastClickedTime < 1000){
                    return@setOnTouchListener true
                }
                lastClickedTime = SystemClock.elapsedRealtime()
                foodData?.let {
                    foodListener?.onClickOpenFoodDetail(it)
                }
                return@setOnTouchListener false
            }
            MotionEvent.ACTION_CANCEL -> {
                touchView.alpha = 1f
                return@setOnTouchListener false
            }
            else -> return@setOnTouchListener false
        }
    }
}

/**
 * Same touch pattern as the food adapter, forwarding the custom point to open its detail.
 */
@BindingAdapter("customCategoryListener",  "customCategoryData")
fun bindOnClickGetCustomCategoryDetailListener(view: View, customListener: ICustomCategoryListener?, customPoint: CustomPoint?) {
    var lastClickedTime: Long = 0
    view.setOnTouchListener { touchView, event ->
        when(event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchView.alpha = 0.5f
                return@setOnTouchListener true
            }
            MotionEvent.ACTION_UP -> {
                touchView.alpha = 1f
                if (SystemClock.elapsedRealtime() - lastClickedTime < 1000){
                    return@setOnTouchListener true
                }
                lastClickedTime = SystemClock.elapsedRealtime()
                customPoint?.let {
                    customListener?.onClickOpenCustomPointDetail(it)
                }
                return@setOnTouchListener false
            }
            MotionEvent.ACTION_CANCEL -> {
                touchView.alpha = 1f
                return@setOnTouchListener false
            }
            else -> return@setOnTouchListener false
        }
    }
}



/**
 * Back action from the food detail screen; a null listener makes the click do nothing.
 */
@BindingAdapter("foodDetailListener")
fun bindOnFoodDetailBackToMap(view: View, listener: IFoodDetailClickListener?) {
    view.setOnClickListener { listener?.onClickedToBack() ?: Unit }
}

@BindingAdapter("customCategoryDetailListener")
fun bindOnCustomCategoryDetailBackToMap(view: View, customCategoryDetailListener: ICustomCategoryDetailClickListener?) {
    view.setOnClickListener { customCategoryDetailListener?.onClickedToBack() ?: Unit }
}

@BindingAdapter("stageDetailListener")
fun bindOnStageDetailBackToMap(view: View, stageDetailListener: IStageDetailClickListener?) {
    view.setOnClickListener { stageDetailListener?.onClickedToBack() ?: Unit }
}

/**
 * Sets the height in pixels and assigns the params back so the view requests a new layout.
 */
@BindingAdapter("layoutHeightParam")
fun bindLayoutHeightParam(view: View, height: Int) {
    view.layoutParams.height = height
    view.layoutParams = view.layoutParams
}

/**
 * res is a color resource id, resolved and applied as a color filter over the image.
 */
@BindingAdapter("iconColor")
fun bindIconColor(view: ImageView, res: Int) {
    view.context?.let {
        view.setColorFilter(ContextCompat.getColor(it, res))
    }
}

/**
 * Takes an ARGB int directly; setColorFilter applies it with the default SRC_ATOP mode.
 */
@BindingAdapter("iconColorInt")
fun bindIconColorInt(view: ImageView, color: Int) {
    view.context?.let {
        view.setColorFilter(color)
    }
}

/**
 * Shows the stage balloon for an artist tap. The callback fires only when stage, eventId and
 * artistId are all non-null; any null turns the release into a no-op.
 */
@BindingAdapter("artistClickListener",  "stage", "eventId", "artistId")
fun bindOnClickShowBalloonStageListenerWhenClickArtist(
    view: View,
    artistListener: IArtistClickListener?,
    stage: Stage?,
    eventId: Int?,
    artistId: Int?
) {
    val lastClickedTime: Long = 0L
    val ignoreTime = 1000
    view.setOnTouchListener { touchView, event ->
        when(event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Consuming the down event is what makes the view receive the matching up or
                // cancel event.
                touchView.alpha = 0.5f
                return@setOnTouchListener true
            }
            MotionEvent.ACTION_UP -> {
                touchView.alpha = 1f
                if (SystemClock.elapsedRealtime() - lastClickedTime < ignoreTime){
                    return@setOnTouchListener true
                }
                stage?.let {
                    eventId?.let { id ->
                        artistId?.let { artistId ->
                            artistListener?.showBalloonStageWhenClickArtist(it, id, artistId)
                        }
                    }
                }
                // Returning false lets the view's own touch handling also see the up event.
                return@setOnTouchListener false
            }
            MotionEvent.ACTION_CANCEL -> {
                touchView.alpha = 1f
                return@setOnTouchListener false
            }
            else -> return@setOnTouchListener false
        }
    }
}

/**
 * The stage variant always passes -1 for both id arguments of showBalloonStageWhenClickStage, and
 * it needs only a non-null stage.
 */
@BindingAdapter("stageClickListener",  "stage", "eventId")
fun bindOnClickShowBalloonStageListenerWhenClickStage(
    view: View,
    stageListener: IStageClickListener?,
    stage: Stage?,
    eventId: Int?
) {
    val lastClickedTime: Long = 0L
    val ignoreTime = 1000
    view.setOnTouchListener { touchView, event ->
        when(event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Consuming the down event is what makes the view receive the matching up or
                // cancel event.
                touchView.alpha = 0.5f
                return@setOnTouchListener true
            }
            MotionEvent.ACTION_UP -> {
                touchView.alpha = 1f
                if (SystemClock.elapsedRealtime() - lastClickedTime < ignoreTime){
                    return@setOnTouchListener true
                }
                stage?.let { stage ->
                    stageListener?.showBalloonStageWhenClickStage(stage, -1, -1)
                }
                return@setOnTouchListener false
            }
            MotionEvent.ACTION_CANCEL -> {
                touchView.alpha = 1f
                return@setOnTouchListener false
            }
            else -> return@setOnTouchListener false
        }
    }
}

/**
 * tabIndicatorColor is an ARGB int, not a resource id.
 */
@BindingAdapter("tabLayoutIndicatorColor")
fun bindTabIndicatorColor(tabLayout: TabLayout, tabIndicatorColor: Int) {
    tabLayout.setSelectedTabIndicatorColor(tabIndicatorColor)
}

/**
 * Both values are ARGB ints: the first is for unselected tabs and the second for the selected tab.
 */
@BindingAdapter("tabLayoutTextColor", "tabLayoutTextSelectedColor")
fun bindTabTextColors(
    tabLayout: TabLayout,
    tabLayoutTextColor: Int,
    tabLayoutTextSelectedColor: Int
) {
    tabLayout.context?.let {
        tabLayout.setTabTextColors(tabLayoutTextColor, tabLayoutTextSelectedColor)
    }
}

@BindingAdapter("tabLayoutIndicatorHeight")
fun bindTabIndicatorHeight(tabLayout: TabLayout, tabLayoutIndicatorHeight: Int) {
    tabLayout.context?.let {
        // The bound value is in dp and is converted to pixels here.
        tabLayout.setSelectedTabIndicatorHeight(DimenUtils.dpToPx(tabLayoutIndicatorHeight))
    }
}

/**
 * paddingTop is applied in raw pixels; the other three paddings are read back from the view so
 * only the top changes.
 */
@BindingAdapter("paddingTop")
fun bindPaddingTop(view: View, paddingTop: Int) {
    view.setPadding(view.paddingStart, paddingTop, view.paddingEnd, view.paddingBottom)
}

/**
 * Prefers displayName and falls back to name when displayName is null or empty. A null artist sets
 * null text, which shows as empty.
 */
@BindingAdapter("textArtist")
fun bindTextArtist(view: TextView, artist: Artist?) {
    view.context?.let {
        val displayName = artist?.displayName
        if (displayName.isNullOrEmpty()) {
            view.text = artist?.name
        } else {
            view.text = displayName
        }
    }
}

/**
 * Same fallback as bindTextArtist, applied to the sheet model.
 */
@BindingAdapter("textArtistSheet")
fun bindTextArtistSheet(view: TextView, artistSheetModel: ArtistSheetModel?) {
    view.context?.let {
        val displayName = artistSheetModel?.displayName
        if (displayName.isNullOrEmpty()) {
            view.text = artistSheetModel?.name
        } else {
            view.text = displayName
        }
    }
}

/**
 * Unlike bindingIconFromUrl, only a null URL selects the local icon; an empty string still goes to
 * loadIconWithCache, which also receives resIconLocal.
 */
@BindingAdapter("catalogIconServer", "catalogIconLocal")
fun bindCatalogTabIcon(view: ImageView, urlIconServer: String?, resIconLocal: Int) {
    view.context?.let {
        if (urlIconServer != null) {
            ImageHelper.loadIconWithCache(
                view.context,
                view,
                ImageView.ScaleType.CENTER_INSIDE,
                urlIconServer,
                resIconLocal
            )
        } else {
            ImageHelper.clear(view.context, view)
            view.setImageResource(resIconLocal)
        }
    }
}

// Congestion levels 0..4 map to icon1..icon5
@BindingAdapter("congestionItem", "iconLevel1", "iconLevel2", "iconLevel3", "iconLevel4", "iconLevel5")
fun bindCongestionLevelIcon(view: ImageView, congestionItem: CongestionPoint?, icon1: Int, icon2: Int, icon3: Int, icon4: Int, icon5: Int) {
    // A null item, a null level or a level outside 0 to 4 leaves the current image unchanged.
    congestionItem?.level?.let {
        when (congestionItem!!.level) {
            0 -> view.setImageResource(icon1)
            1 -> view.setImageResource(icon2)
            2 -> view.setImageResource(icon3)
            3 -> view.setImageResource(icon4)
            4 -> view.setImageResource(icon5)
        }
    }
}

/**
 * Sets both the label and its color from the congestion level. A level outside 0 to 4, or a null
 * item, leaves the previous text and color in place.
 */
@BindingAdapter("congestionItem")
fun bindCongestionLevelName(view: TextView, congestionItem: CongestionPoint?,) {

    view.context?.let { context ->
        congestionItem?.level?.let {
            when (congestionItem!!.level) {
                0 -> {
                    // Each level n reads the string and color resources with suffix n+1; for
                    // example, level 2 uses area_map_traffic_status_3.
                    view.text = context.getString(R.string.area_map_traffic_status_1)
                    view.setTextColor(ContextCompat.getColor(context, R.color.area_map_traffic_status_1_color))
                }
                1 -> {
                    view.text = context.getString(R.string.area_map_traffic_status_2)
                    view.setTextColor(ContextCompat.getColor(context, R.color.area_map_traffic_status_2_color))
                }
                2 -> {
                    view.text = context.getString(R.string.area_map_traffic_status_3)
                    view.setTextColor(ContextCompat.getColor(context, R.color.area_map_traffic_status_3_color))
                }
                3 -> {
                    view.text = context.getString(R.string.area_map_traffic_status_4)
                    view.setTextColor(ContextCompat.getColor(context, R.color.area_map_traffic_status_4_color))
                }
                4 -> {
                    view.text = context.getString(R.string.area_map_traffic_status_5)
                    view.setTextColor(ContextCompat.getColor(context, R.color.area_map_traffic_status_5_color))
                }
            }
        }
    }
}

/**
 * roundDimen is a dimension resource id converted to whole pixels for the corner radius;
 * placeholderResource is passed for both of the last two image arguments.
 */
@BindingAdapter(value=["urlImage", "placeholderResource", "roundDimen"])
fun ImageView.setRoundImagePaletteAsync(urlImage: String?, placeholderResource: Int, roundDimen: Int) {
    val imageView = this
    val context = imageView.context
    ImageHelper.loadPaletteImage(context,
        urlImage,
        imageView,
        imageView.resources.getDimensionPixelSize(roundDimen),
        placeholderResource, placeholderResource
    )
}

/**
 * status true shows favouriteRes and false shows unFavouriteRes; a null style passes a null
 * resource into getOptionalValue.
 */
@BindingAdapter(value=["favoriteStyle", "favoriteStatus"])
fun ImageView.bindFavouriteSrc(favorite: FavouriteStyle?, status: Boolean) {
    val imageView = this
    if (status) {
        imageView.setImageResource((favorite?.favouriteRes).getOptionalValue())
    } else {
        imageView.setImageResource((favorite?.unFavouriteRes).getOptionalValue())
    }
}

/**
 * While loading, the view is half transparent and disabled, so it cannot receive a second tap
 * until loading ends.
 */
@BindingAdapter("isLoadingStatus")
fun View.bindLoadingFavourite(isLoadingStatus: Boolean) {
    val view = this
    if (isLoadingStatus) {
        view.alpha = 0.5f
        view.isEnabled = false
    } else {
        view.alpha = 1f
        view.isEnabled = true
    }
}

/**
 * Tabs are appended to whatever the layout already holds; nothing is removed first.
 */
@BindingAdapter("tab_titles")
fun bindTabTitles(tab: TabLayout, tabTitles: Array<String>) {
    for (title in tabTitles) {
        tab.addTab(tab.newTab().setText(title))
    }
}

/**
 * Same effect as bindTabIndicatorColor, registered under a second attribute name.
 */
@BindingAdapter("tab_active_indicator_color")
fun bindTabActiveIndicatorColor(tabLayout: TabLayout, tabIndicatorColor: Int) {

    tabLayout.context?.let {
        tabLayout.setSelectedTabIndicatorColor(tabIndicatorColor)
    }
}

/**
 * Same effect as bindTabTextColors, registered under the style_ attribute names.
 */
@BindingAdapter("style_tab_text_color", "style_tab_text_selectedColor")
fun bindStyleTabTextColors(
    tabLayout: TabLayout,
    tabTextColor: Int,
    tabTextSelectedColor: Int
) {

    tabLayout.context?.let {
        tabLayout.setTabTextColors(tabTextColor, tabTextSelectedColor)
    }
}

/**
 * The background must be set first, so that view.background below is the new drawable that gets
 * tinted.
 */
@BindingAdapter("backgroundImageResource", "backgroundColorTint")
fun bindBackgroundResourceTintColor(view: View, resId: Int, color: Int) {
    view.setBackgroundResource(resId)
    // Above API 21 the tint goes through DrawableCompat; otherwise a SRC_ATOP color filter paints
    // the color over the drawable's opaque pixels.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
        DrawableCompat.setTint(view.background, color)
    } else {
        view.background.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
    }
}

@BindingAdapter("iconViewStart")
fun bindIconButtonStart(view: TextView, drawable: Int) {
    view.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0)
}

/**
 * When shouldTint is false, the resource is used as is and color is ignored.
 */
@BindingAdapter("drawableStart", "drawableStartTintColor", "drawableStartAllowTintColor")
fun bindDrawableStartWithTintColor(view: TextView, resId: Int, color: Int, shouldTint: Boolean) {
    if (shouldTint.not()) {
        view.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0)
    } else {
        ContextCompat.getDrawable(view.context, resId)?.let {
            // Wrapping and mutating gives this view its own drawable state, so the tint does not
            // spread to other users of the same resource.
            val wrapDrawable = DrawableCompat.wrap(it).mutate()
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                DrawableCompat.setTint(wrapDrawable, color)
            } else {
                wrapDrawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
            }
            // When getDrawable returns null, the start drawable is left unchanged.
            view.setCompoundDrawablesWithIntrinsicBounds(wrapDrawable, null, null, null)
        }
    }
}

/**
 * isFavorite is the state captured at bind time and is sent as is; the listener decides whether to
 * add or remove. A null fromSheet becomes an empty string.
 */
@BindingAdapter("foodPointListener", "foodPointId", "isFavorite", "fromSheet")
fun bindOnClickFavoriteFood(view: ImageView,
    foodPointListener: IFoodClickListener?,
    foodPointId: Int,
    isFavorite: Boolean,
    fromSheet: String?
) {
    view.setOnClickListener {
        foodPointListener?.onClickFavoriteFoodPoint(foodPointId, isFavorite, fromSheet.orEmpty())
    }
}
/**
 * Same contract as bindOnClickFavoriteFood, for custom points.
 */
@BindingAdapter("customPointListener", "customPointId", "isFavorite", "fromSheet")
fun bindOnClickFavoriteCustom(view: ImageView,
    customPointListener: ICustomCategoryListener?,
    customPointId: Int,
    isFavorite: Boolean,
    fromSheet: String?
) {
    view.setOnClickListener {
        customPointListener?.onClickFavoriteCustomPoint(customPointId, isFavorite, fromSheet.orEmpty())
    }
}

/**
 * Detail-screen variant: it forwards only the id and the bound favourite state, with no sheet
 * source.
 */
@BindingAdapter("foodDetailListener", "foodPointId", "isFavorite")
fun bindOnClickFavoriteFoodDetail(view: TextView,
    foodDetailListener: IFoodDetailListener?,
    foodPointId: Int,
    isFavorite: Boolean
) {
    view.setOnClickListener {
        foodDetailListener?.onClickFavoriteFoodPoint(foodPointId, isFavorite)
    }
}

    /**
     * Detail-screen variant for custom points, with the same arguments as the food detail adapter.
     */
    @BindingAdapter("customDetailListener", "customPointId", "isFavorite")
    fun bindOnClickFavoriteCustomDetail(view: TextView,
                                        customDetailListener: ICustomDetailListener?,
                                        customPointId: Int,
                                        isFavorite: Boolean
    ) {
        view.setOnClickListener {
            customDetailListener?.onClickFavoriteCustomPoint(customPointId, isFavorite)
        }
    }

/**
 * The height change itself is done by EmptyAreaMapView.updateHeightChanged.
 */
@BindingAdapter("playerViewVisible")
fun bindPlayerViewVisible(view: EmptyAreaMapView, playerViewVisible: Boolean) {
    view.updateHeightChanged(playerViewVisible)
}

@BindingAdapter("gradientColor")
fun setGradientResourceColor(view: View, @ColorInt gradientColor: Int) {
    // With TOP_BOTTOM, the first array color is drawn at the top, so the alpha-adjusted color sits
    // at the top and the given color at the bottom.
    val endGradientColor = ResourceUtils.adjustAlpha(gradientColor, 0.01f)
    val topGradient = intArrayOf(endGradientColor, gradientColor)
    view.background = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, topGradient)
}

/**
 * Same gradient as setGradientResourceColor, but the color resource id is resolved first, once for
 * each array entry.
 */
@BindingAdapter("gradientColorResource")
fun setGradientResourceColorResource(view: View, @ColorRes gradientColor: Int) {
    val endGradientColor = ResourceUtils.adjustAlpha(ContextCompat.getColor(view.context, gradientColor), 0.01f)
    val topGradient = intArrayOf(endGradientColor, ContextCompat.getColor(view.context, gradientColor))
    view.background = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, topGradient)
}

/**
 * Height in pixels; assigning the params back makes the view request a new layout.
 */
@BindingAdapter("bindHeight")
fun bindHeight(view: View, height: Int) {
    val layoutParams = view.layoutParams
    layoutParams.height = height
    view.layoutParams = layoutParams
}

/**
 * size is in pixels and is applied to both the left and right margins; top and bottom are kept.
 */
@BindingAdapter("bindMarginHorizontal")
fun bindMarginHorizontal(view: View, size: Int) {
    val params = view.layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(size, params.topMargin, size, params.bottomMargin)
    view.layoutParams = params
}

@BindingAdapter("textSize")
fun bindingTextSize(view: TextView, textSize: Float) {
    view.context?.let {
        // textSize is interpreted as sp, so it scales with the user's font size setting.
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
    }
}

@BindingAdapter("textFont")
fun bindingTextFont(view: TextView, fontId: Int) {
    view.context?.let {
        // fontId must be a font resource; ResourcesCompat.getFont throws
        // Resources.NotFoundException for an unknown id.
        view.typeface = ResourcesCompat.getFont(view.context, fontId)
    }
}

/**
 * Despite the parameter name, colorId is applied as an ARGB int; for a resource id, use
 * styleTextColorRes.
 */
@BindingAdapter("styleTextColor")
fun bindTextColorInt(view: TextView, colorId: Int) {
    view.context?.let {
        view.setTextColor(colorId)
    }
}

/**
 * first is the target page index and second is whether to animate; a null pair leaves the pager
 * where it is.
 */
@BindingAdapter("filterPageChanged")
fun bindFilterPageChanged(view: ViewPager2, status: Pair<Int, Boolean>?) {
    status?.let {
        view.setCurrentItem(it.first, it.second)
    }
}

@BindingAdapter("swipeTitleStyle")
fun bindSwipeTitleViewStyle(viewPager: SwipeHeaderTitleView?, style: SwipeHeaderTitleViewStyle?) {
    viewPager?.setStyles(style)
}

@BindingAdapter("bindImageResource")
fun bindImageResource(imageView: ImageView, imgResource:Int) {
    imageView.setImageResource(imgResource)
}

/**
 * The top margin is set to R.dimen._104dp in pixels, truncated from the float by toInt. The view
 * must sit inside a ConstraintLayout, or the cast throws.
 */
@BindingAdapter("playerViewVisibleUpdateViewHeight")
fun bindPlayerViewVisibleUpdateViewHeight(view: CoordinatorLayout, playerViewVisible: Boolean) {
    val rv = view.resources.getDimension(R.dimen._104dp)
    val params = view.layoutParams as ConstraintLayout.LayoutParams
    params.topMargin = rv.toInt()
    view.layoutParams = params
}

/**
 * Edits the params in place; the view's parent must be a FrameLayout, or the cast throws.
 */
@BindingAdapter("app:marginTop")
fun bindMarginTop(view: View, margin: Int) {
    val layoutParams = view.layoutParams as FrameLayout.LayoutParams
    layoutParams.topMargin = margin
}

@BindingAdapter("app:marginBottom")
fun bindMarginBottom(view: View, margin: Int) {
    val layoutParams = view.layoutParams as FrameLayout.LayoutParams
    layoutParams.bottomMargin = margin
}

/**
 * Shows the distance to the food point's first coordinate only while the GPS provider is enabled;
 * the text is hidden whenever it comes out empty.
 */
@BindingAdapter("foodPointLocation", "userLocation")
fun bindFoodPointDistance(tv: TextView, foodPoint: FoodPoint?, location: FesLocation?) {
    val context = tv.context
    val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    val sb = StringBuilder()
    if (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
        val coordinates = foodPoint?.coordinates?.firstOrNull()
        coordinates?.let {
            // A null user location appends an empty string. For example, GPS on with no fix gives
            // empty text, and the view is GONE.
            sb.append(location?.distanceTo(tv.context, it) ?: "")
        }
        tv.text = sb.toString()
    } else {
        tv.text = ""
    }
    // Visibility follows the builder, not tv.text, so the GPS-off branch always ends GONE.
    tv.visibility = if (sb.isEmpty()) View.GONE else View.VISIBLE
}

/**
 * Reserves 40dp of height when a distance string would be shown and 20dp otherwise, using the same
 * GPS and first-coordinate rules as bindFoodPointDistance.
 */
@BindingAdapter("foodPointLocation", "minHeightLocation")
fun bindMinHeightByLocation(tv: TextView, foodPoint: FoodPoint?, location: FesLocation?) {
    val context = tv.context
    val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    if (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
        val coordinates = foodPoint?.coordinates?.firstOrNull()
        val stringLocation = coordinates?.let {
            location?.distanceTo(tv.context, it) ?: ""
        } ?: ""
        tv.minHeight = if (stringLocation.isEmpty()) DimenUtils.dpToPx(20) else DimenUtils.dpToPx(40)
    } else {
        tv.minHeight = DimenUtils.dpToPx(20)
    }
}

/**
 * Same rules as bindFoodPointDistance, for custom points, but the whole body is skipped when the
 * context is null.
 */
@BindingAdapter("customPointLocation", "userLocation")
fun bindCustomPointDistance(tv: TextView, point: CustomPoint?, location: FesLocation?) {
    tv.context?.let {
        val lm = it.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val sb = StringBuilder()
        if (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            point?.coordinates?.firstOrNull()?.let { coordinate ->
                sb.append(location?.distanceTo(tv.context, coordinate) ?: "")
            }
            tv.text = sb.toString()
        } else {
            tv.text = ""
        }
        tv.visibility = if (sb.isEmpty()) View.GONE else View.VISIBLE
    }

}

/**
 * Same 20dp or 40dp rule as the food overload; data binding tells the two apart by the type of the
 * first bound attribute.
 */
@BindingAdapter("customPointLocation", "minHeightLocation")
fun bindMinHeightByLocation(tv: TextView, customPoint: CustomPoint?, location: FesLocation?) {
    val context = tv.context
    val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    if (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
        val coordinates = customPoint?.coordinates?.firstOrNull()
        val stringLocation = coordinates?.let {
            location?.distanceTo(tv.context, it) ?: ""
        } ?: ""
        tv.minHeight = if (stringLocation.isEmpty()) DimenUtils.dpToPx(20) else DimenUtils.dpToPx(40)
    } else {
        tv.minHeight = DimenUtils.dpToPx(20)
    }
}

/**
 * Forwards the social URL on release, with the same press dimming as the other touch adapters; a
 * null URL makes the release a no-op.
 */
@BindingAdapter("socialListener", "urlSocial")
fun bindMapSocialListener(view: View, socialListener: ISocialLinkListener?, urlSocial: String?) {
    val lastClickedTime: Long = 0
    val duration = 1000
    view.setOnTouchListener { touchView, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Consuming the down event is what makes the view receive the matching up or
                // cancel event.
                touchView.alpha = 0.5f
                return@setOnTouchListener true
            }
            MotionEvent.ACTION_UP -> {
                touchView.alpha = 1f
                if (SystemClock.elapsedRealtime() - lastClickedTime < duration){
                    return@setOnTouchListener true
                }
                urlSocial?.let { socialListener?.onSocialLinkClick(it) }
                return@setOnTouchListener false
            }
            MotionEvent.ACTION_CANCEL -> {
                touchView.alpha = 1f
                return@setOnTouchListener false
            }
            else -> return@setOnTouchListener false
        }
    }
}

/**
 * MULTIPLY scales each channel of the background by colorId. For example, white pixels become the
 * given color and black pixels stay black. A view with no background is left alone.
 */
@BindingAdapter("bgTintColor")
fun bindBgTintColorInt(view: View, colorId: Int) {
    var bgDrawable = view.background
    bgDrawable?.setColorFilter(colorId, PorterDuff.Mode.MULTIPLY)
    view.background = bgDrawable
}

/**
 * size is in pixels; only the start margin is meant to change here.
 */
@BindingAdapter("marginStart")
fun bindMarginStart(view: View, size: Int) {
    val params = view.layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(size, params.topMargin, params.marginEnd, params.bottomMargin)
    view.layoutParams = params
}

/**
 * size is in pixels; only the end margin is meant to change here.
 */
@BindingAdapter("marginEnd")
fun bindMarginEnd(view: View, size: Int) {
    val params = view.layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(params.marginStart, params.topMargin, size, params.bottomMargin)
    view.layoutParams = params
}

@BindingAdapter("textAlignJustify")
fun bindTextAlignJustify(textView: TextView, isTextAlignJustify: Boolean){
    // Justification exists only on API 26 and later; on older devices the flag has no effect.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        textView.justificationMode = if (isTextAlignJustify) Layout.JUSTIFICATION_MODE_INTER_WORD else Layout.JUSTIFICATION_MODE_NONE
    }
}

/**
 * The label is shown only when the artist's event has a lottery application status; a null artist,
 * event or status hides it.
 */
@BindingAdapter("lotteryStatusApplication")
fun bindLotteryStatusApplication(textView: TextView, artist: ArtistSheetModel?) {
    if (artist?.artistEvent?.lotteryApplicationStatus == null) {
        textView.visibility = View.GONE
    } else {
        textView.visibility = View.VISIBLE
    }
}

@BindingAdapter("lotteryTimeBox", "stageArtistViewModel")
fun bindBgTicketLotteryWinState(view: ImageButton, event: Event?, viewModel: StageArtistAdapter.StageArtistViewHolder.ViewModel) {
    event?.let {
        if (it.lotteryTimeTableStatus == LotteryTimeTableStatus.WIN) {
            val colorEnabled = viewModel.primary.value
            val colorDisable = viewModel.disableContent.value
            // A cancelled event takes the disabled content color and turns the button off;
            // otherwise the primary color is used and the button stays enabled.
            val color = if (event.isCancelled) {
                colorDisable
            } else {
                colorEnabled
            }
            view.isEnabled = event.isCancelled.not()
            // If the chosen color value is null, the tint is skipped, but the enabled state above
            // is still applied.
            if (color != null) {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                    DrawableCompat.setTint(view.background, color)
                } else {
                    view.background.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
                }
            }
        }
    }
}

@BindingAdapter("showLotteryWinStatusView")
fun bindShowLotteryWinStatusView(view: View, event: Event?) {
    // Visible only for a WIN status; a null event hides the view.
    view.visibility = if (event?.lotteryTimeTableStatus == LotteryTimeTableStatus.WIN) View.VISIBLE else View.GONE
}

/**
 * Opens the numbered ticket list with a one-second guard; lastClickTime is local to this call, so
 * each binding pass starts fresh.
 */
@BindingAdapter("onNumberedTicketClick")
fun bindOnNumberedTicketClick(view: View, artistClickListener: IArtistClickListener?) {
    var lastClickTime = 0L
    view.setOnClickListener {
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000){
            // Unlike the touch adapters, an ignored click also moves the window. For example, taps
            // at 0, 600 and 1300 ms after an accepted tap are all dropped, because each gap to the
            // previous tap is under 1000 ms.
            lastClickTime = SystemClock.elapsedRealtime()
            return@setOnClickListener
        }
        artistClickListener?.openNumberedTicketListScreen()
        lastClickTime = SystemClock.elapsedRealtime()
    }
}
