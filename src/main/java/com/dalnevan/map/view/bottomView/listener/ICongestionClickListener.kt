package com.dalnevan.map.view.bottomView.listener

import com.dalnevan.dataMapper.models.CongestionPoint

/** A tap on a congestion row of the catalogue sheet: the map goes to that point. */
interface ICongestionClickListener {
    fun onClickCongestion(congestionPoint: CongestionPoint)
}
