/*
 * Shows NotificationModel rows with search filtering, highlighting of the query, and read marking
 * on tap. allItems keeps the list given at construction, while visibleItems holds whatever the
 * filter last published. Item count, binding and clicks all index visibleItems. The filter stores
 * the lowercased query in searchQuery and swaps visibleItems, and onBindViewHolder then reads
 * searchQuery to highlight the first match in each body. Filtered lists hold the same model
 * objects as allItems, so a row marked read while filtered stays read after the filter is cleared.
 */
package app.adapter

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemDetailBinding3
import listener.ItemActionListener
import app.model.NotificationModel
import com.suryatechsolar.app.R
import java.util.Locale

class NotificationAdapter(
    items: ArrayList<NotificationModel>,
    private val clickListener: ItemActionListener,
    flag: Boolean
) : RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder>() {
    /**
     * Starts as the very same list as allItems. publishResults later points it at a filtered copy,
     * or back at allItems.
     */
    private var visibleItems = items
    val allItems = items
    var searchQuery: String = ""

    /**
     * Reports the tap with action code 1 first. An unread item (0) is then flipped to read (1) and
     * only that row is redrawn; an item already read is left as is.
     */
    private fun onItemClick(position: Int, view: View) {

        clickListener.onItemAction(position, 1)
        if (visibleItems[position].isRead() == 0) {
            visibleItems[position].setRead(1)
            notifyItemChanged(position)
        }
    }

    override fun getItemCount(): Int {
        return visibleItems.size
    }

    class NotificationViewHolder : RecyclerView.ViewHolder {
        val binding: ItemDetailBinding3

        constructor(binding: ItemDetailBinding3) : super(binding.root) {
            this.binding = binding
        }

        fun bind(data: NotificationModel) {
            binding.setDetailItem(data)
            binding.executePendingBindings()
        }
    }

    /**
     * Each access builds a new Filter, but all of them write to the same searchQuery and
     * visibleItems.
     */
    val filter: Filter
        get() = object : Filter() {

            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // Lowercased with the default locale so matching ignores case; each body is
                // lowercased the same way before comparing.
                val charString = constraint?.toString()?.lowercase(Locale.getDefault())

                searchQuery = charString.toString()

                val filterResults = FilterResults()

                if (charString.isNullOrEmpty()) {
                    // An empty query restores the full list
                    filterResults.values = allItems
                } else {

                    // Every query searches all items, so a wider query brings rows back.
                    val filteredList: ArrayList<NotificationModel> = ArrayList()

                    allItems.filterTo(filteredList) {
                        it.body.lowercase(Locale.getDefault()).contains(charString)
                    }

                    filterResults.values = filteredList
                }

                return filterResults
            }

            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults) {
                // Android's Filter calls this on the main thread after performFiltering, so the
                // list swap and full redraw happen on the UI thread.
                visibleItems = filterResults.values as ArrayList<NotificationModel>
                notifyDataSetChanged()
            }
        }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        holder.bind(visibleItems[position])
        // Highlighting needs both a non-empty query and a non-empty body. Otherwise the plain body
        // is set, which also clears spans left over from a recycled row.
        if (searchQuery.isNotEmpty() && visibleItems[position].body.isNotEmpty()) {

            if (visibleItems[position].body.lowercase(Locale.getDefault())
                    .contains(searchQuery.lowercase(Locale.getDefault()))
            ) {

                holder.binding.textLabel.setText(

                    SpannableStringBuilder(visibleItems[position].body)
                        .apply {
                            // Highlight the first match of the search query
                            val startIndex =
                                visibleItems[position].body.lowercase(Locale.getDefault())
                                    .indexOf(searchQuery.lowercase(Locale.getDefault()))
                            // With body "Panel Installed" and query "inst", the lowercased body
                            // matches at index 6. The span then runs from 6 up to 10, covering
                            // "Inst" in the original casing.
                            val endIndex = startIndex + searchQuery.length

                            setSpan(
                                ForegroundColorSpan(holder.itemView.context.getColor(R.color.colorLink)),
                                startIndex,
                                endIndex,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )

                            setSpan(
                                StyleSpan(Typeface.BOLD),
                                startIndex,
                                endIndex,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                )
            } else {
                holder.binding.textLabel.text = visibleItems[position].body
            }

        } else {
            holder.binding.textLabel.text = visibleItems[position].body
        }
        // The lambda holds the position from this bind, and that position indexes visibleItems
        // when the row is tapped.
        holder.binding.root.setOnClickListener { view -> onItemClick(position, view) }
        // Notify the listener when the last row is bound
        if (position == itemCount - 1) {
            // itemCount is visibleItems.size, so while a filter is active this fires on the last
            // filtered row. It fires again each time that row is rebound.
            clickListener.onLastItemBound(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        // Every row uses this one layout, since the adapter has a single view type.
        val binding: ItemDetailBinding3 = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.row_notification_item, parent, false
        )

        return NotificationViewHolder(binding)
    }
}
