package gochat.thai.app.start

import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The program's start: MainApplication from the manifest, then the launcher (SplashActivity) and
 * the screens it routes to. Prints where the start lands and saves a picture of that screen as
 * app/target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProgramStartTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBuilt() = StartHarness.assumeStartBuilt()
    }

    @Test
    fun startLandsOnAScreen() {
        assertEquals("gochat.thai.app.MainApplication", RuntimeEnvironment.getApplication().javaClass.name)
        StartHarness.offline()
        assertEquals(
            "gochat.thai.app.presentation.splash.SplashActivity",
            StartHarness.launcherIntent().component?.className
        )

        val landed = StartHarness.startProgram()

        println("Start landed on: ${landed.javaClass.name}")
        val picture = File("target/start-screen.png")
        StartHarness.savePicture(landed, picture)
        println("Picture: ${picture.absolutePath}")
    }
}
