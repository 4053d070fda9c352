package app.user

import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataSmsOtp

/**
 * Result callback for an OTP login; it does nothing with the response.
 */
class LoginWithOtpContinuation {
    /**
     * @param it Login response container.
     */
    suspend operator fun invoke(it: Containers<DataSmsOtp>) {

    }
}
