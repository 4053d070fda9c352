/*
 * Sends the whole Options object to apiService.optionalEdit and returns its result.
 */
package app.account.remote

import gochat.thai.app.data.entity.realm.Options

internal suspend fun optionalEditContinuation(dataSource: AccountSettingRemoteDataSource, options: Options) = dataSource.apiService.optionalEdit(options)
