/*
 * Holds optional video details (a frame bitmap, dimensions, rotation, duration, bitrate and frame
 * rate), each null until set.
 */
package gochat.thai.app.data.remote.model

import android.graphics.Bitmap

import androidx.annotation.Keep

@Keep
data class VideoMetadata (
    var bitmap : Bitmap? = null,
    var width : Int? = null,
    var height : Int? = null,
    var rotation : Long? = null,
    var duration : Long? = null,
    var bitrate : Long? = null,
    var framerate : Int? = null
)
