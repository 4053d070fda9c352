package app.di

import android.app.Application
import android.content.Context
import app.chat.realm.RoomRepository
import app.helpers.RoomContextHelper
import r20.a_2
import u20.c_2

/**
 * RoomRepository here is the one in app.chat.realm, not the room.RoomRepository used by other
 * definitions.
 */
object ContextSingleDefinition : Function2<c_2, a_2, RoomContextHelper> {
    override fun invoke(p1: c_2, p2: a_2): RoomContextHelper {
        // Dependencies are resolved eagerly; the helper takes no constructor arguments.
        p1.a<Context>(null, Context::class, null)
        p1.a<Application>(null, Application::class, null)
        p1.a<RoomRepository>(null, RoomRepository::class, null)
        return RoomContextHelper()
    }


}
