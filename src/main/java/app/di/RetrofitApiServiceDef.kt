package app.di

import gochat.thai.app.data.remote.ApiService
import kotlin.jvm.internal.Reflection
import parameter.ParametersHolder
import retrofit2.Retrofit
import scope.ViewModelStoreOwnerCompat

/**
 * Retrofit builds an ApiService implementation from the interface declaration, using the Retrofit
 * resolved from the container.
 */
val RetrofitApiServiceDef: Function2<ViewModelStoreOwnerCompat, ParametersHolder, ApiService> = { `$this$single`, `$dstr$it` ->
    `$this$single`.get<retrofit2.Retrofit>(
        null,
        Reflection.getOrCreateKotlinClass(Retrofit::class.java),
        null
    ).create(ApiService::class.java)
}
