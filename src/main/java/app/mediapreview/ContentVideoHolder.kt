package app.mediapreview

import com.google.android.exoplayer2.j_2

/**
 * Both fields default to null; holder is a var, so it can be replaced after creation.
 */
data class ContentVideoHolder(
    val player: j_2? = null,
    var holder: PlayerViewHolder? = null
)
