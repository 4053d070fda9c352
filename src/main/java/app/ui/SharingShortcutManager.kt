/*
 * Publishes rooms as dynamic sharing shortcuts, running its coroutines on the main dispatcher.
 * refreshShortcuts reads a stored passcode. Without one, it loads rooms through the repository
 * into LiveData and hands each emission to ShortcutRoomCollector, which replaces the dynamic
 * shortcuts with the list from buildShortcutInfos. With one, it hands the work to ContextAction on
 * the IO dispatcher.
 */
package app.ui

import android.content.Context
import android.content.Intent
import androidx.core.app.Person
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import app.chat.realm.RoomListTransaction2
import app.chat.realm.RoomRepository
import app.shortcuts.RoomShortcuts
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.pref.UserInstance
import gochat.thai.app.presentation.chatroom.ChatRoomActivity
import io.realm.Realm
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import kotlin.coroutines.CoroutineContext

object SharingShortcutManager : CoroutineScope {
    /**
     * Lazy Koin injection of RoomRepository, resolved the first time refreshShortcuts reads its
     * value.
     */
    val logger = KoinJavaComponent.inject<RoomRepository>(RoomRepository::class.java)

    fun buildShortcutInfos(
        context: Context,
        shortcuts: ArrayList<RoomShortcuts>,
    ): ArrayList<ShortcutInfoCompat> {
        // Caps the list at the system's per-activity limit; e.g. a limit of 4 with 10 rooms
        // publishes only the first 4.
        val maxShortcuts = ShortcutManagerCompat.getMaxShortcutCountPerActivity(context)
        val shortcutInfo = ArrayList<ShortcutInfoCompat>()
        for (shortcut in shortcuts.take(maxShortcuts)) {
            val target = Intent(Intent.ACTION_VIEW, null, context, ChatRoomActivity::class.java)
            // The room id goes under the platform's shortcut-id extra key so the opened
            // ChatRoomActivity receives it.
            target.putExtra("android.intent.extra.shortcut.ID", shortcut.id)
            // The Person is keyed by the same id as the shortcut, linking the shortcut to that
            // conversation.
            val person = Person.Builder()
                .setName(shortcut.name)
                .setKey(shortcut.id)
                .setBot(false)
                .setImportant(false)
                .build()
            val avatar = shortcut.avatars
            val builder = ShortcutInfoCompat.Builder(context, shortcut.id)
                .setShortLabel(shortcut.name)
                .setPerson(person)
                .setCategories(setOf("com.snocko.goochat.category.SEND_MEDIA"))
                .setIntent(target)
            // Rooms without an avatar bitmap get a shortcut with no icon.
            if (avatar != null) builder.setIcon(IconCompat.createWithBitmap(avatar))
            // build() throws on an empty name and aborts the whole list. ShortcutRoomCollector
            // catches the exception and reports it.
            shortcutInfo.add(builder.build())
        }
        return shortcutInfo
    }

    /**
     * onFinished timing differs by branch. Without a passcode (chats not locked) it runs after each
     * collected emission. Otherwise the shortcuts are removed in the background and it runs
     * right after that work is queued, before that work runs.
     */
    fun refreshShortcuts(context: Context, onFinished: (() -> Unit)? = null) {
        // A null or empty passcode selects the load-and-publish path.
        val passcode = UserInstance.instance.getPreference().getSharedPreferences().getString("key_passcode", null)
        if (passcode.isNullOrEmpty()) {
            launch {
                val repository = logger.value
                val data = MutableLiveData<List<Room>>()
                // The transaction is given the LiveData, and asFlow turns each value set on it
                // into an emission for the collector.
                repository.executeAsync(Realm.getDefaultInstance(), RoomListTransaction2(repository, data), null)
                // A LiveData flow never completes, so this collect keeps handling new room lists
                // until the coroutine is cancelled.
                data.asFlow().collect(ShortcutRoomCollector(context, onFinished))
            }
        } else {
            launch(Dispatchers.IO) { ContextAction(context).invoke() }
            onFinished?.invoke()
        }
    }

    /**
     * The main dispatcher is needed because LiveData observation, which asFlow relies on, must run
     * on the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main
}
