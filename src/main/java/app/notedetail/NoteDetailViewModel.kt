/*
 * Holds the note detail screen's state: its repositories, the current room, note and user, its
 * adapters, and the LiveData events the activity observes. Callbacks such as the delete handler
 * read room and note ids from it and push results back through its events. dispatchResult turns a
 * server result code into a success, warning or error message.
 */
package app.notedetail

import io.reactivex.disposables.CompositeDisposable
import activity.observers.ChatRoomViewModel
import androidx.lifecycle.MutableLiveData
import app.chat.realm.MemberRepository
import app.event.EventBus
import app.event.OnDeleteNote
import app.media.ui.MediaFileAdapter
import app.media.ui.MediaPreviewAdapter
import fl.ActionType
import app.user.UserRepository
import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.Note
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.pref.UserInstance
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import note.NoteRepository
import org.koin.java.KoinJavaComponent
import io.reactivex.subjects.BehaviorSubject

class NoteDetailViewModel(
    val noteRepo: NoteRepository,
    val userRepo: UserRepository,
    val contactsRepo: app.data.contact.ContactsRepository
) : ChatRoomViewModel(), CoroutineScope {

    var user: User? = null
    @JvmField
    var currentRoom: Room? = null
    @JvmField
    var note: Note? = null
    var mediaAdapter: MediaPreviewAdapter? = null

    /**
     * Coroutines launched on this scope run on the main thread, so they may set LiveData values
     * directly.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main
    var fileAdapter: MediaFileAdapter? = null
    /**
     * Created on first access only.
     */
    val compositeDisposable by lazy { CompositeDisposable() }
    @JvmField
    val userId = UserInstance.getInstance().getUserId()
    /**
     * Replays the latest note to each new subscriber.
     */
    val noteChanges = BehaviorSubject.create<Note>()

    val roomMessages = MutableLiveData<Pair<String, List<MessageContent>>>()

    val refreshEvent = MutableLiveData<Unit>()
    val toastEvent = MutableLiveData<Unit>()
    val deletedEvent = MutableLiveData<Unit>()
    val loadingEvent = MutableLiveData<Unit>()
    val successMessage = MutableLiveData<String>()
    val warningMessage = MutableLiveData<String>()
    val errorMessage = MutableLiveData<String>()

    fun dispatchResult(code: String, message: String) {
        // A code that maps to no action type gives a null ordinal and falls through to setMessage.
        // Success also posts OnDeleteNote with the current note id.
        val type = ActionType.fromValue(code)
        // Action types by declaration order: 0 success, 1 warning, 2 error
        when(type?.ordinal) {
            0 -> {
                successMessage.value = message
                EventBus.post(OnDeleteNote(note?.noteId ?: ""))
            }
            1 -> {
                warningMessage.value = message
            }
            2 -> {
                errorMessage.value = message
            }
            else -> {
                setMessage(message)
            }
        }
    }

    /**
     * Koin resolves this on the first access to value, not at construction.
     */
    val dbService: Lazy<MemberRepository> = KoinJavaComponent.inject(MemberRepository::class.java)
    var member: Member? = null
}
