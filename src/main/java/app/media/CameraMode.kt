package app.media

/** The capture modes of the camera screen, in the order its mode list shows them (positions index values()). */
enum class CameraMode {
    PHOTO,
    VIDEO,
    NONE,
}
