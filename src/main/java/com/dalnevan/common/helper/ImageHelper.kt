/*
 * Wraps Glide so callers can put images into ImageViews or get them back as bitmaps, drawables or
 * files, by URL, file or any model Glide accepts. An ImageHelper instance holds a single owner:
 * its two instance load methods forward that owner to the companion overloads, which funnel into a
 * few core methods that build RequestOptions and start the request. Context-based and
 * Activity-based paths mostly skip the request when the context is a destroyed Activity; Fragment
 * paths never check. Callback and suspend variants start a request with no target, and the
 * listener objects handed to Glide deliver its result.
 */
package com.dalnevan.common.helper

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.graphics.drawable.PictureDrawable
import android.net.Uri
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.dalnevan.common.R
import java.io.File
import kotlin.coroutines.suspendCoroutine

/**
 * Created with exactly one owner, used by every instance load call until the object is discarded.
 */
class ImageHelper {

    /**
     * Each constructor sets one of these three fields, so exactly one is non-null for the object's
     * lifetime and the others stay null.
     */
    private var mContext: Context? = null
    private var mActivity: Activity? = null
    private var mFragment: Fragment? = null

    constructor(context: Context) {
        mContext = context
    }

    constructor(activity: Activity) {
        mActivity = activity
    }

    constructor(fragment: Fragment) {
        mFragment = fragment
    }

    /**
     * Branches are tested in the order Context, Activity, Fragment, but only the field set by the
     * constructor is non-null, so one branch runs. An Activity passed to the constructor chooses
     * the more specific Activity constructor, so it lands in the Activity overloads.
     */
    fun load(view: ImageView, url: String) {
        when {
            mContext != null -> {
                load(mContext!!, view, R.drawable.image_helper_placeholder, url)
            }
            mActivity != null -> {
                load(mActivity!!, view, R.drawable.image_helper_placeholder, url)
            }
            mFragment != null -> {
                load(mFragment!!, view, R.drawable.image_helper_placeholder, url)
            }
        }
    }

    fun load(view: ImageView, placeHolder: Int, url: String) {
        when {
            mContext != null -> {
                load(mContext!!, view, placeHolder, url)
            }
            mActivity != null -> {
                load(mActivity!!, view, placeHolder, url)
            }
            mFragment != null -> {
                load(mFragment!!, view, placeHolder, url)
            }
        }
    }

    /**
     * Callback for SVG and PNG view loads; the failure case carries a String message, not the
     * exception.
     */
    interface OnLoadImageListener<T> {
        fun onResourceReady(resource: T)
        fun onLoadFailed(e: String)
    }

    companion object {
        fun load(context: Context, view: ImageView, url: String) {
            load(
                context, view, ImageView.ScaleType.CENTER_CROP,
                R.drawable.image_helper_placeholder, url
            )
        }

        fun load(context: Context, view: ImageView, url: String, scaleType: ImageView.ScaleType) {
            load(context, view, scaleType, R.drawable.image_helper_placeholder, url)
        }

        fun load(context: Context, view: ImageView, @DrawableRes placeHolder: Int, url: String?) {
            load(context, view, ImageView.ScaleType.CENTER_CROP, placeHolder, url)
        }

        fun load(context: Context, view: ImageView, @DrawableRes placeHolder: Int, url: String?, scaleType: ImageView.ScaleType) {
            load(context, view, scaleType, placeHolder, url)
        }

        /**
         * Core loader for plain Contexts. A null url is handled right here: any pending request on
         * the view is cleared and the placeholder is set directly, so a recycled view never keeps
         * an earlier image. Only CENTER_CROP adds a transformation; any other scale type adds
         * none.
         */
        fun load(
            context: Context,
            view: ImageView,
            scaleType: ImageView.ScaleType,
            @DrawableRes placeHolder: Int,
            url: String?
        ) {
            url?.let {
                val options = RequestOptions()
                if (scaleType == ImageView.ScaleType.CENTER_CROP) options.centerCrop()
                options.placeholder(placeHolder)
                // The placeholder also serves as the error image, so a failed load looks the same
                // as one still in progress.
                options.error(placeHolder)
                Glide.with(context).load(url).apply(options).into(view)
            } ?: run {
                // clear returns early for a destroyed Activity, but the placeholder below is still
                // set.
                clear(context, view)
                view.setImageResource(placeHolder)
            }

        }

        /**
         * Unlike load, no placeholder is shown while loading, only on error. DiskCacheStrategy.ALL
         * keeps both the downloaded data and the transformed result on disk. For a null url the
         * placeholder is set without clearing an earlier request, so a pending load can still
         * overwrite it.
         */
        fun loadIconWithCache(
            context: Context, view: ImageView,
            scaleType: ImageView.ScaleType,
            url: String?,
            @DrawableRes placeHolder: Int = R.drawable.image_helper_placeholder
        ) {
            url?.let {
                val options = RequestOptions()
                if (scaleType == ImageView.ScaleType.CENTER_CROP) options.centerCrop()
                options.error(placeHolder)
                options.diskCacheStrategy(DiskCacheStrategy.ALL)
                Glide.with(context)
                    .load(url)
                    .apply(options)
                    .transition(
                        DrawableTransitionOptions.with(LoadIconTransitionFactory)
                    )
                    .into(view)
            } ?: run {
                view.setImageResource(placeHolder)
            }
        }

        /**
         * Fetches a full-size bitmap with no view attached; the result goes to
         * ContextBitmapListener, which wraps listener and may receive null.
         */
        fun load(context: Context, url: String, listener: ImageHelperListener?) {
            Glide.with(context).asBitmap()
                .load(url)
                .listener(ContextBitmapListener(listener))
                .submit()
        }

        /**
         * Always centre-crops and, unlike the core loader, takes a separate error image.
         */
        fun load(
            context: Context, url: String, imageView: ImageView,
            placeholder: Int, errorHolder: Int
        ) {
            if (isActivityDestroyed(context)) return
            val options = RequestOptions().centerCrop().placeholder(placeholder)
                .error(errorHolder)
            Glide.with(context).load(url).apply(options).into(imageView)
        }

        fun clear(context: Context, imageView: ImageView) {
            if (isActivityDestroyed(context)) return
            Glide.with(context).clear(imageView)
        }

        /**
         * activity 重载的方法
         */
        fun load(context: Activity, view: ImageView, url: String) {
            load(
                context, view, ImageView.ScaleType.CENTER_CROP,
                R.drawable.image_helper_placeholder, url
            )

        }

        fun load(context: Activity, view: ImageView, url: String, scaleType: ImageView.ScaleType) {
            load(context, view, scaleType, R.drawable.image_helper_placeholder, url)
        }

        fun load(context: Activity, view: ImageView, @DrawableRes placeHolder: Int, url: String) {
            load(context, view, ImageView.ScaleType.CENTER_CROP, placeHolder, url)

        }

        fun load(context: Activity, view: ImageView, @DrawableRes placeHolder: Int, url: String, scaleType: ImageView.ScaleType) {
            load(context, view, scaleType, placeHolder, url)
        }

        /**
         * Core for Activity overloads; it returns at once for a destroyed Activity and, unlike the
         * Context core, sets no error image.
         */
        private fun load(
            context: Activity,
            view: ImageView,
            scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP,
            @DrawableRes placeHolder: Int = R.drawable.image_helper_placeholder,
            url: String
        ) {
            if (isActivityDestroyed(context)) return
            val options = RequestOptions()
            if (scaleType == ImageView.ScaleType.CENTER_CROP) options.centerCrop()
            options.placeholder(placeHolder)
            Glide.with(context).load(url).apply(options).into(view)
        }

        /**
         * Same as the Context bitmap fetch, but nothing starts for a destroyed Activity, so
         * listener is never called in that case.
         */
        fun load(context: Activity, url: String, listener: ImageHelperListener?) {
            if (isActivityDestroyed(context)) return
            Glide.with(context).asBitmap()
                .load(url)
                .listener(ActivityBitmapListener(listener))
                .submit()
        }

        fun load(
            context: Activity, url: String, imageView: ImageView,
            placeholder: Int, errorHolder: Int
        ) {
            if (isActivityDestroyed(context)) return
            val options = RequestOptions().centerCrop().placeholder(placeholder)
                .error(errorHolder)
            Glide.with(context).load(url).apply(options).into(imageView)
        }

        /**
         * fragment 重载的方法
         */
        fun load(context: Fragment, view: ImageView, url: String) {
            load(
                context, view, ImageView.ScaleType.CENTER_CROP,
                R.drawable.image_helper_placeholder, url
            )
        }

        fun load(context: Fragment, view: ImageView, url: String, scaleType: ImageView.ScaleType) {
            load(context, view, scaleType, R.drawable.image_helper_placeholder, url)
        }

        fun load(context: Fragment, view: ImageView, @DrawableRes placeHolder: Int, url: String) {
            load(context, view, ImageView.ScaleType.CENTER_CROP, placeHolder, url)
        }

        /**
         * Core for Fragment overloads; there is no lifecycle check, so Glide's own Fragment
         * handling decides what happens on a detached fragment.
         */
        private fun load(
            context: Fragment,
            view: ImageView,
            scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP,
            @DrawableRes placeHolder: Int = R.drawable.image_helper_placeholder,
            url: String
        ) {
            val options = RequestOptions()
            if (scaleType == ImageView.ScaleType.CENTER_CROP) options.centerCrop()
            options.placeholder(placeHolder)
            Glide.with(context).load(url).apply(options).into(view)
        }

        fun load(context: Fragment, url: String, listener: ImageHelperListener?) {
            Glide.with(context).asBitmap()
                .load(url)
                .listener(FragmentBitmapListener(listener))
                .submit()
        }

        /**
         * The later transforms call replaces the single centerCrop set before it. The image is
         * cropped first and then rounded, so the corners follow the cropped bounds. RoundedCorners
         * reads roundRadius in pixels.
         */
        fun load(
            context: Context, url: String, imageView: ImageView,
            placeholder: Int, errorHolder: Int, roundRadius: Int
        ) {
            if (isActivityDestroyed(context)) return
            val options = RequestOptions().centerCrop().placeholder(placeholder)
                .error(errorHolder)
                .transforms(CenterCrop(), RoundedCorners(roundRadius))
            Glide.with(context).load(url).apply(options).into(imageView)
        }

        fun load(
            context: Fragment, url: String, imageView: ImageView,
            placeholder: Int, errorHolder: Int
        ) {
            val options = RequestOptions().centerCrop().placeholder(placeholder)
                .error(errorHolder)
            Glide.with(context).load(url).apply(options).into(imageView)
        }

        /**
         * True only when the object itself is an Activity and is destroyed; an application context
         * always gives false.
         */
        private fun isActivityDestroyed(context: Context): Boolean {
            return context is Activity && context.isDestroyed
        }

        /**
         * PaletteColorCallback is passed where a (Bitmap) -> Unit is expected, so it wraps
         * callback together with the default colour resource and context, and supplies the Int
         * handed to callback.
         */
        fun <T> getPaletteColorAsync(
            context: Context,
            resource: T,
            @ColorRes defaultColorRes: Int = android.R.color.transparent,
            callback: (Bitmap, Int) -> Unit
        ) = getBitmapAsync(context, resource, PaletteColorCallback(callback, defaultColorRes, context))



        /**
         * Result-only fetch at the original size; the bitmap reaches callback through
         * BitmapCallbackListener, and nothing is cancelled if the caller goes away.
         */
        private fun <T> getBitmapAsync(
            context: Context, resource: T,
            callback: (Bitmap) -> Unit
        ) {
            GlideApp.with(context)
                .asBitmap()
                .load(resource)
                .listener(BitmapCallbackListener(callback))
                .submit()
        }

        /**
         * The coroutine stays suspended until BitmapContinuationListener resumes it.
         * suspendCoroutine offers no cancellation hook, so cancelling the caller does not stop the
         * Glide request. SIZE_ORIGINAL decodes at the source dimensions.
         */
        suspend fun <T> getBitmapAsync(
            context: Context,
            resource: T,
            width: Int = Target.SIZE_ORIGINAL,
            height: Int = Target.SIZE_ORIGINAL
        ): Bitmap = suspendCoroutine { continuation ->
            GlideApp.with(context)
                .asBitmap()
                .load(resource)
                .listener(BitmapContinuationListener(continuation))
                .submit(width, height)
        }

        /**
         * 获取url图片，并且加入缓存，便于后续加载不用等待时间过长
         */
        fun cacheImageAsync(context: Context, url: String) {
            // Nothing observes this result; skipMemoryCache keeps the decoded image out of the
            // memory cache, so only Glide's disk cache holds it for later loads.
            GlideApp.with(context)
                .load(url)
                .skipMemoryCache(true)
                .submit()
        }

        suspend fun <T> getDrawableAsync(
            context: Context,
            resource: T,
            width: Int = Target.SIZE_ORIGINAL,
            height: Int = Target.SIZE_ORIGINAL
        ): Drawable = suspendCoroutine { continuation ->
            GlideApp.with(context)
                .asDrawable()
                .load(resource)
                .listener(DrawableContinuationListener(continuation))
                .submit(width, height)
        }

        /**
         * The bitmap is loaded with no target; PaletteImageListener gets the view, placeholder,
         * context and radius and does the displaying. Because there is no target, Glide does not
         * tie the request to the view's reuse.
         */
        fun <T> loadPaletteImage(
            context: Context,
            resource: T,
            imageView: ImageView,
            roundRadius: Int = 0,
            @DrawableRes placeholder: Int = R.drawable.image_helper_placeholder,
            @DrawableRes errorHolder: Int = R.drawable.image_helper_placeholder
        ) {
            GlideApp.with(context)
                .asBitmap()
                .load(resource)
                .listener(PaletteImageListener(imageView, placeholder, context, roundRadius))
                .submit()
        }

        /**
         * 加载网络SVG图片
         */
        @SuppressLint("CheckResult")
        fun loadSvgImage(
            context: Context, url: String,
            image: ImageView,
            @DrawableRes resIdHolder: Int? = null,
            onLoadImageListener: OnLoadImageListener<Drawable>? = null
        ) {
            // The request type is PictureDrawable, so a decoder for that type must be registered
            // with GlideApp. The results of placeholder and error are ignored, which relies on the
            // builder being changed in place; the CheckResult suppression covers that.
            GlideApp.with(context)
                .`as`(PictureDrawable::class.java)
                .listener(SvgSoftwareLayerSetter(onLoadImageListener))
                .run {
                    // With a null resIdHolder no placeholder or error image is set at all.
                    resIdHolder?.let {
                        placeholder(it)
                        error(it)
                    }
                    load(Uri.parse(url)).into(image)
                }
        }

        /**
         * 加载网络PNG图片
         */
        @SuppressLint("CheckResult")
        fun loadPngImage(
            context: Context,
            url: String,
            image: ImageView,
            @DrawableRes resIdHolder: Int? = null,
            width: Int = Target.SIZE_ORIGINAL,
            height: Int = Target.SIZE_ORIGINAL,
            onLoadImageListener: OnLoadImageListener<Drawable>? = null
        ) {
            // override with SIZE_ORIGINAL by default loads at the image's own size instead of the
            // view's; smaller width and height make Glide downsample.
            val options = RequestOptions()
                .override(width, height)
            // Only a placeholder is set here, with no error image.
            resIdHolder?.let { options.placeholder(it) }
            GlideApp.with(context)
                .load(url)
                .apply(options)
                .listener(PngImageListener(onLoadImageListener))
                .into(image)
        }

        /**
         * 加载本地PNG图片
         */
        @SuppressLint("CheckResult")
        fun loadPngFromFile(
            context: Context, file: File, image: ImageView,
            @DrawableRes resIdHolder: Int? = null,
            width: Int = Target.SIZE_ORIGINAL,
            height: Int = Target.SIZE_ORIGINAL,
            onLoadImageListener: OnLoadImageListener<Drawable>? = null
        ) {
            val options = RequestOptions()
                .override(width, height)
            resIdHolder?.let { options.placeholder(it) }
            // Uri.fromFile builds a file URI from the path; the file is not checked to exist
            // before Glide reads it.
            val uri = Uri.fromFile(file)

            GlideApp.with(context)
                .load(uri)
                .apply(options)
                .listener(PngFileListener(onLoadImageListener))
                .into(image)
        }

        /**
         * 加载本地SVG图片
         */
        @SuppressLint("CheckResult")
        fun loadSvgFromFile(
            context: Context, file: File,
            image: ImageView,
            @DrawableRes resIdHolder: Int? = null,
            onLoadImageListener: OnLoadImageListener<Drawable>? = null
        ) {
            GlideApp.with(context)
                .`as`(PictureDrawable::class.java)
                .listener(SvgSoftwareLayerSetter(onLoadImageListener))
                .run {
                    resIdHolder?.let {
                        placeholder(it)
                        error(it)
                    }
                    load(Uri.fromFile(file)).into(image)
                }
        }

        /**
         * The File reaches the coroutine only when FileContinuationListener resumes cont.
         */
        suspend fun <T> getFileAsync(
            context: Context,
            resource: T,
            width: Int = Target.SIZE_ORIGINAL,
            height: Int = Target.SIZE_ORIGINAL
        ) = suspendCoroutine<File> { cont ->
            try {
                // get() blocks the calling thread until the request ends, and Glide rejects get()
                // on the main thread by throwing, which the catch below only prints. Callers
                // therefore have to use a background dispatcher.
                GlideApp.with(context)
                    .asFile()
                    .load(resource)
                    .listener(FileContinuationListener(cont))
                    .submit(width, height).get()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * The scale type is set on the view before loading. fitCenter scales both up and down to
         * fit: a 200x100 image in a 500x500 view becomes 500x250. The context comes from the view,
         * and there is no destroyed check.
         */
        fun loadFitCenterImage(imageView: ImageView, url: String, placeHolder: Int) {
            imageView.scaleType = ImageView.ScaleType.FIT_CENTER
            Glide.with(imageView.context).load(url)
                .fitCenter()
                .listener(FitCenterListener(imageView, placeHolder))
                .placeholder(placeHolder)
                .into(imageView)
        }

        /**
         * centerInside only scales down: a 2000x1000 image in a 500x500 view becomes 500x250,
         * while a 200x100 one stays 200x100. Nothing starts for a destroyed Activity.
         */
        fun loadUrlWithLoading(
            context: Context,
            url: String,
            image: ImageView,
            placeholder: Int,
            errorHolder: Int,
            onLoadImageListener: OnLoadImageListener<Drawable>? = null
        ) {
            if (isActivityDestroyed(context)) return
            val options = RequestOptions().centerInside().placeholder(placeholder)
                .error(errorHolder)
            GlideApp.with(context)
                .load(url)
                .apply(options)
                .listener(UrlLoadingListener(onLoadImageListener))
                .into(image)
        }
    }

    /**
     * Receives the bitmap from the listener-based load overloads for Context, Activity and
     * Fragment, through their wrapper listeners.
     */
    interface ImageHelperListener {
        fun onRequestBitmapFinish(bitmap: Bitmap)
    }
}
