/*
 * Koin definition returning a new ChatRoomSender, imported here as RoomContextHelper and built
 * with no arguments.
 */
package app.di

import android.app.Application
import android.content.Context
import app.chat.realm.RoomRepository
import app.chat2.ChatRoomSender as RoomContextHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ContextSingleDefinition : Function2<Scope, ParametersHolder, RoomContextHelper> {
    override fun invoke(p1: Scope, p2: ParametersHolder): RoomContextHelper {
        // Dependencies are resolved eagerly; the helper takes no constructor arguments.
        p1.get<Context>()
        // The results are discarded, but a missing Context, Application or RoomRepository
        // definition still makes get throw, so no helper is built.
        p1.get<Application>()
        p1.get<RoomRepository>()
        return RoomContextHelper()
    }


}
