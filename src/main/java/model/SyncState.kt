package model

/** The state of the message sync, posted in SyncStatus events. */
enum class SyncState {
    NONE,
    START,
    SYNCING,
    DONE,
    COMPLETED,
    COMPLETED_ALL,
    WAITING_NETWORK,
}
