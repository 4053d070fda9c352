package app.event

data class GlideProgressDownload(
    val bytesRead: Long,
    val contentLength: Long,
    val id: String,
    val done: Boolean
) {
    // Hash and text start with the id, ahead of the constructor order
    override fun hashCode(): Int {
        var result = id.hashCode()
        // Hashes the same four fields the generated equals compares, so equal events hash equally.
        result = result * 31 + bytesRead.hashCode()
        result = result * 31 + contentLength.hashCode()
        // Int overflow wraps; done adds 1231 when true, 1237 when false.
        return result * 31 + done.hashCode()
    }

    override fun toString(): String =
        "GlideProgressDownload(id=$id, bytesRead=$bytesRead, contentLength=$contentLength, done=$done)"
}
