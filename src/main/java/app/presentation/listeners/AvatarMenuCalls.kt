package app.presentation.listeners

import gochat.thai.app.presentation.dialog.AvatarMenuDialog
import gochat.thai.app.presentation.dialog.base.BaseBottomSheetItemMenuDialog

/**
 * The avatar menu's row callback (the share screen's MenuClickListener sets it for the create-group
 * avatar): the rows report their number through the dialog's onBind, which this sets (take photo 1,
 * choose from gallery 2, remove 3).
 */
var AvatarMenuDialog.menuListener: ((BaseBottomSheetItemMenuDialog<*>, Int) -> Unit)?
    get() = onBind?.let { bind -> { _, row -> bind(this, row) } }
    set(value) {
        onBind = value?.let { listener -> { dialog, row -> listener(dialog, row as Int) } }
    }
