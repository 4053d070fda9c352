package app.event

/**
 * The media holders' name for an upload's progress event: the event UploadProgressRunnable posts
 * as [ResultMediaUploadProgress], so observing either name receives the same posts.
 */
typealias MediaUpdateEvent = ResultMediaUploadProgress
