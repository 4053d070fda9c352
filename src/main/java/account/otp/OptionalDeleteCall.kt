/*
 * Runs the delete continuation for optionName through getResult and returns its result.
 */
package account.otp

import app.account.remote.optionalDeleteContinuation

suspend fun AccountSettingRepository.`OptionalDeleteCall`(
    optionName: String

) = remoteSource.getResult { optionalDeleteContinuation(remoteSource, optionName) }
