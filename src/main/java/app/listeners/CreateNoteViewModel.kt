/*
 * Keeps the state of a note editor (media added in this session, media already on the note being
 * edited, media picked for deletion, a link preview and mention tags) and exposes changes to the
 * UI through LiveData and BehaviorSubjects. Adding media enforces a limit of ten and reports
 * refusals through limitExceededData. saveNote turns this state into a Note. CREATE and
 * ADD_TO_NOTE launch CreateNoteCoroutine with a new note, while other modes rewrite the loaded
 * note in place and launch updateNote, so an edit is sent only when note is set.
 * extractLinkPreviews reuses previews stored in Realm and hands unknown URLs to the EventBus.
 */
package app.listeners

import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import activity.observers.ChatRoomViewModel
import app.callback.isValidIndex
import app.chat.Media
import app.chat.realm.RoomHelper
import app.event.EventBus
import app.event.OnDeleteNote
import app.event.PreviewLinkStringGetFromApi
import app.media.ui.MediaFileListAdapter
import app.media.ui.MediaNoteAdapter
import app.message.MessageRepository
import app.ui.MentionHelper
import app.ui.ViewHelper
import fl.ActionType
import app.model.MediaKind
import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.data.entity.realm.MentionTag
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.Note
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.entity.realm.UrlPreviewContent
import gochat.thai.app.data.pref.UserPreference
import io.realm.RealmList
import app.coroutines.AppScope
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import io.reactivex.disposables.CompositeDisposable
import note.NoteRepository
import room.RoomRepository
import io.reactivex.subjects.BehaviorSubject

class CreateNoteViewModel(
    val lifecycleOwner: LifecycleOwner,
    val userPreference: UserPreference,
    val messageRepository: MessageRepository,
    val roomRepository: RoomRepository,
    @JvmField
    val noteRepository: NoteRepository
) : ChatRoomViewModel(), CoroutineScope {

    /**
     * The Main dispatcher means work launched on this scope runs on the UI thread, where setting
     * LiveData.value directly is allowed.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    var mediaNoteAdapter: MediaNoteAdapter? = null
    var mediaFileAdapter: MediaFileListAdapter? = null
    @JvmField
    var linkPreview: UrlPreviewContent? = null
    @JvmField
    var room: Room? = null
    @JvmField
    var note: Note? = null
    var messageContents: MutableList<MessageContent>? = null
    var mentionSource: MentionHelper? = null
    // Count of media added while editing, capped at 10
    var mediaCount = 0
    /**
     * When set, an edited note left with no media gets a preview of blank single-space fields
     * instead of linkPreview.
     */
    @JvmField
    var useBlankPreview: Boolean = false
    var saving = false
    var isPastedLink = false

    private val disposablesLazy = lazy { CompositeDisposable() }
    val disposables get() = disposablesLazy.value

    /**
     * BehaviorSubjects replay their latest value to each new subscriber, so late observers still
     * get the last note, preview or media result.
     */
    val noteEvent = BehaviorSubject.create<Note>()
    val linkPreviewEvent = BehaviorSubject.create<Pair<List<UrlPreviewContent>, List<UrlPreviewContent>>>()
    val mediaResultsEvent = BehaviorSubject.create<RealmList<ResultMedia>>()
    val savedNoteEvent = BehaviorSubject.create<Note>()
    val mediaEvent = BehaviorSubject.create<Triple<String, ResultMedia?, String?>>()

    val newImages = mutableListOf<Media>()
    val newFiles = mutableListOf<Media>()
    val existingImages = mutableListOf<Media>()
    val existingFiles = mutableListOf<Media>()
    /**
     * Existing note media chosen for deletion; saveNote sends these as mediaNoteDelete.
     */
    @JvmField
    val selectedMedia = mutableListOf<ResultMedia>()

    @JvmField
    var mode = NoteMode.CREATE
    val members = MutableLiveData<List<Member>>()
    val progressEvent = MutableLiveData<Unit>()
    val errorEvent = MutableLiveData<Unit>()
    val successEvent = MutableLiveData<Unit>()
    val titleData = MutableLiveData<String>()
    val contentData = MutableLiveData<String>()
    val tagData = MutableLiveData<String>()
    val mentionData = MutableLiveData<String>()
    val limitExceededData = MutableLiveData<Media>()

    val finishEvent = MutableLiveData<Unit>()

    /**
     * Pushes the value into the LiveData that matches the action type, then always fires
     * finishEvent. A TITLE update also posts OnDeleteNote with the current note id, or an empty id
     * when no note is loaded; any other type goes to setMessage.
     */
    fun routeFieldUpdate(type: String, value: String) {
        when (ActionType.fromValue(type)) {
            ActionType.TITLE -> {
                titleData.value = value
                EventBus.post(OnDeleteNote(note?.noteId ?: ""))
            }

            ActionType.CONTENT -> contentData.value = value
            ActionType.TAG -> tagData.value = value
            ActionType.MENTIONS -> mentionData.value = value
            else -> setMessage(value)
        }
        finishEvent.value = Unit
    }

    fun addMedia(it: Media) {
        // Refuses the media and reports it through limitExceededData if its id is already in
        // newImages or if either list already holds ten items. Example: with 10 images and 2
        // files, adding a file is refused too.
        val currentImages = newImages.filter { media -> media.id == it.id }
        if (currentImages.isEmpty() && newImages.size < 10 && newFiles.size < 10) {
            // Orientation is the last image's orientation plus one, so it starts at 1 for an empty
            // image list, even when the added item is a file.
            it.orientation = (newImages.lastOrNull()?.orientation ?: 0) + 1
            if (it.mimeType == MediaKind.FILE) {
                newFiles.add(it)
            } else {
                newImages.add(it)
            }
        } else {
            limitExceededData.value = it
        }
    }

    /**
     * Loads a note's media into the existing lists under a shared limit of ten. Past it the item
     * is dropped silently, with no limitExceededData signal. At mediaCount 9 one more is accepted
     * and the count becomes 10.
     */
    fun addMediaToEdit(it: Media) {
        val currentImages = existingImages.filter { media -> media.id == it.id }

        if (currentImages.isEmpty() && mediaCount < 10) {
            if (it.mimeType == MediaKind.FILE) {
                existingFiles.add(it)
                mediaCount++
            } else {
                existingImages.add(it)
                mediaCount++
            }

        }
    }

    fun hasOnlyLinkPreview(): Boolean {
        return newImages.isEmpty() && newFiles.isEmpty() && linkPreview != null
    }

    /**
     * True when there is something to send besides text: new media, existing media in EDIT mode, a
     * pending link preview, or a link url already stored on the note.
     */
    fun canSubmit(): Boolean {
        return !(newFiles.isEmpty() && newImages.isEmpty()) ||
                (mode == NoteMode.EDIT && (existingFiles.isNotEmpty() || existingImages.isNotEmpty())) ||
                linkPreview != null || !(note?.linkMetaData?.url.isNullOrEmpty())
    }

    /**
     * Builds fresh MentionTag objects that copy offset, id, length and type, so the returned list
     * shares no instances with the input. Null or empty input gives an empty list.
     */
    private fun copyMentionTags(data: ArrayList<MentionTag>?): RealmList<MentionTag> {
        val currentListTags = RealmList<MentionTag>()
        if (data?.isNotEmpty() == true) {
            val newMentionTag = data.map {
                MentionTag().apply {
                    this.mentionOffset = it.mentionOffset
                    this.mentionId = it.mentionId
                    this.mentionLength = it.mentionLength
                    this.mentionType = it.mentionType
                }
            }
            currentListTags.addAll(newMentionTag)
        }

        return currentListTags
    }

    /**
     * Looks the id up in the loaded note's media. Unknown ids, or no loaded note, are ignored. A
     * repeated id is appended again.
     */
    fun selectExistingMedia(id: String) {
        val media = note?.mediaNote?.firstOrNull { it.id == id }
        if (media != null) {
            selectedMedia.add(media)
        }
    }

    /**
     * Images are found by id but files by the caller's index, so index must point into newFiles.
     * In EDIT mode the same media is also removed from the existing lists.
     */
    fun removeMedia(media: Media, index: Int) {
        if (media.mimeType != MediaKind.FILE) {
            val i = newImages.indexOfFirst { it.id == media.id }
            if (newImages.isValidIndex(i)) {
                newImages.removeAt(i)
            }
        } else {
            if (newFiles.isValidIndex(index)) {
                newFiles.removeAt(index)
            }
        }

        // Media belonging to a note
        if (mode == NoteMode.EDIT) {
            removeExistingMedia(media)
        }

    }

    /**
     * mediaCount drops only when an entry was actually removed, which keeps it in step with
     * addMediaToEdit.
     */
    fun removeExistingMedia(media: Media) {
        if (media.mimeType == MediaKind.FILE) {
            val i = existingFiles.indexOfFirst { it.id == media.id }
            if (existingFiles.isValidIndex(i)) {
                existingFiles.removeAt(i)
                mediaCount--
            }
        } else {
            val i = existingImages.indexOfFirst { it.id == media.id }
            if (existingImages.isValidIndex(i)) {
                existingImages.removeAt(i)
                mediaCount--
            }
        }

    }

    /**
     * Each path is checked against file names and image ids, and at most the first match is
     * removed from each list per path. In EDIT mode the existing lists are searched the same way.
     */
    fun removeMediaByPaths(paths: ArrayList<String>) {
        paths.forEach { path ->
            var j = newFiles.indexOfFirst { it.name == path }
            var i = newImages.indexOfFirst { it.id == path }

            if (newFiles.isValidIndex(j)) {
                newFiles.removeAt(j)
            }
            if (newImages.isValidIndex(i)) {
                newImages.removeAt(i)
            }
            if (mode == NoteMode.EDIT) {
                j = existingFiles.indexOfFirst { it.name == path }
                i = existingImages.indexOfFirst { it.id == path }
                if (existingFiles.isValidIndex(j)) {
                    existingFiles.removeAt(j)
                }
                if (existingImages.isValidIndex(i)) {
                    existingImages.removeAt(i)
                }
            }
        }
    }

    fun saveNote(content: String, media: RealmList<ResultMedia>?) {
        // Copies the given media into a new RealmList; a null argument gives an empty list.
        val seems = RealmList<ResultMedia>()
        media?.forEach {
            seems.add(it)
        }
        val mentionTags = mentionSource?.getMentionTags()
        var currentListTags: RealmList<MentionTag>? =
            null

        // A link preview is attached to a new note only when no media is sent.
        if (mode == NoteMode.CREATE || mode == NoteMode.ADD_TO_NOTE) {
            if (mentionTags?.isNotEmpty() == true) {
                currentListTags = copyMentionTags(mentionTags)
            }
            val data = Note(
                contentNote = content,
                mediaNote = seems,
                sessionId = room?.sessionId ?: "",
                mentionsNote = currentListTags,
                linkMetaData = if (seems.isEmpty()) linkPreview else null
            )
            AppScope.launch(this, block = CreateNoteCoroutine(this, data))
        } else {
            // Old mentions are cleared only when new ones exist. Otherwise currentListTags stays
            // null, and mentionsNote is set to null below.
            if (mentionTags?.isNotEmpty() == true) {
                note?.mentionsNote?.clear()
                currentListTags = copyMentionTags(mentionTags)
            }

            val mediaNoteDelete = RealmList<ResultMedia>()

            selectedMedia.forEach {
                mediaNoteDelete.add(it)
            }

            note?.run {
                // This must be computed before mediaNote is nulled below. Example: a note with 3
                // media and 1 selected for deletion gives 3 != 1, so media remain and the preview
                // is dropped. Selecting all 3 lets the preview through.
                val isNotContainMedia =
                    mediaNote?.size != selectedMedia.size // Check exist media to send
                val linkMetaData =
                    when {
                        seems.isNotEmpty() -> {
                            null
                        }

                        !mediaNote.isNullOrEmpty() && isNotContainMedia -> {
                            null
                        }

                        useBlankPreview -> {
                            UrlPreviewContent(" ", " ", " ", " ", " ", " ", " ")
                        }

                        else -> {
                            linkPreview
                        }
                    }
                this.contentNote = content
                this.user = null
                // Media changes travel in mediaNoteDelete and mediaNoteUpdate, while mediaNote
                // itself is sent as null.
                this.mediaNote = null
                this.mediaNoteDelete = mediaNoteDelete
                this.mediaNoteUpdate = seems
                this.mentionsNote = currentListTags
                this.linkMetaData =
                    linkMetaData // The rule for link meta data if it is editing, only the empty media files can execute
            }

            // The update runs on AppScope only when a note is loaded; with no note, nothing is
            // saved.
            note?.let { note ->
                AppScope.launch(this@CreateNoteViewModel) { updateNote(this@CreateNoteViewModel, note) }
            }
        }

    }

    /**
     * Returns the stored previews only when every URL in content already has one. Otherwise it
     * returns an empty list and, if some URL lacks a preview, posts PreviewLinkStringGetFromApi
     * with the stored and new entries. Example: two URLs with one stored gives an empty result and
     * one event.
     */
    fun extractLinkPreviews(content: String): ArrayList<UrlPreviewContent> {
        val group = messageRepository.localSource.messageSender
        // 1. Get all url
        val urls = ViewHelper.extractUrls(content, false)
        val results = ArrayList<UrlPreviewContent>()
        val currentContents = ArrayList<UrlPreviewContent>()
        val newContents = ArrayList<UrlPreviewContent>()
        // 2. Loop to check
        urls.forEach {
            // Lookup is by exact url. copyFromRealm returns a detached copy, so indexPosition can
            // be changed below without a Realm write transaction.
            group.defaultRealm.where(UrlPreviewContent::class.java).equalTo("url", it).findFirst()?.let { p -> currentContents.add(group.defaultRealm.copyFromRealm(p)) }
        }
        // 3. check the exists content if url is equals
        urls.forEachIndexed { index, url ->
            val uri = Uri.parse(url)

            // Matching uses only the lowercased host and the path, so URLs that differ in scheme,
            // query or fragment reuse the same stored preview.
            val domain = (uri.host ?: "").lowercase(Locale.ROOT)
            val path = uri.path ?: ""

            // find the exists content in currentContents
            val matchedContent = currentContents.find {
                it.domain == domain
                        && it.path == path
            }

            if (matchedContent != null) { // update index
                matchedContent.indexPosition = index
            } else {
                val newContent = UrlPreviewContent().apply {
                    this.url = url
                    this.indexPosition = index
                }
                newContents.add(newContent)
            }
        }

        if (urls.size == currentContents.size) {
            for (item in currentContents) {
                results.add(item)
            }

        } else if (newContents.size > 0) {
            EventBus.post(PreviewLinkStringGetFromApi(content, currentContents, newContents))
        }

        return results
    }

    /**
     * Reading disposables here creates the CompositeDisposable if nothing used it yet, then
     * disposes it, ending any subscriptions added to it.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
