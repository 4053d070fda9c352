package app.di

import app.network.NetworkConfig
import com.google.gson.Gson
import org.koin.core.module.Module
import org.koin.dsl.module

object NetworkModule {

    /**
     * The server address (NetworkConfig), Gson, the OkHttp client and its header interceptor.
     * Declaration order does not matter, because Koin resolves each get() only when the instance
     * is first needed. One line a definition, each built by its definition object; a line marked
     * "waits" names what its definition needs that is not in the build yet: when that comes in,
     * drop the definition's file from build/excluded/di.txt and uncomment the line.
     */
    val networkModule: Module = module {
        single<Gson>(definition = GsonDefinition)
        single<NetworkConfig>(definition = NetworkConfigDefinition)
        single<app.network.interceptor.HeaderInterceptor>(definition = HeaderInterceptorDef)
        single<okhttp3.OkHttpClient>(definition = OkHttpClientDef)
    }
}
