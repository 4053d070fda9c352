/*
 * Hands Koin the default Realm instance, ignoring both the scope and the parameters.
 */
package app.di

import io.realm.Realm
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

val RealmInstanceDefinition: Function2<Scope, ParametersHolder, Realm> = {
        scope, params ->
    Realm.getDefaultInstance()
}
