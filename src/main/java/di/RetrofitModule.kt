package di

import app.di.*
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The Retrofit instance built on networkModule's client and Gson.
 * One line a definition, each built by its definition object in app/di. A line marked
 * "waits" names what its definition needs that is not in the build yet: when that comes in,
 * drop the definition's file from build/excluded/di.txt and uncomment the line;
 * di.KoinModulesCheckTest then builds every definition of the five modules.
 */
val retrofitModule: Module = module {
    single<retrofit2.Retrofit>(definition = RetrofitDefinition)
}
