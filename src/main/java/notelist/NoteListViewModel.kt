/*
 * Holds one chat session's notes for a list adapter. loadNotes fetches a page from the note
 * repository, and LoadNotesCollector merges that page into both the notes mirror and the attached
 * adapter, then fires Unit LiveData events. loadingMore picks the cursor: a time just ahead of now
 * for a first page, or the last note's createTime for later pages. Note events arrive on
 * BehaviorSubjects.
 */
package notelist

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.disposables.CompositeDisposable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.chat.realm.MemberRepository
import app.data.contact.ContactsRepository
import app.network.interceptor.Resource
import app.ui.NoteUploadFailStore
import app.ui.currentDate
import app.ui.formatDateTime
import org.koin.java.KoinJavaComponent
import app.user.UserRepository
import activity.observers.ChatRoomViewModel
import gochat.thai.app.data.pref.UserInstance
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataNote
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.data.entity.realm.Note
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.entity.realm.User
import note.NoteRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import java.util.Calendar
import kotlin.coroutines.CoroutineContext

class NoteListViewModel(
    val lifecycleOwner: LifecycleOwner,
    val noteRepo: NoteRepository,
    val userRepo: UserRepository,
    val contactsRepo: ContactsRepository
) : ChatRoomViewModel(), CoroutineScope {

    /**
     * Resolved through Koin on first access.
     */
    val sessionViewModel: MemberRepository by KoinJavaComponent.inject(MemberRepository::class.java)
    val disposables by lazy(DisposablesFactory)
    /**
     * Mirror of the adapter's list; its last createTime is the next page's cursor.
     */
    val notes = arrayListOf<Note>()

    val currentUserId = UserInstance.getInstance().getUserId()
    /**
     * BehaviorSubjects replay their latest item to late subscribers.
     */
    val createNoteSubject = BehaviorSubject.create<Note>()
    val deleteNoteSubject = BehaviorSubject.create<String>()
    val updateNoteSubject = BehaviorSubject.create<Note>()

    /**
     * While null, pages still fill notes, but no list is refreshed.
     */
    var adapter: NoteListAdapter? = null
    @JvmField
    var room: Room? = null
    /**
     * Reassigned for each note, so a page leaves the member of the last creator.
     */
    var creatorMember: Member? = null

    /** The member named at the top of the media preview: the creator of the notes just loaded. */
    val previewTitle: Member?
        get() = creatorMember
    var friendUser: User? = null

    val sectionedNotes = MutableLiveData<Pair<String, List<MessageContent>>>()

    /** Messages to share (session id, messages); the list screen opens the share dialog on them. */
    val sendMessages: MutableLiveData<Pair<String, List<MessageContent>>>
        get() = sectionedNotes
    /**
     * Unit signals are written through value, which needs the main thread.
     */
    val listLoadedEvent = MutableLiveData<Unit>()
    val profileLoadedEvent = MutableLiveData<Unit>()
    val initialLoadEvent = MutableLiveData<Unit>()
    val loadCompleteEvent = MutableLiveData<Unit>()

    /**
     * Session id source when the room has none.
     */
    var sessionNote: Note? = null
    /**
     * Set while fetching a later page; the collector clears it after appending, after a zero
     * total, or on ordinal 2 or 5.
     */
    var loadingMore = false
    /**
     * Server total, which removeNote lowers locally.
     */
    var noteCount = 0

   /**
    * Applies each status that loadNotes emits to the notes, the adapter and the events.
    */
   class LoadNotesCollector(private val noteVM: NoteListViewModel) : FlowCollector<Resource<Containers<DataNote>>> {
        override suspend fun emit(resource: Resource<Containers<DataNote>>) {
            // branches follow the ordinal of the resource status
            when (resource.status.ordinal) {
                4 -> {
                    // Only a first load shows the spinner.
                    if (noteVM.notes.isEmpty()) {
                        noteVM.showLoading()
                    }
                }
                1, 3 -> {
                    noteVM.hideLoading()

                    val notes = resource.data?.data?.noteList
                    notes?.forEach {
                        // A null creatorId is looked up as an empty string.
                        val creatorId = it.creatorId ?: ""
                        it.user =
                            NoteUploadFailStore.resolveUser(it, noteVM.userRepo.findUser(creatorId))

                        noteVM.creatorMember =
                            noteVM.sessionViewModel.findMember(it.creatorId ?: "")
                    }

                    // A missing total counts as zero, and that branch clears both lists even if
                    // the page held notes.
                    noteVM.noteCount = resource.data?.data?.noteTotal ?: 0

                    when {
                        //this case covers when no notes are created yet.
                        noteVM.noteCount == 0 -> {
                            noteVM.listLoadedEvent.value = Unit
                            noteVM.adapter?.apply {
                                this.notes.clear()
                                notifyDataSetChanged()
                            }
                            noteVM.notes.clear()
                            noteVM.loadingMore = false
                        }

                        else -> {
                            //here is check for pagination
                            if (notes != null) {

                                when {
                                    // An empty mirror marks the first page: the adapter list is
                                    // replaced and fully redrawn.
                                    noteVM.notes.isEmpty() -> {
                                        noteVM.adapter?.apply {
                                            this.notes.clear()
                                            this.notes.addAll(notes)
                                            notifyDataSetChanged()
                                        }

                                        notes.forEach {
                                            noteVM.notes.add(it)
                                        }

                                        noteVM.listLoadedEvent.value = Unit
                                        noteVM.initialLoadEvent.value = Unit
                                    }
                                    else -> {
                                        val adapter = noteVM.adapter
                                        // Later pages insert at the new last index; for example,
                                        // an adapter holding 20 notes gets inserts at 20, 21 and
                                        // onward.
                                        adapter?.let { adapter ->
                                            notes.forEach {
                                                adapter.notes.add(it)
                                                adapter.notifyItemInserted(adapter.notes.size - 1)
                                            }
                                        }
                                        notes.forEach {
                                            noteVM.notes.add(it)
                                        }
                                        noteVM.loadingMore = false
                                    }
                                }

                            }

                            // Fires for any non-zero total, even with a null page.
                            noteVM.loadCompleteEvent.value = Unit
                        }
                    }
                }
                2 -> {
                    noteVM.hideLoading()
                    // A null message is shown as an empty string.
                    noteVM.setMessage(resource.message ?: "")
                    noteVM.loadingMore = false
                }
                // Ends like a success, leaving both lists untouched.
                5 -> {
                    noteVM.hideLoading()
                    noteVM.loadCompleteEvent.value = Unit
                    noteVM.loadingMore = false
                }
                else -> {
                    // Ordinal 0 and any others only hide the spinner.
                    noteVM.hideLoading()
                }
            }
        }

    }


    /**
     * Used by launch calls on this view model; it has no Job, so those coroutines are apart from
     * viewModelScope.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main


    object DisposablesFactory : Function0<CompositeDisposable> {
        override fun invoke(): CompositeDisposable {
            return CompositeDisposable()
        }
    }



    fun loadNotes() {
        viewModelScope.launch {
            // The room's non-empty session id wins, else sessionNote's, else an empty string.
            val sessionId = if (!room?.sessionId.isNullOrEmpty())
                room?.sessionId ?: "" else sessionNote?.sessionId ?: ""
            // the first page is requested with a time two seconds ahead of now
            val time = (
                if (loadingMore) {
                    // Falls back to now when there are no notes or the last note has no
                    // createTime.
                    notes.lastOrNull()?.createTime ?: currentDate()
                } else {
                    // For example, at 10:00:00 the first page asks from 10:00:02.
                    val calendar = Calendar.getInstance()
                    calendar.time = currentDate()
                    calendar.add(Calendar.SECOND, 2)
                    calendar.time
                }
            ).formatDateTime()

            // Collection runs inside the launch, so loadNotes itself returns at once.
            noteRepo.getNotes(sessionId, time).asFlow().collect(LoadNotesCollector(this@NoteListViewModel))
        }
    }


    /**
     * Disposes subscriptions, then completes the create and delete subjects. The update subject is
     * left as is.
     */
    protected override fun onCleared() {
        super.onCleared()
        // Disposing first means those observers get no completion.
        disposables.dispose()

        createNoteSubject.onComplete()
        deleteNoteSubject.onComplete()
    }


    fun removeNote(id: String) {
        // Removes only the first match and drops noteCount by one; the adapter list is untouched.
        notes.find { it.noteId == id }?.let {
            notes.remove(it)
            noteCount--
        }
    }

}
