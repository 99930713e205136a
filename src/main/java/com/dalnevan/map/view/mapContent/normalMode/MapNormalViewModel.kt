/*
 * View model that holds observable style and state for the normal map mode. Most fields are
 * LiveData taken from the StyleCenter singleton when the model is built. The header style starts
 * with a value, while the area style and filter-page state stay empty until something posts to
 * them.
 */
package com.dalnevan.map.view.mapContent.normalMode

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalnevan.common.swipeheadertitle.SwipeHeaderTitleViewStyle
import com.dalnevan.map.R
import com.dalnevan.map.style.AreaMapViewStyle
import com.dalnevan.style_center.StyleCenter

class MapNormalViewModel : ViewModel() {
  /**
   * Seeded with a value so the first observer gets the bold header font at once.
   */
  val swipeHeaderTitleViewStyleLiveData = MutableLiveData<SwipeHeaderTitleViewStyle>().apply {
    value = SwipeHeaderTitleViewStyle(
      fontDate = R.font.sf_pro_text_bold
    )
  }

  val areaMapViewStyle = MutableLiveData<AreaMapViewStyle>()

  /**
   * Stays empty until posted, so observers get nothing until the first page change.
   */
  val mapFilterPageChanged = MutableLiveData<Pair<Int, Boolean>>()

  /**
   * Each listen() chain runs once when the view model is built, and all of these fields read from
   * the same StyleCenter instance.
   */
  val amArrowRightLiveData = StyleCenter.instance.listen().resource().amArrowRight()

  val amArrowLeftLiveData = StyleCenter.instance.listen().resource().amArrowLef()

  val colorDisableContentLiveData = StyleCenter.instance.listen().color().disableContent()
  val colorPrimaryContentLiveData = StyleCenter.instance.listen().color().primaryContent()
  val colorHeaderLiveData = StyleCenter.instance.listen().color().header()

  val colorBase = StyleCenter.instance.listen().color().base()

}
