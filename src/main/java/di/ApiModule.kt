package di

import app.di.*
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The Retrofit services of the backend.
 * One line a definition, each built by its definition object in app/di. A line marked
 * "waits" names what its definition needs that is not in the build yet: when that comes in,
 * drop the definition's file from build/excluded/di.txt and uncomment the line;
 * di.KoinModulesCheckTest then builds every definition of the five modules.
 */
val apiModule: Module = module {
    single<gochat.thai.app.data.remote.ApiService>(definition = RetrofitApiServiceDef)
    single<gochat.thai.app.data.remote.CallService>(definition = RetrofitCallServiceDef)
}
