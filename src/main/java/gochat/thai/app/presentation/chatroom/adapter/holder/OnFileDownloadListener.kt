/*
 * Argument-free callbacks that report how a media download ended, including cancellation.
 */
package gochat.thai.app.presentation.chatroom.adapter.holder

interface OnFileDownloadListener {
    fun onDownloadMediaError()
    fun onMediaExp()
    fun onNetworkError()
    fun onCancelDownloadMedia()
}
