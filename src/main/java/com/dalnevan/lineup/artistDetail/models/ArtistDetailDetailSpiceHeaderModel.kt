/*
 * Holds the header row shown above spice items, tagged TYPE_SPICE_HEADER, with colors from
 * StyleCenter; compareTo returns 0 only when both header texts are equal, with two nulls counting
 * as equal, and 1 otherwise.
 */
package com.dalnevan.lineup.artistDetail.models

import androidx.lifecycle.ViewModel
import com.dalnevan.style_center.StyleCenter

class ArtistDetailDetailSpiceHeaderModel(
    var headerText: String? = ""
) : ViewModel(), ArtistDetailBaseModel<ArtistDetailDetailSpiceHeaderModel> {
    override val itemType = ArtistDetailBaseModel.TYPE_SPICE_HEADER
    override fun compareTo(other: ArtistDetailDetailSpiceHeaderModel): Int {
        if (!this.headerText.equals(other.headerText)
        )
            return 1
        return 0
    }

    val baseColor = StyleCenter.getInstance().listen().color().base()
    val primaryContent = StyleCenter.getInstance().listen().color().primaryContent()
}
