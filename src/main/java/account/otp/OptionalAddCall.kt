/*
 * Sends name, value and category through getResult; OptionalAddResult saves any returned user.
 */
package account.otp

import app.account.remote.optionalAddContinuation

suspend fun AccountSettingRepository.`OptionalAddCall`(
    name: String, value: String, category: String

) = remoteSource.getResult { optionalAddContinuation(remoteSource, name, value, category) }
