/*
 * Holds one spice list row built from a DMArticle and tagged TYPE_SPICE_ITEM, together with style
 * colors and a placeholder image read from StyleCenter. The factory copies the article fields, and
 * compareTo reports whether two rows carry the same data.
 */
package com.dalnevan.lineup.artistDetail.models

import androidx.lifecycle.ViewModel
import com.dalnevan.dataMapper.models.response.DMArticle
import com.dalnevan.style_center.StyleCenter

class ArtistDetailDetailArticleItemModel(
	var id: Int = 0,
	var title: String? = "",
	var url: String = "",
	var publishedAt: String? = "",
	var type: String? = "",
	var imageUrl: String? = ""
) : ViewModel(), ArtistDetailBaseModel<ArtistDetailDetailArticleItemModel> {
	override val itemType = ArtistDetailBaseModel.TYPE_SPICE_ITEM
	/**
	 * Returns 0 only when all six fields match and 1 otherwise, so it tests sameness rather than
	 * order; nullable fields use Kotlin's null-aware equals, so two null titles count as equal.
	 */
	override fun compareTo(other: ArtistDetailDetailArticleItemModel): Int {
		if (this.id != other.id
			|| !this.title.equals(other.title)
			|| this.url != other.url
			|| !this.publishedAt.equals(other.publishedAt)
			|| !this.type.equals(other.type)
			|| !this.imageUrl.equals(other.imageUrl)
		)
			return 1
		return 0
	}

	companion object {
		/**
		 * type and imageUrl come from indexMedia and stay null when the article has none.
		 */
		fun getArticleItemModelFromDMArticle(dmArticle: DMArticle): ArtistDetailDetailArticleItemModel {
			return ArtistDetailDetailArticleItemModel(
				dmArticle.id,
				dmArticle.title,
				dmArticle.url,
				dmArticle.publishedAt,
				dmArticle.indexMedia?.type,
				dmArticle.indexMedia?.imageUrl
			)
		}
	}

    /**
     * These style values are read once for each instance, when its constructor runs.
     */
    val color = StyleCenter.getInstance().listen().color().base()
    val primaryContent = StyleCenter.getInstance().listen().color().primaryContent()
    val secondaryContent = StyleCenter.getInstance().listen().color().secondaryContent()
    val baseLine = StyleCenter.getInstance().listen().color().baseLine()
    val base = StyleCenter.getInstance().listen().color().base()
    val imgPlaceHolder = StyleCenter.getInstance().listen().resource().artistPlaceHolder()
    val baseHighLight = StyleCenter.getInstance().listen().color().baseHighLight()
}
