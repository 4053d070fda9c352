/*
 * Value event carrying a Note that may be null when emitted.
 */
package app.event

import gochat.thai.app.data.entity.realm.Note

data class OnCreateNoteComplete(val note : Note?)
