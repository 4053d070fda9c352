/*
 * Describes one entry of a dialog menu: its type, label, optional icon resource, text color and
 * size, and whether it is drawn as selected.
 */
package app.chat.dialog

import com.snocko.goochat.R
import gochat.thai.app.presentation.base.IDialogMenuItemType

data class DialogMenuItem(
    val type: IDialogMenuItemType,
    val name: String,
    val icon: Int = 0,
    val textColor: Int = R.color.black,
    val textSize: Int? = null,
    val isSelected: Boolean = false,
)
