/*
 * Pairs an ExoPlayer with the view holder that shows its video.
 */
package app.mediapreview

import com.google.android.exoplayer2.ExoPlayer

data class ContentVideoHolder(
    val player: ExoPlayer? = null,
    var holder: PlayerViewHolder? = null
)
