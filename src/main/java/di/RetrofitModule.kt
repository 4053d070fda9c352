package di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The Retrofit instance built on networkModule's client and Gson.
 * One line a definition, each built by its definition object in app/di. A line marked
 * "waits" names a class that is not in the build yet: when it comes in, take the line in
 * (and drop the definition's file from build/excluded/15-di.txt).
 */
val retrofitModule: Module = module {
    // single<retrofit2.Retrofit>(definition = RetrofitDefinition)  // waits: app.network.NetworkConfig (no source yet), network.CallAdapterFactory (no source yet)
}
