package app.di

import android.content.Context
import app.network.interceptor.HeaderInterceptor
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.Protocol
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import java.io.File
import java.util.UUID

/**
 * Timeouts are 60 seconds for connect, read and write. OkHttp requires HTTP/1.1 or prior-knowledge
 * HTTP/2 in the protocol list, so listing only HTTP/1.1 means HTTP/2 is never negotiated.
 */
val OkHttpClientDef: Function2<Scope, ParametersHolder, OkHttpClient> = { `$this$single`, `$dstr$it` ->
    val context = `$this$single`.get<Context>()
    val headerInterceptor = `$this$single`.get<HeaderInterceptor>()
    // A fresh cache directory is created under the app cache on each resolution
    val cache = File(context.cacheDir, UUID.randomUUID().toString())

    val protocol =
        arrayListOf<Protocol>(Protocol.HTTP_1_1)

    OkHttpClient.Builder()
        // The size was lost with the obfuscated Cache call; 10 MiB bounds the response cache.
        .cache(Cache(cache, 10L * 1024 * 1024))
        .connectTimeout(60, java.util.concurrent.TimeUnit.SECONDS)
        .readTimeout(60, java.util.concurrent.TimeUnit.SECONDS)
        .writeTimeout(60, java.util.concurrent.TimeUnit.SECONDS)
        .apply {
            // This is added as an application interceptor, so it runs once per call rather than
            // once per network attempt.
            interceptors().add(headerInterceptor)
        }
        .protocols(protocol).build()
}
