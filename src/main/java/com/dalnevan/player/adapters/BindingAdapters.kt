package com.dalnevan.player.adapters

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalnevan.common.helper.ImageHelper
import com.dalnevan.common.helper.PaletteColorSingleTon
import com.dalnevan.common.utils.ResourceUtils
import com.dalnevan.player.listeners.IPlayerFullBarListener
import com.dalnevan.player.models.PlayerSong
import com.yarolegovich.discretescrollview.DiscreteScrollView
import io.gresse.hugo.vumeterlibrary.VuMeterView
import kotlin.math.abs
import kotlin.math.min

/**
 * The player's binding adapters, grouped by the view they apply to. Resource arguments of 0 mean
 * "not set" and leave the view as it is.
 */
class BindingAdapters {

    object ViewBindings {
        @JvmStatic
        @BindingAdapter("backgroundResource")
        fun bindBackgroundResource(view: View, resource: Int) {
            if (resource != 0) view.setBackgroundResource(resource)
        }

        /**
         * The status bar's height in pixels, kept free above the full player's header: its top
         * padding, over the room the header keeps below its row, so the row stays whole.
         */
        @JvmStatic
        @BindingAdapter("layoutHeight")
        fun bindHeight(view: View, height: Int) {
            if (height > 0) {
                view.setPadding(view.paddingLeft, height + view.paddingBottom, view.paddingRight, view.paddingBottom)
            }
        }

        /** Bottom margin in pixels: the mini bar sits above the host's bottom tabs. */
        @JvmStatic
        @BindingAdapter("marginBottom")
        fun bindMarginBottom(view: View, marginBottom: Int) {
            (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                it.bottomMargin = marginBottom
                view.layoutParams = it
            }
        }
    }

    object ImageViewBindings {
        @JvmStatic
        @BindingAdapter("imageResource")
        fun bindImageFromResource(view: ImageView, resource: Int) {
            if (resource != 0) view.setImageResource(resource)
        }

        /** The artist's image, or the placeholder while it loads or when there is none. */
        @JvmStatic
        @BindingAdapter("paletteArtistUrl", "placeHolder")
        fun bindImagePaletteArtist(view: ImageView, url: String?, placeHolder: Int) {
            PaletteColorSingleTon.getInstance().loadImage(view, url, placeHolder)
        }

        @JvmStatic
        @BindingAdapter("playerBarImgUrl", "placeHolder")
        fun bindPlayerBarImg(view: ImageView, url: String?, placeHolder: Int) {
            ImageHelper.load(view.context, view, placeHolder, if (url.isNullOrEmpty()) null else url)
        }
    }

    object SeekBarBindings {
        @JvmStatic
        @BindingAdapter("progressDrawable")
        fun bindSeekBarProgressDrawable(seekBar: SeekBar, drawable: Drawable?) {
            drawable?.let { seekBar.progressDrawable = it }
        }

        @JvmStatic
        @BindingAdapter("thumbDrawable")
        fun bindSeekBarThumbDrawable(seekBar: SeekBar, drawable: Int) {
            if (drawable != 0) seekBar.thumb = ContextCompat.getDrawable(seekBar.context, drawable)
        }

        @JvmStatic
        @BindingAdapter("thumbTintColorRes")
        fun bindSeekBarThumbTintColor(seekBar: SeekBar, colorRes: Int) {
            if (colorRes != 0) {
                seekBar.thumbTintList = ColorStateList.valueOf(ContextCompat.getColor(seekBar.context, colorRes))
            }
        }
    }

    object TextViewBindings {
        @JvmStatic
        @BindingAdapter("textSizeRes")
        fun bindTextSize(view: TextView, size: Int) {
            if (size != 0) view.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.resources.getDimension(size))
        }

        @JvmStatic
        @BindingAdapter("fontRes")
        fun bindTypeface(view: TextView, font: Int) {
            if (font != 0) view.typeface = ResourcesCompat.getFont(view.context, font)
        }

        @JvmStatic
        @BindingAdapter("textColorRes")
        fun bindTextColor(view: TextView, colorRes: Int) {
            if (colorRes != 0) view.setTextColor(ContextCompat.getColor(view.context, colorRes))
        }

        @JvmStatic
        @BindingAdapter("drawableStart")
        fun bindDrawableStart(view: TextView, icon: Int) {
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
        }

        /** The start icon tinted with a colour (not a resource id). */
        @JvmStatic
        @BindingAdapter("drawableStart", "drawableTint")
        fun bindDrawableStartWithTint(view: TextView, icon: Int, color: Int) {
            val drawable = if (icon != 0) ContextCompat.getDrawable(view.context, icon)?.mutate() else null
            drawable?.let { DrawableCompat.setTint(it, color) }
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
        }
    }

    object DiscreteScrollViewBindings {
        /**
         * Items shrink as they leave the centre, down to minScale one item width away, so the
         * centred artist stands out from its neighbours.
         */
        @JvmStatic
        @BindingAdapter("itemMinScale")
        fun bindItemTransformer(view: DiscreteScrollView, minScale: Float) {
            val scaleChildren = {
                val centre = view.width / 2f
                for (i in 0 until view.childCount) {
                    val child = view.getChildAt(i)
                    val distance = abs(centre - (child.left + child.right) / 2f) / child.width.coerceAtLeast(1)
                    val scale = 1f - (1f - minScale) * min(1f, distance)
                    child.scaleX = scale
                    child.scaleY = scale
                }
            }
            view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = scaleChildren()
            })
            view.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> scaleChildren() }
        }

        /** Hands the songs to the slideshow; a new list is reported to listener once it is shown. */
        @JvmStatic
        @BindingAdapter("songs", "isNewList", "listener")
        fun bindPlayerSlideShowAdapter(
            view: DiscreteScrollView, songs: List<PlayerSong>?, isNewList: Boolean, listener: IPlayerFullBarListener?
        ) {
            (view.adapter as? PlayerSlideShowAdapter)?.submitList(songs) {
                if (isNewList) listener?.isSetNewListDone()
            }
        }
    }

    object VuMeterViewBindings {
        @JvmStatic
        @BindingAdapter("blockNumber")
        fun bindBlockNumber(view: VuMeterView, blockNumber: Int) {
            if (blockNumber > 0) view.setBlockNumber(blockNumber)
        }

        @JvmStatic
        @BindingAdapter("blockSpacing")
        fun bindBlockSpacing(view: VuMeterView, blockSpacing: Int) {
            view.setBlockSpacing(blockSpacing)
        }

        @JvmStatic
        @BindingAdapter("speed")
        fun bindSpeed(view: VuMeterView, speed: Int) {
            if (speed > 0) view.setSpeed(speed)
        }

        /** The meter moves while its song plays and stands still while it is paused. */
        @JvmStatic
        @BindingAdapter("isPlaying")
        fun bindState(view: VuMeterView, isPlaying: Boolean) {
            if (isPlaying) view.resume(true) else view.pause()
        }
    }
}

@BindingAdapter("bgColorHex")
fun bindBgColorHex(view: View, color: Int?) {
    color?.let { view.setBackgroundColor(it) }
}

@BindingAdapter("bgColorHex", "factorAlpha")
fun bindBgColorHexWithFactor(view: View, color: Int?, factorAlpha: Float) {
    color?.let { view.setBackgroundColor(ResourceUtils.adjustAlpha(it, factorAlpha)) }
}

/** The favourite icon: its image (favourite or not) and, when one is set, its tint colour. */
@BindingAdapter("favoriteResource", "favoriteTintColor")
fun bindBottomSheetWatchImageView(view: ImageView, resource: Int?, tintColor: Int?) {
    if (resource != null && resource != 0) view.setImageResource(resource)
    if (tintColor != null) view.setColorFilter(tintColor) else view.clearColorFilter()
}

@BindingAdapter("imageTintColor")
fun bindImageTintColor(view: ImageView, color: Int?) {
    color?.let { view.setColorFilter(it) }
}

@BindingAdapter("imageViewTintColor")
fun bindImageViewTintColor(view: ImageView, color: Int?) {
    view.imageTintList = color?.let { ColorStateList.valueOf(it) }
}

@BindingAdapter("playlistSongs")
fun bindPlayerArtistSongAdapter(view: RecyclerView, songs: List<PlayerSong>?) {
    (view.adapter as? PlayerArtistSongAdapter)?.submitList(songs)
}

/** Shown only when both the player's state and the festival's config allow it. */
@BindingAdapter("isShow", "showConfig")
fun bindVisibilityWithConfig(view: View, isShow: Boolean, config: Boolean) {
    view.visibility = if (isShow && config) View.VISIBLE else View.GONE
}

@BindingAdapter("vuMeterColor")
fun bindVuMeterBackground(view: VuMeterView, color: Int?) {
    color?.let { view.setColor(it) }
}
