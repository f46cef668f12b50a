/*
 * Renders each CategoryItem.FilterState of a dynamic form as one row and picks the input widget
 * from the state's inputType string. Whatever the user types or picks is written straight back
 * into that same state object. Text fields feed value and otherValue through watchers, radio and
 * checkbox rows update selectedValue and checkedValues, and select_tag taps go through
 * onItemAction, which finds the row by selectedPosition. When a state has showValidation set,
 * binding also checks its rules, shows an error or toast and reports each failure to the
 * AreaSelectionListener with code 1001. Field taps reach the same listener with code 101.
 */
package app.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.RadioButton
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import extensions.showError
import extensions.showToast
import extensions.validateEmail
import app.databinding.FilterFormBinding
import app.listener.AreaSelectionListener
import listener.ItemActionListener
import app.model2.CategoryItem
import app.model2.FilterOption
import com.suryatechsolar.app.R

/**
 * The adapter reads and edits items in place and keeps no copy, so the caller sees every change on
 * its own list.
 */
class FormFieldAdapter(
    val context: Context,
    val items: ArrayList<CategoryItem.FilterState>,
    private val fieldIndex: Int,
    private val clickListener: AreaSelectionListener
) : RecyclerView.Adapter<FormFieldAdapter.FormFieldViewHolder>(), ItemActionListener {

    /**
     * Reassigned on every bind of a select_tag row that has options, so it holds the tag adapter
     * of the most recently bound such row; onItemAction refreshes this one.
     */
    lateinit var adapterDuration: SingleSelectTagAdapter
    /**
     * Holds the select_tag row last tapped, which onItemAction writes the chosen option into.
     */
    private var selectedPosition = 0

    @SuppressLint("RestrictedApi")
    override fun onBindViewHolder(holder: FormFieldViewHolder, position: Int) {
        // The state is bound to the layout first; the steps below then change widgets that the
        // binding does not cover.
        holder.bind(items[position])
        // Tapping the third text field edits nothing here; it hands the adapter's fieldIndex and
        // this row's position to the listener with code 101.
        holder.binding.thirdEditText.setOnClickListener{
            onFieldClick(position, it)
        }
        val item: CategoryItem.FilterState = items[position]
        val inputType = item.inputType
        when (inputType) {
            "select_tag" -> {
                // Each select_tag row lists its own options; a tap is recorded on the row tapped.
                holder.binding.titleText.setText(items[position].label)
                // A row with no options keeps whatever adapter its RecyclerView already had.
                if (items[position].options.size > 0) {
                    // The tag adapter calls back with the tapped index and a code. The row
                    // position is stored before onItemAction runs so the choice lands on this row,
                    // and only code 8000 is acted on.
                    adapterDuration = SingleSelectTagAdapter(items[position].options) { index, code ->
                        selectedPosition = position
                        onItemAction(index, code)
                    }
                    holder.binding.recyclerView.setAdapter(adapterDuration)
                }
            }
            "number" -> {
                // NumberField UI
                holder.binding.edtField.setInputType((InputType.TYPE_CLASS_NUMBER))

                // Only the maxLength of a length rule is used here; setFilters replaces the whole
                // array, so with several length rules the last one wins.
                for (validations in items[position].validation) {
                    if(validations.type == "length") {
                        holder.binding.edtField.setFilters(arrayOf(InputFilter.LengthFilter(validations.maxLength)))
                    }
                }
            }
            "textarea" -> {
                // TextArea UI
                holder.binding.edtField.setInputType((InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE or InputType.TYPE_CLASS_TEXT))
                // Turning off single-line mode lets the field wrap, and it grows to at most three
                // visible lines.
                holder.binding.edtField.setSingleLine(false)
                holder.binding.edtField.setMaxLines(3)
            }
            "text" -> {
                // TextField UI
                holder.binding.edtField.setInputType((InputType.TYPE_CLASS_TEXT))
            }
            "email" -> {
                // EmailField UI
                holder.binding.edtField.setInputType((InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS or InputType.TYPE_CLASS_TEXT))
            }
            "radio" -> {
                // RadioButton UI
                holder.binding.radioGroup.removeAllViews()
                // The group is emptied just above so a rebind does not stack duplicates. Each
                // option becomes one button tagged with its id and is checked when that id equals
                // selectedValue.
                for (radio in items[position].options) {
                    val radioButton: RadioButton = AppCompatRadioButton(context)
                    radioButton.setTag(radio.id)
                    radioButton.text = radio.text
                    radioButton.setChecked(radio.id == items[position].selectedValue)
                    // The listener is attached after setChecked, so restoring the saved state does
                    // not call onRadioChecked.
                    radioButton.setOnCheckedChangeListener { buttonView, isChecked ->
                        onRadioChecked(position, radio, buttonView, isChecked)
                    }
                    holder.binding.radioGroup.addView(radioButton)
                }
            }
            "checkbox" -> {
                // Checkbox UI
                holder.binding.layout.removeAllViews()
                // An option is checked when its id appears in checkedValues; with checkedValues
                // [2, 5] and option ids 1, 2, 3, only id 2 starts checked.
                for (check in items[position].options) {
                    val checkbox = CheckBox(context)
                    checkbox.setTag(check.id)
                    checkbox.text = check.text
                    for (index in items[position].checkedValues) {
                        if (check.id == index) {
                            checkbox.setChecked(true)
                        }
                    }
                    // As with radios, the listener is attached after the initial check so
                    // restoring state does not edit checkedValues.
                    checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
                        onCheckboxChanged(position, buttonView, isChecked)
                    }
                    holder.binding.layout.addView(checkbox)
                }
            }
        }
        // Checks run only while showValidation is true. Each failure marks the field and calls
        // openDurationPicker, so one row can notify the listener more than once.
        if (items[position].showValidation) {
            Log.e("inputType", "" + items[position].inputType)
            when (items[position].inputType) {
                "checkbox" -> {
                    if (items[position].isRequired == 1 && items[position].checkedValues.isEmpty()) {
                        context.showToast(
                            "Please select option for " + items[position].label
                        )
                        openDurationPicker()
                    }
                }
                "radio" -> {
                    // A selectedValue of -1 or lower counts as no choice made.
                    if (items[position].isRequired == 1 && items[position].selectedValue <= -1) {
                        context.showToast(
                            "Please select option for " + items[position].label
                        )
                        openDurationPicker()
                    }
                }
                "text", "number", "textarea" -> {
                    if (items[position].isRequired == 1) {
                        // if element required then
                        for (validation in items[position].validation) {
                            // The first failing rule shows its message and ends the loop. Example:
                            // value "ab" fails a length rule with minLength 3, and an empty value
                            // fails a not_empty rule.
                            if ((validation.type == "length" && items[position].value.length < validation.minLength)
                                ||
                                (validation.type == "not_empty" && items[position].value.length == 0)
                            ) {
                                holder.binding.edtField.showError(validation.message)
                                openDurationPicker()
                                break
                            }
                        }
                    }
                }
                "select_tag", "dropdown" -> {
                    if (items[position].isRequired == 1) {
                        Log.e("isRequired", "" + items[position].isRequired)
                        // For contact_person, selectedValue 1 requires text in the other field;
                        // otherwise the not_empty rules on value apply.
                        if (items[position].fieldKey == "contact_person"
                            && items[position].selectedValue == 1 && items[position].otherValue.length == 0
                        ) {
                            holder.binding.edtOtherField.showError("Please enter other text")
                            openDurationPicker()
                        } else {
                            // There is no break here, so every failing not_empty rule shows its
                            // own toast.
                            for (validation in items[position].validation) {
                                if (validation.type == "not_empty" && items.get(position).value.length == 0) {
                                    context.showToast(
                                        validation.message
                                    )
                                    openDurationPicker()
                                }
                            }
                        }
                    }
                }
                "email" -> {
                    if (items[position].isRequired == 1 && items[position].value.length == 0) {
                        holder.binding.edtField.showError("Please enter your email address")
                        openDurationPicker()
                    }
                    // Any non-empty address is passed to validateEmail, and the listener is
                    // notified only when it fails.
                    if (items[position].value.length > 0) {
                        if (!holder.binding.edtField.validateEmail(context)) openDurationPicker()
                    }
                }
            }
        }

        // The watchers copy each edit into this row's state, so value and otherValue hold the
        // typed text when validation next runs.
        holder.binding.edtField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                items[position].value = if (s.length == 0) "" else s.toString()
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        holder.binding.edtOtherField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                items[position].otherValue = if (s.length == 0) "" else s.toString()
            }
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * Sends a validation failure to the listener as (0, 0, 1001); every failed check above goes
     * through here.
     */
    private fun openDurationPicker() {
        clickListener.onItemAction(0, 0, 1001)
    }

    private fun onFieldClick(position: Int, view: View) {
        clickListener.onItemAction(fieldIndex, position, 101)
    }

    private fun onRadioChecked(position: Int, item: FilterOption, button: CompoundButton, isChecked: Boolean) {
        // The tag holds the option value, set when the button was created. The button that a
        // new choice unchecks reports last, so only a checked button is recorded.
        if (!isChecked) return
        items[position].selectedValue = button.getTag() as Int
        // value takes the option's display text, or an empty string when that text is null.
        items[position].value = item.text ?: ""
    }
    /**
     * checkedValues is changed in place: a check adds the option id read from the tag, and an
     * uncheck removes it.
     */
    private fun onCheckboxChanged(position: Int, button: CompoundButton, isChecked: Boolean) {
        val index = items[position].checkedValues
        if (isChecked) index.add(button.tag as Int) else index.remove(button.tag as Int)
    }

    /**
     * Using the position as the view type gives each row its own type, so a holder is only reused
     * for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class FormFieldViewHolder(val binding: FilterFormBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: CategoryItem.FilterState) {
            binding.filterState = data
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FormFieldViewHolder {
        return FormFieldViewHolder(DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.row_e_market_place_form_field_item,
            parent,
            false
        ))
    }

    /**
     * For code 8000, requestCode is the tapped option index and must be within the options of the
     * selected row. Example: with three options and requestCode 1, the flags become false, true,
     * false, and selectedValue and value come from options[1].
     */
    override fun onItemAction(requestCode: Int, resultCode: Int) {
        if (resultCode == 8000) {
            val options = items[selectedPosition].options
            for (i in options.indices) {
                options[i].isSelected = (i == requestCode)
            }
            if (adapterDuration != null) {
                adapterDuration.notifyDataSetChanged()
                items[selectedPosition].selectedValue = options[requestCode].id
                items[selectedPosition].value = options[requestCode].text ?: ""
            }
        }
    }

    /**
     * Nothing is done when the last item is bound.
     */
    override fun onLastItemBound(position: Int) {
    }

}
