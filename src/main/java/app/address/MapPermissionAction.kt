/*
 * Acts on a permission result for the map screen: when granted it asks the activity for the
 * current location, otherwise it moves the camera to a fixed pair of coordinates.
 */
package app.address

import gochat.thai.app.presentation.me.general_account.address.address_info.GeneralAddressMapActivity

class MapPermissionAction(
        private val activity: GeneralAddressMapActivity
) : (Boolean) -> Unit {

    override fun invoke(isGranted: Boolean) {
        if (isGranted) {
            activity.requestLocation()
        } else {
            activity.moveCamera(13.764934, 100.53830)
        }
    }
}
