/*
 * Declares an empty class whose only member is an empty companion object.
 */
package app.callexception

class AddUserDefaults {
    companion object
}
