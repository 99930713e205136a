/*
 * Declares three promoter styles, for the screen as a whole, for each item and for the header,
 * each fetched without input.
 */
package com.dalnevan.app.styleManager.interfaces

import com.dalnevan.promoter.styles.PromoterHeaderStyle
import com.dalnevan.promoter.styles.PromoterItemStyle
import com.dalnevan.promoter.styles.PromoterStyle

/** Gives the promoter screen its style. */
interface IPromoterStyleManager {
    fun getPromoterStyle(): PromoterStyle
    fun getPromoterItemStyle(): PromoterItemStyle
    fun getPromoterHeaderStyle(): PromoterHeaderStyle
}
