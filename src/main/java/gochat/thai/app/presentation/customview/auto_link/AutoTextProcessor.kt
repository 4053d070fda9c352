/*
 * Declares a one-method contract for anything that returns its text as a String.
 */
package gochat.thai.app.presentation.customview.auto_link

interface AutoTextProcessor {
    fun transformedText(): String
}
