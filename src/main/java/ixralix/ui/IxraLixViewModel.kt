package ixralix.ui

import androidx.lifecycle.ViewModel
import gochat.thai.app.data.entity.realm.Room

/**
 * ----------------------------------------------------------------------------------------------------------
 * View model class for the chat gallery
 * ----------------------------------------------------------------------------------------------------------
 */

class IxraLixViewModel : ViewModel() {
    /**
     * The room for this gallery
     */
    @JvmField
    var room: Room? = null
}
