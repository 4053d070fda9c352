/*
 * Two callbacks that report whether the volume went up or down.
 */
package gochat.thai.app.data.call.receiver

interface VolumeButtonListener {
     fun onVolumeUp()
     fun onVolumeDown()
}
