/*
 * Mutable validation state for the second text field: its text, a pending-typing flag and whether
 * its length fits.
 */
package app.optional.edit

data class Optional2Validation (var isCharacterLongComplete : Boolean = false, var isTyping : Boolean = false,var data : String="")
