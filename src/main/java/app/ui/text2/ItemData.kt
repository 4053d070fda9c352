package app.ui.text2

import app.note.CreateNoteViewModel

class ItemData(
    val id: Int,
    viewModel: CreateNoteViewModel,
    override val title: String
) : ListItem {
    /**
     * itemId always equals id; tag starts null and is set by callers.
     */
    override val itemId: Int get() = id
    var tag: Any? = null
}
