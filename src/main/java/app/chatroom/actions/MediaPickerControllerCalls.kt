package app.chatroom.actions

import gochat.thai.app.presentation.customview.GcToolbar
import gochat.thai.app.presentation.customview.MediaPickerController

/** The screen's second toolbar, which the picker shows while it is expanded. */
var MediaPickerController.subToolbar: GcToolbar?
    get() = secondaryToolbar
    set(value) {
        secondaryToolbar = value
    }
