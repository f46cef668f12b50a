/*
 * create() stores its values on the instance, and onCreateDialog reads them later when the
 * framework builds the dialog, so create must run before the fragment is shown. The single-choice
 * list and the optional negative button both report through the same DialogCallback.
 */
package dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.model2.FilterOption
import listener.DialogCallback

/**
 * A single-choice list of [FilterOption]s under a title. The option whose id equals the selected
 * id starts checked; a tap reports (position, id, text) to the callback and closes the dialog.
 * A checked option can be cleared ("Clear"), which reports (-1, -1, "").
 * Screens fill it under several method names (create, setup, configure, ...), all the same call.
 */
class SelectionDialog : DialogFragment() {
    private var items: List<FilterOption> = emptyList()
    private var title: String? = null
    private var selectedId = -1
    private var callback: DialogCallback? = null

    /** [flag] (true when left out) changes nothing in this dialog; callers pass it for their argument lists. */
    @JvmOverloads
    fun create(context: Context?, items: List<FilterOption>?, title: String?, selectedId: Int, callback: DialogCallback?, flag: Boolean = true): SelectionDialog {
        // A null list becomes empty, which gives a dialog with only its title and no Clear button.
        this.items = items ?: emptyList()
        this.title = title
        this.selectedId = selectedId
        this.callback = callback
        // Returns the receiver itself, so every alias and chained call fills this one instance.
        return this
    }

    @JvmOverloads
    fun setup(context: Context?, items: List<FilterOption>?, title: String?, selectedId: Int, callback: DialogCallback?, flag: Boolean = true) =
        create(context, items, title, selectedId, callback, flag)

    @JvmOverloads
    fun configure(context: Context?, items: List<FilterOption>?, title: String?, selectedId: Int, callback: DialogCallback?, flag: Boolean = true) =
        create(context, items, title, selectedId, callback, flag)

    @JvmOverloads
    fun newInstance(context: Context?, items: List<FilterOption>?, title: String?, selectedId: Int, callback: DialogCallback?, flag: Boolean = true) =
        create(context, items, title, selectedId, callback, flag)

    @JvmOverloads
    fun setData(context: Context?, items: List<FilterOption>?, title: String?, selectedId: Int, callback: DialogCallback?, flag: Boolean = true) =
        create(context, items, title, selectedId, callback, flag)

    @JvmOverloads
    fun createDialog(context: Context?, items: List<FilterOption>?, title: String?, selectedId: Int, callback: DialogCallback?, flag: Boolean = true) =
        create(context, items, title, selectedId, callback, flag)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val names = items.map { it.text ?: "" }.toTypedArray<CharSequence>()
        // indexOfFirst gives -1 when no id matches, and AlertDialog takes -1 as nothing checked.
        // For ids [4, 7, 9] and selectedId 7, checked is 1. With duplicate ids the first one wins.
        val checked = items.indexOfFirst { it.id == selectedId }
        val builder = AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setSingleChoiceItems(names, checked) { dialog, which ->
                val option = items[which]
                // option.text is passed on unchanged, so a null text reaches the callback as null
                // even though its row showed an empty string.
                callback?.onSelected(which, option.id, option.text)
                dialog.dismiss()
            }
        // Clear appears only when an option started checked. Like any AlertDialog button, it
        // closes the dialog after the callback runs.
        if (checked > -1) {
            builder.setNegativeButton("Clear") { _, _ -> callback?.onSelected(-1, -1, "") }
        }
        return builder.create()
    }
}
