package app.event

/** Posted when an auth_verify link opens the sign-in screen to confirm another device's sign-in. */
class AuthVerifyEvent
