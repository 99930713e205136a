package com.dalnevan.app.styleManager.interfaces

import com.dalnevan.map.view.stageDetail.style.StageMapDetailViewStyle

/** Gives the stage map detail view screen its style. */
interface IStageMapDetailViewStyleManager {
    fun getStageMapDetailViewStyle(): StageMapDetailViewStyle
}
