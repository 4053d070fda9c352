/*
 * Memberless class whose instances compare by identity, not by value.
 */
package app.event

class EmptyEvent2 {}
