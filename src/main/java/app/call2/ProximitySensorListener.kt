package app.call2

import android.app.Activity
import android.app.Application
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.os.PowerManager

/**
 * Turns the screen off while the phone is held to the ear during a call and back on when it is
 * taken away. The call screen registers it in onResume and unregisters it in onPause.
 */
class ProximitySensorListener(activity: Activity) : SensorEventListener {
    val sensorManager: SensorManager = activity.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    val proximitySensor: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY)

    private val wakeLock: PowerManager.WakeLock? =
        (activity.getSystemService(Context.POWER_SERVICE) as PowerManager?)
            ?.takeIf { it.isWakeLockLevelSupported(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK) }
            ?.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "call:proximity")

    init {
        activity.application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityPaused(a: Activity) {
                if (a === activity) wakeLock?.takeIf { it.isHeld }?.release()
            }
            override fun onActivityDestroyed(a: Activity) {
                if (a === activity) a.application.unregisterActivityLifecycleCallbacks(this)
            }
            override fun onActivityCreated(a: Activity, savedInstanceState: Bundle?) = Unit
            override fun onActivityStarted(a: Activity) = Unit
            override fun onActivityResumed(a: Activity) = Unit
            override fun onActivityStopped(a: Activity) = Unit
            override fun onActivitySaveInstanceState(a: Activity, outState: Bundle) = Unit
        })
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type != Sensor.TYPE_PROXIMITY) return
        // Near when the distance is under the sensor's range (many sensors report only 0 or max).
        val isNear = event.values[0] < event.sensor.maximumRange
        val lock = wakeLock ?: return
        if (isNear && !lock.isHeld) {
            lock.acquire(60 * 60 * 1000L)
        } else if (!isNear && lock.isHeld) {
            lock.release()
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit
}
