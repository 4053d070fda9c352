/*
 * Koin definition that returns a new Timber.DebugTree each time it runs, without using the scope
 * or parameters.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import timber.log.Timber

object ProvideTimberLogger : Function2<Scope, ParametersHolder, Timber.DebugTree> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): Timber.DebugTree {
        return Timber.DebugTree()
    }
}
