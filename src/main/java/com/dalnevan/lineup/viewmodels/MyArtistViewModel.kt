/*
 * Supplies the my-artist screen with StyleCenter colors and the followed-artists list from
 * DataMapper. myArtistData is fetched from DataMapper on each access rather than stored, and
 * myArtistViewStyle starts empty until a caller sets it.
 */
package com.dalnevan.lineup.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalnevan.dataMapper.DataMapper
import com.dalnevan.dataMapper.models.Artist
import com.dalnevan.lineup.styles.MyArtistViewStyle
import com.dalnevan.style_center.StyleCenter

class MyArtistViewModel() : ViewModel() {
    var myArtistViewStyle = MutableLiveData<MyArtistViewStyle>()
    val backgroundColor = StyleCenter.getInstance().listen().color().baseHighLight()
    val primary = StyleCenter.getInstance().listen().color().primary()
    val primaryContent = StyleCenter.getInstance().listen().color().primaryContent()
    val baseColor = StyleCenter.getInstance().listen().color().base()
    val myArtistData: MutableLiveData<List<Artist>>
        get() = DataMapper.getInstance().listen().myArtists()
}
