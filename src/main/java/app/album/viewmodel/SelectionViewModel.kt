/*
 * Holds whether selection is enabled and which index is selected, starting at -1. @JvmField
 * exposes both as plain fields to Java callers.
 */
package app.album.viewmodel

import androidx.lifecycle.ViewModel

class SelectionViewModel : ViewModel() {
    @JvmField
    var selectionEnabled = false
    @JvmField
    var selectedIndex = -1
}
