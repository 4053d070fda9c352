/*
 * Takes a SignInOptionAuth at construction but keeps no property or members.
 */
package app.event

import app.chat.SignInOptionAuth

class AuthValidator(auth : SignInOptionAuth) {
}
