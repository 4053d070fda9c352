/*
 * Koin definition returning a new CallLocalDataSourceImpl with no constructor arguments; neither
 * the scope nor the parameters are read.
 */
package app.di

import call.local.CallLocalDataSourceImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CacheSingleDefinition : Function2<Scope, ParametersHolder, CallLocalDataSourceImpl> {
    override fun invoke(p1: Scope, p2: ParametersHolder): CallLocalDataSourceImpl {
        return CallLocalDataSourceImpl(
        )
    }

}
