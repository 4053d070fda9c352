package app.di

import android.content.Context
import app.network.interceptor.HeaderInterceptor
import app.storage.AppPreferences
import gochat.thai.app.data.pref.UserPreference
import gochat.thai.app.data.remote.ApiService
import gochat.thai.app.data.remote.CallService
import java.io.File
import java.util.UUID
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.Protocol
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import system.remote.SystemAppRemoteDataSource

// The OkHttp client and the Retrofit services NetworkModule.networkModule provides (part 04).

/**
 * Timeouts are 60 seconds for connect, read and write, and only HTTP/1.1 is offered. The
 * HeaderInterceptor is an application interceptor, so it runs once per call.
 */
fun Scope.provideOkHttpClient(): OkHttpClient {
    val context = get<Context>()
    // A fresh cache directory is created under the app cache on each resolution
    val cache = File(context.cacheDir, UUID.randomUUID().toString())
    return OkHttpClient.Builder()
        .cache(Cache(cache, 10L * 1024 * 1024))
        .connectTimeout(60, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .addInterceptor(HeaderInterceptor(get<UserPreference>(), get<AppPreferences>()))
        .protocols(listOf(Protocol.HTTP_1_1))
        .build()
}

fun provideApi(retrofit: Retrofit): ApiService = retrofit.create(ApiService::class.java)

fun provideCallApi(retrofit: Retrofit): CallService = retrofit.create(CallService::class.java)

/** SystemAppRemoteDataSource takes its ApiService by field; it is set here. */
fun provideRemoteApi(apiService: ApiService): SystemAppRemoteDataSource =
    SystemAppRemoteDataSource().apply { this.apiService = apiService }
