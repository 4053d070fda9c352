/*
 * Builds a GalteTixRemoteDataSource and sets its apiService from the scope before returning it;
 * parameters go unused.
 */
package app.di

import app.galtetix.remote.GalteTixRemoteDataSource
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

val ApiServiceDefinition: Function2<Scope, ParametersHolder, GalteTixRemoteDataSource> = {
        scope, params ->
    GalteTixRemoteDataSource().apply {
        this.apiService = scope.get()
    }
}
