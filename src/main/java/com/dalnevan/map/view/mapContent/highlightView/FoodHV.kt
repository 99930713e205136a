/*
 * Shows the highlight balloon for a food marker, binding its category, name, image, favourite icon
 * and distance from the marker data and an optional style. A tap on the favourite icon asks the
 * marker view callback to toggle the favourite and shows a loading state meanwhile. Results come
 * back through updateFavourite, which redraws all content, and loadingStatusFavouriteChanged,
 * which alone changes the loading flag.
 */
package com.dalnevan.map.view.mapContent.highlightView

import android.annotation.SuppressLint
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
import com.dalnevan.map.model.FoodMarker
import com.dalnevan.map.model.getOptionalValue
import com.dalnevan.map.services.FesLocation
import com.dalnevan.map.services.distanceTo
import com.dalnevan.map.view.mapContent.markerView.BaseMV
import com.dalnevan.map.view.mapContent.normalMode.mapCore.style.BaseMarkerStyle

class FoodHV(
    context: Context,
    baseMV: BaseMV,
    private val foodHighLightStyle: BaseMarkerStyle?
) :
    BaseHV(context, baseMV, R.layout.item_maker_food_info) {

    /**
     * Null before any favourite request and set only by loadingStatusFavouriteChanged, so a
     * content refresh keeps the last reported loading state.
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
            // The requested status is the inverse of the current one, so a marker whose
            // isfavourtie is true sends (true, false).
            with(data.isfavourtie) {
                this@FoodHV.onRequestFavouriteStatus(currentStatus = this, !this)
            }
        }

        // Set once here because the distance label's text comes from refreshDistance, not from
        // refreshContentView.
        findViewById<TextView>(R.id.tv_distance).setTextColor(foodHighLightStyle?.titleColor.getOptionalValue())

        refreshContentView()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchDetect() {
        // If onHandleTouchBalloon returns true, the view's own click handling, including the
        // delayed listeners set in init, is skipped for that event.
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
        findViewById<ImageView>(R.id.img_favorite).bindLoadingFavourite(isLoadingFavourite.getOptionalValue())
    }

    override fun refreshContentView() {
        // Any data that is not a FoodMarker throws ClassCastException here.
        val marker = data as FoodMarker
        findViewById<ConstraintLayout>(R.id.ct_background).bindBackgroundResource(foodHighLightStyle?.bgResource.getOptionalValue())
        findViewById<RoundCornerImageview>(R.id.img_info).setRoundImagePaletteAsync(
            marker.imageUrl,
            foodHighLightStyle?.placeholderResource.getOptionalValue(),
            R.dimen._2dp
        )
        findViewById<TextView>(R.id.tv_title).text = marker.foodCategory?.name
        findViewById<TextView>(R.id.tv_title).setTextColor(foodHighLightStyle?.titleColor.getOptionalValue())
        findViewById<TextView>(R.id.tv_subtitle).text = marker.name
        findViewById<TextView>(R.id.tv_subtitle).setTextColor(foodHighLightStyle?.subTitleColor.getOptionalValue())
        findViewById<ImageView>(R.id.img_favorite).bindFavouriteSrc(
            foodHighLightStyle?.favoriteStyle,
            marker.isfavourtie.getOptionalValue()
        )
        // Runs after bindFavouriteSrc so the favourite image reflects the current loading flag
        // after each refresh.
        reDrawLoadingFavourite()

        // Called last, after the background resource bound at the start of this method, so that
        // binding cannot override it in the same pass.
        findViewById<ConstraintLayout>(R.id.ct_background).setBalloonStyleBackgroundColorBaseOnCurrentStyleApplied()
    }

    override fun getCurrentStyleApplied(): BaseMarkerStyle? {
        return foodHighLightStyle
    }

    private fun onRequestFavouriteStatus(currentStatus: Boolean, requestStatus: Boolean) {
        // Set before notifying the callback, so a callback that synchronously reports completion
        // with loadingStatusFavouriteChanged(false) is not overwritten afterwards.
        loadingStatusFavouriteChanged(true)
        iMarkerViewCallback?.onFoodMarkerFavouriteClicked(data.id, currentStatus, requestStatus)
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
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // With the GPS provider off the label is blanked, whatever location was passed in.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER))
            findViewById<TextView>(R.id.tv_distance).text = ""
        else {
            // Only the marker's first coordinate is measured; a null or empty coordinate list
            // gives an empty label.
            val distance =
                data.coordinate?.firstOrNull()?.let { userLocation.distanceTo(context, it) } ?: ""
            findViewById<TextView>(R.id.tv_distance).text = distance
        }
    }
}
