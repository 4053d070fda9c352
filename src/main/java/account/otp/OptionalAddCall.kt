package account.otp

import app.account.remote.OptionalAddContinuation

/**
 * The three strings go to the request unchanged and are not checked here.
 */
suspend fun AccountSettingRepository.`OptionalAddCall`(
    name: String, value: String, category: String

) = remoteSource.getResult(OptionalAddContinuation(remoteSource, name, value, category, null))
