package app.di

import app.network.NetworkConfig
import com.google.gson.Gson
import network.CallAdapterFactory
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitDefinition : Function2<Scope, ParametersHolder, Retrofit> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): Retrofit {
        val okHttpClient: OkHttpClient =
            p1.get<OkHttpClient>()

        val gson: Gson = p1.get<Gson>()


        // Retrofit rejects a base URL that doesn't end in a slash. Relative endpoint paths resolve
        // under v1 of the server that NetworkConfig names.
        return Retrofit.Builder()
            .baseUrl(p1.get<NetworkConfig>().baseUrl)
            .client(okHttpClient)
            .addCallAdapterFactory(CallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }
}
