/*
 * Passes the id to apiService.optionalDelete and returns whatever that call yields.
 */
package app.account.remote

internal suspend fun optionalDeleteContinuation(dataSource: AccountSettingRemoteDataSource,id: String) = dataSource.apiService.optionalDelete(id)
