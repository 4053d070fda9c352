package app.di

import app.network.NetworkConfig
import com.google.gson.Gson
import network.CallAdapterFactory
import okhttp3.OkHttpClient
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

// The providers NetworkModule.networkModule calls (part 04, the data layer); the client and the
// service interfaces are in ApiProviders.kt.

/** The server address for REST and the socket; see [NetworkConfig]. */
fun provideNetworkConfig(): NetworkConfig = NetworkConfig()

/** Relative endpoint paths resolve under [NetworkConfig.baseUrl]. */
fun Scope.provideRetrofit(okHttpClient: OkHttpClient): Retrofit =
    Retrofit.Builder()
        .baseUrl(get<NetworkConfig>().baseUrl)
        .client(okHttpClient)
        .addCallAdapterFactory(CallAdapterFactory())
        .addConverterFactory(GsonConverterFactory.create(get<Gson>()))
        .build()

