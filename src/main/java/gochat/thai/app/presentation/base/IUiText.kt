/*
 * Source of display text, which may be null.
 */
package gochat.thai.app.presentation.base

interface IUiText {

    fun getText(): String?
}
