/*
 * Shows one editable form row per PV module entry and keeps each InspectionPvModuleModel in step
 * with what is typed or picked. Text watchers copy the model, capacity, count and other-type text
 * into the row's model. The make and type fields open a SelectionDialog whose choice is written
 * back to both the model and the field. Every bind, and every edit of capacity or count,
 * recomputes the total capacity and sends it to the DataUpdateListener. getModulesData turns the
 * rows into a JSON array, and each holder keeps its watchers so the next bind can detach them.
 */
package app.adapter

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FormBaseBinding
import dialog.SelectionDialog
import listener.DataUpdateListener
import listener.DialogCallback
import app.model2.InspectionPvModuleModel
import extensions.showToast
import com.suryatechsolar.app.R
import org.json.JSONArray
import org.json.JSONObject
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * items is edited in place by the watchers, the dialogs and row removal, so the list the caller
 * passed in holds the current form state.
 */
class PvModulesAdapter(
    val context: Context,
    private val items: ArrayList<InspectionPvModuleModel>,
    private val dataUpdate: DataUpdateListener
) : RecyclerView.Adapter<PvModulesAdapter.PvModulesViewHolder>() {

    private fun onRemoveClick(position: Int, view: View)
    {
        // A click on the row at position itemCount - 2 only shows a toast and removes nothing;
        // with four rows, for example, position 2 is kept while positions 0, 1 and 3 are removed.
        if(position == (itemCount - 2))
            context.showToast("Please remove last item first.")
        else {
            items.removeAt(position)
            // The full refresh rebinds every row, so the bind-time positions captured by the
            // listeners are taken again and the total is recomputed.
            notifyDataSetChanged()
        }
    }

    // Sums capacity x module count over all rows and reports the total divided by 1000
    private fun calculateTotal() {
        val totalList = ArrayList<BigDecimal>()
        val oneThousand = BigDecimal("1000")
        for (item in items) {
            // Rows missing capacity or count are skipped. Unlike the capacity, the count goes
            // straight to the BigDecimal constructor, which throws NumberFormatException on text
            // that is not a number.
            if(item.moduleCapacity.isNotEmpty() && item.numberOfPvModule.isNotEmpty()) {
                // For example, capacity "540" and count "10" give 5400 for that row; capacity text
                // that is no number yet, such as a lone ".", counts as zero.
                val total = (item.moduleCapacity.toBigDecimalOrNull() ?: BigDecimal.ZERO).multiply(BigDecimal(item.numberOfPvModule))
                total.setScale(2, RoundingMode.HALF_UP)
                totalList.add(total)
            }
        }

        var step2 = BigDecimal.ZERO
        for (d in totalList) {
            step2 = step2.add(d)
        }

        // Rows of 5400 and 2700 sum to 8100, which becomes 8100.000 and then 8.100; division by
        // 1000 always terminates, so divide needs no rounding mode.
        val totalCapacity = step2.setScale(3, RoundingMode.HALF_UP).divide(oneThousand)

        // The total is sent with 1 as the second argument on every recomputation, even when it has
        // not changed.
        dataUpdate?.onDataUpdate(totalCapacity.toString(), 1)
    }

    private fun onThirdFieldClick(
        item: InspectionPvModuleModel,
        holder: PvModulesViewHolder,
        view: View
    ) {
        var selectionDialog = SelectionDialog()

        // The dialog lists pvModuleMake and starts at selectedMakeOfPvModuleId. onSelected
        // receives the chosen id as resultCode and its title as message; both are stored on the
        // model and the title is shown in thirdField.
        val dialog = selectionDialog.createDialog(context, item.pvModuleMake, context.getString(R.string.hint_make_of_solar_pv_module), item.selectedMakeOfPvModuleId, object :DialogCallback {
            override fun onResult(args: Bundle) {
            }

            override fun onSelected(requestCode: Int, resultCode: Int, message: String?) {
                item.selectedMakeOfPvModuleId = resultCode
                // message!! throws if the dialog reports a selection with a null title.
                item.makeOfPvModule = message!!
                holder.binding.thirdField.setText(message)
            }
        })

        (holder.itemView.context as FragmentActivity).supportFragmentManager.let {
            // The row's context must be a FragmentActivity, or the cast above throws before the
            // dialog is shown.
            dialog.show(it, "dialog")
        }
    }

    private fun onSixthFieldClick(
        item: InspectionPvModuleModel,
        holder: PvModulesViewHolder,
        view: View
    ) {
        val selectionDialog = SelectionDialog()

        val dialog = selectionDialog.createDialog(context, item.pvModuleList, context.getString(R.string.hint_select_type_of_module), item.selectedTypeOfPvModuleId, object :DialogCallback {
            override fun onResult(args: Bundle) {
            }

            override fun onSelected(requestCode: Int, resultCode: Int, message: String?) {
                item.selectedTypeOfPvModuleId = resultCode
                item.typeOfPvModule = message!!
                holder.binding.sixthField.setText(message)
                // Only a selected id of 4 shows inputLayout. Any other id hides it and clears both
                // fifthField and otherTypeOfPvModule, so getModulesData then sends an empty
                // m_type_other.
                holder.binding.inputLayout.setVisibility(if (resultCode == 4) View.VISIBLE else View.GONE)
                if(resultCode != 4) {
                    holder.binding.fifthField.setText("")
                    item.otherTypeOfPvModule = ""
                }
            }
        })

        (holder.itemView.context as FragmentActivity).supportFragmentManager.let {
            dialog.show(it, "dialog")
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * As soon as any row lacks capacity or count, this shows a toast and returns an empty string,
     * which callers must treat as a failed check; with no rows it returns "[]". Each row becomes
     * one object whose make and type are carried as their selected ids, not their titles.
     */
    fun getModulesData(): String {
        val array = JSONArray()

        for (item in items) {
            if(item.moduleCapacity.isEmpty()) {
                context.showToast("Please enter at least one capacity")
                return ""
            }

            if(item.numberOfPvModule.isEmpty()) {
                context.showToast("Please enter at least one module")
                return ""
            }

            val obj = JSONObject()
            obj.put("m_capacity", item.moduleCapacity)
            obj.put("m_modules", item.numberOfPvModule)
            obj.put("m_type_other", item.otherTypeOfPvModule)
            obj.put("m_make", item.selectedMakeOfPvModuleId)
            obj.put("m_model_no", item.modelOfPvModule)
            obj.put("m_type_modules", item.selectedTypeOfPvModuleId)

            array.put(obj)
        }

        return array.toString()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PvModulesViewHolder {
        val binding = DataBindingUtil.inflate<FormBaseBinding>(
            LayoutInflater.from(parent.context),
            R.layout.row_inspection_pv_modules,
            parent,
            false
        )
        return PvModulesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PvModulesViewHolder, position: Int) {
        val currentItem = items[position]

        // The watchers of the previous bind are removed first, so neither the bind nor typing
        // writes into the row this holder showed before.
        holder.watchers.forEach { (field, watcher) -> field.removeTextChangedListener(watcher) }
        holder.watchers.clear()
        // bind runs before the new watchers are attached, so text set through data binding does
        // not fire them.
        holder.bind(currentItem)

        // The total is recomputed on every bind, not only on edits.
        calculateTotal()

        // A title is looked up only for ids above -1; if no option matches, thirdField's text is
        // left untouched.
        if(currentItem.selectedMakeOfPvModuleId > -1) {
            for (option in currentItem.pvModuleMake) {
                if (option.id == currentItem.selectedMakeOfPvModuleId)
                    holder.binding.thirdField.setText(option.title)
            }
        }

        // Set click listener for third field
        holder.binding.thirdField.setOnClickListener { view -> onThirdFieldClick(currentItem, holder, view) }

        if(currentItem.selectedTypeOfPvModuleId > -1) {
            for (option in currentItem.pvModuleList) {
                if (option.id == currentItem.selectedTypeOfPvModuleId)
                    holder.binding.sixthField.setText(option.title)
            }

            // inputLayout's visibility is set here only when a type id above -1 is stored, using
            // the same id-4 rule as the dialog.
            holder.binding.inputLayout.setVisibility(if (currentItem.selectedTypeOfPvModuleId == 4) View.VISIBLE else View.GONE)
        }

        // Set click listener for sixth field
        holder.binding.sixthField.setOnClickListener { view -> onSixthFieldClick(currentItem, holder, view) }

        holder.watch(holder.binding.secondField, object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The watcher writes through the position captured at bind time. afterTextChanged
                // then recomputes the total, which already sees the new text.
                items[position].moduleCapacity = if (s.isEmpty()) "" else s.toString()
            }
            override fun afterTextChanged(s: Editable?) {
                calculateTotal()
            }
        })

        holder.watch(holder.binding.fourthField, object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                items[position].numberOfPvModule = if (s.isEmpty()) "" else s.toString()
            }
            override fun afterTextChanged(s: Editable?) {
                calculateTotal()
            }
        })

        // Edits to the model and other-type fields only update the model and leave the total
        // alone.
        holder.watch(holder.binding.firstField, object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                items[position].modelOfPvModule = if (s.isEmpty()) "" else s.toString()
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        holder.watch(holder.binding.fifthField, object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                items[position].otherTypeOfPvModule = if (s.isEmpty()) "" else s.toString()
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        // A card click removes the row at its bind-time position, subject to the check in
        // onRemoveClick.
        holder.binding.cardView.setOnClickListener { view -> onRemoveClick(position, view) }
    }


    class PvModulesViewHolder(val binding: FormBaseBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Each entry pairs a field with the watcher attached to it in the last bind;
         * onBindViewHolder detaches them all and then empties the list.
         */
        val watchers = ArrayList<Pair<TextView, TextWatcher>>()

        /** Adds the watcher and remembers it, so the next bind can remove it. */
        fun watch(field: TextView, watcher: TextWatcher) {
            field.addTextChangedListener(watcher)
            watchers.add(field to watcher)
        }

        /**
         * Puts the row model on the binding and applies it at once, so the fields are filled
         * before onBindViewHolder adjusts them.
         */
        fun bind(data: InspectionPvModuleModel) {
            binding.setViewModel(data)
            binding.executePendingBindings()
        }
    }
}
