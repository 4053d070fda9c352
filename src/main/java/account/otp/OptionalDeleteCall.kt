package account.otp

import app.account.remote.OptionalDeleteContinuation

/**
 * optionName goes to the request unchanged; this function stores nothing itself.
 */
suspend fun AccountSettingRepository.`OptionalDeleteCall`(
    optionName: String

) = remoteSource.getResult(OptionalDeleteContinuation(remoteSource, optionName, null))
