package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Ignores scope and parameters. Returns bw.a_2.b instead of doing a container lookup.
 */
internal object IoDispatcherFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): vv.d_2 = bw.a_2.b
}
