/*
 * Lists failure reasons as selectable rows and reports to ReasonCallback, through onNoteChanged,
 * whether the current choice is complete. Selection changes and typing in a row's comment field
 * both report through that one method, so the callback holds the state from whichever happened
 * last.
 */
package reasonitem

import ai.rida.driver.R
import ai.rida.driver.ui.screen.jobdetails.failtodeliver.reasonitem.ReasonItemViewModel
import android.text.Editable
import android.text.TextWatcher
import app.selection.SelectableListAdapter
import app.selection.SelectableViewHolder
import com.google.android.material.textfield.TextInputEditText
import java.util.ArrayList

class ReasonItemAdapter(val callback: ReasonCallback) :
        SelectableListAdapter<ReasonItemViewModel>() {

    override fun onSelectionChanged(selectedItems: ArrayList<ReasonItemViewModel>) {
        val selectedItem = selectedItems.firstOrNull()
        // With no reason selected nothing is complete yet, so false is reported.
        if (selectedItem == null) {
            callback.onNoteChanged(false)
            return
        }
        // When the flag is set, the reason only counts once a note has been entered
        if (selectedItem.selected.get()) {
            callback.onNoteChanged(!selectedItem.noteText.get().isNullOrEmpty())
        } else {
            // A reason without the flag needs no note and counts as complete at once.
            callback.onNoteChanged(true)
        }
    }

    override fun getLayoutId() = R.layout.item_fail_reason

    override fun onBindViewHolder(holder: SelectableViewHolder<ReasonItemViewModel>,
                                  position: Int) {
        super.onBindViewHolder(holder, position)
        val comment = holder.binding.root.findViewById<TextInputEditText>(R.id.et_comment)
        (comment.getTag(R.id.et_comment) as? TextWatcher)?.let { comment.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                callback.onNoteChanged(!comment.text.isNullOrEmpty())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }
        comment.addTextChangedListener(watcher)
        // The watcher is kept on the view so the next bind of this recycled row can remove it
        // first; without that, each rebind would stack another watcher and report once more per
        // keystroke.
        comment.setTag(R.id.et_comment, watcher)
    }
}
