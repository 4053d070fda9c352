/*
 * Reacts to a camera permission result: when granted it opens a camera dialog over the note
 * screen, and a denial is ignored.
 */
package app.listeners

import gochat.thai.app.presentation.chat_gallery.note.create.CreateNoteActivity
import gochat.thai.app.presentation.dialog.CameraDialog

class CameraPermissionLambda(private val activity: CreateNoteActivity) : Function1<Boolean, Unit> {
    override fun invoke(allowed: Boolean) {
        if (allowed) {
            with(activity) {
                CameraDialog.newInstance(false).run {
                    show(supportFragmentManager, "tag_camera_preview_media")
                    // The callback is attached after show and pairs the activity with this dialog
                    // instance.
                    mediaCallback = MediaPreviewLauncher(this@with, this)
                }
            }
        }
    }
}
