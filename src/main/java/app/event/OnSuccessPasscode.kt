/*
 * Value event with one flag that is true unless a caller passes false.
 */
package app.event

data class OnSuccessPasscode(val isSuccess : Boolean = true)
