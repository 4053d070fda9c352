/*
 * Builds the Koin module that registers Realm configuration and Realm instances as factories, so
 * the definitions run again on every lookup instead of sharing one object.
 */
package app.di

import org.koin.core.module.Module
import org.koin.dsl.module

object AppModules {
    val module: Module = module(moduleDeclaration = AppModuleDefinition)

    private object AppModuleDefinition : Function1<Module, Unit> {
        override fun invoke(module: Module) {
            // No qualifier is given, so lookups find both bindings by type alone.
            module.factory<io.realm.RealmConfiguration>(
                qualifier = null,
                definition = RealmDatabaseDefinition
            )

            module.factory<io.realm.Realm>(
                qualifier = null,
                definition = RealmInstanceDefinition
            )
        }
    }
}
