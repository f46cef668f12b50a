/*
 * Backs a RecyclerView of inverter rows, each tied to one InspectionInverterModel in the items
 * list, and keeps those models in step with what the user types and picks. Text fields write into
 * the model through TextWatchers. Each holder records its watchers so the next bind can detach
 * them. Make, type and phase are picked in a SelectionDialog and stored as an id plus a display
 * name. Each bind, and each edit of output or count, recomputes the sum of output times count and
 * passes it to DataUpdateListener with 2. getInverterData turns the same list into a JSON array
 * string, or returns an empty string after a toast when a row lacks output or count.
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
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LongFormBinding2
import app.model2.InspectionInverterModel
import com.suryatechsolar.app.R
import listener.DataUpdateListener
import listener.DialogCallback
import app.util.ViewUtils
import org.json.JSONArray
import org.json.JSONObject
import dialog.SelectionDialog
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Every edit, selection and removal is written straight into items, and rows are read from it by
 * position.
 */
class InverterAdapter(
    val context: Context,
    private val items: ArrayList<InspectionInverterModel>,
    private val dataUpdate: DataUpdateListener
) : RecyclerView.Adapter<InverterAdapter.InverterViewHolder>() {

    private fun updateTotal() {
        val outputList = ArrayList<BigDecimal>()
        for (i in items.indices) {
            // A row with either output or count blank is left out of the sum rather than counted
            // as zero.
            if (items[i].outputOfInverter.isNotEmpty() && items[i].numberOfInverter.isNotEmpty()) {
                // Output text that is no number yet, such as a lone ".", counts as zero.
                val no = items[i].outputOfInverter.toBigDecimalOrNull() ?: BigDecimal.ZERO
                val qty = BigDecimal(items[i].numberOfInverter)
                val result = no.multiply(qty)
                result.setScale(2, RoundingMode.HALF_UP)
                outputList.add(result)
            }
        }
        var totalOutput = BigDecimal.ZERO
        outputList.forEach { totalOutput = totalOutput.add(it) }
        // Example: rows 1.5 × 4 and 250 × 2 give 6.0 and 500, which sum to 506.0 and are reported
        // as "506.000".
        val totalWP = totalOutput.setScale(3, RoundingMode.HALF_UP)
        // With no row holding both values, the total passed on is "0.000".
        dataUpdate?.onDataUpdate(totalWP.toString(), 2)
    }

    /**
     * Opens the type picker with the model's current id preselected. The chosen id and name go
     * into the model, and the name goes into inputH.
     */
    private fun showInverterTypeDialog(item: InspectionInverterModel, holder: InverterViewHolder, it: View) {
        SelectionDialog().create(
            context,
            item.typeOfInverterList, context.getString(R.string.hint_select_type_of_inverter), item.selectedTypeOfInverterId,
            object : DialogCallback {
                // Choosing type 6 empties both the other-type field and its stored value, so each
                // new pick starts blank. Any other id hides layoutB but leaves otherTypeOfInverter
                // as it was.
                override fun onSelected(position: Int, id: Int, name: String?) {
                    item.selectedTypeOfInverterId = id
                    item.typeOfInverter = name!!
                    holder.binding.inputH.setText(name)

                    // Type id 6 needs the free-text "other" field
                    holder.binding.layoutB.visibility = if (id == 6) View.VISIBLE else View.GONE
                    if (id == 6) {
                        holder.binding.inputE.setText("")
                        item.otherTypeOfInverter = ""
                    }
                }

                override fun onResult(bundle: Bundle) {
                }

            }
        ).show((holder.itemView.context as FragmentActivity).supportFragmentManager, "dialog")
    }

    private fun showMakeDialog(item: InspectionInverterModel, holder: InverterViewHolder, it: View) {
        SelectionDialog().create(
            context,
            item.makeOfInverterList, context.getString(R.string.hint_select_make_of_inverter), item.selectedMakeOfInverterId,
            object : DialogCallback {
                // Choosing make 27 shows layoutA and empties inputD and otherMakeOfInverter. Any
                // other id hides layoutA and keeps the stored other-make text.
                override fun onSelected(position: Int, id: Int, name: String?) {
                    item.selectedMakeOfInverterId = id
                    item.makeOfInverter = name!!
                    holder.binding.inputA.setText(name)

                    // Make id 27 needs the free-text "other" field
                    holder.binding.layoutA.visibility = if (id == 27) View.VISIBLE else View.GONE
                    if (id == 27) {
                        holder.binding.inputD.setText("")
                        item.otherMakeOfInverter = ""
                    }
                }

                override fun onResult(bundle: Bundle) {
                }

            }
        ).show((holder.itemView.context as FragmentActivity).supportFragmentManager, "dialog")
    }

    private fun showPhaseDialog(item: InspectionInverterModel, holder: InverterViewHolder, it: View) {
        SelectionDialog().create(
            context,
            item.phaseOfInverterList, context.getString(R.string.hint_select_phase_of_inverter), item.selectedPhaseOfInverterId,
            object : DialogCallback {
                // Phase has no other field, so only its id and name are stored.
                override fun onSelected(position: Int, id: Int, name: String?) {
                    item.selectedPhaseOfInverterId = id
                    item.phaseOfInverter = name!!
                    holder.binding.inputG.setText(name)
                }

                override fun onResult(bundle: Bundle) {
                }

            }
        ).show((holder.itemView.context as FragmentActivity).supportFragmentManager, "dialog")
    }

    /**
     * The position is the bind-time one and is used directly as the index into items.
     */
    private fun removeItem(position: Int, it: View) {
        // The row at itemCount - 2 is refused with a toast, and any other row, including the last,
        // is removed. With 3 rows, position 1 is blocked while 0 and 2 can go.
        if (position == itemCount - 2) {
            ViewUtils.showToast(context, "Please remove last item first.")
        } else {
            items.removeAt(position)
            // Every row is rebound, so the rows after it get their new bind-time positions.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Checks stop at the first row that lacks output or count, so no partial array is ever
     * returned. An empty list passes and yields "[]".
     */
    fun getInverterData(): String {
        val inverters = JSONArray()

        for (i in items.indices) {
            if (items[i].outputOfInverter.isEmpty()) {
                ViewUtils.showToast(context, "Please enter at least one capacity")
                return ""
            }
            if (items[i].numberOfInverter.isEmpty()) {
                ViewUtils.showToast(context, "Please enter at least one inverter")
                return ""
            }
            val inverter = JSONObject()
            // Output and count are sent as the strings typed, not as numbers.
            inverter.put("i_capacity", items[i].outputOfInverter)
            inverter.put("i_modules", items[i].numberOfInverter)
            // Make and type are sent as ids. The free-text other fields are sent whatever the
            // selection is.
            inverter.put("i_make", items[i].selectedMakeOfInverterId)
            inverter.put("i_make_other", items[i].otherMakeOfInverter)
            inverter.put("i_model_no", items[i].modelNumberOfInverter)
            inverter.put(
                "i_type_modules", items[i].selectedTypeOfInverterId
            )
            inverter.put("i_type_other", items[i].otherTypeOfInverter)
            // A negative phase id means nothing was chosen and is sent as an empty string. A
            // chosen id is sent as a number.
            inverter.put("i_phase", if (items[i].selectedPhaseOfInverterId < 0) "" else items[i].selectedPhaseOfInverterId)

            inverters.put(inverter)
        }

        return inverters.toString()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InverterViewHolder {
        // The inflated binding is cast to LongFormBinding2, so this layout must produce that
        // binding class.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.row_inspection_inverters, parent, false) as LongFormBinding2
        return InverterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: InverterViewHolder, position: Int) {
        val model = items[position]
        // The watchers of the previous bind are removed first, so neither the bind nor typing
        // writes into the row this holder showed before.
        holder.watchers.forEach { (field, watcher) -> field.removeTextChangedListener(watcher) }
        holder.watchers.clear()
        // Data binding fills the fields before any watcher is attached, so its text changes are
        // not written back into the model.
        holder.bind(model)
        // The total is recomputed on every bind, so it is reported again each time a row is bound.
        updateTotal()

        // A negative id means nothing was chosen. The name shown is looked up from the option list
        // by id, and if no option matches, the field keeps its text.
        if (model.selectedTypeOfInverterId > -1) {
            model.typeOfInverterList.forEach {
                if (it.id == model.selectedTypeOfInverterId) {
                    holder.binding.inputH.setText(it.text)
                }
            }

            holder.binding.layoutB.visibility = if (model.selectedTypeOfInverterId == 6) View.VISIBLE else View.GONE
        }

        if (model.selectedMakeOfInverterId > -1) {
            model.makeOfInverterList.forEach {
                if (it.id == model.selectedMakeOfInverterId) {
                    holder.binding.inputA.setText(it.text)
                }
            }

            holder.binding.layoutA.visibility = if (model.selectedMakeOfInverterId == 27) View.VISIBLE else View.GONE
        }

        if (model.selectedPhaseOfInverterId > -1) {
            model.phaseOfInverterList.forEach {
                if (it.id == model.selectedPhaseOfInverterId) {
                    holder.binding.inputG.setText(it.text)
                }
            }
        }

        // The click listeners are replaced on each bind, so they refer to this bind's model and
        // holder.
        holder.binding.inputH.setOnClickListener { showInverterTypeDialog(model, holder, it) }
        holder.binding.inputA.setOnClickListener { showMakeDialog(model, holder, it) }
        holder.binding.inputG.setOnClickListener { showPhaseDialog(model, holder, it) }

        // A new watcher is added on every bind; the earlier ones were removed above.
        holder.watch(holder.binding.inputF, object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            // Each watcher writes its field's text into the model of the row at the bind-time
            // position, and stores an empty field as "".
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // This captures the bind-time position, not the holder's current one; a removal
                // rebinds every row, so the position stays current.
                items[position].outputOfInverter = if (s.isEmpty()) "" else s.toString()
            }

            // Editing the output refreshes the total once the text has changed.
            override fun afterTextChanged(s: Editable?) {
                updateTotal()
            }
        })

        // The count field works like the output field: it stores the text and then recomputes the
        // total.
        holder.watch(holder.binding.inputC, object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                items[position].numberOfInverter = if (s.isEmpty()) "" else s.toString()
            }

            override fun afterTextChanged(s: Editable?) {
                updateTotal()
            }
        })

        // The model number, other-type and other-make fields only store their text and do not
        // touch the total.
        holder.watch(holder.binding.inputB, object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                items[position].modelNumberOfInverter = if (s.isEmpty()) "" else s.toString()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        holder.watch(holder.binding.inputE, object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                items[position].otherTypeOfInverter = if (s.isEmpty()) "" else s.toString()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        holder.watch(holder.binding.inputD, object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                items[position].otherMakeOfInverter = if (s.isEmpty()) "" else s.toString()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Tapping the card asks to remove this row, passing its bind-time position.
        holder.binding.card.setOnClickListener { removeItem(position, it) }
    }

    /**
     * Holds the row binding and the watchers currently attached to its fields.
     */
    class InverterViewHolder(val binding: LongFormBinding2) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Pairs each field with its watcher. The adapter clears the list at each bind after it
         * removes those watchers.
         */
        val watchers = ArrayList<Pair<TextView, TextWatcher>>()

        /** Adds the watcher and remembers it, so the next bind can remove it. */
        fun watch(field: TextView, watcher: TextWatcher) {
            field.addTextChangedListener(watcher)
            watchers.add(field to watcher)
        }

        /**
         * executePendingBindings applies the model at once instead of on the next frame, so the
         * fields already hold their values when the adapter sets selections and adds watchers.
         */
        fun bind(data: InspectionInverterModel) {
            binding.setModel(data)
            binding.executePendingBindings()
        }
    }
}
