/*
 * Koin definition that builds HeaderInterceptor from UserPreference and AppPreferences, both
 * resolved by type. OkHttpClientDef resolves this interceptor in turn.
 */
package app.di

import gochat.thai.app.data.pref.UserPreference
import app.network.interceptor.HeaderInterceptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.storage.AppPreferences

val HeaderInterceptorDef: Function2<Scope, ParametersHolder, HeaderInterceptor> = { `$this$single`, `$dstr$it` ->
    HeaderInterceptor(
        `$this$single`.get<UserPreference>(),
        `$this$single`.get<AppPreferences>()
    )
}
