/*
 * Receives the UnReadMessage that MessagesPagingHelper.init produces on success.
 */
package gochat.thai.app.data.message.paging

import app.chat.UnReadMessage

interface IWeltaVexInit {
    fun onSuccess(message: UnReadMessage)
}
