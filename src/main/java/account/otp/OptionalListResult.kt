/*
 * Receives the option-list response, but its empty body stores nothing locally.
 */
package account.otp

import gochat.thai.app.data.remote.model.Containers

suspend fun AccountSettingRepository.`OptionalListResult`(
    response: Containers<*>
) {

}
