/*
 * Returns true for media whose mediaRefKey, or an empty string if it is null, equals targetRefKey.
 */
package app.mediapreview

import gochat.thai.app.data.entity.realm.ResultMedia

class MediaRefKeyPredicate(private val targetRefKey: String) : (ResultMedia) -> Boolean {
    override fun invoke(media: ResultMedia): Boolean {
        return (media.mediaRefKey ?: "") == targetRefKey
    }
}
