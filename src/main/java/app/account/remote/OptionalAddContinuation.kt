/*
 * Passes name, type and options in that order to apiService.optionalAdd and returns its result.
 */
package app.account.remote

internal suspend fun optionalAddContinuation(dataSource: AccountSettingRemoteDataSource,name: String,
                                             type: String,options: String) = dataSource.apiService.optionalAdd(name,type,options)
