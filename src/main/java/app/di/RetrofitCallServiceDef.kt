package app.di

import gochat.thai.app.data.remote.CallService
import kotlin.jvm.internal.Reflection
import parameter.ParametersHolder
import retrofit2.Retrofit
import scope.ViewModelStoreOwnerCompat

/**
 * This follows the ApiService pattern: Retrofit creates a CallService implementation from the
 * interface declaration.
 */
val RetrofitCallServiceDef: Function2<ViewModelStoreOwnerCompat, ParametersHolder, CallService> = { `$this$single`, `$dstr$it` ->
    `$this$single`.get<retrofit2.Retrofit>(
        null,
        Reflection.getOrCreateKotlinClass(Retrofit::class.java),
        null
    ).create(CallService::class.java)
}
