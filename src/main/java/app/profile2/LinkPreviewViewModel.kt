/*
 * View model holding the shared-links screen's state: the adapter, the built link list, the
 * one-shot open flag and the room. Setting queryInput triggers switchMap, which swaps linksResult
 * to a new database-backed LiveData for that input.
 */
package app.profile2

import activity.observers.ChatRoomViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import app.chat.UrlPreview
import app.message.MessageRepository
import app.message.PreviewLinkMessagesLiveData
import app.network.interceptor.Resource
import app.user.UserRepository
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.Room
import app.data.repository.liveData

class LinkPreviewViewModel(val messageRepo: MessageRepository,
                           val userRepo: UserRepository) : ChatRoomViewModel() {

    /**
     * Created on first access and kept for the view model's lifetime, so it survives configuration
     * changes.
     */
    val adapter: LinkPreviewAdapter by lazy { LinkPreviewAdapter() }
    val links = mutableListOf<UrlPreview>()

    /**
     * Each new value replaces the previous query source in linksResult.
     */
    val queryInput = MutableLiveData<String>()

    /**
     * Shared by LinkOpenHandler (sets it) and LoadingFlagResetHandler (clears it).
     */
    var linkOpened = false

    val linksResult: LiveData<Resource<List<MessageContent>>> = queryInput.switchMap { input ->
        liveData(databaseQuery = PreviewLinkMessagesLiveData(messageRepo, input))
    }
    var currentQuery: String = ""

    /** The room whose links are listed, copied from the shared-content screen's view model. */
    var room: Room? = null
}
