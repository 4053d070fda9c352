package app.event

/**
 * Posted while a backup is written back into Realm: itemCount rooms (isMessage false) or messages
 * (isMessage true) restored so far.
 */
data class ProgressRestoreEvent(val itemCount: Int, val isMessage: Boolean)
