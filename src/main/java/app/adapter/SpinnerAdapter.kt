/*
 * Shows FilterOption rows, marks one as selected on click and filters them by title or subtitle. A
 * click records the tapped option in selectedOption, moves the isSelected flag to it, refreshes
 * the list and then calls the ListCallback. The filter searches allItems and replaces items with a
 * new list of the matches, leaving allItems unchanged.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageCardTextBinding
import app.listener.ListCallback
import app.model2.FilterOption
import com.suryatechsolar.app.R
import java.util.Locale

class SpinnerAdapter(
    var items: ArrayList<FilterOption>,
    private val clickListener: ListCallback
) : RecyclerView.Adapter<SpinnerAdapter.SpinnerViewHolder>() {

    var selectedOption: FilterOption = FilterOption()
        private set
    /**
     * This is the same list object as the starting items, not a copy. It stays the full list
     * because publishResults assigns a new list to items instead of changing this one.
     */
    val allItems = items

    private fun onItemClick(position: Int, view: View) {
        selectedOption = items[position]

        // Only options in the list shown now have their flag set or cleared; options hidden by the
        // filter keep whatever flag they had.
        for ((index, item) in items.withIndex()) {
            item.isSelected = index == position
        }

        notifyDataSetChanged() // Refresh UI
        // selectedOption and the flags are already updated when the callback fires, with the
        // position in the shown list and 1 as its arguments.
        clickListener.onItemClicked(
            position,
            1
        )
    }

    // ViewHolder class to hold references to the views
    class SpinnerViewHolder(val binding: ImageCardTextBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: FilterOption) {
            binding.setItem(data)
            binding.executePendingBindings()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    // Inflate the item layout and create ViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpinnerViewHolder {
        val binding = DataBindingUtil.inflate<ImageCardTextBinding>(
            LayoutInflater.from(parent.context),
            R.layout.row_common_spinner,
            parent,
            false
        )
        return SpinnerViewHolder(binding)
    }

    // Bind data to the ViewHolder
    override fun onBindViewHolder(holder: SpinnerViewHolder, position: Int) {
        val currentItem = items[position]

        holder.bind(currentItem)

        // Set click listener on the item card
        holder.binding.card.setOnClickListener { view -> onItemClick(position, view) }
    }

    // Filter Logic
    val filter: Filter
        get() = object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val query = constraint?.toString()?.lowercase(Locale.getDefault())
                val filteredResults = FilterResults()

                // A null or empty query puts every option from allItems back, and the result is
                // a new list.
                if (query.isNullOrEmpty()) {
                    filteredResults.values = ArrayList(allItems)
                } else {
                    // An option matches when its title or its subtitle contains the lowercased
                    // query; for example, "mono" matches the subtitle "Monocrystalline".
                    val filteredList = allItems
                        .filter { item ->
                            item.title.lowercase(Locale.getDefault())
                                .contains(query) || item.subtitle.lowercase(
                                Locale.getDefault()
                            )
                                .contains(query)
                        }

                    filteredResults.values = ArrayList(filteredList)
                }

                return filteredResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults) {
                // The cast holds because performFiltering always stores an
                // ArrayList<FilterOption>.
                items = results.values as ArrayList<FilterOption>
                notifyDataSetChanged()
            }
        }
}
