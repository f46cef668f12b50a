/*
 * Holds a marketplace product as Gson reads it, and moves it between components as a Parcelable by
 * turning the whole object into one JSON string. Every property has a default and there is no
 * primary-constructor parameter, so Gson can call the no-argument constructor. Keys missing from
 * the JSON therefore keep those defaults.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * A marketplace product, as listed, detailed (Marketplace/productDetail) and kept in the cart
 * (server cart or the guest's Paper "localCart"). Category 1 products link quantity and kW through
 * [pricePerUnit] (watts per unit).
 */
class CartItem : Parcelable {
    @SerializedName("cart_id") var cartId: Int = 0
    @SerializedName("product_id") var productId: Int = 0
    @SerializedName("category_id") var categoryId: Int = 0
    @SerializedName("product_name") var productName: String? = ""
    @SerializedName("category_name") var category: String? = ""
    @SerializedName("brand") var brand: String? = ""
    @SerializedName("image") var imageUrl: String? = ""
    @SerializedName("price") var price: String? = ""
    @SerializedName("description") var description: String? = ""
    @SerializedName("stock_status") var stockStatus: String? = ""
    @SerializedName("quantity") var quantity: String? = ""
    @SerializedName("quantity_detail") var quantityDetail: String? = ""
    /**
     * Default 1.0 is what a product without this key keeps.
     */
    @SerializedName("price_per_unit") var pricePerUnit: Double = 1.0
    @SerializedName("quantity_option") var quantityOption: QuantityOption = QuantityOption()
    @SerializedName("banners") var banners: ArrayList<BannerImageModel>? = null
    @SerializedName("related_items") var relatedItems: ArrayList<CartItem>? = null

    /**
     * These read-only properties have no backing field, so Gson skips them and neither the JSON
     * nor the parcel holds them; they only rename stored values.
     */
    val name: String? get() = productName
    /**
     * False for both null and "", true for any other text.
     */
    val isStockVisible: Boolean get() = !stockStatus.isNullOrEmpty()
    /** The names the quantity sheet reads: type = category, factor = watts per unit. */
    val type: Int get() = categoryId
    val factor: Double get() = pricePerUnit
    val quantityValue: String? get() = quantity
    val selectedOption: String? get() = quantityDetail

    /** How the quantity is picked for categories other than 1: type "radio" with its options. */
    class QuantityOption {
        @SerializedName("type") var type: String = ""
        @SerializedName("option") var option: ArrayList<String> = ArrayList()
    }

    /**
     * Gson writes every stored property, including the nested quantityOption, banners and
     * relatedItems, into one string that the CREATOR parses back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(Gson().toJson(this))

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CartItem> {
            override fun createFromParcel(p: Parcel): CartItem = Gson().fromJson(p.readString(), CartItem::class.java)
            override fun newArray(size: Int) = arrayOfNulls<CartItem>(size)
        }
    }
}
