/*
 * Holds the styling values an artist bottom sheet binds to, along with the event being shown.
 * Colors, image resources and dimension settings come from separate StyleCenter groups under
 * listen(). Each value is fetched once, when the view model is constructed. The event sits in
 * MutableLiveData so the sheet can observe it. panelCorners gives a shape that is rounded only at
 * the top.
 */
package com.dalnevan.timetable.ui.artistbottomsheet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalnevan.common.utils.DimenUtils
import com.dalnevan.dataMapper.models.Event
import com.dalnevan.style_center.StyleCenter

class ArtistBottomSheetViewModel : ViewModel() {
    val primary =
        StyleCenter.getInstance().listen().color().primary()

    val primaryText =
        StyleCenter.getInstance().listen().color().primaryText()

    val primaryContent =
        StyleCenter.getInstance().listen().color().primaryContent()

    val primaryContentSub =
        StyleCenter.getInstance().listen().color().primaryContentSub()

    val secondaryContent =
        StyleCenter.getInstance().listen().color().secondaryContent()

    val base =
        StyleCenter.getInstance().listen().color().base()

    val blurPanel =
        StyleCenter.getInstance().listen().color().blurPanel()

    val fixedBlurPanel =
        StyleCenter.getInstance().listen().color().fixedBlurPanel()

    val fixedBlurPanelContent =
        StyleCenter.getInstance().listen().color().fixedBlurPanelContent()

    val fixedGrad =
        StyleCenter.getInstance().listen().color().fixedGrad()

    val playButtonPrimary =
        StyleCenter.getInstance().listen().color().playButtonPrimary()

    val disableContent =
        StyleCenter.getInstance().listen().color().disableContent()

    /**
     * Taken from the resource group, unlike the color values above it.
     */
    val playIconBlur =
        StyleCenter.getInstance().listen().resource().playIconBlur()

    val pinTextInverse =
        StyleCenter.getInstance().listen().color().pinTextInverse()

    val activeWhite =
        StyleCenter.getInstance().listen().color().activeWhite()

    val iconLotteryDesModalForOneArtist =
        StyleCenter.getInstance().listen().resource()
            .iconLotteryDesModalForOneArtist()

    val iconLotteryDesModalForMultipleArtist =
        StyleCenter.getInstance().listen().resource()
            .iconLotteryDesModalForMultipleArtist()
    val watchSelectedImage =
        StyleCenter.getInstance().listen().resource()
            .ttBigWatchSelected()
    val watchButtonBigCancel =
        StyleCenter.getInstance().listen().resource()
            .ttBigEventCanceled()

    val ttWatchButtonSmallCancel =
        StyleCenter.getInstance().listen().resource()
            .ttWatchButtonSmallCancel()

    val ttSmallWatchSelectedImage =
        StyleCenter.getInstance().listen().resource()
            .ttSmallWatchSelectedImage()

    val ttBottomCornerPanel =
        StyleCenter.getInstance().listen().resource()
            .ttBottomCornerPanel()

    /**
     * Read from the dimen group and applied as the alpha of the bottom sheet title.
     */
    val textTitleAlpha = StyleCenter.getInstance().listen()
        .dimen().ttTitleBottomSheetAlpha()

    val ttMarginBottomArtistName =
        StyleCenter.getInstance().listen()
            .dimen().ttMarginBottomArtistName()

    /**
     * Fixed to true here, while the values around it are read from StyleCenter.
     */
    val ttShowableCancelText =
        true

    /**
     * Also read from the dimen group, like the two settings above it.
     */
    val ttIsUsingStageColor =
        StyleCenter.getInstance().listen().dimen().ttIsUsingStageColor()

    /**
     * Observers attach to this LiveData instance. Assigning a new instance to the var leaves those
     * observers on the old one, so they get no further updates.
     */
    var mEvent = MutableLiveData<Event>()

    /**
     * The dpToPx result is converted to Float so it can be used in the float corner array below.
     */
    val dimenRadius = DimenUtils.dpToPx(4f).toFloat()
    /**
     * The eight values form four x,y radius pairs. The first four values are 4dp and the last four
     * are zero, so two corners are rounded and two are square.
     */
    val panelCorners = floatArrayOf(
        dimenRadius, dimenRadius,
        dimenRadius, dimenRadius,
        0f, 0f, 0f, 0f
    )
}
