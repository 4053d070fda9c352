/*
 * Koin definition that resolves the same Retrofit type and has it create an implementation of
 * CallService.
 */
package app.di

import gochat.thai.app.data.remote.CallService
import org.koin.core.parameter.ParametersHolder
import retrofit2.Retrofit
import org.koin.core.scope.Scope

val RetrofitCallServiceDef: Function2<Scope, ParametersHolder, CallService> = { `$this$single`, `$dstr$it` ->
    `$this$single`.get<retrofit2.Retrofit>().create(CallService::class.java)
}
