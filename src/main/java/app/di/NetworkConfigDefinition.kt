package app.di

import app.network.NetworkConfig
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The server address that RetrofitDefinition (and the socket) read; built by provideNetworkConfig.
 */
object NetworkConfigDefinition : Function2<Scope, ParametersHolder, NetworkConfig> {
    override fun invoke(p1: Scope, p2: ParametersHolder): NetworkConfig = provideNetworkConfig()
}
