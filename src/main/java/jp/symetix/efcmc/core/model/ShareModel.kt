package jp.symetix.efcmc.core.model

/**
 * One ordered item as the order detail lists and shares it.
 */
@kotlinx.android.parcel.Parcelize
data class ShareModel(
    val image: String?,
    val productName: String?,
    val price: Int,
    val variantName: String? = null
) : android.os.Parcelable
