/*
 * Callbacks for one job that turns inputPath into outputPath. Every call carries both paths;
 * onProgress adds a Float progress and onError adds a message.
 */
package gochat.thai.app.utils.compress_video

interface FFmpegListener {
    fun onStarted(inputPath: String, outputPath: String)
    fun onProgress(inputPath: String, outputPath: String, progress: Float)
    fun onCompleted(inputPath: String, outputPath: String)
    fun onError(inputPath: String, outputPath: String, message: String)
    fun onCancel(inputPath: String, outputPath: String)
}
