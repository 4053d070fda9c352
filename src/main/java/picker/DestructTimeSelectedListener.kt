package picker

import app.ui.text2.ItemData
import app.ui.text2.ListItem
import com.paulrybitskyi.valuepicker.ValuePickerView
import gochat.thai.app.presentation.dialog.SelfDestructTimerDialog

/** Keeps the dialog's choice in step with the wheel: the item's index and its destruct time. */
class DestructTimeSelectedListener(private val dialog: SelfDestructTimerDialog) :
    ValuePickerView.OnItemSelectedListener {
    override fun onItemSelected(item: ListItem) {
        dialog.selectedIndex = item.itemId
        dialog.destructTime = (item as ItemData).option.seconds
    }
}
