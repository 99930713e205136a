/*
 * Bundles what the stock picker needs about one cart entry (its id, current count, two layout
 * measures, product text and quantity bounds) so it can travel in fragment arguments as a
 * Parcelable. writeToParcel and CREATOR must handle the fields in one fixed order.
 */
package jp.symetix.efcmc.ui.placeOrderComponent.selectStock

import android.os.Parcel
import android.os.Parcelable

import jp.symetix.efcmc.core.model.entity.DeepProduct

data class SelectStockBlock(
    var shoppingCartId: String,
    var currentStocks: Int,
    var distanceTop: Int,
    var viewRootHeight: Int,
    var productName: String,
    var productPrice: String,
    var productDescription: String,
    var minMaxQuantity: DeepProduct.MinMaxQuantity,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(shoppingCartId)
        parcel.writeInt(currentStocks)
        parcel.writeInt(distanceTop)
        parcel.writeInt(viewRootHeight)
        parcel.writeString(productName)
        parcel.writeString(productPrice)
        parcel.writeString(productDescription)
        // Written last, so createFromParcel reads it last, using the class loader of
        // MinMaxQuantity so the nested type can be found.
        parcel.writeParcelable(minMaxQuantity, 0)
    }

    companion object CREATOR : Parcelable.Creator<SelectStockBlock> {
        override fun createFromParcel(parcel: Parcel): SelectStockBlock {
            // Each !! turns a null from the parcel into a NullPointerException, and the three ints
            // come back in write order: currentStocks, distanceTop, viewRootHeight.
            return SelectStockBlock(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable<DeepProduct.MinMaxQuantity>(DeepProduct.MinMaxQuantity::class.java.classLoader)!!,
            )
        }

        override fun newArray(size: Int): Array<SelectStockBlock?> {
            return arrayOfNulls(size)
        }
    }
}
