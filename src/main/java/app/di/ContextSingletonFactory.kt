/*
 * Builds a BundlePreferences from the Android context Koin holds, and storeModule registers it as
 * a single. Koin throws if no Android context was set at startup.
 */
package app.di

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.storage.BundlePreferences

internal object ContextSingletonFactory : Function2<Scope, ParametersHolder, BundlePreferences> {
        override fun invoke(
            `$this$single`: Scope,
            `it`: ParametersHolder,
        ): BundlePreferences = BundlePreferences(`$this$single`.androidContext())
    }
