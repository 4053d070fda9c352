package app.di

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Ignores scope and parameters. Returns Dispatchers.IO instead of doing a container lookup.
 */
internal object IoDispatcherFactory : Function2<Scope, ParametersHolder, CoroutineDispatcher> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): CoroutineDispatcher = Dispatchers.IO
}
