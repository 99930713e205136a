/*
 * Extension helpers that turn floor, stage, food, custom-point and congestion data into marker
 * models, then into ChartView marker views and highlight views picked by marker type and stage
 * status. Data flows from model lists through the get*Makers functions (sorted by order), then
 * getMakerViews or addOrUpdateMakerView, then replaceIfExist, updatePosition and applyFilter, with
 * getHighLightView wrapping a chosen marker view. Views are matched across lists by the pair of id
 * and markerType. Stage view type depends on StageUtils.getStatus, and event titles on
 * MarkerLayerManager.isShowEndTime, both read at call time, so results can change between calls.
 * The rest sets up the Mapbox location component and camera bounds, and formats artist and event
 * data.
 */
package com.dalnevan.map.model

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import com.dalnevan.common.location.LocationUtils
import com.dalnevan.common.utils.DateTimeUtils
import com.dalnevan.dataMapper.models.Artist
import com.dalnevan.dataMapper.models.BaseMapModel
import com.dalnevan.dataMapper.models.CatalogSection
import com.dalnevan.dataMapper.models.CongestionPoint
import com.dalnevan.dataMapper.models.CustomPoint
import com.dalnevan.dataMapper.models.Event
import com.dalnevan.dataMapper.models.FoodPoint
import com.dalnevan.dataMapper.models.Stage
import com.dalnevan.dataMapper.models.entity.FloorMapBase
import com.dalnevan.dataMapper.models.entity.FloorMapBox
import com.dalnevan.dataMapper.models.response.DMCatalog
import com.dalnevan.map.R
import com.dalnevan.map.util.MapTimeUtils
import com.dalnevan.map.view.mapContent.MapFilter
import com.dalnevan.map.view.mapContent.highlightView.CongestionHV
import com.dalnevan.map.view.mapContent.highlightView.CustomHV
import com.dalnevan.map.view.mapContent.highlightView.FoodHV
import com.dalnevan.map.view.mapContent.highlightView.StageDisableHV
import com.dalnevan.map.view.mapContent.highlightView.StageEnableHV
import com.dalnevan.map.view.mapContent.markerView.CongestionMV
import com.dalnevan.map.view.mapContent.markerView.CustomMV
import com.dalnevan.map.view.mapContent.markerView.FoodMV
import com.dalnevan.map.view.mapContent.markerView.IMarkerViewCallback
import com.dalnevan.map.view.mapContent.markerView.StageCancelMV
import com.dalnevan.map.view.mapContent.markerView.StageDisableMV
import com.dalnevan.map.view.mapContent.markerView.StageEnableMV
import com.dalnevan.map.view.mapContent.normalMode.mapCore.highlight.BaseHighLightView
import com.dalnevan.map.view.mapContent.normalMode.mapCore.highlight.CongestionHighLightView
import com.dalnevan.map.view.mapContent.normalMode.mapCore.highlight.CustomHighLightView
import com.dalnevan.map.view.mapContent.normalMode.mapCore.highlight.FoodHighLightView
import com.dalnevan.map.view.mapContent.normalMode.mapCore.highlight.StageDisableHighLightView
import com.dalnevan.map.view.mapContent.normalMode.mapCore.highlight.StageEnableHighLightView
import com.dalnevan.map.view.mapContent.normalMode.mapCore.layer.MarkerLayer
import com.dalnevan.map.view.mapContent.normalMode.mapCore.manager.MarkerLayerManager
import com.dalnevan.map.view.mapContent.normalMode.mapCore.marker.BaseStageMarkerView
import com.dalnevan.map.view.mapContent.normalMode.mapCore.marker.ChartView
import com.dalnevan.map.view.mapContent.normalMode.mapCore.marker.CongestionPointMarkerView
import com.dalnevan.map.view.mapContent.normalMode.mapCore.marker.CustomPointMakerView
import com.dalnevan.map.view.mapContent.normalMode.mapCore.marker.FoodMarkerView
import com.dalnevan.map.view.mapContent.normalMode.mapCore.marker.StageCancelMarkerView
import com.dalnevan.map.view.mapContent.normalMode.mapCore.marker.StageDisableMarkerView
import com.dalnevan.map.view.mapContent.normalMode.mapCore.marker.StageEnableMarkerView
import com.dalnevan.map.view.mapContent.utils.MapBoxUtils
import com.dalnevan.map.view.mapContent.utils.MapFilterUtils
import com.dalnevan.map.view.mapContent.utils.StageUtils
import com.dalnevan.map.view.mapContent.utils.StageUtils.StageStatus
import com.google.android.material.tabs.TabLayout
import com.mapbox.android.core.permissions.PermissionsManager
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.geometry.LatLngQuad
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions
import com.mapbox.mapboxsdk.location.LocationComponentOptions
import com.mapbox.mapboxsdk.location.modes.CameraMode
import com.mapbox.mapboxsdk.location.modes.RenderMode
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import kotlin.math.max
import kotlin.math.round

/**
 * Reports only selection, passing the layout's selectedTabPosition rather than the tab argument;
 * tapping the already selected tab fires onTabReselected, which does nothing, so the callback is
 * not called again.
 */
fun TabLayout.addSimpleTabSelected(callBack: (Int) -> Unit) {
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {

        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {

        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            callBack.invoke(selectedTabPosition)
        }


    })
}

/**
 * Null image width or height becomes 0, the same mapping as getMapFloor; sortedBy is stable, so
 * floors with equal order keep their input order.
 */
fun List<FloorMapBase>.getMapFloors(): List<MapFloor> = map {
    MapFloor(
        it.id,
        it.ordering,
        it.name,
        it.mapImage,
        it.imageWidth ?: 0,
        it.imageHeight ?: 0,
        it.contentType
    )
}.sortedBy { it.order }

fun FloorMapBase.getMapFloor() = MapFloor(
    id,
    ordering,
    name,
    mapImage,
    imageWidth ?: 0,
    imageHeight ?: 0,
    contentType
)

/**
 * A stage whose floorId is null never matches, because the parameter is a non-null Int.
 */
fun List<Stage>.getStagesByFloorId(floorId: Int) = filter { it.floorId == floorId }

/**
 * Each marker is built by getStageMarker and the list is sorted by ascending order, so draw order
 * follows ordering, not input order.
 */
fun List<Stage>.getStageMakers() = map {
    it.getStageMarker()
}.sortedBy { it.order }


fun List<FoodPoint>.getFoodMakers() = map {
    it.getFoodMarker()
}.sortedBy { it.order }

fun List<CustomPoint>.getCustomPointMakers() = map {
    it.getCustomPointMarker()
}.sortedBy { it.order }


fun List<CongestionPoint>.getCongestionPointMakers() = map {
    it.getCongestionPointMarker()
}.sortedBy { it.order }


/**
 * The receiver may be null; then the options are still built but nothing is activated. Without
 * location permission the call does nothing at all.
 */
@SuppressLint("MissingPermission")
fun MapboxMap?.enableLocationComponent(loadedMapStyle: Style, context: Context) {

    // Only proceed when location permissions are granted
    if (PermissionsManager.areLocationPermissionsGranted(context)) {

        val customLocationComponentOptions = LocationComponentOptions.builder(context)
            .trackingGesturesManagement(true)
            .build()

        val locationComponentActivationOptions =
            LocationComponentActivationOptions.builder(context, loadedMapStyle)
                .locationComponentOptions(customLocationComponentOptions)
                .build()

        this?.locationComponent?.apply {

            // Activate with a built LocationComponentActivationOptions object
            activateLocationComponent(locationComponentActivationOptions)

            // Enable to make component visible
            isLocationComponentEnabled = true

            // Set the component's camera mode
            cameraMode = CameraMode.TRACKING

            // Set the component's render mode
            renderMode = RenderMode.COMPASS
        }
    }
}


/**
 * Sets the enabled flag to the given value, so despite the name it can also turn the component on;
 * it does nothing without location permission or a map.
 */
@SuppressLint("MissingPermission")
fun MapboxMap?.disableLocationComponent(
    locationManagerProviderEnabled: Boolean,
    context: Context
) {
    // Only proceed when location permissions are granted
    if (PermissionsManager.areLocationPermissionsGranted(context)) {

        this?.locationComponent?.apply {
            // Enable or disable the location component
            isLocationComponentEnabled = locationManagerProviderEnabled
        }
    }
}

/**
 * A missing locationX or locationY becomes 0, so a stage without coordinates is drawn at the image
 * origin rather than skipped.
 */
fun Stage.getStageMarker() = StageMarker(
    stageId = id,
    color = color ?: ""
).also {
    it.location.set(
        locationX?.toFloat() ?: 0f,
        locationY?.toFloat() ?: 0f
    )
    it.order = ordering
    it.urlImage = logoUrl ?: ""
    it.name = name ?: ""
    it.floorId = floorId ?: 0
    // Clearing before addAll makes the marker's events equal to this stage's events, with a null
    // list leaving it empty, even if the marker already held events.
    it.events.clear()
    it.events.addAll(events ?: emptyList())
    it.coordinate = coordinates

}


/**
 * Unlike stages, name and description are passed on as they are, so they may stay null; only the
 * image URL defaults to an empty string.
 */
fun FoodPoint.getFoodMarker() = FoodMarker(
    foodId = id,
    category = category
).also {
    it.location.set(
        locationX?.toFloat() ?: 0f,
        locationY?.toFloat() ?: 0f
    )
    it.order = ordering
    it.floorId = floorId ?: 0
    it.name = name
    it.description = description
    it.imageUrl = image ?: ""
    it.isfavourtie = isFavorite
    it.coordinate = coordinates
}

fun CustomPoint.getCustomPointMarker() = CustomPointMarker(
    id,
    catalog = catalog,
    category = category
).also {
    it.location.set(
        locationX?.toFloat() ?: 0f,
        locationY?.toFloat() ?: 0f
    )
    it.order = ordering
    it.imageUrl = image ?: ""
    it.name = name
    it.floorId = floorId ?: 0
    it.description = description
    it.isfavourtie = isFavorite
    it.coordinate = coordinates
}


fun CongestionPoint.getCongestionPointMarker() = CongestionMarker(congestionPointId = id).also {
    it.location.set(
        locationX?.toFloat() ?: 0f,
        locationY?.toFloat() ?: 0f
    )
    it.order = ordering
    it.name = name ?: ""
    it.floorId = floorId ?: 0
    it.description = description ?: ""
    // A missing congestion level becomes 0.
    it.level = level ?: 0
    it.coordinate = coordinates
}


/**
 * Returns an empty string when there is no performance date; otherwise the format depends on
 * MarkerLayerManager.isShowEndTime() at the moment of the call.
 */
fun Event.getEventTimeTitle() =
    if (performanceDate == null) ""
    else MapTimeUtils.parseTimeEventFormat(performanceDate!!,
        startAt,
        lifetimeMinute,
        MarkerLayerManager.isShowEndTime()
    )


fun List<BaseMarker>.getMakerViews(
    context: Context,
    styleSharedModel: MapStyleSharedModel,
    iMarkerViewCallback: IMarkerViewCallback
) = map {
    it.getMarkerView(context, styleSharedModel, iMarkerViewCallback)
}


/**
 * Uses the given status instead of asking StageUtils; CANCEL reuses the disable marker style, and
 * any status other than DISABLE or CANCEL gets the enable view.
 */
fun StageMarker.getMarkerView(
    context: Context,
    styleSharedModel: MapStyleSharedModel,
    iMarkerViewCallback: IMarkerViewCallback,
    status: StageStatus
): ChartView = when(status) {
    StageStatus.DISABLE -> {
        StageDisableMarkerView(
            StageDisableMV(context, this, styleSharedModel.stageDisableMarkerStyle).also {
                it.setMarkerViewListener(iMarkerViewCallback)
            }
        )
    }
    StageStatus.CANCEL -> {
        StageCancelMarkerView(
            StageCancelMV(context, this, styleSharedModel.stageDisableMarkerStyle).also {
                it.setMarkerViewListener(iMarkerViewCallback)
            }
        )
    }
    else -> { //StageStatus.ENABLE
        StageEnableMarkerView(
            StageEnableMV(context, this, styleSharedModel.stageEnableMarkerStyle).also {
                it.setMarkerViewListener(iMarkerViewCallback)
            }
        )
    }
}

fun BaseMarker.getMarkerView(
    context: Context,
    styleSharedModel: MapStyleSharedModel,
    iMarkerViewCallback: IMarkerViewCallback
): ChartView = when (this) {
    is StageMarker -> {
        // The status is looked up by stageId each time, so building the view again after a status
        // change can yield a different view class.
        val stageState = StageUtils.getStatus(stageId)
        when (stageState) {
            StageStatus.DISABLE -> {
                StageDisableMarkerView(
                    StageDisableMV(context, this, styleSharedModel.stageDisableMarkerStyle).also {
                        it.setMarkerViewListener(iMarkerViewCallback)
                    }
                )
            }
            StageStatus.CANCEL -> {
                StageCancelMarkerView(
                    StageCancelMV(context, this, styleSharedModel.stageDisableMarkerStyle).also {
                        it.setMarkerViewListener(iMarkerViewCallback)
                    }
                )
            }
            else -> { //StageStatus.ENABLE
                StageEnableMarkerView(
                    StageEnableMV(context, this, styleSharedModel.stageEnableMarkerStyle).also {
                        it.setMarkerViewListener(iMarkerViewCallback)
                    }
                )
            }
        }
    }
    is FoodMarker -> {
        FoodMarkerView(
            FoodMV(context, this, styleSharedModel.foodMarkerStyle).also {
                it.setMarkerViewListener(iMarkerViewCallback)
            }
        )
    }
    is CustomPointMarker -> {
        CustomPointMakerView(
            CustomMV(context, this, styleSharedModel.customMarkerStyle).also {
                it.setMarkerViewListener(iMarkerViewCallback)
            }
        )
    }
    is CongestionMarker -> {
        CongestionPointMarkerView(
            CongestionMV(context, this, styleSharedModel.congestionMarkerStyle).also {
                it.setMarkerViewListener(iMarkerViewCallback)
            }
        )
    }
    else -> {
        CongestionPointMarkerView(
            CongestionMV(context, this, styleSharedModel.congestionMarkerStyle).also {
                it.setMarkerViewListener(iMarkerViewCallback)
            }
        )
    }
}

/**
 * Joins names with " & ", preferring displayName. With removeDuplicate, an artist whose id has
 * been seen is skipped; for ids [1, 2, 1] named A, B, A the result is "A & B & A" without it and
 * "A & B" with it.
 */
fun List<Artist>.getTitle(removeDuplicate: Boolean = false): String {
    val stringBuilder = StringBuilder()
    val artistIds = hashSetOf<Int>()
    for (item in this) {
        if (!artistIds.contains(item.id) || !removeDuplicate) {
            if (stringBuilder.isNotEmpty()) {
                stringBuilder.append(" & ")
            }
            stringBuilder.append(item.displayName ?: item.name)
        }
        artistIds.add(item.id)
    }
    return stringBuilder.toString()
}

/**
 * Dates are compared as strings and a null date counts as "", so one null-dated event makes the
 * minimum null and all null-dated events are returned. An empty list gives an empty list.
 */
fun List<Event>.getMinPerformanceDateEvents() =
    minByOrNull { it.performanceDate.orEmpty() }?.let { event ->
        filter { it.performanceDate == event.performanceDate }
    } ?: emptyList()

fun List<Event>.sortEventByStartTime() =
    sortedBy { DateTimeUtils.getEventTimeMilisecond(it.startAt) }


// Sorted by id, with the first artist that has an image moved to the front
fun List<Artist>?.sortArtists() = this?.let { artists ->
    val artistList = artists.sortedBy { it.id }
    // The first artist in id order whose image is neither null nor blank.
    val firstItem = artistList.firstOrNull { !it.image.isNullOrBlank() }

    return@let if (firstItem != null) {
        // Ids [3, 1, 2] with images only on 2 and 3 give [2, 1, 3]. Filtering by id also drops any
        // other entries that share the front artist's id.
        listOf(firstItem) + artistList.filter { firstItem.id != it.id }
    } else {
        artistList
    }
} ?: emptyList()

fun List<ChartView>.refreshContent() {
    forEach {
        it.refreshContent()
    }
}

/**
 * Keeps old views whose id and markerType pair is not in the new list, then appends every new
 * view, so replaced entries move to the end. Old [(1, stage), (2, food)] plus new [(2, food)']
 * gives [(1, stage), (2, food)']. Only the list changes; views dropped from it stay in any layer
 * until removeAllViews is called.
 */
fun MutableList<ChartView>.replaceIfExist(newChartView: List<ChartView>) {
    val excludeList = filter {
        val oldItem = it
        newChartView.none {
            oldItem.data.id == it.data.id && oldItem.data.markerType == it.data.markerType
        }
    }
    // The survivors were already copied into excludeList by filter, so clearing now loses nothing.
    clear()
    addAll(excludeList)
    addAll(newChartView)
}

fun ChartView.updatePosition(matrix: Matrix) {
    // The draw position comes from applying the map matrix, and the view moves by translation
    // instead of layout.
    val localPoint = getDrawPosition(matrix)
    view.translationX = localPoint.x
    view.translationY = localPoint.y
}

/**
 * Matches on both id and markerType, the same key used by replaceIfExist and addOrUpdateMakerView.
 */
fun List<ChartView>.findHighLightItem(marker: BaseMarker) =
    find { it.data.id == marker.id && it.data.markerType == marker.markerType }


fun ArrayList<ChartView>.addOrUpdateMakerView(
    context: Context,
    marker: BaseMarker,
    styleSharedModel: MapStyleSharedModel,
    iMarkerViewCallback: IMarkerViewCallback
) {
    val chartView =
        find { it.data.id == marker.id && it.data.markerType == marker.markerType }
    // With no match a new view is built; otherwise the existing view keeps its class and only gets
    // the new data, so a stage status change is not turned into a different view type here.
    // getNewChartView rebuilds views for that.
    if (chartView == null) {
        add(marker.getMarkerView(context, styleSharedModel, iMarkerViewCallback))
    } else {
        chartView.setMarkerData(marker)
    }
}

/**
 * A cancelled stage view gets the enable-stage highlight. Every view class not listed, including
 * custom point views, gets the custom highlight.
 */
fun ChartView.getHighLightView(context: Context,styleSharedModel: MapStyleSharedModel, iMarkerViewCallback: IMarkerViewCallback): BaseHighLightView = when(this) {
    is FoodMarkerView -> {
        FoodHighLightView(context, FoodHV(context,view, styleSharedModel.foodHighLightStyle).also {
            it.setMarkerViewListener(iMarkerViewCallback)
        })
    }
    is StageDisableMarkerView -> {
        StageDisableHighLightView(context, StageDisableHV(context, view, styleSharedModel.stageDisableHighLightStyle).also {
            it.setMarkerViewListener(iMarkerViewCallback)
        })
    }
    is StageEnableMarkerView -> {
        StageEnableHighLightView(context, StageEnableHV(context,view, styleSharedModel.stageEnableHighLightStyle).also {
            it.setMarkerViewListener(iMarkerViewCallback)
        })
    }

    is StageCancelMarkerView -> {
        StageEnableHighLightView(context, StageEnableHV(context,view, styleSharedModel.stageEnableHighLightStyle).also {
            it.setMarkerViewListener(iMarkerViewCallback)
        })
    }
    is CongestionPointMarkerView -> {
        CongestionHighLightView(context, CongestionHV(context, view, styleSharedModel.congestionHighLightStyle).also {
            it.setMarkerViewListener(iMarkerViewCallback)
        })
    }
    else -> {
        CustomHighLightView(context, CustomHV(context, view, styleSharedModel.customHighLightStyle).also {
            it.setMarkerViewListener(iMarkerViewCallback)
        })
    }
}

/**
 * Builds a fresh marker view just to wrap it, so the highlight does not reuse any view already in
 * a list; its content is refreshed before it is returned.
 */
fun BaseMarker.getHighLightView(
    context: Context,
    styleSharedModel: MapStyleSharedModel,
    iMarkerViewCallback: IMarkerViewCallback
) = getMarkerView(context, styleSharedModel, iMarkerViewCallback).getHighLightView(context,styleSharedModel,iMarkerViewCallback).also {
    it.refreshContent()
}

/**
 * Any stage view that is neither enable nor disable is reported as CANCEL.
 */
fun BaseStageMarkerView.currentStatus() = when (this) {
    is StageEnableMarkerView -> {
        StageStatus.ENABLE
    }
    is StageDisableMarkerView -> {
        StageStatus.DISABLE
    }
    else -> {
        StageStatus.CANCEL
    }
}

/**
 * Rebuilds each view from its own data, so stage views pick up the current StageUtils status; each
 * new view is refreshed before it is returned.
 */
fun List<ChartView>.getNewChartView(
    context: Context,
    styleSharedModel: MapStyleSharedModel,
    iMarkerViewCallback: IMarkerViewCallback
) = map {
    it.data.getMarkerView(context, styleSharedModel, iMarkerViewCallback)
        .also { it.refreshContent() }
}

/**
 * Removes only the given views from the layer; the list itself is left unchanged.
 */
fun MarkerLayer.removeAllViews(views: List<ChartView>) {
    views.forEach {
        removeView(it.view)
    }
}

fun LiveData<List<DMCatalog>>.anyCatalog(catalogId: Int): Boolean {
    // Returns false while the LiveData has no value yet.
    return value?.any { it.id == catalogId } ?: false
}

fun List<BaseMapModel>.visibleEmptyFavorite(currentTabFilter: Int): Int {

    // VISIBLE only when every item is a CatalogSection (or the list is empty) and the tab filter
    // equals 1; in every other case it returns GONE.
    return if (filter { it !is CatalogSection }.isEmpty() && currentTabFilter == 1) View.VISIBLE else View.GONE
}

fun ChartView.applyFilter(mapFilter: MapFilter): ChartView {

    // A marker that MapFilterUtils rejects gets GONE rather than INVISIBLE, and the view itself is
    // returned so calls can be chained.
    val isVisible = MapFilterUtils.isShow(
        mapFilter,
        this.data
    )
    view.visibility = if (isVisible) View.VISIBLE else View.GONE
    return this
}

fun StageMarker.anyPlayArtist(): Boolean {

    // When eventHighLightId is set (not -1), only the highlighted artist is checked; otherwise all
    // artists of the event from getHighLighAllEvent are checked. A null result counts as no
    // artists, giving false.
    val artists = if (eventHighLightId != -1) {
        getHighLightArtist()?.let { listOf(it) } ?: emptyList()
    } else {
        getHighLighAllEvent()?.artists?.sortArtists() ?: emptyList()
    }
    return artists.any { it.canPlay }
}

fun Artist.convertArtistToArtistSheetModel(event: Event) =
    ArtistSheetModel(
        id,
        name,
        displayName,
        shortName,
        image,
        ePlusId,
        description,
        canPlay,
        isFavorite,
        event.toArtistEvent(this.id)
    )

fun Event.toArtistEvent(artistId: Int): ArtistEvent {
    // A null stageId becomes 0; everything else is copied from the event as it is.
    return ArtistEvent(artistId,eventId, stageId ?: 0,stageName,performanceDate,startAt,endAt,lifetimeMinute,isCancelled,lotteryApplicationStatus,lotteryTimeTableStatus)
}

/**
 * Maps null to the type's zero value; the Int and Boolean versions below do the same.
 */
fun Float?.getOptionalValue() = when (this) {
    null -> 0f
    else -> this
}

fun Int?.getOptionalValue() = when (this) {
    null -> 0
    else -> this
}

fun Boolean?.getOptionalValue() = when (this) {
    null -> false
    else -> this
}

/**
 * Scales by 10 to the power of decimals, rounds with ties to even, and scales back, so
 * 1.2345.round(2) gives 123 / 100 = 1.23. A zero or negative count leaves the multiplier at 1 and
 * rounds to a whole number.
 */
fun Double.round(decimals: Int): Double {
    var multiplier = 1.0
    repeat(decimals) { multiplier *= 10 }
    return round(this * multiplier) / multiplier
}

fun MapboxMap.setUpMyLocationComp(context: FragmentActivity, style: Style) {
    val customLocationComponentOptions = LocationComponentOptions.builder(context)
        .trackingGesturesManagement(true)
        .accuracyColor(ContextCompat.getColor(context, R.color.mapbox_blue))
        .build()

    val locationComponentActivationOptions = LocationComponentActivationOptions.builder(
        context,
        style
    )
        .locationComponentOptions(customLocationComponentOptions)
        .build()

    val locationComponent = locationComponent
    // The component is activated even without permission, and only becomes visible once permission
    // is granted. Camera mode NONE keeps the camera from following the user.
    locationComponent.activateLocationComponent(locationComponentActivationOptions)

    if (LocationUtils.isPermissionLocationGranted(context)) {
        locationComponent.isLocationComponentEnabled = true
    }

    locationComponent.cameraMode = CameraMode.NONE
}

fun MapboxMap.setupCameraTarget(
    quad: LatLngQuad?,
    extraBoundsInMet: Int = 0,
    extraScale: Float = 1f
): LatLngBounds? {
    // A null quad clears the camera-target bounds and the function returns null.
    if (quad == null) {
        setLatLngBoundsForCameraTarget(null)
    }
    return quad?.let {
        // Ratio of the padded diagonal to half the original diagonal
        val radius =
            MapBoxUtils.distance2Point(quad.topLeft, quad.bottomRight).let { distance ->
                (distance + extraBoundsInMet) * extraScale / (distance / 2)
            }
        // The widened bounds both limit the camera target and are returned to the caller.
        MapBoxUtils.newBoundWithRatio(quad, radius).also {
            setLatLngBoundsForCameraTarget(it)
        }
    }
}

fun FloorMapBox.isDefault() = isDefault
/**
 * Corners are passed in clockwise order, starting at the north-west corner.
 */
fun LatLngBounds.toLatLngQuad() = LatLngQuad(northWest, northEast, southEast, southWest)
/**
 * Index of the first default floor, or 0 when there is none or the list is empty, since
 * indexOfFirst then returns -1.
 */
fun List<FloorMapBox>.getDefaultPosition() = max(indexOfFirst { it.isDefault() }, 0)
