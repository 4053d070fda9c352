package gochat.thai.app.start

import com.google.firebase.FirebaseApp
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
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
        // With the network on, the splash asks Firebase for the push token (Firebase is configured
        // with placeholder project values, so the request fails and the start goes on). A device
        // starts the manifest's FirebaseInitProvider before the application; Robolectric creates a
        // provider only when one is asked for, so the test starts it.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.snocko.goochat.firebaseinitprovider")
        assertEquals("1:000000000000:android:0000000000000000", FirebaseApp.getInstance().options.applicationId)
        assertEquals(
            "gochat.thai.app.presentation.splash.SplashActivity",
            StartHarness.launcherIntent().component?.className
        )

        val landed = StartHarness.startProgram()

        println("Start landed on: ${landed.javaClass.name}")
        val picture = File("target/start-screen.png")
        StartHarness.savePicture(landed, picture)
        println("Picture: ${picture.absolutePath}")
        FirebaseApp.getInstance().delete()
    }
}
