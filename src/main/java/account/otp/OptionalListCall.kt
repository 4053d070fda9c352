/*
 * Fetches the option list through getResult and needs no arguments beyond remoteSource.
 */
package account.otp

import app.account.remote.optionalListContinuation

suspend fun AccountSettingRepository.`OptionalListCall`(
) = remoteSource.getResult { optionalListContinuation(remoteSource) }
