package app.di

import app.chat.realm.AlbumMerger
import io.realm.Realm
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * The lookup still throws here if no Realm can be resolved.
 */
val RealmRepositoryDefinition: Function2<Scope, ParametersHolder, AlbumMerger> = {
        scope, params ->
    // The Realm instance is resolved but not kept.
    scope.get<Realm>()
    AlbumMerger()
}
