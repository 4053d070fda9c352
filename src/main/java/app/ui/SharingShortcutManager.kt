package app.ui

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutManager
import android.text.TextUtils
import androidx.core.graphics.drawable.IconCompat
import androidx.lifecycle.asFlow
import app.callback.IoContext
import app.callback.RunnableInvoker
import app.chat.realm.RoomListTransaction2
import app.chat.realm.RoomRepository
import app.di.Injector
import app.livedata.LiveDataFactory
import app.shortcuts.RoomShortcut
import gochat.thai.app.data.pref.PrefManagerHolder
import gochat.thai.app.presentation.chatroom.ChatRoomActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import util.rx.SetUtils
import kotlin.coroutines.CoroutineContext

object SharingShortcutManager : CoroutineScope {
    val logger = Injector.inject(RoomRepository::class.java)

    /**
     * Keeps at most maxShortcutCountPerActivity entries, taken in list order. Any further
     * shortcuts are dropped.
     */
    fun buildShortcutInfos(
        context: Context,
        shortcuts: ArrayList<RoomShortcut>,
    ): ArrayList<t4.b_2> {
        val maxShortcuts = context.getSystemService(
            ShortcutManager::class.java
        ).maxShortcutCountPerActivity
        val shortcutInfo = ArrayList<t4.b_2>()
        for (shortcut in shortcuts.take(maxShortcuts)) {
            val target = Intent(Intent.ACTION_VIEW, null, context, ChatRoomActivity::class.java)
            // The launched intent carries the shortcut id under the standard shortcut-id extra
            // key.
            target.putExtra("android.intent.extra.shortcut.ID", shortcut.id)
            val builder = t4.b_2()
            builder.a = context
            builder.b = shortcut.id
            builder.d = shortcut.name
            val person = androidx.core.app.s_2()
            person.a = shortcut.name
            person.b = null
            person.c = null
            person.d = shortcut.id
            person.e = false
            person.f = false
            builder.f = arrayOf(person)
            val avatar = shortcut.avatars
            // When avatars is null, no icon is set.
            builder.e = if (avatar != null) IconCompat.a(avatar) else null
            val categories = h1.b_2<String>()
            // Every shortcut gets the single SEND_MEDIA category.
            categories.addAll(SetUtils.setOfSingleton("com.snocko.goochat.category.SEND_MEDIA"))
            builder.g = categories
            builder.c = arrayOf(target)
            // These checks throw on an empty name and abort the whole list. ShortcutRoomCollector
            // catches the exception and reports it. The intent array always holds one element
            // here.
            if (TextUtils.isEmpty(builder.d)) {
                throw IllegalArgumentException("Shortcut must have a non-empty label")
            }
            val intents = builder.c
            if (intents == null || intents.isEmpty()) {
                throw IllegalArgumentException("Shortcut must have an intent")
            }
            shortcutInfo.add(builder)
        }
        return shortcutInfo
    }

    /**
     * onFinished timing differs by branch. Without a user id it runs after each collected
     * emission. Otherwise it runs right after the background work is queued, before that work
     * runs.
     */
    fun validateActiveShortcuts(context: Context, onFinished: (() -> Unit)? = null) {
        val userId = PrefManagerHolder.getInstance().getPreference().getUserId()
        if (userId.isNullOrEmpty()) {
            launch {
                val repository = logger.value
                val data = LiveDataFactory.create(repository)
                repository.execute(repository.getRealm(), RoomListTransaction2(repository, data), null)
                // A LiveData-backed flow never completes by itself, so every later room-list
                // update rebuilds the shortcuts while this coroutine lives.
                data.asFlow().collect(ShortcutRoomCollector(context, onFinished))
            }
        } else {
            IoContext.executor.execute(RunnableInvoker(ContextAction(context)))
            onFinished?.invoke()
        }
    }

    /**
     * launch starts on Main, so the repository calls and the collection begin on the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main
}
