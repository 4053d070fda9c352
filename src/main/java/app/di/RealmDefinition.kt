package app.di

import app.chat.realm.RoomHelper
import io.realm.Realm
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RealmDefinition : Function2<Scope, ParametersHolder, RoomHelper> {
    override fun invoke(
        `$this$single`: Scope,
        it: ParametersHolder

    ): RoomHelper {
        // Resolved like the other dependencies, but the instance is not used
        `$this$single`.get<Realm>()
        // RoomHelper takes no arguments, yet the Realm lookup above still throws if that binding is
        // absent.
        return RoomHelper()
    }
}
