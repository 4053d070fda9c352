/*
 * Marks the media as deleted only when the callback reports success. A false result changes
 * nothing.
 */
package app.upload

import gochat.thai.app.data.entity.realm.ResultMedia

internal class MarkMediaDeletedCallback(
    private val media: ResultMedia
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) media.deleteMedia = true
    }
}
