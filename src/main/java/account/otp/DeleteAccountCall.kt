/*
 * Runs the delete-account continuation through remoteSource.getResult and returns its result.
 */
package account.otp

import app.account.remote.deleteAccountContinuation

suspend fun AccountSettingRepository.`DeleteAccountCall`(
) = remoteSource.getResult { deleteAccountContinuation(remoteSource) }
