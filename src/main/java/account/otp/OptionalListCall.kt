package account.otp

import app.account.remote.OptionalListContinuation

/**
 * The fetched list is returned as is and not cached here.
 */
suspend fun AccountSettingRepository.`OptionalListCall`(
) = remoteSource.getResult(OptionalListContinuation(remoteSource, null))
