package app.di

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.storage.AppPreferences

/**
 * AppPreferences is built from the application context that Koin was started with. The parameters holder
 * is never read.
 */
internal object ContextSingletonDefinition : Function2<Scope, ParametersHolder, AppPreferences> {
    override fun invoke(
        `$this$single`: Scope,
        it: ParametersHolder
    ): AppPreferences {
        return AppPreferences(
            `$this$single`.androidContext()
        )
    }
}
