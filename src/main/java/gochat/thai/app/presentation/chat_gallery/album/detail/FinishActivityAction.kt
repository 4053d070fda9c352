/*
 * Finishes the album detail activity when invoked, but only if it was built with shouldFinish
 * true.
 */
package gochat.thai.app.presentation.chat_gallery.album.detail

class FinishActivityAction(
    private val activity: AlbumDetailActivity,
    private val shouldFinish: Boolean
) : Function1<Unit, Unit> {

    override fun invoke(unit: Unit) {
        if (shouldFinish) {
            activity.finish()
        }
    }
}
