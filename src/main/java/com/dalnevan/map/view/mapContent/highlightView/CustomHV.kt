/*
 * Shows the highlight balloon for a custom point marker. It fills the image, category title, name
 * and favourite icon from the marker data and the optional highlight style, and sends taps, long
 * presses and favourite clicks to the marker view callback. A favourite change takes two steps: a
 * click turns on the loading flag and asks the callback for the new status, and a later
 * updateFavourite call redraws the content. The distance text is refreshed on its own and stays
 * blank unless the GPS provider is enabled.
 */
package com.dalnevan.map.view.mapContent.highlightView

import android.content.Context
import android.location.LocationManager
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dalnevan.common.utils.setDelayClickListener
import com.dalnevan.common.utils.setDelayLongClickListener
import com.dalnevan.common.widget.roundedView.RoundCornerImageview
import com.dalnevan.map.R
import com.dalnevan.map.adapter.bindBackgroundResource
import com.dalnevan.map.adapter.bindFavouriteSrc
import com.dalnevan.map.adapter.bindLoadingFavourite
import com.dalnevan.map.adapter.setRoundImagePaletteAsync
import com.dalnevan.map.model.CustomPointMarker
import com.dalnevan.map.model.getOptionalValue
import com.dalnevan.map.services.FesLocation
import com.dalnevan.map.services.distanceTo
import com.dalnevan.map.view.mapContent.markerView.BaseMV
import com.dalnevan.map.view.mapContent.normalMode.mapCore.style.BaseMarkerStyle

class CustomHV(context: Context, baseMV: BaseMV, private val highLightStyle: BaseMarkerStyle?) :
    BaseHV(context, baseMV, R.layout.item_marker_custom_info) {
    /**
     * Cast once at construction from the base data, so if data is not a CustomPointMarker this
     * stays null and the title, subtitle, image and favourite bindings all receive null or
     * fallback values.
     */
    private var customPointMarker: CustomPointMarker? = data as? CustomPointMarker
    /**
     * Stays null until the first favourite request, and is then set through
     * loadingStatusFavouriteChanged.
     */
    private var isLoadingFavourite: Boolean? = null

    init {
        findViewById<ConstraintLayout>(R.id.ct_background).setDelayClickListener {
            iMarkerViewCallback?.onMarkerHighLightClicked(this)
        }

        findViewById<ConstraintLayout>(R.id.ct_background).setDelayLongClickListener {
            iMarkerViewCallback?.onMarkerHighLightLongPress(this)
        }

        findViewById<ImageView>(R.id.img_favorite).setDelayClickListener {
            // Both statuses come from data, not customPointMarker, and the requested status is the
            // negation, so a current true asks for false.
            onRequestFavouriteStatus(data.isfavourtie, data.isfavourtie.not())
        }

        // The distance colour is set only here, not in refreshContentView, so it keeps the style
        // given at construction.
        findViewById<TextView>(R.id.tv_distance).setTextColor(highLightStyle?.titleColor.getOptionalValue())

        // Draws the content once at construction, and later redraws go through updateFavourite.
        refreshContentView()
    }

    override fun onTouchDetect() {
        // Three views share the same handler, so a touch on the background, the favourite icon or
        // the image is all passed to onHandleTouchBalloon.
        findViewById<ConstraintLayout>(R.id.ct_background).setOnTouchListener { _, motionEvent ->
            onHandleTouchBalloon(motionEvent)
        }

        findViewById<ImageView>(R.id.img_favorite).setOnTouchListener { _, motionEvent ->
            onHandleTouchBalloon(motionEvent)
        }

        findViewById<RoundCornerImageview>(R.id.img_info).setOnTouchListener { _, motionEvent ->
            onHandleTouchBalloon(motionEvent)
        }
    }

    private fun reDrawLoadingFavourite() {
        findViewById<ImageView>(R.id.img_favorite)
            .bindLoadingFavourite(isLoadingFavourite.getOptionalValue())
    }

    override fun refreshContentView() {
        findViewById<ConstraintLayout>(R.id.ct_background)
            .bindBackgroundResource(highLightStyle?.bgResource.getOptionalValue())
        findViewById<RoundCornerImageview>(R.id.img_info)
            .setRoundImagePaletteAsync(
                customPointMarker?.imageUrl,
                highLightStyle?.placeholderResource.getOptionalValue(),
                R.dimen._2dp
            )
        findViewById<TextView>(R.id.tv_title).text = customPointMarker?.customCategory?.name
        findViewById<TextView>(R.id.tv_title).setTextColor(highLightStyle?.titleColor.getOptionalValue())
        findViewById<TextView>(R.id.tv_subtitle).text = customPointMarker?.name
        findViewById<TextView>(R.id.tv_subtitle).setTextColor(
            highLightStyle?.subTitleColor.getOptionalValue()
        )
        findViewById<ImageView>(R.id.img_favorite).bindFavouriteSrc(
            highLightStyle?.favoriteStyle,
            customPointMarker?.isfavourtie.getOptionalValue()
        )
        // Re-applies the stored loading flag after the favourite icon is bound, so a full refresh
        // keeps a pending request visible.
        reDrawLoadingFavourite()
        findViewById<ConstraintLayout>(R.id.ct_background).setBalloonStyleBackgroundColorBaseOnCurrentStyleApplied()
    }

    override fun getCurrentStyleApplied(): BaseMarkerStyle? {
        return highLightStyle
    }

    private fun onRequestFavouriteStatus(currentStatus: Boolean, requestStatus: Boolean) {
        // The loading state is shown before the callback runs, and it stays until
        // loadingStatusFavouriteChanged is called again.
        loadingStatusFavouriteChanged(true)
        iMarkerViewCallback?.onCustomMarkerFavouriteClicked(
            markerId = data.id,
            currentStatus = currentStatus,
            requestStatus = requestStatus
        )
    }

    override fun updateFavourite(status: Boolean) {
        super.updateFavourite(status)
        refreshContentView()
    }

    override fun loadingStatusFavouriteChanged(status: Boolean) {
        isLoadingFavourite = status
        reDrawLoadingFavourite()
    }

    override fun refreshDistance(userLocation: FesLocation) {
        super.refreshDistance(userLocation)
        val locationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Distance is only shown while the GPS provider is enabled
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER).not()) {
            findViewById<TextView>(R.id.tv_distance).text = ""
        } else {
            // Only the first coordinate is used, and a null or empty coordinate list leaves the
            // text empty.
            findViewById<TextView>(R.id.tv_distance).text =
                data.coordinate?.firstOrNull()?.let { coordinate ->
                    userLocation.distanceTo(context, coordinate)
                } ?: ""
        }
    }
}
