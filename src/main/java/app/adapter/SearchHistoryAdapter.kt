/*
 * Lists search-history strings, filters them with a case-insensitive substring match and reports
 * which entry was tapped. A click stores the tapped string in selectedItem before the
 * ItemActionListener is notified, so the listener can read it there. The filter always searches
 * allItems and swaps the shown list for its result.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LabelBinding
import listener.ItemActionListener
import com.suryatechsolar.app.R
import java.util.Locale

class SearchHistoryAdapter(
    private var items: ArrayList<String>,
    private val clickListener: ItemActionListener
) : RecyclerView.Adapter<SearchHistoryAdapter.SearchHistoryViewHolder>() {

    // Keep a reference to the selected item
    var selectedItem: String = ""
        private set
    /**
     * A separate copy of the starting list. Filter results replace items but never touch this
     * copy, so clearing the query brings back every entry.
     */
    val allItems = ArrayList(items)

    private fun onItemClick(position: Int, view: View) {
        // position indexes the list shown now, which may be filtered; every click passes 9 to the
        // listener as its second argument.
        selectedItem = items[position]
        clickListener.onItemAction(
            position,
            9
        )
    }

    // ViewHolder class to hold references to the views
    class SearchHistoryViewHolder(val binding: LabelBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: String) {
            binding.setText(data)
            binding.executePendingBindings()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    // Inflate the item layout and create ViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchHistoryViewHolder {
        val binding = DataBindingUtil.inflate<LabelBinding>(
            LayoutInflater.from(parent.context),
            R.layout.row_search_history_item,
            parent,
            false
        )
        return SearchHistoryViewHolder(binding)
    }


    // Bind data to the ViewHolder
    override fun onBindViewHolder(holder: SearchHistoryViewHolder, position: Int) {
        val currentItem = items[position]

        holder.bind(currentItem)

        // Set click listener on the entire item layout
        holder.binding.root.setOnClickListener { view -> onItemClick(position, view) }
    }

    // Filter Logic
    val filter: Filter
        get() = object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val query = constraint?.toString()?.lowercase(Locale.getDefault())
                val filteredResults = FilterResults()

                // A null or empty query puts every entry from allItems back, and the result is
                // a new list.
                if (query.isNullOrEmpty()) {
                    filteredResults.values = ArrayList(allItems)
                } else {
                    // Both sides are lowercased in the default locale, so "sol" and "SOL" both
                    // match "Solar roof".
                    val filteredList = allItems
                        .filter { it.lowercase(Locale.getDefault()).contains(query) }

                    filteredResults.values = ArrayList(filteredList)
                }

                return filteredResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults) {
                // The cast holds because performFiltering always stores an ArrayList<String>. The
                // full refresh then shows the new list.
                items = results.values as ArrayList<String>
                notifyDataSetChanged()
            }
        }
}
