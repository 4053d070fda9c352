/*
 * Turns each emitted room list into dynamic shortcuts: it runs a ShareShortcutJob for each room,
 * one after another, to fill roomShortcuts, then replaces all dynamic shortcuts with the built
 * list. A failure in any step is recorded with CrashReporter, and onFinished runs in both
 * outcomes.
 */
package app.ui

import android.content.Context
import androidx.core.content.pm.ShortcutManagerCompat
import app.shortcuts.RoomShortcuts
import crash.CrashReporter
import model.SessionType
import gochat.thai.app.data.entity.realm.Room
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.coroutineScope

class ShortcutRoomCollector<T>(
    private val context: Context,
    private val onFinished: (() -> Unit)?,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        @Suppress("UNCHECKED_CAST")
        val rooms = value as List<Room>
        runCatching {
            val roomShortcuts = arrayListOf<RoomShortcuts>()
            for (room in rooms) {
                // Group rooms use the group thumbnail, which may be null; other rooms use the user
                // avatar or an empty string.
                val userAvatar =
                    if (room.sessionType == SessionType.GROUP) room.groupAvatar?.thumbnail
                    else room.userInfo?.avatar ?: ""
                // Suspends until this room's job completes before the next room starts.
                coroutineScope(block = ShareShortcutJob(room, context, userAvatar, roomShortcuts))
            }
            ShortcutManagerCompat.removeAllDynamicShortcuts(context)
            ShortcutManagerCompat.addDynamicShortcuts(context, SharingShortcutManager.buildShortcutInfos(context, roomShortcuts))
            onFinished?.invoke()
        }.onFailure {
            CrashReporter.getInstance().recordException(it)
            onFinished?.invoke()
        }
    }
}
