/*
 * Describes one selectable option value of a product and makes it Parcelable, so it can be passed
 * between Android components. writeToParcel and CREATOR must handle the fields in the same order.
 */
package jp.symetix.efcmc.core.model.entity

import android.os.Parcel
import android.os.Parcelable

data class ProductVariant(
    val variantId: String = "",
    val productId: String = "",
    val optionId: String = "",
    val optionType: String? = null,
    val name: String? = null,
    val price: Int? = null,
    val amount: Int? = null,
    val position: Int? = null,
    val color: String? = null
) : Parcelable {

    /**
     * Declared in the body, so equals, hashCode, copy and the parcel leave it out. It is rebuilt
     * from the constructor values on each construction, e.g. productId "p1", optionId "o2",
     * variantId "v3" gives "p1-o2-v3".
     */
    var id = "$productId-$optionId-$variantId"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(variantId)
        parcel.writeString(productId)
        parcel.writeString(optionId)
        parcel.writeString(optionType)
        parcel.writeString(name)
        // A nullable Int is written as a flag followed by the value: 1 then the value, or 0 alone.
        // createFromParcel reads the flag first and only then reads a value.
        if (price != null) {
            parcel.writeInt(1)
            parcel.writeInt(price)
        } else {
            parcel.writeInt(0)
        }
        if (amount != null) {
            parcel.writeInt(1)
            parcel.writeInt(amount)
        } else {
            parcel.writeInt(0)
        }
        if (position != null) {
            parcel.writeInt(1)
            parcel.writeInt(position)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(color)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductVariant> {
            override fun createFromParcel(parcel: Parcel): ProductVariant {
                // Arguments are read in exactly the order writeToParcel wrote them. The first
                // three strings come from non-null fields, so !! holds for parcels written by this
                // class.
                return ProductVariant(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    if(parcel.readInt() != 0) parcel.readInt() else null,
                    if(parcel.readInt() != 0) parcel.readInt() else null,
                    if(parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ProductVariant?> {
                return arrayOfNulls(size)
            }
        }
    }
}
