package app.ui

import android.content.Context
import android.graphics.Bitmap
import app.shortcuts.RoomShortcuts
import com.bumptech.glide.Glide
import gochat.thai.app.data.entity.realm.Room
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads one room's avatar and adds the room's share-shortcut data to [shortcuts]. The avatar is
 * fetched off the caller's thread; a missing or unloadable avatar leaves the shortcut without a
 * bitmap.
 */
class ShareShortcutJob(
    private val room: Room,
    private val context: Context,
    private val avatarUrl: String?,
    private val shortcuts: ArrayList<RoomShortcuts>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val avatar: Bitmap? = if (avatarUrl.isNullOrEmpty()) null else withContext(Dispatchers.IO) {
            runCatching {
                Glide.with(context.applicationContext).asBitmap().load(avatarUrl).submit(AVATAR_SIZE, AVATAR_SIZE).get()
            }.getOrNull()
        }
        shortcuts.add(RoomShortcuts(room.id.orEmpty(), room.getDisplayRoom(), avatar))
    }

    private companion object {
        const val AVATAR_SIZE = 192
    }
}
