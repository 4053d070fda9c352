/*
 * Lets a caller supply the local video renderer, which may be null.
 */
package gochat.thai.app.data.call.media

import org.webrtc.SurfaceViewRenderer

interface MediaSteamLocalSurfaceListener {
    fun getLocalSurfaceViewRenderer(): SurfaceViewRenderer?
}
