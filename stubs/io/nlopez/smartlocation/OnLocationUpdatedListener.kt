// Stand-in for io.nlopez.smartlocation (Smart Location Library), which Maven Central doesn't
// serve: the listener that location updates are handed to.
package io.nlopez.smartlocation

import android.location.Location

fun interface OnLocationUpdatedListener {
    fun onLocationUpdated(location: Location)
}
