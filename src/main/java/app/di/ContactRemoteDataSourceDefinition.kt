/*
 * Supplies a ContactRemoteDataSource with no constructor arguments, then assigns the scope's
 * ApiService to its apiService property before returning it. Parameters are ignored.
 */
package app.di

import app.contact.remote.ContactRemoteDataSource
import gochat.thai.app.data.remote.ApiService
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ContactRemoteDataSourceDefinition : Lambda<ContactRemoteDataSource>(2), Function2<Scope, ParametersHolder, ContactRemoteDataSource> {
    public override fun invoke(scope: Scope, params: ParametersHolder): ContactRemoteDataSource {
        val service = scope.get<ApiService>()
        val dataSource = ContactRemoteDataSource()
        dataSource.apiService = service
        return dataSource
    }
}
