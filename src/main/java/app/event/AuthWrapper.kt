/*
 * Wraps one SignInOptionAuth, exposed through the public read-only auth property.
 */
package app.event

import app.chat.SignInOptionAuth

class AuthWrapper(val auth: SignInOptionAuth) {
}
