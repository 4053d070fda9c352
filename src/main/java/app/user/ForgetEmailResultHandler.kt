/*
 * Accepts a BaseResponse and returns at once without using it.
 */
package app.user

import gochat.thai.app.data.remote.model.BaseResponse

class ForgetEmailResultHandler {
    suspend operator fun invoke(it: BaseResponse) {
        return
    }
}
