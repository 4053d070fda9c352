/*
 * Value event carrying a Note, nullable, compared through the Note's own equals.
 */
package app.event

import gochat.thai.app.data.entity.realm.Note

data class OnUpdateNote(val note : Note?)
