package app.camera

import androidx.camera.core.ImageCapture
import gochat.thai.app.presentation.camera.CameraFragment
import java.io.File

fun takePictureCoroutine(fragment: CameraFragment, ) {
    // Throws before any directory or file is created if image capture isn't set up.
    val imageCapture = fragment.imageCapture ?: throw IllegalStateException("Camera initialization failed.")
    // Create time-stamped output file to hold the image
    File(fragment.outputDirectory()).mkdirs()
    // File names take the form Goochat_<epoch millis>.jpg.
    val photoFile = File(fragment.outputDirectory(), "Goochat_" + System.currentTimeMillis() + ".jpg")

    // Create output options object which contains the file
    val outputOptions =
        ImageCapture.OutputFileOptions.Builder(photoFile)
            .build()


    // Setup image capture listener which is triggered after photo has been taken
    imageCapture.takePicture(
        outputOptions, fragment.requireActivity().mainExecutor,
        PhotoSaveCallback(fragment)
    )

}
