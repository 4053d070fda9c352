/*
 * Supplies Koin with an AccountSettingRemoteDataSource. It is built with no constructor arguments,
 * and the ApiService from the resolving scope is then assigned to its apiService property. Caller
 * parameters are ignored.
 */
package app.di

import app.account.remote.AccountSettingRemoteDataSource
import gochat.thai.app.data.remote.ApiService
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AccountSettingRemoteDataSourceDefinition : Lambda<AccountSettingRemoteDataSource>(2), Function2<Scope, ParametersHolder, AccountSettingRemoteDataSource> {
    public override fun invoke(scope: Scope, params: ParametersHolder): AccountSettingRemoteDataSource {
        val service = scope.get<ApiService>()
        val dataSource = AccountSettingRemoteDataSource()
        // The service is set before the object is returned, so nothing that gets it from Koin sees
        // it without apiService.
        dataSource.apiService = service
        return dataSource
    }
}
