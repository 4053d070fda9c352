/*
 * Dialog menu item types expose an integer id through this interface.
 */
package gochat.thai.app.presentation.base

interface IDialogMenuItemType {
    fun id(): Int
}
