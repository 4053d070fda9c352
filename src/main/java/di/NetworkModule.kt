package di

import app.di.GsonDefinition
import com.google.gson.Gson
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Gson, the OkHttp client and its header interceptor.
 * One line a definition, each built by its definition object in app/di. A line marked
 * "waits" names a class that is not in the build yet: when it comes in, take the line in
 * (and drop the definition's file from build/excluded/15-di.txt).
 */
val networkModule: Module = module {
    single<Gson>(definition = GsonDefinition)
    // single<app.network.interceptor.HeaderInterceptor>(definition = HeaderInterceptorDef)  // waits: gochat.thai.app.data.pref.UserPreference (no source), app.network.interceptor.HeaderInterceptor (part 04), app.storage.AppPreferences (part 04)
    // single<okhttp3.OkHttpClient>(definition = OkHttpClientDef)  // waits: app.network.interceptor.HeaderInterceptor (part 04)
}
