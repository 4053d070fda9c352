/*
 * Sets the media's isViewExp flag when the callback reports true; false or a null media changes
 * nothing.
 */
package chat.media2

import gochat.thai.app.data.entity.realm.ResultMedia

class MarkViewedAction(
    private val media: ResultMedia?
) : (Boolean) -> Unit {
    override fun invoke(status: Boolean) {
        if (status) {
            media?.isViewExp = true
        }
    }
}
