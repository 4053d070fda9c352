/*
 * Asks the server to delete the account through the data source's apiService.
 */
package app.account.remote

internal suspend fun deleteAccountContinuation(dataSource: AccountSettingRemoteDataSource) = dataSource.apiService.deleteAccount()
