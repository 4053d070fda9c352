/*
 * Exercises ImageFileUtils with a 4x3 ARGB bitmap in a JUnit temporary folder. saveBitmap must
 * create the missing nested directories and return the file it wrote. writeBitmap, given a path
 * whose parent directories don't exist, must report the failure by returning null rather than
 * throwing.
 */
package app.ui

import android.app.Application
import android.graphics.Bitmap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ImageFileUtilsTest {
    @get:Rule
    val tmp = TemporaryFolder()

    private val bitmap: Bitmap = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888)

    @Test
    fun saveBitmapCreatesTheFolderAndWritesTheFileInIt() {
        val dir = File(tmp.root, "a/b")
        val file = ImageFileUtils.saveBitmap(bitmap, dir.path, "pic.png", Bitmap.CompressFormat.PNG)
        // Comparing canonical paths makes the check ignore how the returned path is spelled,
        // whether relative, with dots or through links.
        assertEquals(File(dir, "pic.png").canonicalPath, file.canonicalPath)
        assertTrue(file.length() > 0)
    }

    @Test
    fun writeBitmapReportsAFailedWriteWithNull() {
        val missingParent = File(tmp.root, "no/such/dir/pic.jpg")
        assertNull(ImageFileUtils.writeBitmap(bitmap, missingParent.path, Bitmap.CompressFormat.JPEG))
    }
}
