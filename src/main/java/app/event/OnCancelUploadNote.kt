/*
 * Value event carrying a session id; equal events share the same id.
 */
package app.event

data class OnCancelUploadNote(val sessionId: String)
