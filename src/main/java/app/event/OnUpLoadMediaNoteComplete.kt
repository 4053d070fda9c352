package app.event

import io.realm.RealmList
import gochat.thai.app.data.entity.realm.ResultMedia

/**
 * Equality defers to RealmList's own equals for the wrapped media.
 */
data class OnUpLoadMediaNoteComplete(val media : RealmList<ResultMedia>)
