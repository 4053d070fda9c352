/*
 * Callback for an owner that needs to know when a sticker dialog was dismissed.
 */
package gochat.thai.app.presentation.base

interface DialogStickerDismissListener {
    fun onDialogStickerDismissed()
}
