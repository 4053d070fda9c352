package app.di

import org.koin.android.ext.koin.androidContext
import gochat.thai.app.data.pref.UserPreference
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * UserPreference is built from the application context that Koin was started with. The parameters
 * holder is never read.
 */
internal object UserPreferenceDefinition : Function2<Scope, ParametersHolder, UserPreference> {
    override fun invoke(
        `$this$single`: Scope,
        it: ParametersHolder

    ): UserPreference {
        return UserPreference(
            `$this$single`.androidContext()
        )
    }
}
