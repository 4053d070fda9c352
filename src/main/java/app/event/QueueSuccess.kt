/*
 * Identifies a queue entry by its Long queueId; equality compares only that.
 */
package app.event

data class QueueSuccess(val queueId: Long)
