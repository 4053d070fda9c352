package weltavex

import android.content.Context
import app.message.MessageRepository

/**
 * Each holder creates its own WeltaVexApi over the given repository.
 */
class WeltaVexApiHolder(context: Context, messageSource: MessageRepository) {
    val api = WeltaVexApi(context, messageSource)
}
