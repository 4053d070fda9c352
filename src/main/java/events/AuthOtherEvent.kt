package events

/**
 * A sign-in request shown on this device was answered on another device; the sign-in option
 * screen closes on it.
 */
class AuthOtherEvent
