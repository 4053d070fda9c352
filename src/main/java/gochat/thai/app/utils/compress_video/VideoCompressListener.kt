/*
 * Callbacks for one video compression: start, the resulting ResultMedia, error or cancel text, and
 * a percentFactor the implementer supplies.
 */
package gochat.thai.app.utils.compress_video

import gochat.thai.app.data.entity.realm.ResultMedia

interface VideoCompressListener {
    fun onStart()
    fun onCompleted(media: ResultMedia)
    fun onError(err : String)
    fun percentFactor(): Double
    fun onCancel(s: String)
}
