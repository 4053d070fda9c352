package app.call.camera

/**
 * Which camera feeds the local video; OFF while the camera is off, NONE before any is chosen.
 */
enum class CameraFacing {
    NONE,
    FRONT,
    BACK,
    OFF
}
