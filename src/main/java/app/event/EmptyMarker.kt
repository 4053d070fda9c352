/*
 * Memberless class with no body; instances compare only by identity.
 */
package app.event

class EmptyMarker
