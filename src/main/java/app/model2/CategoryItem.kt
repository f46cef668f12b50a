/*
 * Holds a labelled entry or enquiry-form section as Gson reads it, and moves it between components
 * as a Parcelable by turning the whole object into one JSON string. Each FilterState keeps both
 * the server's field description and what the user entered. Its alias properties read and write
 * those same stored values.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * A labelled entry: a follow-up category or time slot ({label, value}), or a section of the
 * marketplace enquiry form (Marketplace/enquiryFormConfiguration) with its [filterStates] fields.
 */
class CategoryItem : Parcelable {
    @SerializedName("label") var label: String? = ""
    @SerializedName("value") var value: String? = ""
    @SerializedName("fields") var filterStates: ArrayList<FilterState> = ArrayList()

    /**
     * One form field. [inputType]: text, textarea, number, email, dropdown, select_tag, radio or
     * checkbox; [inputName] is the request key. The picked option id is [selectedId] (-1: none),
     * the ticked ids of a checkbox are [selectedIds]; [error] marks the field that failed the check.
     */
    class FilterState {
        @SerializedName("input_type") var inputType: String = ""
        @SerializedName("input_name") var inputName: String = ""
        @SerializedName("title") var title: String = ""
        @SerializedName("required") var required: Int = 0
        @SerializedName("validation") var validationRules: ArrayList<ValidationRule> = ArrayList()
        @SerializedName("options") var options: ArrayList<FilterOption> = ArrayList()
        @SerializedName("value") var value: String = ""
        // selectedIdText is the JSON text; nothing in this class copies it into the Int
        // selectedId, which starts at -1.
        @SerializedName("selected_id") var selectedIdText: String = ""
        // selectedId, selectedIds, otherText and error have no @SerializedName, yet Gson still
        // writes them under their field names, so the user's entries travel inside the parcel
        // string.
        var selectedId: Int = -1
        var selectedIds: ArrayList<Int> = ArrayList()
        var otherText: String = ""
        var error: Boolean = false

        // Aliases without storage of their own: setting label changes title, and setting
        // selectedValue changes selectedId.
        var label: String get() = title; set(v) { title = v }
        var fieldKey: String get() = inputName; set(v) { inputName = v }
        val isRequired: Int get() = required
        val validation: ArrayList<ValidationRule> get() = validationRules
        var selectedValue: Int get() = selectedId; set(v) { selectedId = v }
        val checkedValues: ArrayList<Int> get() = selectedIds
        var otherValue: String get() = otherText; set(v) { otherText = v }
        var showValidation: Boolean get() = error; set(v) { error = v }

        /** A rule on the value: not_empty, or length (at least [length], at most [maxLength] characters). */
        class ValidationRule {
            @SerializedName("rule") var rule: String = ""
            @SerializedName("length") var length: Int = 0
            @SerializedName("max_length") var maxLength: Int = 0
            @SerializedName("message") var message: String = ""

            /**
             * type and minLength are other names for rule and length.
             */
            val type: String get() = rule
            val minLength: Int get() = length
        }
    }

    /**
     * Writes the label, value and every field state, with its rules and options, into one string
     * for the CREATOR to parse back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(Gson().toJson(this))

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CategoryItem> {
            override fun createFromParcel(p: Parcel): CategoryItem = Gson().fromJson(p.readString(), CategoryItem::class.java)
            override fun newArray(size: Int) = arrayOfNulls<CategoryItem>(size)
        }
    }
}
