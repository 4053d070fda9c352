package galtetix

import gochat.thai.app.data.remote.model.BaseResponse

class ClearPasscodeHandler {

    /**
     * Unlike the disable and verify handlers, the stored user stays unchanged.
     */
    suspend operator fun invoke(response: BaseResponse) {
        // Nothing to do once the passcode is cleared.
    }
}
