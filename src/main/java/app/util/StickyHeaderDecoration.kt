/*
 * Declares only the contract a list adapter implements for sticky headers: each item maps to its
 * header's position, and a header is inflated from a layout id and then bound with that position.
 */
package app.util

import android.view.View

/** Sticky section headers for lists such as the chat: an adapter tells which rows are headers and how to show them. */
class StickyHeaderDecoration {
    interface StickyHeaderAdapter {
        fun getHeaderPositionForItem(itemPosition: Int): Int
        fun getHeaderLayout(headerPosition: Int): Int
        fun bindHeader(header: View, position: Int)
        fun isHeader(itemPosition: Int): Boolean
    }
}
