/*
 * Media callback that accepts a Media item and does nothing with it.
 */
package app.camera

import app.chat.Media
import gochat.thai.app.presentation.camera.CameraFragment

class NoopResultHandler(val fragment: CameraFragment) : Function1<Media, Unit> {
    override fun invoke(media: Media) {
    }
}
