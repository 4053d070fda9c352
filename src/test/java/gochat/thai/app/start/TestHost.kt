package gochat.thai.app.start

import org.koin.core.context.stopKoin
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import java.security.Security

/**
 * Robolectric plugin (META-INF/services) run before each test's Application is created, for every
 * Robolectric test of the module: installs the AndroidKeyStore stand-in once, and stops the Koin
 * of the previous test's Application, since each Application (MainApplication) starts its own, and
 * forgets Realm's context so that each Application's Realm opens in its own files dir.
 */
class TestHost : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(TestKeyStore())
        stopKoin()
        // Realm.init keeps the first Application's context (files dir) for the process; each test's
        // Application makes a new encryption key, so its Realm must open under its own files dir.
        io.realm.Realm::class.java.getDeclaredField("applicationContext").apply { isAccessible = true }.set(null, null)
    }
}
