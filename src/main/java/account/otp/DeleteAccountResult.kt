/*
 * Takes the delete-account response; its empty body does nothing with it.
 */
package account.otp

import gochat.thai.app.data.remote.model.BaseResponse

suspend fun AccountSettingRepository.`DeleteAccountResult`(
    response: BaseResponse
) {

}
