// Stand-in for io.nlopez.smartlocation (Smart Location Library), which Maven Central doesn't
// serve: the accuracy a location request asks for.
package io.nlopez.smartlocation.location.config

enum class LocationAccuracy {
    HIGHEST, HIGH, MEDIUM, LOW, LOWEST
}
