package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.listener.FileActionListener
import app.model2.BuildingImage
import com.suryatechsolar.app.R

/**
 * A list of files (title and url/path). A tap reports (position, path, false) to the listener;
 * with [removable] a cross on each row reports (position, path, true). [group] is the caller's
 * section or mode and is kept for it.
 */
class SubItemAdapter @JvmOverloads constructor(
    private val items: List<BuildingImage>,
    private val listener: FileActionListener,
    val group: Int = 0,
    private val removable: Boolean = false
) : RecyclerView.Adapter<SubItemAdapter.FileHolder>() {

    class FileHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title = view.findViewById<TextView>(R.id.textViewTitle)
        val remove = view.findViewById<ImageView>(R.id.imageViewRemove)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        FileHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_sub_item_file, parent, false))

    override fun onBindViewHolder(holder: FileHolder, position: Int) {
        val item = items[position]
        holder.title.text = item.title.ifEmpty { item.path.substringAfterLast('/') }
        holder.remove.visibility = if (removable) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener { listener.onFileAction(position, item.path, false) }
        holder.remove.setOnClickListener { listener.onFileAction(position, item.path, true) }
    }

    override fun getItemCount() = items.size
}
