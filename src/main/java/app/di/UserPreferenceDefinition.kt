package app.di

import appscope.AppScope
import gochat.thai.app.data.pref.UserPreference
import parameter.ParametersHolder
import scope.ViewModelStoreOwnerCompat

/**
 * UserPreference is built from the application context that AppScope supplies. The parameters
 * holder is never read.
 */
internal object UserPreferenceDefinition : Function2<ViewModelStoreOwnerCompat, ParametersHolder, UserPreference> {
    override fun invoke(
        `$this$single`: ViewModelStoreOwnerCompat,
        it: ParametersHolder

    ): UserPreference {
        return UserPreference(
            AppScope.context(`$this$single`)
        )
    }
}
