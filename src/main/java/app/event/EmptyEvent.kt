/*
 * Carries no data; without the data modifier, two instances are equal only when they are the same
 * object.
 */
package app.event

class EmptyEvent
