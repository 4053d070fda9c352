package app.user

import gochat.thai.app.data.remote.model.BaseResponse

/**
 * Result callback for an FCM token update; it does nothing with the response.
 */
class FcmTokenContinuation {
    /**
     * @param it Response of the token update.
     */
    suspend operator fun invoke(it: BaseResponse) {

    }
}
