package app.di

import app.chat.realm.RoomRepository
import io.realm.Realm
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * The lookup still throws here if no Realm can be resolved.
 */
val ChatRepositoryDefinition: Function2<Scope, ParametersHolder, RoomRepository> = {
        scope, params ->
    // The Realm instance is resolved but not kept.
    scope.get<Realm>()
    RoomRepository()
}
