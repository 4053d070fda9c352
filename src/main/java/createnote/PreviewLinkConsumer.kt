package createnote

import app.listeners.CreateNoteViewModel
import app.event.PreviewLinkStringGetFromApi
import app.message.UrlPreviewApiFetch
import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.UrlPreviewContent
import io.reactivex.functions.Consumer
import kotlinx.coroutines.launch

/**
 * The links the note text holds without a stored preview are asked from the server. The stored
 * previews and the fetched ones go to the screen as one pair.
 */
class PreviewLinkConsumer(private val viewModel: CreateNoteViewModel) : Consumer<Any> {
    override fun accept(t: Any) {
        val event = t as PreviewLinkStringGetFromApi
        viewModel.launch {
            val urls = event.linkNeedRequestApis.map { it.url }
            val result = UrlPreviewApiFetch(viewModel.messageRepository, urls)()
            val data = (result as? Resource<*>)?.data ?: result
            val fetched = ((data as? gochat.thai.app.data.remote.model.Containers<*>)?.data as? List<*>)
                ?.filterIsInstance<UrlPreviewContent>() ?: emptyList()
            viewModel.linkPreviewEvent.onNext(Pair(event.linkLocals, fetched))
        }
    }
}
