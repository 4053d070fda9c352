/*
 * Contract for member details that can report a count.
 */
package gochat.thai.app.presentation.model

interface IMemberDetails {
    fun getCount(): Int
}
