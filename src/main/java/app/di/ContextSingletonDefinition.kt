package app.di

import appscope.AppScope
import parameter.ParametersHolder
import scope.ViewModelStoreOwnerCompat
import app.storage.AppPreferences

/**
 * AppPreferences is built from the application context supplied by AppScope. The parameters holder
 * is never read.
 */
internal object ContextSingletonDefinition : Function2<ViewModelStoreOwnerCompat, ParametersHolder, AppPreferences> {
    override fun invoke(
        `$this$single`: ViewModelStoreOwnerCompat,
        it: ParametersHolder
    ): AppPreferences {
        return AppPreferences(
            AppScope.context(`$this$single`)
        )
    }
}
