/*
 * Holds a main-thread Handler, optional callbacks for a built message and for a message ready for
 * a chat id, plus mutable text and message state.
 */
package app.ui

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.chat.Media

class ShareSender(private val context: Context) {

    private val mainHandler = Handler(Looper.getMainLooper())
    private val noopTask = Runnable {}

    var onMessage: ((message: Media) -> Unit)? = null
    var onMessageReady: ((chatId: String, message: Media) -> Unit)? = null

    private var sender: MediaChangeObserver? = null

    private var message: Media? = null
    var text: String = ""

}
