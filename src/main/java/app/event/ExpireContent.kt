/*
 * Pairs a nullable message id with a nullable media reference key.
 */
package app.event

data class ExpireContent(val messageId: String?, val mediaRefKey: String?)
