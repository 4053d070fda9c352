/*
 * Holds a single mutable schema version number, starting at zero.
 */
package app.db.migrations

class MigrationState {
    var version: Long = 0
}
