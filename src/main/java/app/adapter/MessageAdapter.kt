/*
 * Renders a list of ChatItem rows as date headers, left-side messages and right-side messages, and
 * also serves a sticky-header decoration. getItemViewType picks a type from each item's isHeader
 * and isLeft flags. onCreateViewHolder inflates the matching layout and holder, and
 * onBindViewHolder pushes the item into that holder's data binding. The decoration asks isHeader
 * and getHeaderPositionForItem which row heads the current group, then fills the pinned view
 * through bindHeader. All lookups index the same items list given at construction, so its order
 * decides which header each message falls under.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BaseItemBinding
import app.databinding.HeaderItemBinding
import app.databinding.ItemDetailBinding
import listener.ItemActionListener
import app.model.ChatItem
import app.util.StickyHeaderDecoration
import com.suryatechsolar.app.R

/**
 * items must place each header row before the messages it dates, because header lookup only walks
 * backwards.
 */
class MessageAdapter(
    private val items: ArrayList<ChatItem>,
    private val clickListener: ItemActionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), StickyHeaderDecoration.StickyHeaderAdapter {

    /**
     * Both message sides report a tap with action code 1, so the listener tells left from right
     * only by the position it receives.
     */
    private fun onLeftItemClick(position: Int, view: View) {
        clickListener.onItemAction(position, 1)
    }

    private fun onRightItemClick(position: Int, view: View) {

        clickListener.onItemAction(position, 1)
    }


    override fun isHeader(itemPosition: Int): Boolean {
        return items[itemPosition].isHeader
    }

    /**
     * Expects the header root to be a LinearLayout whose first child is the date TextView; any
     * other shape throws a ClassCastException at these casts. position is the header row found by
     * getHeaderPositionForItem.
     */
    override fun bindHeader(header: View, position: Int) {
        val mDate = (header as LinearLayout).getChildAt(0) as TextView
        mDate.text = items[position].date
    }

    /**
     * Returns the same layout resource the adapter inflates for in-list header rows, whatever
     * headerPosition is.
     */
    override fun getHeaderLayout(headerPosition: Int): Int {
        return R.layout.row_header_item
    }

    // Walks back to the nearest header row; falls back to position 0
    override fun getHeaderPositionForItem(itemPosition: Int): Int {
        // With items [header, left, right, header, left], item 4 steps back to 3 and returns 3,
        // while item 2 steps back to 0 and returns 0.
        var mItemPosition = itemPosition
        var headerPosition = 0
        do {
            if (isHeader(mItemPosition)) {
                headerPosition = mItemPosition
                break
            }
            mItemPosition -= 1
        } while (mItemPosition >= 0)
        return headerPosition
    }


    /**
     * binding is public so onBindViewHolder can attach the click listener to its root.
     */
    class LeftMessageViewHolder : RecyclerView.ViewHolder {
        val binding: ItemDetailBinding

        constructor(binding: ItemDetailBinding) : super(binding.root) {
            this.binding = binding
        }

        fun bind(data: ChatItem) {
            binding.setItem(data)
            binding.executePendingBindings()
        }
    }

    class RightMessageViewHolder : RecyclerView.ViewHolder {
        val binding: BaseItemBinding

        constructor(binding: BaseItemBinding) : super(binding.root) {
            this.binding = binding
        }

        fun bind(data: ChatItem) {
            binding.setItem(data)
            binding.executePendingBindings()
        }
    }

    /**
     * binding stays private because header rows only take a date and get no click handler.
     */
    class HeaderViewHolder : RecyclerView.ViewHolder {
        private val binding: HeaderItemBinding

        constructor(binding: HeaderItemBinding) : super(binding.root) {
            this.binding = binding
        }

        fun bindDate(date: String?) {
            binding.setDate(date)
            binding.executePendingBindings()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    // 0: header, 1: left message, 2: right message
    override fun getItemViewType(position: Int): Int {
        // isHeader is checked first, so a header item is drawn as a header even if isLeft is also
        // set.
        return if (items[position].isHeader) {
            0
        } else if (items[position].isLeft) {
            1
        } else {
            2
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is LeftMessageViewHolder -> {
                holder.bind(items[position])
                // The lambda keeps the position from this bind. Rebinding a recycled holder
                // replaces the listener with one for its new row.
                holder.binding.root.setOnClickListener { view ->
                    onLeftItemClick(
                        position,
                        view
                    )
                }
            }
            is RightMessageViewHolder -> {
                holder.bind(items[position])
                holder.binding.root.setOnClickListener { view ->
                    onRightItemClick(
                        position,
                        view
                    )
                }
            }
            is HeaderViewHolder -> {
                holder.bindDate(items[position].date)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every when branch assigns it, and else covers any type other than 0 and 1, so it is
        // always set before return.
        lateinit var viewHolder: RecyclerView.ViewHolder

        when (viewType) {
            0 -> {
                val binding: HeaderItemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.row_header_item, parent, false
                )

                viewHolder = HeaderViewHolder(binding)
            }
            1 -> {
                val binding: ItemDetailBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.row_chat_item_left, parent, false
                )

                viewHolder = LeftMessageViewHolder(binding)
            }

            else -> {
                val binding: BaseItemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.row_chat_item_right, parent, false
                )

                viewHolder = RightMessageViewHolder(binding)
            }
        }

        return viewHolder
    }

}
