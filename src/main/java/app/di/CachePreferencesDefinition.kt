/*
 * Supplies CachePreferences built on the Android context registered with Koin at startup. invoke
 * throws if no androidContext was set, and parameters go unused.
 */
package app.di

import app.storage.CachePreferences
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CachePreferencesDefinition : Lambda<CachePreferences>(2), Function2<Scope, ParametersHolder, CachePreferences> {
    public override fun invoke(scope: Scope, params: ParametersHolder): CachePreferences =
            CachePreferences(scope.androidContext())
}
