/*
 * Wraps a CameraFragment as a CameraFaceResult.
 */
package gochat.thai.app.presentation.camera

internal class CameraFragmentReference(val fragment: CameraFragment) : CameraFragment.CameraFaceResult()
