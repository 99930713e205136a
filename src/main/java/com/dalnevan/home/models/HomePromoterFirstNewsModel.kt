package com.dalnevan.home.models

/** The promoter's latest news, shown under the header; empty until the news arrives. */
data class HomePromoterFirstNewsModel(
    var title: String? = "",
    var tags: List<String> = ArrayList(),
    var link: String? = "",
    var image: String = "",
    var id: Int = 0,
    var isHasDetailContent: Boolean = false
) {
    val hasHtmlData: Boolean
        get() = isHasDetailContent

    val promoterId: Int
        get() = id

    val url: String?
        get() = link
}
