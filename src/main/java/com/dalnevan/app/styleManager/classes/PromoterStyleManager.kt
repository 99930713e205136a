/*
 * Builds the promoter screen's style from three parts: a status bar style fetched from the
 * injected factory with the COMP.PROMOTER key, and item and header styles defined here as resource
 * IDs and float text sizes. The combined getter calls the two public part getters, so a change to
 * either one also shows up in the combined style.
 */
package com.dalnevan.app.styleManager.classes

import com.dalnevan.app.R
import com.dalnevan.app.styleManager.interfaces.IPromoterStyleManager
import com.dalnevan.app.styleManager.style.statusBarStyle.IAppStatusBarFactory
import com.dalnevan.promoter.styles.PromoterHeaderStyle
import com.dalnevan.promoter.styles.PromoterItemStyle
import com.dalnevan.promoter.styles.PromoterStyle
import com.dalnevan.protocol.base.COMP

class PromoterStyleManager(private val appStatusBarFactory: IAppStatusBarFactory) : IPromoterStyleManager {
    override fun getPromoterStyle(): PromoterStyle {
        return PromoterStyle(
            statusBarStyle = appStatusBarFactory.getAppStatusBarStyle(COMP.PROMOTER),
            promoterItemStyle = getPromoterItemStyle(),
            headerStyle = getPromoterHeaderStyle()
        )
    }

    override fun getPromoterItemStyle(): PromoterItemStyle {
        // Title and date use the same font but different sizes, 12f against 10f, and each has its
        // own color resource.
        return PromoterItemStyle(
            bgColor = R.color.white,
            textTitleColor = R.color.color_in_promoter_item_title,
            textTitleFont = R.font.sf_pro_text_semibold,
            textTitleSize = 12f,
            textDateColor = R.color.color_in_promoter_item_date,
            textDateFont = R.font.sf_pro_text_semibold,
            textDateSize = 10f,
        )
    }

    override fun getPromoterHeaderStyle(): PromoterHeaderStyle {
        return PromoterHeaderStyle(
            textTitleColor = R.color.color_in_promoter_title,
            textTitleFont = R.font.sf_pro_text_semibold,
            textTitleSize = 15f,
        )
    }
}
