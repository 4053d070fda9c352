/*
 * Builds a GalteTixRepository for Koin, then assigns its remoteSource and userPreference from the
 * scope before returning it.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import galtetix.GalteTixRepository

val SyncManagerDefinition: Function2<Scope, ParametersHolder, GalteTixRepository> = {
        scope, params ->
    GalteTixRepository().apply {
        this.remoteSource = scope.get()
        this.userPreference= scope.get()
    }
}
