/*
 * Koin definition that resolves the registered Retrofit and has it create an implementation of the
 * ApiService interface.
 */
package app.di

import gochat.thai.app.data.remote.ApiService
import org.koin.core.parameter.ParametersHolder
import retrofit2.Retrofit
import org.koin.core.scope.Scope

val RetrofitApiServiceDef: Function2<Scope, ParametersHolder, ApiService> = { `$this$single`, `$dstr$it` ->
    `$this$single`.get<retrofit2.Retrofit>().create(ApiService::class.java)
}
