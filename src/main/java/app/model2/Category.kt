/*
 * Holds one marketplace category as Gson reads it; keys missing from the JSON keep the defaults 0
 * and "".
 */
package app.model2

import com.google.gson.annotations.SerializedName

/** A marketplace category (Marketplace/marketPlaceCategoryList). */
class Category {
    @SerializedName("category_id") var categoryId: Int = 0
    @SerializedName("category_name") var categoryName: String? = ""
    @SerializedName("image") var image: String? = ""
}
