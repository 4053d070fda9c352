// Stand-in for io.nlopez.smartlocation (Smart Location Library), which Maven Central doesn't
// serve. Only the members this project calls: SmartLocation.with(context).location() with
// getLastLocation(), config(params), start(listener) and stop(). The work is done by Android's
// LocationManager: the last fix is the newest last-known location of the enabled providers;
// updates come from GPS for HIGH/HIGHEST accuracy (the network provider when GPS is off or for
// lower accuracy) on the main thread. As in the library, the updates started for a context are
// stopped by any later with(sameContext).location().stop().
package io.nlopez.smartlocation

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import io.nlopez.smartlocation.location.config.LocationAccuracy
import io.nlopez.smartlocation.location.config.LocationParams
import java.util.WeakHashMap

class SmartLocation private constructor(private val context: Context) {

    fun location(): LocationControl = LocationControl(context)

    class LocationControl internal constructor(private val context: Context) {
        private var params: LocationParams = LocationParams.Builder().build()

        private val manager: LocationManager?
            get() = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?

        fun config(params: LocationParams): LocationControl {
            this.params = params
            return this
        }

        /** The newest last-known location of the enabled providers; null without one or without permission. */
        val lastLocation: Location?
            @SuppressLint("MissingPermission")
            get() {
                val lm = manager ?: return null
                return try {
                    lm.getProviders(true).mapNotNull { lm.getLastKnownLocation(it) }.maxByOrNull { it.time }
                } catch (e: SecurityException) {
                    null
                }
            }

        /** Starts updates to [listener] (replacing the ones started earlier for this context). */
        @SuppressLint("MissingPermission")
        fun start(listener: OnLocationUpdatedListener) {
            val lm = manager ?: return
            stop()
            val wantsGps = params.accuracy == LocationAccuracy.HIGH || params.accuracy == LocationAccuracy.HIGHEST
            val provider = when {
                wantsGps && lm.isProviderEnabled(LocationManager.GPS_PROVIDER) -> LocationManager.GPS_PROVIDER
                lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER) -> LocationManager.NETWORK_PROVIDER
                else -> LocationManager.PASSIVE_PROVIDER
            }
            val androidListener = object : LocationListener {
                override fun onLocationChanged(location: Location) = listener.onLocationUpdated(location)

                @Deprecated("Deprecated in Android")
                override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}

                override fun onProviderEnabled(provider: String) {}

                override fun onProviderDisabled(provider: String) {}
            }
            try {
                lm.requestLocationUpdates(provider, params.interval, params.distance, androidListener, Looper.getMainLooper())
                synchronized(ACTIVE) { ACTIVE[context] = androidListener }
            } catch (e: SecurityException) {
                // Without the permission no updates start.
            } catch (e: IllegalArgumentException) {
                // The device has no such provider.
            }
        }

        /** Stops the updates started for this context, if any. */
        fun stop() {
            val listener = synchronized(ACTIVE) { ACTIVE.remove(context) } ?: return
            manager?.removeUpdates(listener)
        }
    }

    companion object {
        /** The updates running for each context. */
        private val ACTIVE = WeakHashMap<Context, LocationListener>()

        @JvmStatic
        fun with(context: Context): SmartLocation = SmartLocation(context)
    }
}
