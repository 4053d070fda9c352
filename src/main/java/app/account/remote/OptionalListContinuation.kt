/*
 * Fetches the list through apiService.optionalList with no arguments and returns its result.
 */
package app.account.remote

internal suspend fun optionalListContinuation(dataSource: AccountSettingRemoteDataSource) = dataSource.apiService.optionalList()
