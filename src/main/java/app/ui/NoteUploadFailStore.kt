/*
 * Stores a list of StringListHolder entries, each a session id with member ids, as one JSON string
 * in user preferences. Readers parse that string, and addPendingUpload reads, changes and rewrites
 * the whole list. The object also builds a User for a note's creator from the member repository
 * and deletes cached media files. Its Context, preferences and repository are injected lazily by
 * Koin.
 */
package app.ui

import android.content.Context
import app.callback.ImageUtils
import app.callback.isValidIndex
import app.chat.StringListHolder
import app.chat.realm.MemberRepository
import com.google.gson.reflect.TypeToken
import gochat.thai.app.data.entity.realm.Avatar
import gochat.thai.app.data.entity.realm.Note
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.pref.UserPreference
import gochat.thai.app.utils.MediaManager
import org.koin.java.KoinJavaComponent.inject
import java.io.File
import java.util.AbstractList

object NoteUploadFailStore {

    val pendingUploads: ArrayList<StringListHolder>?
        get() {
            val result = userPreference.preferences().getString("key_note_upload_fail", "")
            // A missing or empty stored value yields null, while a value that fails to parse, or
            // parses to null, yields an empty list.
            return if (!result.isNullOrEmpty()) {
                val token = object : TypeToken<List<StringListHolder>>() {}.type
                var list: List<StringListHolder>? = null
                try {
                    list = ImageUtils.getGson().fromJson<List<StringListHolder>>(result, token)
                } catch (e: Exception) {
                }
                return ArrayList(list ?: emptyList())
            } else {
                null
            }
        }

    /**
     * A null argument writes nothing, so the stored list stays as it was.
     */
    fun savePendingUploads(pendingUploads: ArrayList<StringListHolder>?) {
        pendingUploads?.let { list ->
            userPreference.preferences().edit()
                .putString("key_note_upload_fail", ImageUtils.getGson().toJson(list)).apply()
        }
    }

    fun addPendingUpload(sessionId: String, memberId: String?) {
        val pendingUploads = pendingUploads
        val newPendingList = ArrayList<StringListHolder>()
        val pos = pendingUploads?.indexOfFirst { it.key == sessionId } ?: -1
        // A matching entry gets the member id appended, duplicates included. Otherwise a new entry
        // goes first, ahead of the copied old entries. E.g. with stored [A:[m1]], adding (B, m2)
        // saves [B:[m2], A:[m1]] and adding (A, m3) saves [A:[m1, m3]].
        if (pendingUploads != null && isValidIndex(pos, pendingUploads)) {
            memberId?.let {
                (pendingUploads[pos].values as MutableList<String>?)?.add(memberId)
            }
        } else {
            val values = ArrayList<String>()
            // A null memberId still creates the session entry, with an empty value list.
            memberId?.let { values.add(it) }

            val pendingUpload = StringListHolder()
            pendingUpload.key = sessionId
            pendingUpload.values = values
            newPendingList.add(pendingUpload)
        }
        pendingUploads?.forEach { item -> newPendingList.add(item) }
        savePendingUploads(newPendingList)
    }

    fun resolveUser(note: Note, user: User?): User {
        // With no user given, the creator is looked up; if no member is found, the User has an
        // empty id and a null name and thumbnail.
        return user ?: noteRepository.findMember(note.creatorId.orEmpty()).let { member ->
            User(
                id = member?.id.orEmpty(), displayName = member?.userDisplayName,
                avatars = Avatar(
                    thumbnail = member?.avatar
                )
            )
        }
    }

    fun deleteMediaFiles(mediaList: AbstractList<ResultMedia>) {
        mediaList.forEach { media ->
            val file = File(
                "${context.cacheDir.absolutePath}/${media.mediaRefKey}"
            )
            MediaManager.deleteFileByName(file, media.fileName.orEmpty())
        }
    }

    val context: Context by inject(
        Context::class.java
    )
    private val userPreference: UserPreference by inject(
        UserPreference::class.java
    )
    private val noteRepository: MemberRepository by inject(
        MemberRepository::class.java
    )
}
