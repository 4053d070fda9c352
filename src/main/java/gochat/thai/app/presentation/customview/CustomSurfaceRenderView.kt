/*
 * A WebRTC SurfaceViewRenderer that adds three public fields (mode, scaleX, scaleY), all zero
 * until a caller sets them.
 */
package gochat.thai.app.presentation.customview

import android.content.Context
import android.util.AttributeSet

import org.webrtc.SurfaceViewRenderer

class CustomSurfaceRenderView(context: Context?, attrs: AttributeSet?) :
    SurfaceViewRenderer(context, attrs) {
    @JvmField
    var mode = 0
    @JvmField
    var scaleX = 0f
    @JvmField
    var scaleY = 0f
}
