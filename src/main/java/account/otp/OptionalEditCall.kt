/*
 * Sends a whole Options entity to the edit continuation; OptionalEditResult saves any returned
 * user.
 */
package account.otp

import app.account.remote.optionalEditContinuation
import gochat.thai.app.data.entity.realm.Options

suspend fun AccountSettingRepository.`OptionalEditCall`(
    option: Options

) = remoteSource.getResult { optionalEditContinuation(remoteSource, option) }
