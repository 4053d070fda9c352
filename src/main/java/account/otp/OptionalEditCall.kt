package account.otp

import app.account.remote.OptionalEditContinuation
import gochat.thai.app.data.entity.realm.Options

/**
 * The whole Options object goes to the request; nothing is stored here.
 */
suspend fun AccountSettingRepository.`OptionalEditCall`(
    option: Options

) = remoteSource.getResult(OptionalEditContinuation(remoteSource, option, null))
