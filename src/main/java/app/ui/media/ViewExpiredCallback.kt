/*
 * Sets isViewExp on the media when invoked with true; false leaves it unchanged.
 */
package app.ui.media

import gochat.thai.app.data.entity.realm.ResultMedia

class ViewExpiredCallback(private val media: ResultMedia) : Function1<Boolean, Unit> {
    override fun invoke(viewExp: Boolean) {
        if (viewExp) {
            media.isViewExp = true
        }
    }
}
