// Stand-in for TouchImageView (com.ortiz.touchview), a JitPack-only UI library. Written from this
// project's callers, which show an image: the same zoomable ImageView as the PhotoView stand-in
// (pinch to zoom between 1x and 3x, drag while zoomed, a double tap returns to 1x).
package com.ortiz.touchview

import android.content.Context
import android.util.AttributeSet
import com.github.chrisbanes.photoview.PhotoView

class TouchImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : PhotoView(context, attrs)
