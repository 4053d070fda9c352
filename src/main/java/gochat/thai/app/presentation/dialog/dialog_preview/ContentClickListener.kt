/*
 * A single-method contract through which an implementer reports a Boolean for showing the action
 * bar.
 */
package gochat.thai.app.presentation.dialog.dialog_preview

interface ContentClickListener {
    fun isShowActionbar() : Boolean
}
