// Stand-in for io.nlopez.smartlocation (Smart Location Library), which Maven Central doesn't
// serve: the settings of a location request (time between updates in ms, distance between
// updates in metres, accuracy), made with its Builder.
package io.nlopez.smartlocation.location.config

class LocationParams private constructor(
    val interval: Long,
    val distance: Float,
    val accuracy: LocationAccuracy
) {
    class Builder {
        private var interval = 500L
        private var distance = 0f
        private var accuracy = LocationAccuracy.MEDIUM

        fun setInterval(interval: Long): Builder = apply { this.interval = interval }

        fun setDistance(distance: Float): Builder = apply { this.distance = distance }

        fun setAccuracy(accuracy: LocationAccuracy): Builder = apply { this.accuracy = accuracy }

        fun build(): LocationParams = LocationParams(interval, distance, accuracy)
    }
}
