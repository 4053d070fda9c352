package app.user

import gochat.thai.app.data.remote.model.BaseResponse

/**
 * Result callback for an account ID check; it does nothing with the response.
 */
class CheckGochatIdContinuation {
    /**
     * @param it Response of the check.
     */
    suspend operator fun invoke(it: BaseResponse) {

    }
}
