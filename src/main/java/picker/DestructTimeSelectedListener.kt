package picker

import app.ui.text2.ItemData
import app.ui.text2.ListItem
import com.paulrybitskyi.valuepicker.ValuePickerView
import gochat.thai.app.presentation.dialog.SelfDestructTimerDialog

/**
 * Keeps the dialog's choice in step with the wheel: the item's index plus one (the room's
 * selfDestructId, which the chat room turns back into the index by taking one off) and its destruct
 * time in milliseconds, as the chat room keeps it (a send divides it by 1000 into the message's seconds).
 */
class DestructTimeSelectedListener(private val dialog: SelfDestructTimerDialog) :
    ValuePickerView.OnItemSelectedListener {
    override fun onItemSelected(item: ListItem) {
        dialog.selectedIndex = item.itemId + 1
        dialog.destructTime = (item as ItemData).option.seconds * 1000
    }
}
