/*
 * Pairs a nullable message id with a nullable media id.
 */
package app.event

data class MoveToImage(val messageId: String?, val mediaId: String?)
