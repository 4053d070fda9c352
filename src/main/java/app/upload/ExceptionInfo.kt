/*
 * Holds an id, parsed as a Long FFmpeg id when cancelling, and an optional description.
 */
package app.upload

class ExceptionInfo(var exceptionId: String, val description: String?)
