package sticker2

import gochat.thai.app.data.remote.model.Containers

/**
 * Invoking this has no effect on the repository or local data.
 */
class GetStickerMeHandler {
    // The result is not processed any further.
    suspend operator fun invoke(result: Containers<*>) {
    }
}
