/*
 * Holds a custom point id and a view style, and build passes both to
 * CustomCategoryDetailFragment.newInstance to create the fragment.
 */
package com.dalnevan.map.view.customCategoryDetail

import com.dalnevan.map.view.customCategoryDetail.style.CustomCategoryDetailViewStyle

class CustomCategoryDetailBuilder(
    var customPointId: Int,
    var customCategoryDetailViewStyle: CustomCategoryDetailViewStyle
) {

    fun build(): CustomCategoryDetailFragment {
        return CustomCategoryDetailFragment.newInstance(customPointId, customCategoryDetailViewStyle)
    }
}
