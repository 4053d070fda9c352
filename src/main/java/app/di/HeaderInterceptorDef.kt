package app.di

import gochat.thai.app.data.pref.UserPreference
import app.network.interceptor.HeaderInterceptor
import kotlin.jvm.internal.Reflection
import parameter.ParametersHolder
import scope.ViewModelStoreOwnerCompat
import app.storage.AppPreferences

/**
 * The interceptor is built from both preference stores. OkHttpClientDef resolves it by type, so it
 * must be registered for the client to be created.
 */
val HeaderInterceptorDef: Function2<ViewModelStoreOwnerCompat, ParametersHolder, HeaderInterceptor> = { `$this$single`, `$dstr$it` ->
    HeaderInterceptor(
        `$this$single`.get<UserPreference>(
            null,
            Reflection.getOrCreateKotlinClass(UserPreference::class.java),
            null
        ),
        `$this$single`.get<AppPreferences>(
            null,
            Reflection.getOrCreateKotlinClass(AppPreferences::class.java),
            null
        )
    )
}
