/*
 * Holds a fixed set of nullable Int style values, each in its own ResourceStyleLiveData object,
 * and hands those objects out through the IResourceStyleListener getters. Each holder is created
 * with null when the manager is constructed, and nothing in this class replaces a holder
 * afterwards. applyStyle is the only writer here: it reads the matching property from a
 * ResourceStyle, or null when the style is null, and posts it to the holder. Code that asks for a
 * holder before any style is applied gets the same object later calls post into. So it sees the
 * values as soon as applyStyle runs, without asking again.
 */
package com.dalnevan.style_center.styles

import com.dalnevan.style_center.helpers.ResourceStyleLiveData
import com.dalnevan.style_center.styles.models.ResourceStyle
import com.dalnevan.style_center.styles.protocol.IResourceStyleListener

/**
 * Implements the listener contract purely as storage, with a getter per holder. Callers fetch
 * holders via the interface, and whoever owns this manager pushes new values with applyStyle. Any
 * instance starts with no style applied, so every getter's holder reads null until the first
 * applyStyle call reaches it.
 */
class ResourceStyleManager: IResourceStyleListener {
    /**
     * Every field below follows the same rule: it is built once with an initial null and is only
     * ever read by its getter or written through postValue. The fields are declared var, but no
     * shown code reassigns them. Reassigning one would split callers who fetched the old object
     * from values posted to the new one.
     */
    private  var commonLineResource = ResourceStyleLiveData<Int?>(null)
    private  var commonResource = ResourceStyleLiveData<Int?>(null)
    private  var commonPlayIcon = ResourceStyleLiveData<Int?>(null)
    /**
     * The tt-prefixed holders are grouped here; applyStyle fills each one from the ResourceStyle
     * property spelled the same way, for example ttNoData from style.ttNoData.
     */
    private  var ttNoData = ResourceStyleLiveData<Int?>(null)
    private  var ttImageNoData20 = ResourceStyleLiveData<Int?>(null)
    private  var ttImageNoData10 = ResourceStyleLiveData<Int?>(null)
    private  var artistPlaceHolder = ResourceStyleLiveData<Int?>(null)
    /**
     * This field is named ttWatchSelected, but its public getter is ttBigWatchSelected. Renaming
     * either side must keep that pairing, since applyStyle writes the field from
     * style.ttWatchSelected.
     */
    private  var ttWatchSelected = ResourceStyleLiveData<Int?>(null)
    private  var ttBigEventCanceled = ResourceStyleLiveData<Int?>(null)
    private  var ttWatchButtonSmallCancel = ResourceStyleLiveData<Int?>(null)
    private  var ttSmallWatchSelectedImage = ResourceStyleLiveData<Int?>(null)
    private  var ttBottomCornerPanel = ResourceStyleLiveData<Int?>(null)
    private  var sharingTimetableTextContent = ResourceStyleLiveData<Int?>(null)
    private  var plButtonTTBResource = ResourceStyleLiveData<Int?>(null)
    private  var plButtonBuyTicketResource = ResourceStyleLiveData<Int?>(null)
    /**
     * The pl-prefixed holders and playIconBlur are all set in applyStyle from identically named
     * ResourceStyle properties, so adding a new one here needs a matching postValue line there.
     */
    private  var plPauseMini = ResourceStyleLiveData<Int?>(null)
    private  var plPlayMini = ResourceStyleLiveData<Int?>(null)
    private  var playIconBlur = ResourceStyleLiveData<Int?>(null)
    /**
     * The ar-prefixed holders start here; arNoVideo, arGradientHeader, arGradientDetail and
     * arBackShadow are declared further down but belong to the same naming group.
     */
    private  var arNoData = ResourceStyleLiveData<Int?>(null)
    private  var arOfficalWebsite = ResourceStyleLiveData<Int?>(null)
    private  var arSocialFacebook = ResourceStyleLiveData<Int?>(null)
    private  var arSocialTwitter = ResourceStyleLiveData<Int?>(null)
    private  var arSocialInstagram = ResourceStyleLiveData<Int?>(null)
    private  var arSocialFlashReport = ResourceStyleLiveData<Int?>(null)
    private  var arArrowLeft = ResourceStyleLiveData<Int?>(null)
    private  var arArrowRight = ResourceStyleLiveData<Int?>(null)
    private  var arGradientLeft = ResourceStyleLiveData<Int?>(null)
    private  var arGradientRight = ResourceStyleLiveData<Int?>(null)
    private  var arBgOn = ResourceStyleLiveData<Int?>(null)
    private  var arBgOff = ResourceStyleLiveData<Int?>(null)
    /**
     * seachClose keeps this spelling in the field, getter and ResourceStyle property alike. All
     * three must change together or the post in applyStyle stops compiling.
     */
    private  var seachClose = ResourceStyleLiveData<Int?>(null)

    /**
     * The four box-arrow holders pair an up or down direction with an active or inactive state.
     * Each has its own getter and its own line in applyStyle, so a caller switching between states
     * reads two separate holders.
     */
    private  var amBoxArrowUpActive = ResourceStyleLiveData<Int?>(null)
    private  var amBoxArrowUpInactive = ResourceStyleLiveData<Int?>(null)
    private  var amBoxArrowDownActive = ResourceStyleLiveData<Int?>(null)
    private  var amBoxArrowDownInactive = ResourceStyleLiveData<Int?>(null)

    /**
     * The am-prefixed holders form the largest group; from here to the lottery fields, each value
     * arrives only through applyStyle and leaves only through its same-named getter, except
     * amArrowLeft.
     */
    private  var amNoData = ResourceStyleLiveData<Int?>(null)
    /**
     * amArrowLeft is exposed through the getter amArrowLef, while applyStyle fills it from
     * style.amArrowLeft. Callers must use the shorter name.
     */
    private  var amArrowLeft = ResourceStyleLiveData<Int?>(null)
    private  var amArrowRight = ResourceStyleLiveData<Int?>(null)
    private  var amGradientLeft = ResourceStyleLiveData<Int?>(null)
    private  var amGradientRight = ResourceStyleLiveData<Int?>(null)
    private  var amDisableStageIcon = ResourceStyleLiveData<Int?>(null)
    private  var amEnableStageIcon = ResourceStyleLiveData<Int?>(null)
    private  var amFoodStageIcon = ResourceStyleLiveData<Int?>(null)
    private  var amFoodFavouriteIcon = ResourceStyleLiveData<Int?>(null)
    private  var amCustomStageIcon = ResourceStyleLiveData<Int?>(null)
    /**
     * The congestion icons run One through Five as five independent holders rather than an indexed
     * list. A caller picking by level must map its number to the getter itself, for example level
     * 3 to amCongestionLevelThreeIcon.
     */
    private  var amCongestionLevelOneIcon = ResourceStyleLiveData<Int?>(null)
    private  var amCongestionLevelTwoIcon = ResourceStyleLiveData<Int?>(null)
    private  var amCongestionLevelThreeIcon = ResourceStyleLiveData<Int?>(null)
    private  var amCongestionLevelFourIcon = ResourceStyleLiveData<Int?>(null)
    private  var amCongestionLevelFiveIcon = ResourceStyleLiveData<Int?>(null)
    private  var amBalloonStageMusic = ResourceStyleLiveData<Int?>(null)
    /**
     * amHighLightNormal sits beside five per-level highlight holders, giving six highlight values
     * in all, each posted separately in applyStyle.
     */
    private  var amHighLightNormal = ResourceStyleLiveData<Int?>(null)
    private  var amHighLightCongestionLevelOne = ResourceStyleLiveData<Int?>(null)
    private  var amHighLightCongestionLevelTwo = ResourceStyleLiveData<Int?>(null)
    private  var amHighLightCongestionLevelThree = ResourceStyleLiveData<Int?>(null)
    private  var amHighLightCongestionLevelFour = ResourceStyleLiveData<Int?>(null)
    private  var amHighLightCongestionLevelFive = ResourceStyleLiveData<Int?>(null)

    /**
     * The four tab holders are posted together in applyStyle right after the placeholder value.
     */
    private  var amTabStage = ResourceStyleLiveData<Int?>(null)
    private  var amTabFood = ResourceStyleLiveData<Int?>(null)
    private  var amTabCongestion = ResourceStyleLiveData<Int?>(null)
    private  var amTabCustom = ResourceStyleLiveData<Int?>(null)

    private  var amSheetStagePinActive = ResourceStyleLiveData<Int?>(null)
    private  var amSheetStagePinInActive = ResourceStyleLiveData<Int?>(null)
    private  var amSheetFoodPin = ResourceStyleLiveData<Int?>(null)
    private  var amSheetCustomPin = ResourceStyleLiveData<Int?>(null)
    private  var amSheetCongestionLevelOne = ResourceStyleLiveData<Int?>(null)
    private  var amSheetCongestionLevelTwo = ResourceStyleLiveData<Int?>(null)
    private  var amSheetCongestionLevelThree = ResourceStyleLiveData<Int?>(null)
    private  var amSheetCongestionLevelFour = ResourceStyleLiveData<Int?>(null)
    private  var amSheetCongestionLevelFive = ResourceStyleLiveData<Int?>(null)
    private  var amSheetNoPoint = ResourceStyleLiveData<Int?>(null)


    /**
     * These background holders are posted as one block near the end of applyStyle.
     * amPlaceholderResource is listed here but posted earlier, just after the highlight values.
     */
    private  var amSheetDivisionBackground = ResourceStyleLiveData<Int?>(null)
    private  var amCatalogTabConnerBackground = ResourceStyleLiveData<Int?>(null)
    private  var amStageArtistGradientBackground = ResourceStyleLiveData<Int?>(null)
    private  var amPlaceholderResource = ResourceStyleLiveData<Int?>(null)
    private  var amEmptyNormalBackground = ResourceStyleLiveData<Int?>(null)
    private  var amEmptyFavoriteBackground = ResourceStyleLiveData<Int?>(null)

    /**
     * snsTweetItem stands alone but is handled exactly like the others: null at start, replaced on
     * each applyStyle call.
     */
    private var snsTweetItem = ResourceStyleLiveData<Int?>(null)

    /**
     * The holders below were declared after the main groups. Each still has both a getter and a
     * postValue line, so it follows the same null-until-applied rule.
     */
    private  var commonBGButtonRetry = ResourceStyleLiveData<Int?>(null)
    private  var arGradientHeader = ResourceStyleLiveData<Int?>(null)
    private  var arGradientDetail = ResourceStyleLiveData<Int?>(null)
    private  var arBackShadow = ResourceStyleLiveData<Int?>(null)
    private  var appLogo = ResourceStyleLiveData<Int?>(null)

    private  var arNoVideo = ResourceStyleLiveData<Int?>(null)

    /**
     * The eight lottery and serial-number holders are the last ones declared and the last ones
     * posted in applyStyle.
     */
    private var imgLotteryModal = ResourceStyleLiveData<Int?>(null)
    private var iconCloseLotteryModal = ResourceStyleLiveData<Int?>(null)
    private var bgLotteryModalContainer = ResourceStyleLiveData<Int?>(null)
    private var bgLotteryModalContent = ResourceStyleLiveData<Int?>(null)
    private var imgSerialNumberArea = ResourceStyleLiveData<Int?>(null)
    private var imgSerialNumberPopUp = ResourceStyleLiveData<Int?>(null)
    private var iconLotteryDesModalForOneArtist = ResourceStyleLiveData<Int?>(null)
    private var iconLotteryDesModalForMultipleArtist = ResourceStyleLiveData<Int?>(null)


    /**
     * Each override below returns the stored holder object itself, not its current value. Repeated
     * calls give the identical instance, and callers read or watch the value through it.
     */
    override fun arNoVideo(): ResourceStyleLiveData<Int?> {
        return arNoVideo
    }

    override fun arBackShadow(): ResourceStyleLiveData<Int?> {
        return arBackShadow
    }

    override fun appLogo(): ResourceStyleLiveData<Int?> {
        return  appLogo
    }

    override fun arGradientHeader(): ResourceStyleLiveData<Int?> {
        return arGradientHeader
    }

    override fun arGradientDetail(): ResourceStyleLiveData<Int?> {
        return arGradientDetail
    }

    override fun amPlaceholderResource(): ResourceStyleLiveData<Int?> {
        return amPlaceholderResource
    }

    /**
     * arBgOn and arBgOff are exposed as a pair, so a caller toggling between them reads two
     * distinct holders.
     */
    override fun arBgOn(): ResourceStyleLiveData<Int?> {
        return arBgOn
    }

    override fun arBgOff(): ResourceStyleLiveData<Int?> {
        return arBgOff
    }

    override fun arArrowRight(): ResourceStyleLiveData<Int?> {
        return arArrowRight
    }

    override fun arArrowLeft(): ResourceStyleLiveData<Int?> {
        return arArrowLeft
    }

    override fun commonResource(): ResourceStyleLiveData<Int?> {
        return commonResource
    }

    override fun commonPlayIcon(): ResourceStyleLiveData<Int?> {
        return commonPlayIcon
    }

    override fun playIconBlur(): ResourceStyleLiveData<Int?> {
        return playIconBlur
    }

    override fun arNoData(): ResourceStyleLiveData<Int?> {
        return arNoData
    }

    override fun arOfficalWebsite(): ResourceStyleLiveData<Int?> {
        return arOfficalWebsite
    }

    override fun arSocialFacebook(): ResourceStyleLiveData<Int?> {
        return arSocialFacebook
    }

    override fun arSocialTwitter(): ResourceStyleLiveData<Int?> {
        return arSocialTwitter
    }

    override fun arSocialInstagram(): ResourceStyleLiveData<Int?> {
        return arSocialInstagram
    }

    override fun arSocialFlashReport(): ResourceStyleLiveData<Int?> {
        return arSocialFlashReport
    }

    override fun commonLineResource(): ResourceStyleLiveData<Int?> {
        return commonLineResource
    }

    override fun ttNoData(): ResourceStyleLiveData<Int?> {
        return ttNoData
    }

    override fun ttImageNoData20(): ResourceStyleLiveData<Int?> {
        return ttImageNoData20
    }

    override fun ttImageNoData10(): ResourceStyleLiveData<Int?> {
        return ttImageNoData10
    }

    override fun artistPlaceHolder(): ResourceStyleLiveData<Int?> {
        return artistPlaceHolder
    }

    /**
     * The method name differs from the field it returns. See the ttWatchSelected field for how the
     * two are tied together.
     */
    override fun ttBigWatchSelected(): ResourceStyleLiveData<Int?> {
        return ttWatchSelected
    }

    override fun ttBigEventCanceled(): ResourceStyleLiveData<Int?> {
        return ttBigEventCanceled
    }

    override fun ttWatchButtonSmallCancel(): ResourceStyleLiveData<Int?> {
        return ttWatchButtonSmallCancel
    }

    override fun ttSmallWatchSelectedImage(): ResourceStyleLiveData<Int?> {
        return ttSmallWatchSelectedImage
    }

    override fun ttBottomCornerPanel(): ResourceStyleLiveData<Int?> {
        return ttBottomCornerPanel
    }

    override fun sharingTimetableTextContent(): ResourceStyleLiveData<Int?> {
        return sharingTimetableTextContent
    }

    override fun plButtonTTBResource(): ResourceStyleLiveData<Int?> {
        return plButtonTTBResource
    }

    override fun plButtonBuyTicketResource(): ResourceStyleLiveData<Int?> {
        return plButtonBuyTicketResource
    }

    override fun plPauseMini(): ResourceStyleLiveData<Int?> {
        return plPauseMini
    }

    override fun plPlayMini(): ResourceStyleLiveData<Int?> {
        return plPlayMini
    }

    override fun arGradientLeft(): ResourceStyleLiveData<Int?> {
        return arGradientLeft
    }

    override fun arGradientRight(): ResourceStyleLiveData<Int?> {
        return arGradientRight
    }

    /**
     * The getter name matches the field and ResourceStyle property spelling exactly. That spelling
     * is part of the listener contract this class overrides.
     */
    override fun seachClose(): ResourceStyleLiveData<Int?> {
        return seachClose
    }


    override fun amNoData(): ResourceStyleLiveData<Int?> {
        return amNoData
    }

    /**
     * The name lacks the final t, but it still returns amArrowLeft, the same holder applyStyle
     * fills from style.amArrowLeft.
     */
    override fun amArrowLef(): ResourceStyleLiveData<Int?> {
        return amArrowLeft
    }

    override fun amArrowRight(): ResourceStyleLiveData<Int?> {
        return amArrowRight
    }

    override fun amGradientLeft(): ResourceStyleLiveData<Int?> {
        return amGradientLeft
    }

    override fun amGradientRight(): ResourceStyleLiveData<Int?> {
        return amGradientRight
    }

    /**
     * The tab, sheet and background getters that follow are plain pass-throughs of their
     * same-named fields.
     */
    override fun amTabStage(): ResourceStyleLiveData<Int?> {
        return amTabStage
    }

    override fun amTabFood(): ResourceStyleLiveData<Int?> {
        return amTabFood
    }

    override fun amTabCongestion(): ResourceStyleLiveData<Int?> {
        return amTabCongestion
    }

    override fun amTabCustom(): ResourceStyleLiveData<Int?> {
        return amTabCustom
    }

    override fun amSheetStagePinActive(): ResourceStyleLiveData<Int?> {
        return amSheetStagePinActive
    }

    override fun amSheetStagePinInActive(): ResourceStyleLiveData<Int?> {
        return amSheetStagePinInActive
    }

    override fun amSheetFoodPin(): ResourceStyleLiveData<Int?> {
        return amSheetFoodPin
    }

    override fun amSheetCustomPin(): ResourceStyleLiveData<Int?> {
        return amSheetCustomPin
    }

    override fun amSheetCongestionLevelOne(): ResourceStyleLiveData<Int?> {
        return amSheetCongestionLevelOne
    }

    override fun amSheetCongestionLevelTwo(): ResourceStyleLiveData<Int?> {
        return amSheetCongestionLevelTwo
    }

    override fun amSheetCongestionLevelThree(): ResourceStyleLiveData<Int?> {
        return amSheetCongestionLevelThree
    }

    override fun amSheetCongestionLevelFour(): ResourceStyleLiveData<Int?> {
        return amSheetCongestionLevelFour
    }

    override fun amSheetCongestionLevelFive(): ResourceStyleLiveData<Int?> {
        return amSheetCongestionLevelFive
    }

    override fun amSheetNoPoint(): ResourceStyleLiveData<Int?> {
        return amSheetNoPoint
    }


    override fun amSheetDivisionBackground(): ResourceStyleLiveData<Int?> {
        return amSheetDivisionBackground
    }

    override fun amCatalogTabConnerBackground(): ResourceStyleLiveData<Int?> {
        return amCatalogTabConnerBackground
    }

    override fun amStageArtistGradientBackground(): ResourceStyleLiveData<Int?> {
        return amStageArtistGradientBackground
    }

    /**
     * The stage, food and custom icon getters are declared here in a different order from their
     * fields. Order in this class has no effect, since each getter names its field directly.
     */
    override fun amDisableStageIcon(): ResourceStyleLiveData<Int?> {
        return amDisableStageIcon
    }

    override fun amEnableStageIcon(): ResourceStyleLiveData<Int?> {
        return amEnableStageIcon
    }

    override fun amFoodStageIcon(): ResourceStyleLiveData<Int?> {
        return amFoodStageIcon
    }

    override fun amFoodFavouriteIcon(): ResourceStyleLiveData<Int?> {
        return amFoodFavouriteIcon
    }

    override fun amCustomStageIcon(): ResourceStyleLiveData<Int?> {
        return amCustomStageIcon
    }

    override fun amCongestionLevelOneIcon(): ResourceStyleLiveData<Int?> {
        return amCongestionLevelOneIcon
    }

    override fun amCongestionLevelTwoIcon(): ResourceStyleLiveData<Int?> {
        return amCongestionLevelTwoIcon
    }

    override fun amCongestionLevelThreeIcon(): ResourceStyleLiveData<Int?> {
        return amCongestionLevelThreeIcon
    }

    override fun amCongestionLevelFourIcon(): ResourceStyleLiveData<Int?> {
        return amCongestionLevelFourIcon
    }

    override fun amCongestionLevelFiveIcon(): ResourceStyleLiveData<Int?> {
        return amCongestionLevelFiveIcon
    }

    /**
     * The normal highlight and the five level highlights are separate getters; none falls back to
     * another when its holder is null.
     */
    override fun amHighLightNormal(): ResourceStyleLiveData<Int?> {
        return amHighLightNormal
    }

    override fun amHighLightCongestionLevelOne(): ResourceStyleLiveData<Int?> {
        return amHighLightCongestionLevelOne
    }

    override fun amHighLightCongestionLevelTwo(): ResourceStyleLiveData<Int?> {
        return amHighLightCongestionLevelTwo
    }

    override fun amHighLightCongestionLevelThree(): ResourceStyleLiveData<Int?> {
        return amHighLightCongestionLevelThree
    }

    override fun amHighLightCongestionLevelFour(): ResourceStyleLiveData<Int?> {
        return amHighLightCongestionLevelFour
    }

    override fun amHighLightCongestionLevelFive(): ResourceStyleLiveData<Int?> {
        return amHighLightCongestionLevelFive
    }

    override fun amBalloonStageMusic(): ResourceStyleLiveData<Int?> {
        return amBalloonStageMusic
    }

    override fun amEmptyNormalBackground(): ResourceStyleLiveData<Int?> {
        return  amEmptyNormalBackground
    }

    override fun amEmptyFavoriteBackground(): ResourceStyleLiveData<Int?> {
        return amEmptyFavoriteBackground
    }

    override fun snsTweetItem(): ResourceStyleLiveData<Int?> {
        return snsTweetItem
    }

    override fun commonBGButtonRetry(): ResourceStyleLiveData<Int?> {
        return commonBGButtonRetry
    }

    /**
     * The box-arrow getters are declared near the end even though their fields sit near the top;
     * they still pair one-to-one by name.
     */
    override fun amBoxArrowUpActive(): ResourceStyleLiveData<Int?> {
        return amBoxArrowUpActive
    }

    override fun amBoxArrowUpInactive(): ResourceStyleLiveData<Int?> {
        return amBoxArrowUpInactive
    }

    override fun amBoxArrowDownActive(): ResourceStyleLiveData<Int?> {
        return amBoxArrowDownActive
    }

    override fun amBoxArrowDownInactive(): ResourceStyleLiveData<Int?> {
        return amBoxArrowDownInactive
    }

    /**
     * The lottery getters close out the interface overrides; each returns the holder posted last
     * in applyStyle.
     */
    override fun imgLotteryModal(): ResourceStyleLiveData<Int?> {
        return imgLotteryModal
    }

    override fun iconCloseLotteryModal(): ResourceStyleLiveData<Int?> {
        return iconCloseLotteryModal
    }

    override fun bgLotteryModalContainer(): ResourceStyleLiveData<Int?> {
        return bgLotteryModalContainer
    }

    override fun bgLotteryModalContent(): ResourceStyleLiveData<Int?> {
        return bgLotteryModalContent
    }

    override fun imgSerialNumberArea(): ResourceStyleLiveData<Int?> {
        return imgSerialNumberArea
    }

    override fun imgSerialNumberPopUp(): ResourceStyleLiveData<Int?> {
        return imgSerialNumberPopUp
    }

    override fun iconLotteryDesModalForOneArtist(): ResourceStyleLiveData<Int?> {
        return iconLotteryDesModalForOneArtist
    }

    override fun iconLotteryDesModalForMultipleArtist(): ResourceStyleLiveData<Int?> {
        return iconLotteryDesModalForMultipleArtist
    }

    /**
     * This replaces the held values in one pass, reading each property from style with a safe
     * call. The result is a full overwrite, not a merge. A null style, or a style whose property
     * is null, posts null into that holder. Example: after applyStyle(a) with a.ttNoData = 42,
     * calling applyStyle(b) with b.ttNoData = null leaves ttNoData holding null, not 42. The same
     * holds for applyStyle(null). No holder's value is read inside this method, so statement order
     * does not change what each holder ends with.
     */
    fun applyStyle(style: ResourceStyle?) {
        // The posting order follows neither the field order nor the getter order. When adding a
        // holder, search for its name rather than relying on position.
        commonResource.postValue(style?.commonResource)
        commonPlayIcon.postValue(style?.commonPlayIcon)
        ttNoData.postValue(style?.ttNoData)
        ttImageNoData20.postValue(style?.ttImageNoData20)
        ttImageNoData10.postValue(style?.ttImageNoData10)
        artistPlaceHolder.postValue(style?.artistPlaceHolder)
        // This writes the field behind the ttBigWatchSelected getter, using style.ttWatchSelected
        // as its source.
        ttWatchSelected.postValue(style?.ttWatchSelected)
        ttBigEventCanceled.postValue(style?.ttBigEventCanceled)
        ttWatchButtonSmallCancel.postValue(style?.ttWatchButtonSmallCancel)
        ttSmallWatchSelectedImage.postValue(style?.ttSmallWatchSelectedImage)
        ttBottomCornerPanel.postValue(style?.ttBottomCornerPanel)
        sharingTimetableTextContent.postValue(style?.sharingTimetableTextContent)
        plButtonTTBResource.postValue(style?.plButtonTTBResource)
        plButtonBuyTicketResource.postValue(style?.plButtonBuyTicketResource)
        plPauseMini.postValue(style?.plPauseMini)
        plPlayMini.postValue(style?.plPlayMini)
        playIconBlur.postValue(style?.playIconBlur)
        arNoData.postValue(style?.arNoData)
        arOfficalWebsite.postValue(style?.arOfficalWebsite)
        arSocialFacebook.postValue(style?.arSocialFacebook)
        arSocialTwitter.postValue(style?.arSocialTwitter)
        arSocialInstagram.postValue(style?.arSocialInstagram)
        arSocialFlashReport.postValue(style?.arSocialFlashReport)
        arArrowLeft.postValue(style?.arArrowLeft)
        arArrowRight.postValue(style?.arArrowRight)

        // The seachClose spelling is shared with ResourceStyle; a rename on one side alone breaks
        // this line.
        seachClose.postValue(style?.seachClose)

        amNoData.postValue(style?.amNoData)

        // The four box-arrow states are posted together so a style change updates active and
        // inactive arrows in the same call.
        amBoxArrowUpActive.postValue(style?.amBoxArrowUpActive)
        amBoxArrowUpInactive.postValue(style?.amBoxArrowUpInactive)
        amBoxArrowDownActive.postValue(style?.amBoxArrowDownActive)
        amBoxArrowDownInactive.postValue(style?.amBoxArrowDownInactive)

        // This fills the holder returned by amArrowLef. Left and right gradients are posted here
        // in right-then-left order, which does not matter since each line touches only its own
        // holder.
        amArrowLeft.postValue(style?.amArrowLeft)
        amArrowRight.postValue(style?.amArrowRight)
        amGradientRight.postValue(style?.amGradientRight)
        amGradientLeft.postValue(style?.amGradientLeft)
        amDisableStageIcon.postValue(style?.amDisableStageIcon)
        amEnableStageIcon.postValue(style?.amEnableStageIcon)
        amCustomStageIcon.postValue(style?.amCustomStageIcon)
        amFoodStageIcon.postValue(style?.amFoodStageIcon)
        amFoodFavouriteIcon.postValue(style?.amFoodFavouriteIcon)
        // The five congestion icon levels are posted in ascending order, each taken from the
        // ResourceStyle property with the same name.
        amCongestionLevelOneIcon.postValue(style?.amCongestionLevelOneIcon)
        amCongestionLevelTwoIcon.postValue(style?.amCongestionLevelTwoIcon)
        amCongestionLevelThreeIcon.postValue(style?.amCongestionLevelThreeIcon)
        amCongestionLevelFourIcon.postValue(style?.amCongestionLevelFourIcon)
        amCongestionLevelFiveIcon.postValue(style?.amCongestionLevelFiveIcon)
        amBalloonStageMusic.postValue(style?.amBalloonStageMusic)
        amHighLightNormal.postValue(style?.amHighLightNormal)
        amHighLightCongestionLevelOne.postValue(style?.amHighLightCongestionLevelOne)
        amHighLightCongestionLevelTwo.postValue(style?.amHighLightCongestionLevelTwo)
        amHighLightCongestionLevelThree.postValue(style?.amHighLightCongestionLevelThree)
        amHighLightCongestionLevelFour.postValue(style?.amHighLightCongestionLevelFour)
        amHighLightCongestionLevelFive.postValue(style?.amHighLightCongestionLevelFive)
        // The placeholder is posted here, after the highlights, even though its field is declared
        // with the background holders.
        amPlaceholderResource.postValue(style?.amPlaceholderResource)

        // The tab values are posted as a block of four, one per tab getter.
        amTabStage.postValue(style?.amTabStage)
        amTabFood.postValue(style?.amTabFood)
        amTabCongestion.postValue(style?.amTabCongestion)
        amTabCustom.postValue(style?.amTabCustom)

        // The ten sheet holders are posted in the order they are declared, ending with
        // amSheetNoPoint.
        amSheetStagePinActive.postValue(style?.amSheetStagePinActive)
        amSheetStagePinInActive.postValue(style?.amSheetStagePinInActive)
        amSheetFoodPin.postValue(style?.amSheetFoodPin)
        amSheetCustomPin.postValue(style?.amSheetCustomPin)
        amSheetCongestionLevelOne.postValue(style?.amSheetCongestionLevelOne)
        amSheetCongestionLevelTwo.postValue(style?.amSheetCongestionLevelTwo)
        amSheetCongestionLevelThree.postValue(style?.amSheetCongestionLevelThree)
        amSheetCongestionLevelFour.postValue(style?.amSheetCongestionLevelFour)
        amSheetCongestionLevelFive.postValue(style?.amSheetCongestionLevelFive)
        amSheetNoPoint.postValue(style?.amSheetNoPoint)


        // The background holders, including the catalog tab and stage-artist gradient, are updated
        // here in one block.
        amSheetDivisionBackground.postValue(style?.amSheetDivisionBackground)
        amCatalogTabConnerBackground.postValue(style?.amCatalogTabConnerBackground)
        amStageArtistGradientBackground.postValue(style?.amStageArtistGradientBackground)
        amEmptyNormalBackground.postValue(style?.amEmptyNormalBackground)
        amEmptyFavoriteBackground.postValue(style?.amEmptyFavoriteBackground)

        // A style missing snsTweetItem clears any earlier value, as with every property read here.
        snsTweetItem.postValue(style?.snsTweetItem)

        commonBGButtonRetry.postValue(style?.commonBGButtonRetry)

        // commonLineResource is declared first among the fields but is posted this late. Its
        // getter still sees the new value once this line runs.
        commonLineResource.postValue(style?.commonLineResource)

        // The header and detail gradients are posted next to each other and paired by name with
        // style.arGradientHeader and style.arGradientDetail.
        arGradientHeader.postValue(style?.arGradientHeader)
        arGradientDetail.postValue(style?.arGradientDetail)

        arBackShadow.postValue(style?.arBackShadow)
        appLogo.postValue(style?.appLogo)

        // arNoVideo gets its own line here and is the first getter declared in the class.
        arNoVideo.postValue(style?.arNoVideo)

        // The lottery block runs to the end of the method. These eight posts are the last writes a
        // single applyStyle call makes.
        imgLotteryModal.postValue(style?.imgLotteryModal)
        iconCloseLotteryModal.postValue(style?.iconCloseLotteryModal)
        bgLotteryModalContainer.postValue(style?.bgLotteryModalContainer)
        bgLotteryModalContent.postValue(style?.bgLotteryModalContent)
        imgSerialNumberArea.postValue(style?.imgSerialNumberArea)
        imgSerialNumberPopUp.postValue(style?.imgSerialNumberPopUp)
        iconLotteryDesModalForOneArtist.postValue(style?.iconLotteryDesModalForOneArtist)
        // This is the final post. A caller that needs every value of a style in place must wait
        // until applyStyle has returned.
        iconLotteryDesModalForMultipleArtist.postValue(style?.iconLotteryDesModalForMultipleArtist)
    }
}
