/*
 * Takes a Triple of an optional message, an optional ResultMedia and an optional code, removes the
 * matching attachment from the view model and its adapter, shows an alert with the message, and
 * refreshes the media views. Images and videos are held in newImages and mediaNoteAdapter, and
 * files in newFiles and mediaFileAdapter.
 */
package app.listeners

import app.callback.isValidIndex
import app.model.MediaType
import app.storage.UiTextProvider
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.presentation.chat_gallery.note.create.CreateNoteActivity
import gochat.thai.app.presentation.dialog.DialogAlertMessage
import io.reactivex.functions.Consumer

class MediaRemoveConsumer(private val context: CreateNoteActivity) : Consumer<Any> {
    override fun accept(t: Any?) = context.run {
        (t as Triple<*, *, *>).run {
            (second as ResultMedia?)?.let {
                viewModel.run {
                    var index = -1
                    when (it.type) {
                        MediaType.IMAGE, MediaType.VIDEO -> {
                            // The adapter row is removed at the same index as the list entry,
                            // which relies on the adapter items matching the list in order; for
                            // example, removing newImages[2] removes items[2] and notifies
                            // position 2.
                            index = newImages.indexOfFirst { media -> media.id == it.fileId }
                            if (index.isValidIndex(newImages)) {
                                newImages.removeAt(index)
                                mediaNoteAdapter?.run {
                                    if (index.isValidIndex(items)) {
                                        items.removeAt(index)
                                        notifyItemRemoved(index)
                                    }
                                }
                                // mediaCount drops only when an entry with that fileId was found
                                // and removed, so an unknown id leaves the count unchanged.
                                mediaCount--
                            }
                        }
                        MediaType.FILE -> {
                            index = newFiles.indexOfFirst { file -> file.id == it.fileId }
                            if (index.isValidIndex(newFiles)) {
                                newFiles.removeAt(index)
                                mediaFileAdapter?.run {
                                    if (index.isValidIndex(items)) {
                                        items.removeAt(index)
                                        notifyItemRemoved(index)
                                    }
                                }
                                // Same rule as for images: the count drops only after a real
                                // removal from newFiles.
                                mediaCount--
                            }
                        }
                        else -> {}
                    }
                }
            }

            // The alert is shown whether or not any media matched, and the third element of the
            // Triple goes to the right button's action as its code.
            DialogAlertMessage.createFull(
                message = (first as String?).orEmpty(),
                textRight = UiTextProvider.instance.getText(R.string.tag_general_dialog_002, R.string.def_general_dialog_002)
            ).apply {
                onRightClick = AlertErrorCodeAction(this, this@MediaRemoveConsumer.context, third as String?)
                showAlert(supportFragmentManager)
            }
            renderMedia(viewModel.newImages)
            updateMediaButtons()
            updateSubmitState()
        }
    }
}
