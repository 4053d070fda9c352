/*
 * Immutable holder exposing one SignInOptionAuth as a public read-only property.
 */
package app.event

import app.chat.SignInOptionAuth

class AuthHolder(val auth : SignInOptionAuth) {
}
