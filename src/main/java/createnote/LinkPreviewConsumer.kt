package createnote

import gochat.thai.app.presentation.chat_gallery.note.create.CreateNoteActivity
import gochat.thai.app.data.entity.realm.UrlPreviewContent
import io.reactivex.functions.Consumer

/**
 * Stored and fetched previews, as a pair. The first one becomes the note's preview when the note
 * has none yet and carries no media.
 */
class LinkPreviewConsumer(private val activity: CreateNoteActivity) : Consumer<Any> {
    override fun accept(t: Any) {
        val pair = t as Pair<*, *>
        val previews = ((pair.first as? List<*>).orEmpty() + (pair.second as? List<*>).orEmpty())
            .filterIsInstance<UrlPreviewContent>()
        val vm = activity.viewModel
        if (vm.linkPreview == null && vm.newImages.isEmpty() && vm.newFiles.isEmpty()) {
            vm.linkPreview = previews.firstOrNull()
        }
        activity.updateLinkPreview()
    }
}
