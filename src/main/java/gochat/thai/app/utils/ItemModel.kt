/*
 * Marker interface with no members; implementing types share it as a common type.
 */
package gochat.thai.app.utils

interface ItemModel
