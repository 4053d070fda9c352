/*
 * Koin definition that creates a BrimeLinDataSource with its no-argument constructor, then sets
 * its apiService property from the scope.
 */
package app.di

import gochat.thai.app.data.remote.ApiService
import brimelin.BrimeLinDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val BrimeLinDataSourceDef: Function2<Scope, ParametersHolder, BrimeLinDataSource> = { `$this$single`, `$dstr$it` ->
    val apiService = `$this$single`.get<ApiService>()
    BrimeLinDataSource().apply {
        this.apiService = apiService
    }
}
