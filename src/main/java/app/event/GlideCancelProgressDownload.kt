/*
 * Value event carrying a cancel id; instances with matching ids are equal.
 */
package app.event

data class GlideCancelProgressDownload(val cancelId: String)
