package app.event

import io.realm.y0_2
import gochat.thai.app.data.entity.realm.ResultMedia

/**
 * Equality defers to y0_2's own equals for the wrapped media.
 */
data class OnUpLoadMediaNoteComplete(val media : y0_2<ResultMedia>)
