/*
 * A plain class with no fields, so instances compare by identity, not by value.
 */
package app.event

class EmptyEventMarker()
