/*
 * Marker interface with no members, used to type view events.
 */
package gochat.thai.app.presentation.base

interface ViewEvent
