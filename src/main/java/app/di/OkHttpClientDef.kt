package app.di

import android.content.Context
import app.network.interceptor.HeaderInterceptor
import kotlin.jvm.internal.Reflection
import okhttp3.OkHttpClient
import okhttp3.Protocol
import parameter.ParametersHolder
import scope.ViewModelStoreOwnerCompat
import java.io.File
import java.util.UUID

/**
 * Timeouts are 60 seconds for connect, read and write. OkHttp requires HTTP/1.1 or prior-knowledge
 * HTTP/2 in the protocol list, so listing only HTTP/1.1 means HTTP/2 is never negotiated.
 */
val OkHttpClientDef: Function2<ViewModelStoreOwnerCompat, ParametersHolder, OkHttpClient> = { `$this$single`, `$dstr$it` ->
    val context = `$this$single`.get<Context>(
        null,
        Reflection.getOrCreateKotlinClass(
            Context::class.java
        ), null
    )
    val headerInterceptor = `$this$single`.get<HeaderInterceptor>(
        null,
        Reflection.getOrCreateKotlinClass(HeaderInterceptor::class.java),
        null
    )
    // A fresh cache directory is created under the app cache on each resolution
    val cache = File(context.cacheDir, UUID.randomUUID().toString())

    val protocol =
        arrayListOf<Protocol>(Protocol.HTTP_1_1)

    OkHttpClient.Builder()
        .cache(h10.b_2(cache))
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
