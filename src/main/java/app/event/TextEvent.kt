/*
 * A plain class, not data, so two instances with equal text are unequal.
 */
package app.event

class TextEvent(val text: String)
