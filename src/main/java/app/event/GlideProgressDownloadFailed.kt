/*
 * Value event naming a failed download by id, which may be null.
 */
package app.event

data class GlideProgressDownloadFailed(val id  : String?)
