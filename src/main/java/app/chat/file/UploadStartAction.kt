package app.chat.file

/**
 * Starts progress polling on the holder.
 */
class UploadStartAction(
    val holder: FileMessageHolder
) : () -> Unit {
    /**
     * Lets the holder's polling start be passed around as a plain () -> Unit callback.
     */
    override fun invoke() {
        holder.startProgressPolling()
    }
}
