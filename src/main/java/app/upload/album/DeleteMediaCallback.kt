/*
 * Sets the media's deleteMedia flag only when the result is exactly true; false or null leaves it
 * unchanged.
 */
package app.upload.album

import gochat.thai.app.data.entity.realm.ResultMedia

class DeleteMediaCallback(private val media: ResultMedia) : (Boolean?) -> Unit {
    override fun invoke(deleteSuccess: Boolean?) {
        if (deleteSuccess == true) {
            media.deleteMedia = true
        }
    }
}
