/*
 * Mutable validation state for the name field. The view model holds it and the watcher updates it
 * in place.
 */
package app.optional.edit

data class OptionalNameValidation(var isCharacterLongComplete : Boolean = false, var isTyping : Boolean = false,var data : String="")
