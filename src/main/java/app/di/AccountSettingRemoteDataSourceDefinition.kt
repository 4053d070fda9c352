package app.di

import app.account.remote.AccountSettingRemoteDataSource
import gochat.thai.app.data.remote.ApiService
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AccountSettingRemoteDataSourceDefinition : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    public override fun invoke(scope: Scope, params: ParametersHolder): Any {
        val service = scope.get<ApiService>()
        // This is built empty, and apiService is assigned before the instance leaves this method.
        val dataSource = AccountSettingRemoteDataSource()
        dataSource.apiService = service
        return dataSource
    }
}
