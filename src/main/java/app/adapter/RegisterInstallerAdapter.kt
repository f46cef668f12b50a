/*
 * Shows an alphabetised installer list in which header rows and installer rows share one model,
 * told apart by isHeader, and supplies header data to StickyHeaderDecoration. Its Filter narrows
 * the visible items with a case-insensitive substring match on installerName. Every query searches
 * unfilteredItems and swaps the result into items when it is published. Tapping an installer's
 * icon makes it the only assigned row among the visible items, and getSelectedItem returns that
 * row.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageModelBinding
import app.databinding.TextItemBinding2
import listener.ItemActionListener
import app.model.RegisterInstallerModel
import app.util.StickyHeaderDecoration
import com.suryatechsolar.app.R
import java.util.Locale

class RegisterInstallerAdapter(
    private var items: ArrayList<RegisterInstallerModel>,
    private val clickListener: ItemActionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), StickyHeaderDecoration.StickyHeaderAdapter {
    /**
     * Shares the same list object as items at construction; filtering never changes it in place.
     */
    private val unfilteredItems = items

    override fun isHeader(position: Int): Boolean {
        return items[position].isHeader
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Type 0 is a header and 1 an installer row, matching the branches in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items[position].isHeader) 0 else 1
    }

    /**
     * The sticky header view must be a LinearLayout whose first child is a TextView; that TextView
     * shows the header row's installerName.
     */
    override fun bindHeader(header: View, position: Int) {
        (header as LinearLayout).getChildAt(0).let {
            (it as TextView).text = items[position].installerName
        }
    }

    fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // The query and each name are lowercased with the same default locale, so the
                // match ignores case.
                val input = constraint?.toString()?.lowercase(Locale.getDefault())
                setQuery(input.toString())
                val results = FilterResults()
                // An empty query restores every row with a copy of the unfiltered list.
                if (input.isNullOrEmpty()) {
                    // The copy holds the same model objects, so assigned flags set while filtered
                    // also show in unfilteredItems.
                    results.values = ArrayList(unfilteredItems)
                } else {
                    val filteredList = ArrayList<RegisterInstallerModel>()

                    // Filters from the full unfiltered list, so every query searches all rows.
                    unfilteredItems.forEach { item ->
                        val key = item.installerName.lowercase(Locale.getDefault())

                        if (key.contains(input)) {
                            filteredList.add(item)
                        }
                    }
                    results.values = filteredList
                }
                return results
            }

            override fun publishResults(constraint: CharSequence?, filterResults: FilterResults) {
                // items now points at the filtered list; unfilteredItems stays as it was.
                items = filterResults.values as ArrayList<RegisterInstallerModel>
                notifyDataSetChanged()
            }
        }
    }

    fun getUnfilteredItems(): ArrayList<RegisterInstallerModel> {
        return unfilteredItems
    }

    /**
     * Only the visible items are searched. When none has assigned 1, a new default model is
     * returned instead of null.
     */
    fun getSelectedItem(): RegisterInstallerModel {
        for (i in 0 until itemCount) {
            if (items[i].assigned == 1) {
                return items[i]
            }
        }
        return RegisterInstallerModel()
    }

    override fun getHeaderLayout(position: Int): Int {
        return R.layout.row_header_first_latter_item
    }

    /**
     * Walks back to the nearest header at or above the row, or returns 0 if none is found.
     * Example: for rows [header A, a1, a2, header B, b1], position 4 gives 3 and position 2 gives
     * 0.
     */
    override fun getHeaderPositionForItem(fromPosition: Int): Int {
        // Assuming the headers are always before the items they represent
        //in the list  so we simply search backwards until we find a header neighbour :)
        var position = fromPosition
        while (!isHeader(position)) {
            if (--position < 0) {
                return 0
            }
        }
        return position
    }

    fun setQuery(q: String) {
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is RegisterInstallerViewHolder -> {
                holder.bind(items[position])
                // Sets assigned to 1 on this row and 0 on every other visible row, then redraws
                // the list; rows hidden by the filter keep their old flag.
                holder.binding.icon.setOnClickListener {
                    for (i in 0 until itemCount) {
                        if (i == position) {
                            items[i].assigned = 1
                        } else {
                            items[i].assigned = 0
                        }
                    }
                    notifyDataSetChanged()
                }
            }
            is RegisterHeaderViewHolder -> {
                holder.bindLetter(items[position].installerName)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            RegisterHeaderViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.row_header_first_latter_item,
                    parent,
                    false
                )
            )
        } else {
            RegisterInstallerViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.row_execution_aha_register_installer,
                    parent,
                    false
                )
            )
        }
    }

    class RegisterInstallerViewHolder(val binding: ImageModelBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: RegisterInstallerModel) {
            binding.setModel(data)
            binding.executePendingBindings()
        }
    }

    class RegisterHeaderViewHolder(private val binding: TextItemBinding2) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindLetter(letter: String) {
            binding.setText(letter)
            binding.executePendingBindings()
        }
    }
}
