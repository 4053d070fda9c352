package ixralix.sort

import gochat.thai.app.data.entity.realm.ResultMedia

/**
 * The time a shared file is listed under: its message's creation time in epoch millis, else the
 * media's own creation time, else 0 (no time known).
 */
val ResultMedia.displayTimeMessage: Long
    get() = msgCreateTime?.time ?: createdTime?.time ?: 0L
