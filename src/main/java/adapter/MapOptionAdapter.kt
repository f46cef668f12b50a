/*
 * Shows each FilterOption as a plain CheckBox whose text and checked state come from the model.
 * The screen owns that state and rebinds after changing it.
 */
package adapter

import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import app.model2.FilterOption
import listener.ItemActionListener

/** Map options (Drawing / Distance / Current Location) as check boxes; checked = on. A tap reports the option's id; the screen flips it. */
class MapOptionAdapter(private val items: ArrayList<FilterOption>, private val listener: ItemActionListener) :
    RecyclerView.Adapter<MapOptionAdapter.Holder>() {

    class Holder(val check: CheckBox) : RecyclerView.ViewHolder(check)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(CheckBox(parent.context))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.check.text = item.text
        // Set from the model on every bind, so a recycled box never keeps another option's tick;
        // the click itself never writes isSelected.
        holder.check.isChecked = item.isSelected
        // adapterPosition is read at tap time, so it follows moves, and it can be
        // RecyclerView.NO_POSITION while the row is being removed.
        holder.check.setOnClickListener { listener.onItemAction(holder.adapterPosition, item.id) }
    }
}
