/*
 * Holds one isFinished flag, which is true when no argument is passed.
 */
package app.event

data class UploadSendShareMessagesEvent(val isFinished: Boolean = true)
