package com.dalnevan.app.styleManager.interfaces

import com.dalnevan.map.view.customCategoryDetail.style.CustomCategoryDetailViewStyle

/** Gives the custom category detail view screen its style. */
interface ICustomCategoryDetailViewStyleManager {
    fun getCustomCategoryDetailViewStyle(): CustomCategoryDetailViewStyle
}
